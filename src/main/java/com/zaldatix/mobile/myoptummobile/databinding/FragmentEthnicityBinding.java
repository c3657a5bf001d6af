/*
 * Binds the views of the fragment_ethnicity layout to typed fields, so callers reach a
 * RecyclerView of options, three text views and the root container without repeated lookups.
 * Callers either inflate the layout through one of the inflate overloads, which both end in bind,
 * or pass a root they inflated themselves straight to bind. bind checks that every required child
 * exists before it builds the object, so a returned instance has all fields set.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentEthnicityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself rather than looking this
   * view up as a child.
   */
  @NonNull
  public final ConstraintLayout layoutInfowindow;

  @NonNull
  public final RecyclerView listOptionsEthnicity;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textDone;

  @NonNull
  public final TextView textEthnicity;

  private FragmentEthnicityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutInfowindow, @NonNull RecyclerView listOptionsEthnicity,
      @NonNull TextView textCancel, @NonNull TextView textDone, @NonNull TextView textEthnicity) {
    this.rootView = rootView;
    this.layoutInfowindow = layoutInfowindow;
    this.listOptionsEthnicity = listOptionsEthnicity;
    this.textCancel = textCancel;
    this.textDone = textDone;
    this.textEthnicity = textEthnicity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEthnicityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root comes back detached and its XML layout
    // parameters have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEthnicityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the inflater returns the layout's own root;
    // parent is still passed so layout parameters are built for it. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_ethnicity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEthnicityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This cast runs before any child lookup, so a root that is not a ConstraintLayout fails
      // with ClassCastException rather than with the missing-ID error.
      ConstraintLayout layoutInfowindow = (ConstraintLayout) rootView;

      id = R.id.list_options_ethnicity;
      RecyclerView listOptionsEthnicity = ViewBindings.findChildViewById(rootView, id);
      if (listOptionsEthnicity == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_done;
      TextView textDone = ViewBindings.findChildViewById(rootView, id);
      if (textDone == null) {
        break missingId;
      }

      id = R.id.text_ethnicity;
      TextView textEthnicity = ViewBindings.findChildViewById(rootView, id);
      if (textEthnicity == null) {
        break missingId;
      }

      return new FragmentEthnicityBinding((ConstraintLayout) rootView, layoutInfowindow,
          listOptionsEthnicity, textCancel, textDone, textEthnicity);
    }
    // id still holds the last ID tried, so if text_cancel were absent the message would end in the
    // resource name for id/text_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
