/*
 * Binds the header row of the provider search filters, exposing its option text, its remove image
 * and the row container. Callers inflate through either inflate method, or bind an existing root.
 * bind finds the two children, then reuses the root as the container field. A missing child ends
 * in a NullPointerException naming its id.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class RowProviderSearchFiltersHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerOptionTextTextView;

  @NonNull
  public final ImageView headerRemoveImageView;

  /**
   * Set from the root in bind, so this is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout headerRowConstraintLayout;

  private RowProviderSearchFiltersHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerOptionTextTextView, @NonNull ImageView headerRemoveImageView,
      @NonNull ConstraintLayout headerRowConstraintLayout) {
    this.rootView = rootView;
    this.headerOptionTextTextView = headerOptionTextTextView;
    this.headerRemoveImageView = headerRemoveImageView;
    this.headerRowConstraintLayout = headerRowConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProviderSearchFiltersHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProviderSearchFiltersHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and attaching is left to the flag check below. A true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_provider_search_filters_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProviderSearchFiltersHeaderViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.headerOptionText_textView;
      TextView headerOptionTextTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerOptionTextTextView == null) {
        break missingId;
      }

      // The text id is checked first, so if both children are missing the error names the text
      // view.
      id = R.id.headerRemove_imageView;
      ImageView headerRemoveImageView = ViewBindings.findChildViewById(rootView, id);
      if (headerRemoveImageView == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a missing child is reported before a wrong root type
      // is noticed.
      ConstraintLayout headerRowConstraintLayout = (ConstraintLayout) rootView;

      return new RowProviderSearchFiltersHeaderViewBinding((ConstraintLayout) rootView,
          headerOptionTextTextView, headerRemoveImageView, headerRowConstraintLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This line is reached only through a break, so id always holds the failing lookup's id here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
