/*
 * Binds a row with a single text for an areas-of-expertise attribute: a ConstraintLayout root with
 * one AppCompatTextView child. inflate creates the row and passes it to bind. bind finds that
 * child by id, or throws with its resource name.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class RowAreasOfExpertiseAttributeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatTextView, so a view of another class under this id throws ClassCastException
   * when bind assigns it.
   */
  @NonNull
  public final AppCompatTextView areasOfExpertiseAttributeTextView;

  private RowAreasOfExpertiseAttributeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView areasOfExpertiseAttributeTextView) {
    this.rootView = rootView;
    this.areasOfExpertiseAttributeTextView = areasOfExpertiseAttributeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAreasOfExpertiseAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAreasOfExpertiseAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params. Attaching is a separate addView, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_areas_of_expertise_attribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAreasOfExpertiseAttributeBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only way to reach the error is this child missing. The root cast
    // happens in the return, so a root of the wrong class throws ClassCastException there.
    missingId: {
      id = R.id.areasOfExpertiseAttribute_textView;
      AppCompatTextView areasOfExpertiseAttributeTextView = ViewBindings.findChildViewById(rootView, id);
      if (areasOfExpertiseAttributeTextView == null) {
        break missingId;
      }

      return new RowAreasOfExpertiseAttributeBinding((ConstraintLayout) rootView,
          areasOfExpertiseAttributeTextView);
    }
    // The message names areasOfExpertiseAttribute_textView by its resolved resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
