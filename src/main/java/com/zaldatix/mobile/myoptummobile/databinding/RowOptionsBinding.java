/*
 * Binds the row_options layout, whose root is a LinearLayout, to a typed field for its one
 * TextView. Both inflate overloads build the view tree and hand it to bind. bind looks up the
 * child by id and either builds the binding or throws when the child is absent.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class RowOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView optionsText;

  private RowOptionsBinding(@NonNull LinearLayout rootView, @NonNull TextView optionsText) {
    this.rootView = rootView;
    this.optionsText = optionsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout parameters for the root.
    // The new view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOptionsBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.optionsText;
      TextView optionsText = ViewBindings.findChildViewById(rootView, id);
      if (optionsText == null) {
        break missingId;
      }

      return new RowOptionsBinding((LinearLayout) rootView, optionsText);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
