/*
 * Gives typed access to the plu_location_care_team_list layout: three text views named name,
 * newPatient and specialty under a ConstraintLayout root. Both inflate methods end in bind, which
 * looks them up in that order and throws on the first one that is absent. The private constructor
 * only stores what bind found, so every field is non-null.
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

public final class PluLocationCareTeamListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView newPatient;

  @NonNull
  public final TextView specialty;

  private PluLocationCareTeamListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name,
      @NonNull TextView newPatient, @NonNull TextView specialty) {
    this.rootView = rootView;
    this.name = name;
    this.newPatient = newPatient;
    this.specialty = specialty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PluLocationCareTeamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PluLocationCareTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is returned rather than parent. Attaching
    // requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.plu_location_care_team_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PluLocationCareTeamListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // R.id.name is also used by the contact-and-locations binding. The lookup is scoped to
      // rootView, so each binding finds only the name view in its own layout.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.newPatient;
      TextView newPatient = ViewBindings.findChildViewById(rootView, id);
      if (newPatient == null) {
        break missingId;
      }

      id = R.id.specialty;
      TextView specialty = ViewBindings.findChildViewById(rootView, id);
      if (specialty == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed. A root that is not a ConstraintLayout
      // raises ClassCastException here.
      return new PluLocationCareTeamListBinding((ConstraintLayout) rootView, name, newPatient,
          specialty);
    }
    // Reached only through a break, with id holding the first id that was not found. Its resource
    // name, such as one ending in id/specialty, completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
