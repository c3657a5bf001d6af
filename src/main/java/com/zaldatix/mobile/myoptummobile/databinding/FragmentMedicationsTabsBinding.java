/*
 * Wraps the fragment_medications_tabs layout, giving typed access to its list, a text view and an
 * inner container. inflate builds the tree and passes it to bind, which finds the three ids in
 * order; a missing one stops it with an exception naming that id.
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

public final class FragmentMedicationsTabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView activePastList;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final ConstraintLayout topLayout;

  private FragmentMedicationsTabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView activePastList, @NonNull TextView noDataText,
      @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.activePastList = activePastList;
    this.noDataText = noDataText;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedicationsTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the root itself.
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("InflateParams")
  @NonNull
  public static FragmentMedicationsTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always created unattached, so bind receives the layout root. With attachToParent
    // true, parent must be non-null.
    final View root = inflater.inflate(R.layout.fragment_medications_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedicationsTabsBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out with the id of that view.
    int id;
    // On any break, id holds the id whose lookup returned null; for example, it is R.id.noDataText
    // when the list was found but the text view was not.
    missingId: {
      id = R.id.activePastList;
      RecyclerView activePastList = ViewBindings.findChildViewById(rootView, id);
      if (activePastList == null) {
        break missingId;
      }

      id = R.id.noDataText;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even though all three
      // children were found.
      return new FragmentMedicationsTabsBinding((ConstraintLayout) rootView, activePastList,
          noDataText, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
