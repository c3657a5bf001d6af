/*
 * Connects the insurance screen's layout to typed view references. The inflate overloads build the
 * view tree from R.layout.fragment_insurance and pass its root to bind. bind resolves every
 * required child by ID, wraps the two included sub-layouts in their own binding objects, and hands
 * everything to the private constructor. Callers either inflate a new tree or call bind on a view
 * they already have; both paths end in bind, so a layout that lacks any listed ID fails the same
 * way, with a NullPointerException naming that resource. All references are final once built, so
 * an instance always describes one inflated tree.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

/**
 * Holds one final reference for each required child of the insurance layout, plus the root. The
 * class is final and its constructor is private, so instances come only from bind, directly or
 * through inflate. getRoot satisfies the ViewBinding interface.
 */
@SuppressWarnings("all")
public final class FragmentInsuranceBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to ConstraintLayout at construction. It is private and
   * reached only through getRoot, while every child reference is a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields like this one are assigned once, in the constructor, and read directly by
   * callers; there are no getters or setters, and a reference never changes for the life of the
   * binding.
   */
  @NonNull
  public final Button addInformationButton;

  /**
   * Kept apart from secondaryInsuranceConstraintLayout further down. bind requires both containers
   * to be present, so a layout that drops either one fails the whole bind, whichever one the
   * screen is showing.
   */
  @NonNull
  public final ConstraintLayout addSecondaryInsuranceConstraintLayout;

  @NonNull
  public final TextView addSecondaryInsuranceInfoTextView;

  /**
   * Found by ID from the root like every other child. bind does not check how this container nests
   * relative to the error or loading layouts; it only checks that a view with this ID exists.
   */
  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  /**
   * Holds a nested binding object, not a plain view. bind looks up the included view by
   * R.id.errorLayout and passes it to ErrorLayoutProfileBinding.bind, so the widgets inside it are
   * reached through this object.
   */
  @NonNull
  public final ErrorLayoutProfileBinding errorLayout;

  /**
   * Typed as the androidx.appcompat Toolbar, not android.widget.Toolbar. The layout must use the
   * appcompat class, or the typed lookup in bind fails with a ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final Toolbar insuranceFragmentToolbar;

  @NonNull
  public final TextView insuranceHeaderTextView;

  /**
   * Held only as a plain View, so callers must cast to reach any widget-specific method. bind
   * still requires it exactly like the other children.
   */
  @NonNull
  public final View insurancePaddingSpace1View;

  /**
   * Another nested binding, built by passing the view found under R.id.loadingLayout to
   * ReusableLoadingLayoutBinding.bind, the same way as errorLayout.
   */
  @NonNull
  public final ReusableLoadingLayoutBinding loadingLayout;

  /**
   * The primary* fields mostly mirror the secondary* fields below, in employer, insurance-carrier
   * and policy-holder sections. Two differences: only the primary side has a carrier info text
   * view, and the secondary carrier button is not named as an edit button. Code that treats the
   * two sides alike has to allow for both.
   */
  @NonNull
  public final TextView primaryEmployerCopayTextView;

  @NonNull
  public final Button primaryEmployerEditButton;

  @NonNull
  public final TextView primaryEmployerEffectiveDateTextView;

  @NonNull
  public final TextView primaryEmployerHeaderTextView;

  /**
   * Each section has a LinearLayout field next to its text views. Every child is resolved from the
   * root rather than from its container, so these fields do not record which container holds which
   * view.
   */
  @NonNull
  public final LinearLayout primaryEmployerLinearLayout;

  @NonNull
  public final TextView primaryEmployerNameTextView;

  @NonNull
  public final Button primaryInsuranceCarrierEditButton;

  @NonNull
  public final TextView primaryInsuranceCarrierGroupNumberTextView;

  /**
   * Has no secondary counterpart; bind requires it on the primary side only.
   */
  @NonNull
  public final TextView primaryInsuranceCarrierInfoTextView;

  @NonNull
  public final LinearLayout primaryInsuranceCarrierLinearLayout;

  @NonNull
  public final TextView primaryInsuranceCarrierNameTextView;

  @NonNull
  public final TextView primaryInsuranceCarrierPolicyNumberTextView;

  @NonNull
  public final TextView primaryInsuranceCarrierTextView;

  @NonNull
  public final ConstraintLayout primaryInsuranceConstraintLayout;

  @NonNull
  public final TextView primaryInsuranceHeaderTextView;

  @NonNull
  public final TextView primaryPolicyHolderAddressTextView;

  @NonNull
  public final TextView primaryPolicyHolderDateOfBirthTextView;

  @NonNull
  public final Button primaryPolicyHolderEditButton;

  @NonNull
  public final TextView primaryPolicyHolderHeaderTextView;

  @NonNull
  public final LinearLayout primaryPolicyHolderLinearLayout;

  @NonNull
  public final TextView primaryPolicyHolderNameTextView;

  @NonNull
  public final TextView primaryPolicyHolderRelationshipTextView;

  /**
   * Required even though it concerns secondary insurance. findChildViewById matches by ID whatever
   * the view's visibility, so a hidden view still satisfies bind, but a view removed from the
   * layout does not.
   */
  @NonNull
  public final Button removeSecondaryInsuranceButton;

  @NonNull
  public final TextView secondaryEmployerCopayTextView;

  @NonNull
  public final Button secondaryEmployerEditButton;

  @NonNull
  public final TextView secondaryEmployerEffectiveDateTextView;

  @NonNull
  public final TextView secondaryEmployerHeaderTextView;

  @NonNull
  public final LinearLayout secondaryEmployerLinearLayout;

  @NonNull
  public final TextView secondaryEmployerNameTextView;

  /**
   * The secondary counterpart of primaryInsuranceCarrierEditButton, bound from
   * R.id.secondaryInsuranceCarrier_button. Its name and ID do not follow the "Edit" pattern of the
   * other section buttons.
   */
  @NonNull
  public final Button secondaryInsuranceCarrierButton;

  @NonNull
  public final TextView secondaryInsuranceCarrierGroupNumberTextView;

  @NonNull
  public final LinearLayout secondaryInsuranceCarrierLinearLayout;

  @NonNull
  public final TextView secondaryInsuranceCarrierNameTextView;

  @NonNull
  public final TextView secondaryInsuranceCarrierPolicyNumberTextView;

  @NonNull
  public final TextView secondaryInsuranceCarrierTextView;

  @NonNull
  public final ConstraintLayout secondaryInsuranceConstraintLayout;

  @NonNull
  public final TextView secondaryInsuranceHeaderTextView;

  @NonNull
  public final TextView secondaryPolicyHolderAddressTextView;

  @NonNull
  public final TextView secondaryPolicyHolderDateOfBirthTextView;

  @NonNull
  public final Button secondaryPolicyHolderEditButton;

  @NonNull
  public final TextView secondaryPolicyHolderHeaderTextView;

  @NonNull
  public final LinearLayout secondaryPolicyHolderLinearLayout;

  @NonNull
  public final TextView secondaryPolicyHolderNameTextView;

  @NonNull
  public final TextView secondaryPolicyHolderRelationshipTextView;

  /**
   * Looked up from the root, not from insuranceFragmentToolbar, so it is found wherever it sits in
   * the tree, whether or not it is a child of the toolbar.
   */
  @NonNull
  public final TextView toolbarTitleTextView;

  @NonNull
  public final ImageView updateErrorImageView;

  /**
   * Typed as the androidx CardView. Like the other updatePendingInfo* fields, it is resolved
   * straight from the root, so bind does not check that the content layout, image and text
   * actually sit inside this card.
   */
  @NonNull
  public final CardView updatePendingInfoCardView;

  @NonNull
  public final ConstraintLayout updatePendingInfoContentConstraintLayout;

  @NonNull
  public final ImageView updatePendingInfoImageView;

  @NonNull
  public final TextView updatePendingInfoTextView;

  /**
   * Only bind calls this, after every lookup has returned non-null, so no argument arrives null
   * through that path. Many parameters share a type, mostly TextView, so swapping two arguments
   * here or in the call in bind still compiles and silently binds the wrong views to the fields.
   * Parameter order and call order must change together.
   */
  private FragmentInsuranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addInformationButton,
      @NonNull ConstraintLayout addSecondaryInsuranceConstraintLayout,
      @NonNull TextView addSecondaryInsuranceInfoTextView,
      @NonNull ConstraintLayout contentConstraintLayout,
      @NonNull ErrorLayoutProfileBinding errorLayout, @NonNull Toolbar insuranceFragmentToolbar,
      @NonNull TextView insuranceHeaderTextView, @NonNull View insurancePaddingSpace1View,
      @NonNull ReusableLoadingLayoutBinding loadingLayout,
      @NonNull TextView primaryEmployerCopayTextView, @NonNull Button primaryEmployerEditButton,
      @NonNull TextView primaryEmployerEffectiveDateTextView,
      @NonNull TextView primaryEmployerHeaderTextView,
      @NonNull LinearLayout primaryEmployerLinearLayout,
      @NonNull TextView primaryEmployerNameTextView,
      @NonNull Button primaryInsuranceCarrierEditButton,
      @NonNull TextView primaryInsuranceCarrierGroupNumberTextView,
      @NonNull TextView primaryInsuranceCarrierInfoTextView,
      @NonNull LinearLayout primaryInsuranceCarrierLinearLayout,
      @NonNull TextView primaryInsuranceCarrierNameTextView,
      @NonNull TextView primaryInsuranceCarrierPolicyNumberTextView,
      @NonNull TextView primaryInsuranceCarrierTextView,
      @NonNull ConstraintLayout primaryInsuranceConstraintLayout,
      @NonNull TextView primaryInsuranceHeaderTextView,
      @NonNull TextView primaryPolicyHolderAddressTextView,
      @NonNull TextView primaryPolicyHolderDateOfBirthTextView,
      @NonNull Button primaryPolicyHolderEditButton,
      @NonNull TextView primaryPolicyHolderHeaderTextView,
      @NonNull LinearLayout primaryPolicyHolderLinearLayout,
      @NonNull TextView primaryPolicyHolderNameTextView,
      @NonNull TextView primaryPolicyHolderRelationshipTextView,
      @NonNull Button removeSecondaryInsuranceButton,
      @NonNull TextView secondaryEmployerCopayTextView,
      @NonNull Button secondaryEmployerEditButton,
      @NonNull TextView secondaryEmployerEffectiveDateTextView,
      @NonNull TextView secondaryEmployerHeaderTextView,
      @NonNull LinearLayout secondaryEmployerLinearLayout,
      @NonNull TextView secondaryEmployerNameTextView,
      @NonNull Button secondaryInsuranceCarrierButton,
      @NonNull TextView secondaryInsuranceCarrierGroupNumberTextView,
      @NonNull LinearLayout secondaryInsuranceCarrierLinearLayout,
      @NonNull TextView secondaryInsuranceCarrierNameTextView,
      @NonNull TextView secondaryInsuranceCarrierPolicyNumberTextView,
      @NonNull TextView secondaryInsuranceCarrierTextView,
      @NonNull ConstraintLayout secondaryInsuranceConstraintLayout,
      @NonNull TextView secondaryInsuranceHeaderTextView,
      @NonNull TextView secondaryPolicyHolderAddressTextView,
      @NonNull TextView secondaryPolicyHolderDateOfBirthTextView,
      @NonNull Button secondaryPolicyHolderEditButton,
      @NonNull TextView secondaryPolicyHolderHeaderTextView,
      @NonNull LinearLayout secondaryPolicyHolderLinearLayout,
      @NonNull TextView secondaryPolicyHolderNameTextView,
      @NonNull TextView secondaryPolicyHolderRelationshipTextView,
      @NonNull TextView toolbarTitleTextView, @NonNull ImageView updateErrorImageView,
      @NonNull CardView updatePendingInfoCardView,
      @NonNull ConstraintLayout updatePendingInfoContentConstraintLayout,
      @NonNull ImageView updatePendingInfoImageView, @NonNull TextView updatePendingInfoTextView) {
    // Assignments follow declaration order. Because the fields are final, this is the only place
    // they are set, and each must be assigned exactly once or the class will not compile.
    this.rootView = rootView;
    this.addInformationButton = addInformationButton;
    this.addSecondaryInsuranceConstraintLayout = addSecondaryInsuranceConstraintLayout;
    this.addSecondaryInsuranceInfoTextView = addSecondaryInsuranceInfoTextView;
    this.contentConstraintLayout = contentConstraintLayout;
    this.errorLayout = errorLayout;
    this.insuranceFragmentToolbar = insuranceFragmentToolbar;
    this.insuranceHeaderTextView = insuranceHeaderTextView;
    this.insurancePaddingSpace1View = insurancePaddingSpace1View;
    this.loadingLayout = loadingLayout;
    this.primaryEmployerCopayTextView = primaryEmployerCopayTextView;
    this.primaryEmployerEditButton = primaryEmployerEditButton;
    this.primaryEmployerEffectiveDateTextView = primaryEmployerEffectiveDateTextView;
    this.primaryEmployerHeaderTextView = primaryEmployerHeaderTextView;
    this.primaryEmployerLinearLayout = primaryEmployerLinearLayout;
    this.primaryEmployerNameTextView = primaryEmployerNameTextView;
    this.primaryInsuranceCarrierEditButton = primaryInsuranceCarrierEditButton;
    this.primaryInsuranceCarrierGroupNumberTextView = primaryInsuranceCarrierGroupNumberTextView;
    this.primaryInsuranceCarrierInfoTextView = primaryInsuranceCarrierInfoTextView;
    this.primaryInsuranceCarrierLinearLayout = primaryInsuranceCarrierLinearLayout;
    this.primaryInsuranceCarrierNameTextView = primaryInsuranceCarrierNameTextView;
    this.primaryInsuranceCarrierPolicyNumberTextView = primaryInsuranceCarrierPolicyNumberTextView;
    this.primaryInsuranceCarrierTextView = primaryInsuranceCarrierTextView;
    this.primaryInsuranceConstraintLayout = primaryInsuranceConstraintLayout;
    this.primaryInsuranceHeaderTextView = primaryInsuranceHeaderTextView;
    this.primaryPolicyHolderAddressTextView = primaryPolicyHolderAddressTextView;
    this.primaryPolicyHolderDateOfBirthTextView = primaryPolicyHolderDateOfBirthTextView;
    this.primaryPolicyHolderEditButton = primaryPolicyHolderEditButton;
    this.primaryPolicyHolderHeaderTextView = primaryPolicyHolderHeaderTextView;
    this.primaryPolicyHolderLinearLayout = primaryPolicyHolderLinearLayout;
    this.primaryPolicyHolderNameTextView = primaryPolicyHolderNameTextView;
    this.primaryPolicyHolderRelationshipTextView = primaryPolicyHolderRelationshipTextView;
    this.removeSecondaryInsuranceButton = removeSecondaryInsuranceButton;
    this.secondaryEmployerCopayTextView = secondaryEmployerCopayTextView;
    this.secondaryEmployerEditButton = secondaryEmployerEditButton;
    this.secondaryEmployerEffectiveDateTextView = secondaryEmployerEffectiveDateTextView;
    this.secondaryEmployerHeaderTextView = secondaryEmployerHeaderTextView;
    this.secondaryEmployerLinearLayout = secondaryEmployerLinearLayout;
    this.secondaryEmployerNameTextView = secondaryEmployerNameTextView;
    this.secondaryInsuranceCarrierButton = secondaryInsuranceCarrierButton;
    this.secondaryInsuranceCarrierGroupNumberTextView = secondaryInsuranceCarrierGroupNumberTextView;
    this.secondaryInsuranceCarrierLinearLayout = secondaryInsuranceCarrierLinearLayout;
    this.secondaryInsuranceCarrierNameTextView = secondaryInsuranceCarrierNameTextView;
    this.secondaryInsuranceCarrierPolicyNumberTextView = secondaryInsuranceCarrierPolicyNumberTextView;
    this.secondaryInsuranceCarrierTextView = secondaryInsuranceCarrierTextView;
    this.secondaryInsuranceConstraintLayout = secondaryInsuranceConstraintLayout;
    this.secondaryInsuranceHeaderTextView = secondaryInsuranceHeaderTextView;
    this.secondaryPolicyHolderAddressTextView = secondaryPolicyHolderAddressTextView;
    this.secondaryPolicyHolderDateOfBirthTextView = secondaryPolicyHolderDateOfBirthTextView;
    this.secondaryPolicyHolderEditButton = secondaryPolicyHolderEditButton;
    this.secondaryPolicyHolderHeaderTextView = secondaryPolicyHolderHeaderTextView;
    this.secondaryPolicyHolderLinearLayout = secondaryPolicyHolderLinearLayout;
    this.secondaryPolicyHolderNameTextView = secondaryPolicyHolderNameTextView;
    this.secondaryPolicyHolderRelationshipTextView = secondaryPolicyHolderRelationshipTextView;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.updateErrorImageView = updateErrorImageView;
    this.updatePendingInfoCardView = updatePendingInfoCardView;
    this.updatePendingInfoContentConstraintLayout = updatePendingInfoContentConstraintLayout;
    this.updatePendingInfoImageView = updatePendingInfoImageView;
    this.updatePendingInfoTextView = updatePendingInfoTextView;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers get the
   * layout-specific type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. With no container, LayoutInflater has nothing to build layout
   * params from, so the root's layout_* attributes take effect only once the root is added to a
   * parent elsewhere.
   */
  @NonNull
  public static FragmentInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. Any missing-view NullPointerException thrown by bind escapes
   * from here, after inflation and after any attachment.
   */
  @NonNull
  public static FragmentInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, whatever attachToParent says. With true, LayoutInflater
    // would return the parent instead of the inflated root, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_insurance, parent, false);
    // Attachment is done by hand after inflation. Passing true with a null parent therefore throws
    // a NullPointerException at addView, so callers that ask to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bound after any attachment, so a failed bind leaves the inflated root already added to the
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is this layout's root: the result of inflate, or a view the
   * caller inflated some other way. The root must be a ConstraintLayout, and each required ID must
   * be present somewhere beneath it. Nothing is cached; each call repeats every lookup and returns
   * a new binding.
   */
  @NonNull
  public static FragmentInsuranceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // A labeled block used as a single error exit. Any failed lookup does "break missingId", which
    // skips the return at the end of the block and falls through to the code that names the failed
    // ID. For example, if content_constraintLayout is absent, the first three lookups succeed, id
    // then holds R.id.content_constraintLayout, and the break reaches the exception with that
    // value.
    missingId: {
      // id is assigned before each lookup rather than after, so that at a break it holds the ID of
      // the view that was not found.
      id = R.id.addInformation_button;
      // findChildViewById returns null when no descendant of rootView has the ID. The result is
      // cast to the declared local type, so a view with the right ID but the wrong class throws
      // ClassCastException here instead of reaching the missing-view exit.
      Button addInformationButton = ViewBindings.findChildViewById(rootView, id);
      if (addInformationButton == null) {
        break missingId;
      }

      id = R.id.addSecondaryInsurance_constraintLayout;
      ConstraintLayout addSecondaryInsuranceConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (addSecondaryInsuranceConstraintLayout == null) {
        break missingId;
      }

      id = R.id.addSecondaryInsuranceInfo_textView;
      TextView addSecondaryInsuranceInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (addSecondaryInsuranceInfoTextView == null) {
        break missingId;
      }

      id = R.id.content_constraintLayout;
      ConstraintLayout contentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentConstraintLayout == null) {
        break missingId;
      }

      // Looked up as a plain View first, and the nested binding is built only after the null
      // check. A missing include is therefore reported under R.id.errorLayout by this method, not
      // from inside the nested bind.
      id = R.id.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      ErrorLayoutProfileBinding binding_errorLayout = ErrorLayoutProfileBinding.bind(errorLayout);

      id = R.id.insuranceFragment_toolbar;
      Toolbar insuranceFragmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (insuranceFragmentToolbar == null) {
        break missingId;
      }

      id = R.id.insuranceHeader_textView;
      TextView insuranceHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (insuranceHeaderTextView == null) {
        break missingId;
      }

      id = R.id.insurancePaddingSpace1_view;
      View insurancePaddingSpace1View = ViewBindings.findChildViewById(rootView, id);
      if (insurancePaddingSpace1View == null) {
        break missingId;
      }

      // Handled the same way as errorLayout: null check on the include's view, then the nested
      // bind on that view.
      id = R.id.loadingLayout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      ReusableLoadingLayoutBinding binding_loadingLayout = ReusableLoadingLayoutBinding.bind(loadingLayout);

      // Lookups run in a fixed order, and only the first failure is reported. If both
      // primaryEmployerEdit_button and toolbarTitle_textView are absent, only
      // primaryEmployerEdit_button appears in the exception, and the second problem surfaces only
      // after the first is resolved.
      id = R.id.primaryEmployerCopay_textView;
      TextView primaryEmployerCopayTextView = ViewBindings.findChildViewById(rootView, id);
      if (primaryEmployerCopayTextView == null) {
        break missingId;
      }

      id = R.id.primaryEmployerEdit_button;
      Button primaryEmployerEditButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryEmployerEditButton == null) {
        break missingId;
      }

      id = R.id.primaryEmployerEffectiveDate_textView;
      TextView primaryEmployerEffectiveDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (primaryEmployerEffectiveDateTextView == null) {
        break missingId;
      }

      id = R.id.primaryEmployerHeader_textView;
      TextView primaryEmployerHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (primaryEmployerHeaderTextView == null) {
        break missingId;
      }

      id = R.id.primaryEmployer_linearLayout;
      LinearLayout primaryEmployerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (primaryEmployerLinearLayout == null) {
        break missingId;
      }

      id = R.id.primaryEmployerName_textView;
      TextView primaryEmployerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (primaryEmployerNameTextView == null) {
        break missingId;
      }

      id = R.id.primaryInsuranceCarrierEdit_button;
      Button primaryInsuranceCarrierEditButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryInsuranceCarrierEditButton == null) {
        break missingId;
      }

      id = R.id.primaryInsuranceCarrierGroupNumber_textView;
      TextView primaryInsuranceCarrierGroupNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (primaryInsuranceCarrierGroupNumberTextView == null) {
        break missingId;
      }

      id = R.id.primaryInsuranceCarrierInfo_textView;
      TextView primaryInsuranceCarrierInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (primaryInsuranceCarrierInfoTextView == null) {
        break missingId;
      }

      id = R.id.primaryInsuranceCarrier_linearLayout;
      LinearLayout primaryInsuranceCarrierLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (primaryInsuranceCarrierLinearLayout == null) {
        break missingId;
      }

      id = R.id.primaryInsuranceCarrierName_textView;
      TextView primaryInsuranceCarrierNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (primaryInsuranceCarrierNameTextView == null) {
        break missingId;
      }

      id = R.id.primaryInsuranceCarrierPolicyNumber_textView;
      TextView primaryInsuranceCarrierPolicyNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (primaryInsuranceCarrierPolicyNumberTextView == null) {
        break missingId;
      }

      id = R.id.primaryInsuranceCarrier_textView;
      TextView primaryInsuranceCarrierTextView = ViewBindings.findChildViewById(rootView, id);
      if (primaryInsuranceCarrierTextView == null) {
        break missingId;
      }

      id = R.id.primaryInsurance_constraintLayout;
      ConstraintLayout primaryInsuranceConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (primaryInsuranceConstraintLayout == null) {
        break missingId;
      }

      id = R.id.primaryInsuranceHeader_textView;
      TextView primaryInsuranceHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (primaryInsuranceHeaderTextView == null) {
        break missingId;
      }

      id = R.id.primaryPolicyHolderAddress_textView;
      TextView primaryPolicyHolderAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (primaryPolicyHolderAddressTextView == null) {
        break missingId;
      }

      id = R.id.primaryPolicyHolderDateOfBirth_textView;
      TextView primaryPolicyHolderDateOfBirthTextView = ViewBindings.findChildViewById(rootView, id);
      if (primaryPolicyHolderDateOfBirthTextView == null) {
        break missingId;
      }

      // The resource ID is spelled with an uppercase "Button", unlike the "_button" suffix of the
      // other IDs. Resource names are case-sensitive, so the layout's ID must match this spelling
      // exactly.
      id = R.id.primaryPolicyHolderEdit_Button;
      Button primaryPolicyHolderEditButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryPolicyHolderEditButton == null) {
        break missingId;
      }

      id = R.id.primaryPolicyHolderHeader_textView;
      TextView primaryPolicyHolderHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (primaryPolicyHolderHeaderTextView == null) {
        break missingId;
      }

      id = R.id.primaryPolicyHolder_linearLayout;
      LinearLayout primaryPolicyHolderLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (primaryPolicyHolderLinearLayout == null) {
        break missingId;
      }

      id = R.id.primaryPolicyHolderName_textView;
      TextView primaryPolicyHolderNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (primaryPolicyHolderNameTextView == null) {
        break missingId;
      }

      id = R.id.primaryPolicyHolderRelationship_textView;
      TextView primaryPolicyHolderRelationshipTextView = ViewBindings.findChildViewById(rootView, id);
      if (primaryPolicyHolderRelationshipTextView == null) {
        break missingId;
      }

      id = R.id.removeSecondaryInsurance_button;
      Button removeSecondaryInsuranceButton = ViewBindings.findChildViewById(rootView, id);
      if (removeSecondaryInsuranceButton == null) {
        break missingId;
      }

      id = R.id.secondaryEmployerCopay_textView;
      TextView secondaryEmployerCopayTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryEmployerCopayTextView == null) {
        break missingId;
      }

      id = R.id.secondaryEmployerEdit_button;
      Button secondaryEmployerEditButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryEmployerEditButton == null) {
        break missingId;
      }

      id = R.id.secondaryEmployerEffectiveDate_textView;
      TextView secondaryEmployerEffectiveDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryEmployerEffectiveDateTextView == null) {
        break missingId;
      }

      id = R.id.secondaryEmployerHeader_textView;
      TextView secondaryEmployerHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryEmployerHeaderTextView == null) {
        break missingId;
      }

      id = R.id.secondaryEmployer_linearLayout;
      LinearLayout secondaryEmployerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondaryEmployerLinearLayout == null) {
        break missingId;
      }

      id = R.id.secondaryEmployerName_textView;
      TextView secondaryEmployerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryEmployerNameTextView == null) {
        break missingId;
      }

      // Bound from R.id.secondaryInsuranceCarrier_button, which has no "Edit" in it, unlike the
      // primary carrier's R.id.primaryInsuranceCarrierEdit_button.
      id = R.id.secondaryInsuranceCarrier_button;
      Button secondaryInsuranceCarrierButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryInsuranceCarrierButton == null) {
        break missingId;
      }

      id = R.id.secondaryInsuranceCarrierGroupNumber_textView;
      TextView secondaryInsuranceCarrierGroupNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryInsuranceCarrierGroupNumberTextView == null) {
        break missingId;
      }

      id = R.id.secondaryInsuranceCarrier_linearLayout;
      LinearLayout secondaryInsuranceCarrierLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondaryInsuranceCarrierLinearLayout == null) {
        break missingId;
      }

      id = R.id.secondaryInsuranceCarrierName_textView;
      TextView secondaryInsuranceCarrierNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryInsuranceCarrierNameTextView == null) {
        break missingId;
      }

      id = R.id.secondaryInsuranceCarrierPolicyNumber_textView;
      TextView secondaryInsuranceCarrierPolicyNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryInsuranceCarrierPolicyNumberTextView == null) {
        break missingId;
      }

      id = R.id.secondaryInsuranceCarrier_textView;
      TextView secondaryInsuranceCarrierTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryInsuranceCarrierTextView == null) {
        break missingId;
      }

      id = R.id.secondaryInsurance_constraintLayout;
      ConstraintLayout secondaryInsuranceConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondaryInsuranceConstraintLayout == null) {
        break missingId;
      }

      id = R.id.secondaryInsuranceHeader_textView;
      TextView secondaryInsuranceHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryInsuranceHeaderTextView == null) {
        break missingId;
      }

      id = R.id.secondaryPolicyHolderAddress_textView;
      TextView secondaryPolicyHolderAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryPolicyHolderAddressTextView == null) {
        break missingId;
      }

      id = R.id.secondaryPolicyHolderDateOfBirth_textView;
      TextView secondaryPolicyHolderDateOfBirthTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryPolicyHolderDateOfBirthTextView == null) {
        break missingId;
      }

      id = R.id.secondaryPolicyHolderEdit_button;
      Button secondaryPolicyHolderEditButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryPolicyHolderEditButton == null) {
        break missingId;
      }

      id = R.id.secondaryPolicyHolderHeader_textView;
      TextView secondaryPolicyHolderHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryPolicyHolderHeaderTextView == null) {
        break missingId;
      }

      id = R.id.secondaryPolicyHolder_linearLayout;
      LinearLayout secondaryPolicyHolderLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondaryPolicyHolderLinearLayout == null) {
        break missingId;
      }

      id = R.id.secondaryPolicyHolderName_textView;
      TextView secondaryPolicyHolderNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryPolicyHolderNameTextView == null) {
        break missingId;
      }

      id = R.id.secondaryPolicyHolderRelationship_textView;
      TextView secondaryPolicyHolderRelationshipTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryPolicyHolderRelationshipTextView == null) {
        break missingId;
      }

      // Resolved from the root like the rest, so a toolbar title placed inside the toolbar or
      // elsewhere satisfies the lookup equally.
      id = R.id.toolbarTitle_textView;
      TextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      id = R.id.updateError_imageView;
      ImageView updateErrorImageView = ViewBindings.findChildViewById(rootView, id);
      if (updateErrorImageView == null) {
        break missingId;
      }

      id = R.id.updatePendingInfo_cardView;
      CardView updatePendingInfoCardView = ViewBindings.findChildViewById(rootView, id);
      if (updatePendingInfoCardView == null) {
        break missingId;
      }

      id = R.id.updatePendingInfoContent_constraintLayout;
      ConstraintLayout updatePendingInfoContentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (updatePendingInfoContentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.updatePendingInfo_imageView;
      ImageView updatePendingInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (updatePendingInfoImageView == null) {
        break missingId;
      }

      // The last required lookup. Reaching the return below means every ID in the sequence was
      // found under rootView.
      id = R.id.updatePendingInfo_textView;
      TextView updatePendingInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (updatePendingInfoTextView == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only here, after every lookup has
      // succeeded. A tree with all children present but a different root class fails with
      // ClassCastException, not the missing-view exception. Arguments must stay in the
      // constructor's parameter order.
      return new FragmentInsuranceBinding((ConstraintLayout) rootView, addInformationButton,
          addSecondaryInsuranceConstraintLayout, addSecondaryInsuranceInfoTextView,
          contentConstraintLayout, binding_errorLayout, insuranceFragmentToolbar,
          insuranceHeaderTextView, insurancePaddingSpace1View, binding_loadingLayout,
          primaryEmployerCopayTextView, primaryEmployerEditButton,
          primaryEmployerEffectiveDateTextView, primaryEmployerHeaderTextView,
          primaryEmployerLinearLayout, primaryEmployerNameTextView,
          primaryInsuranceCarrierEditButton, primaryInsuranceCarrierGroupNumberTextView,
          primaryInsuranceCarrierInfoTextView, primaryInsuranceCarrierLinearLayout,
          primaryInsuranceCarrierNameTextView, primaryInsuranceCarrierPolicyNumberTextView,
          primaryInsuranceCarrierTextView, primaryInsuranceConstraintLayout,
          primaryInsuranceHeaderTextView, primaryPolicyHolderAddressTextView,
          primaryPolicyHolderDateOfBirthTextView, primaryPolicyHolderEditButton,
          primaryPolicyHolderHeaderTextView, primaryPolicyHolderLinearLayout,
          primaryPolicyHolderNameTextView, primaryPolicyHolderRelationshipTextView,
          removeSecondaryInsuranceButton, secondaryEmployerCopayTextView,
          secondaryEmployerEditButton, secondaryEmployerEffectiveDateTextView,
          secondaryEmployerHeaderTextView, secondaryEmployerLinearLayout,
          secondaryEmployerNameTextView, secondaryInsuranceCarrierButton,
          secondaryInsuranceCarrierGroupNumberTextView, secondaryInsuranceCarrierLinearLayout,
          secondaryInsuranceCarrierNameTextView, secondaryInsuranceCarrierPolicyNumberTextView,
          secondaryInsuranceCarrierTextView, secondaryInsuranceConstraintLayout,
          secondaryInsuranceHeaderTextView, secondaryPolicyHolderAddressTextView,
          secondaryPolicyHolderDateOfBirthTextView, secondaryPolicyHolderEditButton,
          secondaryPolicyHolderHeaderTextView, secondaryPolicyHolderLinearLayout,
          secondaryPolicyHolderNameTextView, secondaryPolicyHolderRelationshipTextView,
          toolbarTitleTextView, updateErrorImageView, updatePendingInfoCardView,
          updatePendingInfoContentConstraintLayout, updatePendingInfoImageView,
          updatePendingInfoTextView);
    }
    // Reached only through a break, so id holds the ID of the first lookup that returned null.
    // getResourceName turns that integer into a readable name of the form package:id/entry, such
    // as one ending in id/content_constraintLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message names the resource. It propagates unchanged
    // out of both inflate overloads, so every entry point reports a missing view the same way.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
