/*
 * Binds the error layout, exposing its root ConstraintLayout and three TextViews named error,
 * pleaseTryAgain and tryAgain. The inflate overloads inflate the layout and hand it to bind. bind
 * looks up the three views in a fixed order and either builds the binding or throws, naming the
 * first view it could not find.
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

public final class ErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView pleaseTryAgain;

  @NonNull
  public final TextView tryAgain;

  private ErrorLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView error,
      @NonNull TextView pleaseTryAgain, @NonNull TextView tryAgain) {
    this.rootView = rootView;
    this.error = error;
    this.pleaseTryAgain = pleaseTryAgain;
    this.tryAgain = tryAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means attaching depends only on the caller's
    // flag; when attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorLayoutBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so at the throw it names the lookup that failed. For
    // example, if error is found but pleaseTryAgain is not, the message gives pleaseTryAgain's
    // resource name and tryAgain is never searched.
    int id;
    missingId: {
      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.pleaseTryAgain;
      TextView pleaseTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (pleaseTryAgain == null) {
        break missingId;
      }

      id = R.id.tryAgain;
      TextView tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast fails with ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ErrorLayoutBinding((ConstraintLayout) rootView, error, pleaseTryAgain, tryAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message ends with the view's
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
