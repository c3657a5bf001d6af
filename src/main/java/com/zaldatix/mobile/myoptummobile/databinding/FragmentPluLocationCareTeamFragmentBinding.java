/*
 * Binds fragment_plu_location_care_team_fragment, holding its list and its toolbar under a
 * LinearLayout root. Both inflate overloads route into bind, which checks the two children in
 * order and throws naming the first one that is absent.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentPluLocationCareTeamFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field keeps the spelling of the id that bind looks up, R.id.careTeamRecylerView.
   */
  @NonNull
  public final RecyclerView careTeamRecylerView;

  /**
   * R.id.toolbar is also looked up by the billing confirmation binding. This causes no clash,
   * because each lookup searches only below the root it is given.
   */
  @NonNull
  public final Toolbar toolbar;

  private FragmentPluLocationCareTeamFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView careTeamRecylerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.careTeamRecylerView = careTeamRecylerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPluLocationCareTeamFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the root is left unattached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPluLocationCareTeamFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the inflated root is returned and bound. A parent,
    // when given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_plu_location_care_team_fragment, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPluLocationCareTeamFragmentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the thrown message names the first missing child.
    int id;
    missingId: {
      id = R.id.careTeamRecylerView;
      RecyclerView careTeamRecylerView = ViewBindings.findChildViewById(rootView, id);
      if (careTeamRecylerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentPluLocationCareTeamFragmentBinding((LinearLayout) rootView,
          careTeamRecylerView, toolbar);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
