/*
 * Binds the renewable and nonrenewable medication details layout. inflate loads the layout
 * resource and passes its root to bind, which finds eight children by id. Two of them, the
 * medication row and the header toolbar, are roots of included layouts. bind wraps each in that
 * layout's own binding and stores the wrapper instead of the raw view. Only a complete set of
 * children and a ConstraintLayout root yield an instance; the first missing id ends the lookups
 * with an exception naming it.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentMedicationDetailsRenewableAndNonrenewableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomPaddingView;

  @NonNull
  public final ScrollView contentScrollView;

  @NonNull
  public final View dividerView;

  /**
   * Holds the binding of the included row layout, not its root view, so the row's content is
   * reached through this object.
   */
  @NonNull
  public final RowMyhealthMedicationsRenewalContentBinding medicationRowLayout;

  @NonNull
  public final AppCompatButton renewalRequestButton;

  @NonNull
  public final ConstraintLayout scrollViewConstraintLayout;

  @NonNull
  public final TextView textDetailTitle;

  @NonNull
  public final ReusableHeaderToolbarLayoutBinding toolbarHeader;

  /**
   * Private; bind is the only caller, and it passes nested bindings already built from the found
   * include roots.
   */
  private FragmentMedicationDetailsRenewableAndNonrenewableBinding(
      @NonNull ConstraintLayout rootView, @NonNull View bottomPaddingView,
      @NonNull ScrollView contentScrollView, @NonNull View dividerView,
      @NonNull RowMyhealthMedicationsRenewalContentBinding medicationRowLayout,
      @NonNull AppCompatButton renewalRequestButton,
      @NonNull ConstraintLayout scrollViewConstraintLayout, @NonNull TextView textDetailTitle,
      @NonNull ReusableHeaderToolbarLayoutBinding toolbarHeader) {
    this.rootView = rootView;
    this.bottomPaddingView = bottomPaddingView;
    this.contentScrollView = contentScrollView;
    this.dividerView = dividerView;
    this.medicationRowLayout = medicationRowLayout;
    this.renewalRequestButton = renewalRequestButton;
    this.scrollViewConstraintLayout = scrollViewConstraintLayout;
    this.textDetailTitle = textDetailTitle;
    this.toolbarHeader = toolbarHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedicationDetailsRenewableAndNonrenewableBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so parent only informs layout parameters, then adds the root if
   * asked. parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static FragmentMedicationDetailsRenewableAndNonrenewableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_medication_details_renewable_and_nonrenewable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedicationDetailsRenewableAndNonrenewableBinding bind(
      @NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups follow field order, so when several children are missing the exception names the
    // earliest one, for example bottomPadding_view before divider_view.
    missingId: {
      id = R.id.bottomPadding_view;
      View bottomPaddingView = ViewBindings.findChildViewById(rootView, id);
      if (bottomPaddingView == null) {
        break missingId;
      }

      id = R.id.content_scrollView;
      ScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.medicationRow_layout;
      View medicationRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (medicationRowLayout == null) {
        break missingId;
      }
      // Runs only after the non-null check, so the nested bind always gets the found include root;
      // this wrapper, not the raw view, goes into the constructor.
      RowMyhealthMedicationsRenewalContentBinding binding_medicationRowLayout = RowMyhealthMedicationsRenewalContentBinding.bind(medicationRowLayout);

      id = R.id.renewalRequest_button;
      AppCompatButton renewalRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (renewalRequestButton == null) {
        break missingId;
      }

      id = R.id.scrollView_constraintLayout;
      ConstraintLayout scrollViewConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewConstraintLayout == null) {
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
      // Wraps the header toolbar include the same way as the row, before the final cast, so its
      // binding can be passed to the constructor.
      ReusableHeaderToolbarLayoutBinding binding_toolbarHeader = ReusableHeaderToolbarLayoutBinding.bind(toolbarHeader);

      // The cast requires the root to be a ConstraintLayout; any other root type fails here with
      // ClassCastException even though all children were found.
      return new FragmentMedicationDetailsRenewableAndNonrenewableBinding((ConstraintLayout) rootView,
          bottomPaddingView, contentScrollView, dividerView, binding_medicationRowLayout,
          renewalRequestButton, scrollViewConstraintLayout, textDetailTitle, binding_toolbarHeader);
    }
    // Reached only through a break; getResourceName turns the failed id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
