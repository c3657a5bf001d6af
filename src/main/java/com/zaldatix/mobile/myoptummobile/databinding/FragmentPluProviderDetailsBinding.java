/*
 * Holds typed references to the views of the fragment_plu_provider_details layout, whose root is a
 * ConstraintLayout. Both inflate methods end in bind, which can also be called directly on a root
 * inflated elsewhere. bind looks up every required child by id in a fixed order and hands them to
 * the private constructor, so an instance exists only when all of them were found. The view under
 * R.id.error_layout is not stored as a view: it is wrapped in its own ErrorLayoutBinding, which
 * callers use to reach the error views. The first lookup that fails ends the call with a
 * NullPointerException naming that view's resource.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentPluProviderDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageView directionIcon;

  @NonNull
  public final ConstraintLayout directionLayout;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerSubtitleOne;

  @NonNull
  public final View dividerSubtitleThree;

  @NonNull
  public final View dividerSubtitleTwo;

  @NonNull
  public final View dividerTop;

  /**
   * The binding of the child found under R.id.error_layout, built by ErrorLayoutBinding.bind,
   * rather than the child view itself; reach the error views through this object's own fields.
   */
  @NonNull
  public final ErrorLayoutBinding errorLayout;

  @NonNull
  public final ImageView faxMessageIcon;

  @NonNull
  public final ConstraintLayout faxMessageLayout;

  @NonNull
  public final TextView faxMessageText;

  @NonNull
  public final ConstraintLayout itemDetailsView;

  @NonNull
  public final ProgressBar loadingContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView newPatient;

  /**
   * Bound from the id noProviderDetails_text; the underscore does not appear in the field name, so
   * a search of the layout must use the id form.
   */
  @NonNull
  public final TextView noProviderDetailsText;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final TextView phoneNumber;

  /**
   * Bound from the id pluItemDetails_ToolbarText, which differs from this field name in its
   * underscore.
   */
  @NonNull
  public final TextView pluItemDetailsToolbarText;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView specialty;

  @NonNull
  public final ConstraintLayout subDetailsOne;

  @NonNull
  public final TextView subDetailsOneText;

  @NonNull
  public final ConstraintLayout subDetailsThree;

  @NonNull
  public final TextView subDetailsThreeText;

  @NonNull
  public final ConstraintLayout subDetailsTwo;

  @NonNull
  public final TextView subDetailsTwoText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only from bind after every lookup succeeded, so each field is non-null; the references
   * are stored as given, and errorLayout arrives already wrapped as a binding.
   */
  private FragmentPluProviderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressText, @NonNull ImageView directionIcon,
      @NonNull ConstraintLayout directionLayout, @NonNull TextView distanceText,
      @NonNull View divider, @NonNull View dividerSubtitleOne, @NonNull View dividerSubtitleThree,
      @NonNull View dividerSubtitleTwo, @NonNull View dividerTop, @NonNull ErrorLayoutBinding errorLayout,
      @NonNull ImageView faxMessageIcon, @NonNull ConstraintLayout faxMessageLayout,
      @NonNull TextView faxMessageText, @NonNull ConstraintLayout itemDetailsView,
      @NonNull ProgressBar loadingContainer, @NonNull TextView name, @NonNull TextView newPatient,
      @NonNull TextView noProviderDetailsText, @NonNull ImageView phoneIcon,
      @NonNull ConstraintLayout phoneLayout, @NonNull TextView phoneNumber,
      @NonNull TextView pluItemDetailsToolbarText, @NonNull ImageView shareIcon,
      @NonNull ConstraintLayout shareLayout, @NonNull TextView shareText,
      @NonNull TextView specialty, @NonNull ConstraintLayout subDetailsOne,
      @NonNull TextView subDetailsOneText, @NonNull ConstraintLayout subDetailsThree,
      @NonNull TextView subDetailsThreeText, @NonNull ConstraintLayout subDetailsTwo,
      @NonNull TextView subDetailsTwoText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.directionIcon = directionIcon;
    this.directionLayout = directionLayout;
    this.distanceText = distanceText;
    this.divider = divider;
    this.dividerSubtitleOne = dividerSubtitleOne;
    this.dividerSubtitleThree = dividerSubtitleThree;
    this.dividerSubtitleTwo = dividerSubtitleTwo;
    this.dividerTop = dividerTop;
    this.errorLayout = errorLayout;
    this.faxMessageIcon = faxMessageIcon;
    this.faxMessageLayout = faxMessageLayout;
    this.faxMessageText = faxMessageText;
    this.itemDetailsView = itemDetailsView;
    this.loadingContainer = loadingContainer;
    this.name = name;
    this.newPatient = newPatient;
    this.noProviderDetailsText = noProviderDetailsText;
    this.phoneIcon = phoneIcon;
    this.phoneLayout = phoneLayout;
    this.phoneNumber = phoneNumber;
    this.pluItemDetailsToolbarText = pluItemDetailsToolbarText;
    this.shareIcon = shareIcon;
    this.shareLayout = shareLayout;
    this.shareText = shareText;
    this.specialty = specialty;
    this.subDetailsOne = subDetailsOne;
    this.subDetailsOneText = subDetailsOneText;
    this.subDetailsThree = subDetailsThree;
    this.subDetailsThreeText = subDetailsThreeText;
    this.subDetailsTwo = subDetailsTwo;
    this.subDetailsTwoText = subDetailsTwoText;
    this.toolbar = toolbar;
  }

  /**
   * Returns the ConstraintLayout root, the view that a caller places on screen or returns from a
   * fragment's view creation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPluProviderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPluProviderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive the root's layout params; attachToRoot
    // stays false and attaching happens below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_plu_provider_details, parent, false);
    if (attachToParent) {
      // Adding the view before bind means the hierarchy is already attached when the lookups run;
      // the lookups themselves search only below this root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPluProviderDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // id always holds the id of the lookup in progress, so a break out of this block leaves it
    // naming the first missing view in the order below; for example, if addressText, directionIcon
    // and directionLayout are found but distanceText is absent, id is left at R.id.distanceText
    // and no later views are searched.
    missingId: {
      id = R.id.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.directionIcon;
      ImageView directionIcon = ViewBindings.findChildViewById(rootView, id);
      if (directionIcon == null) {
        break missingId;
      }

      id = R.id.directionLayout;
      ConstraintLayout directionLayout = ViewBindings.findChildViewById(rootView, id);
      if (directionLayout == null) {
        break missingId;
      }

      id = R.id.distanceText;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerSubtitleOne;
      View dividerSubtitleOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerSubtitleOne == null) {
        break missingId;
      }

      id = R.id.dividerSubtitleThree;
      View dividerSubtitleThree = ViewBindings.findChildViewById(rootView, id);
      if (dividerSubtitleThree == null) {
        break missingId;
      }

      id = R.id.dividerSubtitleTwo;
      View dividerSubtitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerSubtitleTwo == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      // The included layout is first found as a plain View so that its absence is reported like
      // any other missing id through missingId.
      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Runs in the middle of the sequence, before faxMessageIcon is looked up; anything
      // ErrorLayoutBinding.bind throws is not caught here and leaves this method instead of going
      // through missingId.
      ErrorLayoutBinding binding_errorLayout = ErrorLayoutBinding.bind(errorLayout);

      id = R.id.faxMessageIcon;
      ImageView faxMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (faxMessageIcon == null) {
        break missingId;
      }

      id = R.id.faxMessageLayout;
      ConstraintLayout faxMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (faxMessageLayout == null) {
        break missingId;
      }

      id = R.id.faxMessageText;
      TextView faxMessageText = ViewBindings.findChildViewById(rootView, id);
      if (faxMessageText == null) {
        break missingId;
      }

      id = R.id.itemDetailsView;
      ConstraintLayout itemDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailsView == null) {
        break missingId;
      }

      // The field has the ProgressBar type, so the view under this id must be a ProgressBar or the
      // assignment fails with ClassCastException.
      id = R.id.loadingContainer;
      ProgressBar loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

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

      // This id and pluItemDetails_ToolbarText below keep their underscores, while the local
      // variables and fields use camel case.
      id = R.id.noProviderDetails_text;
      TextView noProviderDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (noProviderDetailsText == null) {
        break missingId;
      }

      id = R.id.phoneIcon;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      ConstraintLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.pluItemDetails_ToolbarText;
      TextView pluItemDetailsToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (pluItemDetailsToolbarText == null) {
        break missingId;
      }

      id = R.id.shareIcon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      ConstraintLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.shareText;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.specialty;
      TextView specialty = ViewBindings.findChildViewById(rootView, id);
      if (specialty == null) {
        break missingId;
      }

      id = R.id.subDetailsOne;
      ConstraintLayout subDetailsOne = ViewBindings.findChildViewById(rootView, id);
      if (subDetailsOne == null) {
        break missingId;
      }

      id = R.id.subDetailsOneText;
      TextView subDetailsOneText = ViewBindings.findChildViewById(rootView, id);
      if (subDetailsOneText == null) {
        break missingId;
      }

      id = R.id.subDetailsThree;
      ConstraintLayout subDetailsThree = ViewBindings.findChildViewById(rootView, id);
      if (subDetailsThree == null) {
        break missingId;
      }

      id = R.id.subDetailsThreeText;
      TextView subDetailsThreeText = ViewBindings.findChildViewById(rootView, id);
      if (subDetailsThreeText == null) {
        break missingId;
      }

      id = R.id.subDetailsTwo;
      ConstraintLayout subDetailsTwo = ViewBindings.findChildViewById(rootView, id);
      if (subDetailsTwo == null) {
        break missingId;
      }

      id = R.id.subDetailsTwoText;
      TextView subDetailsTwoText = ViewBindings.findChildViewById(rootView, id);
      if (subDetailsTwoText == null) {
        break missingId;
      }

      // The last lookup; only when the toolbar is also found does control fall through to the
      // constructor call below.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout, or it throws
      // ClassCastException; binding_errorLayout is passed in place of the raw error view.
      return new FragmentPluProviderDetailsBinding((ConstraintLayout) rootView, addressText,
          directionIcon, directionLayout, distanceText, divider, dividerSubtitleOne,
          dividerSubtitleThree, dividerSubtitleTwo, dividerTop, binding_errorLayout, faxMessageIcon,
          faxMessageLayout, faxMessageText, itemDetailsView, loadingContainer, name, newPatient,
          noProviderDetailsText, phoneIcon, phoneLayout, phoneNumber, pluItemDetailsToolbarText,
          shareIcon, shareLayout, shareText, specialty, subDetailsOne, subDetailsOneText,
          subDetailsThree, subDetailsThreeText, subDetailsTwo, subDetailsTwoText, toolbar);
    }
    // getResourceName turns the numeric id left by the last failed lookup into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
