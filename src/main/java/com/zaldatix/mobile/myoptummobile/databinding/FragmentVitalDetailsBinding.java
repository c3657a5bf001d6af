/*
 * Binds the vital details screen: a ConstraintLayout root holding a sort row and a RecyclerView.
 * inflate builds R.layout.fragment_vital_details and hands the root to bind. bind looks up five
 * required views by id in order and throws on the first missing one, so a constructed binding
 * always holds all five.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentVitalDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dropDown;

  @NonNull
  public final TextView sortText;

  /**
   * A ConstraintLayout nested below the root. Lookups search the whole subtree from rootView, so
   * views placed inside sortedByLayout are still found without going through it.
   */
  @NonNull
  public final ConstraintLayout sortedByLayout;

  @NonNull
  public final TextView textUpdatedDate;

  @NonNull
  public final RecyclerView vitalsDetailsRecyclerView;

  private FragmentVitalDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dropDown, @NonNull TextView sortText,
      @NonNull ConstraintLayout sortedByLayout, @NonNull TextView textUpdatedDate,
      @NonNull RecyclerView vitalsDetailsRecyclerView) {
    this.rootView = rootView;
    this.dropDown = dropDown;
    this.sortText = sortText;
    this.sortedByLayout = sortedByLayout;
    this.textUpdatedDate = textUpdatedDate;
    this.vitalsDetailsRecyclerView = vitalsDetailsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVitalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVitalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches below only on request. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_vital_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVitalDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dropDown;
      ImageView dropDown = ViewBindings.findChildViewById(rootView, id);
      if (dropDown == null) {
        break missingId;
      }

      // This layout's id is sortText, a different resource from the sort_text id read by the sort
      // bottom sheet binding, even though both fields are named sortText.
      id = R.id.sortText;
      TextView sortText = ViewBindings.findChildViewById(rootView, id);
      if (sortText == null) {
        break missingId;
      }

      id = R.id.sortedByLayout;
      ConstraintLayout sortedByLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortedByLayout == null) {
        break missingId;
      }

      id = R.id.text_updated_date;
      TextView textUpdatedDate = ViewBindings.findChildViewById(rootView, id);
      if (textUpdatedDate == null) {
        break missingId;
      }

      id = R.id.vitalsDetailsRecyclerView;
      RecyclerView vitalsDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vitalsDetailsRecyclerView == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's ConstraintLayout root. Another view type
      // throws ClassCastException here, even after all five lookups pass.
      return new FragmentVitalDetailsBinding((ConstraintLayout) rootView, dropDown, sortText,
          sortedByLayout, textUpdatedDate, vitalsDetailsRecyclerView);
    }
    // Example: without text_updated_date, the dropDown, sortText and sortedByLayout lookups
    // succeed, id stays R.id.text_updated_date, and that id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
