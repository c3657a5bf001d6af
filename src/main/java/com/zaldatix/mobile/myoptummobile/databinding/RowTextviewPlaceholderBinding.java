/*
 * Binds the row_textview_placeholder layout: a title text and a body text under a ConstraintLayout
 * root. inflate creates the layout and passes its root to bind. bind casts the root, looks up the
 * two texts in order, and returns the binding or throws a NullPointerException with the resource
 * name of the first one missing.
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

public final class RowTextviewPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as the private rootView, giving callers direct access to the row
   * container.
   */
  @NonNull
  public final ConstraintLayout rowConstraintLayout;

  @NonNull
  public final TextView textTextView;

  @NonNull
  public final TextView titleTextTextView;

  private RowTextviewPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rowConstraintLayout, @NonNull TextView textTextView,
      @NonNull TextView titleTextTextView) {
    this.rootView = rootView;
    this.rowConstraintLayout = rowConstraintLayout;
    this.textTextView = textTextView;
    this.titleTextTextView = titleTextTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTextviewPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTextviewPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the row root itself, which bind needs; the
    // optional addView attaches it afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.row_textview_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTextviewPlaceholderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      // Done before any lookup, so a root of the wrong class throws ClassCastException even if
      // both texts exist, and id is still unassigned at this point.
      ConstraintLayout rowConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.text_textView;
      // The first break can happen only here, after id has been set, so the code after the block
      // always sees an assigned id.
      TextView textTextView = ViewBindings.findChildViewById(rootView, id);
      if (textTextView == null) {
        break missingId;
      }

      id = R.id.titleText_textView;
      TextView titleTextTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextTextView == null) {
        break missingId;
      }

      return new RowTextviewPlaceholderBinding((ConstraintLayout) rootView, rowConstraintLayout,
          textTextView, titleTextTextView);
    }
    // For example, a layout lacking titleText_textView gets past the first lookup, breaks at the
    // second, and reports "<package>:id/titleText_textView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
