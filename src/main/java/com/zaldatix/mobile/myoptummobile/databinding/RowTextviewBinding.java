/*
 * Binds the row_textview layout, whose single required child is the provider-not-available text
 * under a ConstraintLayout root; inflate creates the layout and delegates to bind, which returns
 * the binding or throws naming the missing id.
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

public final class RowTextviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView providerNotAvailableTextView;

  private RowTextviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView providerNotAvailableTextView) {
    this.rootView = rootView;
    this.providerNotAvailableTextView = providerNotAvailableTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the row root is returned, then attached by hand when
    // requested; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.row_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTextviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.providerNotAvailable_textView;
      TextView providerNotAvailableTextView = ViewBindings.findChildViewById(rootView, id);
      if (providerNotAvailableTextView == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after the text view has been found.
      return new RowTextviewBinding((ConstraintLayout) rootView, providerNotAvailableTextView);
    }
    // The only break target is the text view lookup, so this message can only name
    // providerNotAvailable_textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
