/*
 * Holds typed references to the three views of the lab results details layout: a title, a list and
 * a toolbar. inflate creates the layout and delegates to bind, which looks up each child by id and
 * passes them to the private constructor, or throws naming the first id it could not find.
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

public final class FragmentLabResultsDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labResultsDetailsTitle;

  @NonNull
  public final RecyclerView labResultsRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentLabResultsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labResultsDetailsTitle, @NonNull RecyclerView labResultsRecyclerView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.labResultsDetailsTitle = labResultsDetailsTitle;
    this.labResultsRecyclerView = labResultsRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLabResultsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLabResultsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflated view itself is returned; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_lab_results_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLabResultsDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order title, list, toolbar, and id keeps the last one tried, so a
    // layout lacking both the list and the toolbar reports only the list.
    missingId: {
      id = R.id.labResultsDetailsTitle;
      TextView labResultsDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (labResultsDetailsTitle == null) {
        break missingId;
      }

      id = R.id.labResultsRecyclerView;
      RecyclerView labResultsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (labResultsRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root cast fails with a
      // ClassCastException if it is not a ConstraintLayout.
      return new FragmentLabResultsDetailsBinding((ConstraintLayout) rootView,
          labResultsDetailsTitle, labResultsRecyclerView, toolbar);
    }
    // Turns the failing numeric id into its resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
