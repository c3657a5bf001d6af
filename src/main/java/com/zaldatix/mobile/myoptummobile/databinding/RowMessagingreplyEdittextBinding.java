/*
 * Gives typed access to the views of the row_messagingreply_edittext layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up the body EditText and
 * the divider view by id and wraps them, with the root cast to ConstraintLayout, in a holder whose
 * fields never change. A layout missing either child makes bind throw instead of returning a
 * partly filled holder.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class RowMessagingreplyEdittextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText bodyEditText;

  @NonNull
  public final View dividerView;

  private RowMessagingreplyEdittextBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText bodyEditText, @NonNull View dividerView) {
    this.rootView = rootView;
    this.bodyEditText = bodyEditText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMessagingreplyEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMessagingreplyEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it. Attaching is done by
    // hand below, so attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_messagingreply_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in every case, so a freshly inflated layout is checked the same way as a view
    // passed in directly.
    return bind(root);
  }

  @NonNull
  public static RowMessagingreplyEdittextBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.body_editText;
      EditText bodyEditText = ViewBindings.findChildViewById(rootView, id);
      if (bodyEditText == null) {
        break missingId;
      }

      // This lookup runs only if the EditText was found; otherwise id still holds body_editText
      // when the block exits.
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and that check
      // comes only after both children were found.
      return new RowMessagingreplyEdittextBinding((ConstraintLayout) rootView, bodyEditText,
          dividerView);
    }
    // For a layout without divider_view, id still holds that id, so the message ends with the
    // entry name in the package:id/name form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
