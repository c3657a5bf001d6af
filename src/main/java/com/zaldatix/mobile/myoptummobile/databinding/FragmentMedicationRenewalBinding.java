/*
 * Binds the medication renewal layout. inflate loads the layout resource and hands the root to
 * bind, which finds five children by id and wraps the header toolbar include in its own binding.
 * bind builds the holder only when every child exists and the root is a ConstraintLayout. The
 * first missing id ends the lookups with an exception naming it.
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

public final class FragmentMedicationRenewalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  /**
   * Only the view reference is held; nothing here sets an adapter or layout manager on this list.
   */
  @NonNull
  public final RecyclerView medicationsContentRecyclerView;

  @NonNull
  public final TextView noProviderTextInfo;

  @NonNull
  public final TextView textDetailTitle;

  @NonNull
  public final ReusableHeaderToolbarLayoutBinding toolbarHeader;

  private FragmentMedicationRenewalBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerView, @NonNull RecyclerView medicationsContentRecyclerView,
      @NonNull TextView noProviderTextInfo, @NonNull TextView textDetailTitle,
      @NonNull ReusableHeaderToolbarLayoutBinding toolbarHeader) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.medicationsContentRecyclerView = medicationsContentRecyclerView;
    this.noProviderTextInfo = noProviderTextInfo;
    this.textDetailTitle = textDetailTitle;
    this.toolbarHeader = toolbarHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedicationRenewalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent only shapes layout parameters during inflation. The root is added to it only
   * when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static FragmentMedicationRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_medication_renewal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedicationRenewalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Children are checked in field order, so if divider_view and text_detail_title are both
    // absent, only divider_view is reported.
    missingId: {
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.medicationsContent_recyclerView;
      RecyclerView medicationsContentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (medicationsContentRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_provider_text_info;
      TextView noProviderTextInfo = ViewBindings.findChildViewById(rootView, id);
      if (noProviderTextInfo == null) {
        break missingId;
      }

      id = R.id.text_detail_title;
      TextView textDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDetailTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_header;
      View toolbarHeader = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeader == null) {
        break missingId;
      }
      // Runs only after the include root was found; the stored field is this wrapper, not the raw
      // view.
      ReusableHeaderToolbarLayoutBinding binding_toolbarHeader = ReusableHeaderToolbarLayoutBinding.bind(toolbarHeader);

      // A root of any type other than ConstraintLayout fails this cast with ClassCastException
      // after all lookups have passed.
      return new FragmentMedicationRenewalBinding((ConstraintLayout) rootView, dividerView,
          medicationsContentRecyclerView, noProviderTextInfo, textDetailTitle,
          binding_toolbarHeader);
    }
    // Turns the integer id left by the break into its package:type/entry resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
