/*
 * Connects the fragment_edit_insurance layout to a typed holder, one final field per required
 * view. inflate builds the tree and always routes it through bind. bind resolves each id among the
 * root's descendants and turns the employer, insurance carrier, policy holder and loading includes
 * into nested binding objects. It then hands the results to a private constructor. A single
 * missing view aborts bind with an exception naming it, so no instance is created with a null
 * field. The error panel's title, subtitle and button text are looked up individually here rather
 * than through an included binding.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentEditInsuranceBinding implements ViewBinding {
  /**
   * Layout root, exposed only through getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ScrollView contentScrollView;

  /**
   * Nested binding for the included employer form; its inner views are reached through this
   * object, not looked up again here.
   */
  @NonNull
  public final LayoutEditEmployerBinding editEmployerLayout;

  /**
   * Nested binding for the included insurance carrier form, created in bind from the view under
   * editInsuranceCarrier_layout.
   */
  @NonNull
  public final LayoutEditInsuranceCarrierBinding editInsuranceCarrierLayout;

  /**
   * Nested binding for the included policy holder form, created from the view under
   * editPolicyHolder_layout.
   */
  @NonNull
  public final LayoutEditPolicyHolderBinding editPolicyHolderLayout;

  @NonNull
  public final TextView errorButtonTextView;

  /**
   * Container of the error title, subtitle and button text views, which are bound as separate
   * fields of this class.
   */
  @NonNull
  public final ConstraintLayout errorConstraintLayout;

  @NonNull
  public final TextView errorSubtitleTextView;

  @NonNull
  public final TextView errorTitleTextView;

  @NonNull
  public final Toolbar insuranceFragmentToolbar;

  /**
   * Included loading layout wrapped in its own binding, found under the loading_layout id.
   */
  @NonNull
  public final ReusableLoadingLayoutBinding loadingLayout;

  @NonNull
  public final TextView makeUpdateRequestTextView;

  @NonNull
  public final TextView primaryInsuranceTextView;

  @NonNull
  public final TextView requiredTextView;

  @NonNull
  public final Button submitRequestButton;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView toolbarTitleTextView;

  /**
   * Reachable only from bind, which guarantees that none of these arguments is null.
   */
  private FragmentEditInsuranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull ImageView closeButton,
      @NonNull ScrollView contentScrollView, @NonNull LayoutEditEmployerBinding editEmployerLayout,
      @NonNull LayoutEditInsuranceCarrierBinding editInsuranceCarrierLayout,
      @NonNull LayoutEditPolicyHolderBinding editPolicyHolderLayout,
      @NonNull TextView errorButtonTextView, @NonNull ConstraintLayout errorConstraintLayout,
      @NonNull TextView errorSubtitleTextView, @NonNull TextView errorTitleTextView,
      @NonNull Toolbar insuranceFragmentToolbar, @NonNull ReusableLoadingLayoutBinding loadingLayout,
      @NonNull TextView makeUpdateRequestTextView, @NonNull TextView primaryInsuranceTextView,
      @NonNull TextView requiredTextView, @NonNull Button submitRequestButton,
      @NonNull TextView subtitleTextView, @NonNull TextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.contentScrollView = contentScrollView;
    this.editEmployerLayout = editEmployerLayout;
    this.editInsuranceCarrierLayout = editInsuranceCarrierLayout;
    this.editPolicyHolderLayout = editPolicyHolderLayout;
    this.errorButtonTextView = errorButtonTextView;
    this.errorConstraintLayout = errorConstraintLayout;
    this.errorSubtitleTextView = errorSubtitleTextView;
    this.errorTitleTextView = errorTitleTextView;
    this.insuranceFragmentToolbar = insuranceFragmentToolbar;
    this.loadingLayout = loadingLayout;
    this.makeUpdateRequestTextView = makeUpdateRequestTextView;
    this.primaryInsuranceTextView = primaryInsuranceTextView;
    this.requiredTextView = requiredTextView;
    this.submitRequestButton = submitRequestButton;
    this.subtitleTextView = subtitleTextView;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  /**
   * Returns the ConstraintLayout given to bind, the ancestor of every view held in the fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument overload with no parent, so the inflated root is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentEditInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only shapes the root's layout parameters during inflation; attachment
   * is done separately with addView.
   */
  @NonNull
  public static FragmentEditInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent, which is the
    // view bind must receive.
    View root = inflater.inflate(R.layout.fragment_edit_insurance, parent, false);
    // Attaching needs a non-null parent because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so inflating and binding an existing tree apply the same
    // checks.
    return bind(root);
  }

  /**
   * Walks the required ids in a fixed order; the first missing one ends the search, and later ids
   * are not checked.
   */
  @NonNull
  public static FragmentEditInsuranceBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so it still holds the failed id after a break reaches the
    // error path.
    int id;
    // Any break leaves the block at once; only when all lookups succeed is the return inside it
    // reached.
    missingId: {
      // Set before each lookup, so the value left after a failure names exactly the view not
      // found.
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content_scrollView;
      ScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.editEmployer_layout;
      View editEmployerLayout = ViewBindings.findChildViewById(rootView, id);
      if (editEmployerLayout == null) {
        break missingId;
      }
      // The include is first found as a plain View and only then bound, and that inner bind can
      // throw for its own missing children.
      LayoutEditEmployerBinding binding_editEmployerLayout = LayoutEditEmployerBinding.bind(editEmployerLayout);

      id = R.id.editInsuranceCarrier_layout;
      View editInsuranceCarrierLayout = ViewBindings.findChildViewById(rootView, id);
      if (editInsuranceCarrierLayout == null) {
        break missingId;
      }
      LayoutEditInsuranceCarrierBinding binding_editInsuranceCarrierLayout = LayoutEditInsuranceCarrierBinding.bind(editInsuranceCarrierLayout);

      id = R.id.editPolicyHolder_layout;
      View editPolicyHolderLayout = ViewBindings.findChildViewById(rootView, id);
      if (editPolicyHolderLayout == null) {
        break missingId;
      }
      LayoutEditPolicyHolderBinding binding_editPolicyHolderLayout = LayoutEditPolicyHolderBinding.bind(editPolicyHolderLayout);

      id = R.id.errorButton_textView;
      TextView errorButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorButtonTextView == null) {
        break missingId;
      }

      id = R.id.error_constraintLayout;
      ConstraintLayout errorConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorConstraintLayout == null) {
        break missingId;
      }

      id = R.id.errorSubtitle_textView;
      TextView errorSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.errorTitle_textView;
      TextView errorTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTitleTextView == null) {
        break missingId;
      }

      id = R.id.insuranceFragment_toolbar;
      Toolbar insuranceFragmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (insuranceFragmentToolbar == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // The loading include is bound the same way as the three form sections above, through its
      // own binding class's bind.
      ReusableLoadingLayoutBinding binding_loadingLayout = ReusableLoadingLayoutBinding.bind(loadingLayout);

      id = R.id.makeUpdateRequest_textView;
      TextView makeUpdateRequestTextView = ViewBindings.findChildViewById(rootView, id);
      if (makeUpdateRequestTextView == null) {
        break missingId;
      }

      id = R.id.primaryInsurance_textView;
      TextView primaryInsuranceTextView = ViewBindings.findChildViewById(rootView, id);
      if (primaryInsuranceTextView == null) {
        break missingId;
      }

      id = R.id.required_textView;
      TextView requiredTextView = ViewBindings.findChildViewById(rootView, id);
      if (requiredTextView == null) {
        break missingId;
      }

      id = R.id.submitRequest_button;
      Button submitRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (submitRequestButton == null) {
        break missingId;
      }

      id = R.id.subtitle_textView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.toolbarTitle_textView;
      TextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException if the tree's top view is
      // another type, even after every id was found.
      return new FragmentEditInsuranceBinding((ConstraintLayout) rootView, cancelButton, closeButton,
          contentScrollView, binding_editEmployerLayout, binding_editInsuranceCarrierLayout,
          binding_editPolicyHolderLayout, errorButtonTextView, errorConstraintLayout,
          errorSubtitleTextView, errorTitleTextView, insuranceFragmentToolbar,
          binding_loadingLayout, makeUpdateRequestTextView, primaryInsuranceTextView,
          requiredTextView, submitRequestButton, subtitleTextView, toolbarTitleTextView);
    }
    // Converts the int id to its package:type/entry name; if editEmployer_layout is the first
    // absent view, the message ends in <package>:id/editEmployer_layout, even if later views such
    // as submitRequest_button are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, keeping the non-null contract on bind and on every public
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
