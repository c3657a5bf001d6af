/*
 * Binds fragment_mental_health_claims, giving typed access to its list, its progress spinner and
 * its toolbar under a LinearLayout root. Inflating and binding an existing view both end in bind.
 * bind finds the three children in a fixed order and either returns a fully filled binding or
 * throws, naming the first id it could not find.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zaldatix.mobile.myoptummobile.R;

/**
 * Binds fragment_mental_health_claims: the list of mental health claims.
 */
public final class FragmentMentalHealthClaimsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mentalHealthClaimsRecyclerView;

  /**
   * A ProgressBar that is required like the other children. Visibility plays no part in the
   * lookup, so bind still fails if the layout lacks it even when it would start hidden.
   */
  @NonNull
  public final ProgressBar mentalHealthClaimsSpinner;

  @NonNull
  public final Toolbar mentalHealthClaimsToolbar;

  private FragmentMentalHealthClaimsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mentalHealthClaimsRecyclerView,
      @NonNull ProgressBar mentalHealthClaimsSpinner,
      @NonNull Toolbar mentalHealthClaimsToolbar) {
    this.rootView = rootView;
    this.mentalHealthClaimsRecyclerView = mentalHealthClaimsRecyclerView;
    this.mentalHealthClaimsSpinner = mentalHealthClaimsSpinner;
    this.mentalHealthClaimsToolbar = mentalHealthClaimsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root held since construction.
    return rootView;
  }

  @NonNull
  public static FragmentMentalHealthClaimsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMentalHealthClaimsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the new root, not the parent, is returned and bound.
    // Passing the parent still lets it supply layout params.
    View root = inflater.inflate(R.layout.fragment_mental_health_claims, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMentalHealthClaimsBinding bind(@NonNull View rootView) {
    // After a break, id is the first of the three ids whose view was not found.
    int id;
    missingId: {
      id = R.id.mentalHealthClaimsRecyclerView;
      RecyclerView mentalHealthClaimsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mentalHealthClaimsRecyclerView == null) {
        break missingId;
      }

      id = R.id.mentalHealthClaimsSpinner;
      ProgressBar mentalHealthClaimsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (mentalHealthClaimsSpinner == null) {
        break missingId;
      }

      id = R.id.mentalHealthClaimsToolbar;
      Toolbar mentalHealthClaimsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mentalHealthClaimsToolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new FragmentMentalHealthClaimsBinding((LinearLayout) rootView,
          mentalHealthClaimsRecyclerView,
          mentalHealthClaimsSpinner,
          mentalHealthClaimsToolbar);
    }
    // The resource name, not the raw int id, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
