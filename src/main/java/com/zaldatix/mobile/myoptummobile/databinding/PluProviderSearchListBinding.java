/*
 * Binds the plu_provider_search_list layout. inflate creates the view tree and bind resolves five
 * required TextViews by ID, storing them with the root ConstraintLayout. One extra field,
 * locationConstraintLayout, needs no lookup because it is the root itself. bind throws with the
 * missing view's name when any TextView is absent, so each binding has all six view fields filled.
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

public final class PluProviderSearchListBinding implements ViewBinding {
  /**
   * Root of the list layout. locationConstraintLayout refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressLine;

  @NonNull
  public final TextView addressLine2;

  @NonNull
  public final ConstraintLayout locationConstraintLayout;

  @NonNull
  public final TextView miles;

  @NonNull
  public final TextView providerName;

  @NonNull
  public final TextView providerSpecialty;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private PluProviderSearchListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressLine, @NonNull TextView addressLine2,
      @NonNull ConstraintLayout locationConstraintLayout, @NonNull TextView miles,
      @NonNull TextView providerName, @NonNull TextView providerSpecialty) {
    this.rootView = rootView;
    this.addressLine = addressLine;
    this.addressLine2 = addressLine2;
    this.locationConstraintLayout = locationConstraintLayout;
    this.miles = miles;
    this.providerName = providerName;
    this.providerSpecialty = providerSpecialty;
  }

  /**
   * Returns the root, which is also the object held in locationConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with null parent, leaving the root unattached and without container layout params.
   */
  @NonNull
  public static PluProviderSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so the parent only supplies layout params to the root.
   */
  @NonNull
  public static PluProviderSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plu_provider_search_list, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each search first records its ID, so a null result breaks out with id naming that view and
   * skips the return. Lookups run in a fixed order, and only the first missing view is reported.
   * Example: if miles is absent, id becomes R.id.miles and the throw names it. A
   * non-ConstraintLayout root fails the cast with ClassCastException.
   */
  @NonNull
  public static PluProviderSearchListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.addressLine;
      TextView addressLine = ViewBindings.findChildViewById(rootView, id);
      if (addressLine == null) {
        break missingId;
      }

      id = R.id.addressLine2;
      TextView addressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (addressLine2 == null) {
        break missingId;
      }

      // No search here: the root is cast and reused, so this field needs no ID of its own and
      // cannot trigger the missing-view path.
      ConstraintLayout locationConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.miles;
      TextView miles = ViewBindings.findChildViewById(rootView, id);
      if (miles == null) {
        break missingId;
      }

      id = R.id.providerName;
      TextView providerName = ViewBindings.findChildViewById(rootView, id);
      if (providerName == null) {
        break missingId;
      }

      id = R.id.providerSpecialty;
      TextView providerSpecialty = ViewBindings.findChildViewById(rootView, id);
      if (providerSpecialty == null) {
        break missingId;
      }

      return new PluProviderSearchListBinding((ConstraintLayout) rootView, addressLine,
          addressLine2, locationConstraintLayout, miles, providerName, providerSpecialty);
    }
    // Converts the failing ID to its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
