/*
 * Gives typed access to the three required children of the fragment_contact_and_locations layout:
 * a RecyclerView, a TextView and an AppCompat Toolbar. inflate builds the tree and passes its root
 * to bind. bind fetches each child by id and stops at the first one absent, throwing a
 * NullPointerException that names it. Otherwise it casts the root to ConstraintLayout and builds
 * the binding.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentContactAndLocationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contactAndLocationRecylerView;

  @NonNull
  public final TextView pluProviderDetails;

  @NonNull
  public final Toolbar toolbar;

  private FragmentContactAndLocationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contactAndLocationRecylerView, @NonNull TextView pluProviderDetails,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contactAndLocationRecylerView = contactAndLocationRecylerView;
    this.pluProviderDetails = pluProviderDetails;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactAndLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is needed only when attachToParent is true; otherwise it may be null. Inflation itself
   * never attaches, so bind always receives the layout root.
   */
  @NonNull
  public static FragmentContactAndLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contact_and_locations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactAndLocationsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // and its resource name is reported.
    int id;
    // Lookups run in field order, so if pluProviderDetails and toolbar are both missing,
    // pluProviderDetails is the one reported.
    missingId: {
      id = R.id.contactAndLocation_recylerView;
      RecyclerView contactAndLocationRecylerView = ViewBindings.findChildViewById(rootView, id);
      if (contactAndLocationRecylerView == null) {
        break missingId;
      }

      id = R.id.pluProviderDetails;
      TextView pluProviderDetails = ViewBindings.findChildViewById(rootView, id);
      if (pluProviderDetails == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only now, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when all three children exist.
      return new FragmentContactAndLocationsBinding((ConstraintLayout) rootView,
          contactAndLocationRecylerView, pluProviderDetails, toolbar);
    }
    // Reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
