/*
 * Holds the views of one about-this-provider row: a title, an attribute data text and a bottom
 * divider inside a ConstraintLayout root. Callers get an instance through inflate, which always
 * ends in bind, or by calling bind directly on an existing row. bind checks each child in turn and
 * throws, naming the first missing id.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class RowAboutThisProviderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView attributeDataTextView;

  /**
   * Alias of rootView produced by a cast, so it is present whenever binding succeeds.
   */
  @NonNull
  public final ConstraintLayout baseConstraintLayout;

  /**
   * Held as a plain View, because bind needs no widget type for the divider.
   */
  @NonNull
  public final View bottomRowDivider;

  @NonNull
  public final TextView titleTextView;

  private RowAboutThisProviderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView attributeDataTextView,
      @NonNull ConstraintLayout baseConstraintLayout, @NonNull View bottomRowDivider,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.attributeDataTextView = attributeDataTextView;
    this.baseConstraintLayout = baseConstraintLayout;
    this.bottomRowDivider = bottomRowDivider;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAboutThisProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAboutThisProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; attaching happens below when asked.
    // A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.row_about_this_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAboutThisProviderBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search. When a break jumps past the return, id is the one that
    // was not found.
    missingId: {
      id = R.id.attributeData_textView;
      TextView attributeDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (attributeDataTextView == null) {
        break missingId;
      }

      // The cast sits between the first and second searches. A root that is not a ConstraintLayout
      // therefore throws ClassCastException only after attributeData_textView is found.
      ConstraintLayout baseConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.bottomRow_divider;
      View bottomRowDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomRowDivider == null) {
        break missingId;
      }

      id = R.id.title_textView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new RowAboutThisProviderBinding((ConstraintLayout) rootView, attributeDataTextView,
          baseConstraintLayout, bottomRowDivider, titleTextView);
    }
    // Turns the int id into its full resource name; if title_textView is absent, the message ends
    // with id/title_textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
