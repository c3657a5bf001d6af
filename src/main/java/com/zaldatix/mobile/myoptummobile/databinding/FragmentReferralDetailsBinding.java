/*
 * Collects typed references to the views of the referral details layout so callers do not have to
 * look up ids again. `inflate` builds the view tree from `R.layout.fragment_referral_details`,
 * optionally adds it to a parent, and passes the root to `bind`. `bind` searches for each required
 * id in a fixed order and stops at the first one it cannot find. If every view is present, it
 * passes them all to the private constructor; otherwise it throws an exception naming the id that
 * was missing. Two included layouts are wrapped in their own binding objects rather than exposed
 * as plain views.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.zaldatix.mobile.myoptummobile.R;

/**
 * Every field is final and is set only in the private constructor, so an instance always holds the
 * exact views that `bind` found, and a held binding cannot be pointed at a different view tree. To
 * bind a fresh tree, create a new instance.
 */
public final class FragmentReferralDetailsBinding implements ViewBinding {
  /**
   * Kept private and returned through `getRoot`. `bind` casts the root to `ConstraintLayout`, so
   * the layout's top element must be that class or binding fails with a `ClassCastException`.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address1TextView;

  @NonNull
  public final TextView address2TextView;

  @NonNull
  public final TextView addressHeaderTextView;

  /**
   * Only the reference is stored. Nothing in this class calls the `MapView` lifecycle methods, so
   * whoever owns the binding has to forward them for the map to render.
   */
  @NonNull
  public final MapView addressMapView;

  @NonNull
  public final ScrollView contentScrollView;

  @NonNull
  public final TextView facilityHeaderTextView;

  @NonNull
  public final TextView facilityTextView;

  @NonNull
  public final TextView getDetailsTextView;

  @NonNull
  public final TextView mailedLetterMessageTextView;

  @NonNull
  public final TextView officePhoneHeaderTextView;

  @NonNull
  public final TextView officePhoneTextView;

  @NonNull
  public final TextView providerHeaderTextView;

  /**
   * Stored as found in the layout. No adapter or layout manager is attached here, so the list
   * stays empty until the caller sets them.
   */
  @NonNull
  public final RecyclerView recyclerViewReferral;

  @NonNull
  public final Toolbar referralDetailsToolbar;

  @NonNull
  public final TextView referralIdHeaderTextView;

  @NonNull
  public final TextView referralIdTextView;

  @NonNull
  public final TextView referredFromHeaderTextView;

  @NonNull
  public final TextView referredFromTextView;

  @NonNull
  public final TextView referredToHeaderTextView;

  @NonNull
  public final TextView referredToLetterTextView;

  /**
   * Wraps an included layout in its own binding, so the included layout's children are reached
   * through this object rather than through raw view lookups on the root.
   */
  @NonNull
  public final ReusableErrorLayoutBinding reusableErrorLayout;

  @NonNull
  public final ReusableLoadingLayoutBinding reusableLoadingLayout;

  /**
   * Typed as plain `View`, so any view class can sit at this id without breaking the binding.
   */
  @NonNull
  public final View rowDivider;

  @NonNull
  public final View rowDividerDetails;

  @NonNull
  public final TextView specialistHeaderTextView;

  @NonNull
  public final TextView specialistTextView;

  @NonNull
  public final TextView specialtyHeaderTextView;

  @NonNull
  public final TextView specialtyTextView;

  @NonNull
  public final TextView statusHeaderTextView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView toolbarCloseButtonImageView;

  @NonNull
  public final TextView toolbarTitleTextView;

  @NonNull
  public final TextView validUntilHeaderTextView;

  @NonNull
  public final TextView validUntilTextView;

  @NonNull
  public final TextView viewLetterTextView;

  /**
   * Private, so callers must go through `bind` or `inflate`, which guarantee that no argument is
   * null. The constructor only copies its arguments and performs no checks of its own. The
   * parameters follow the same order as the arguments in the `return` statement of `bind`, so
   * adding a view means editing the field, the parameter list and that call together.
   */
  private FragmentReferralDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address1TextView, @NonNull TextView address2TextView,
      @NonNull TextView addressHeaderTextView, @NonNull MapView addressMapView,
      @NonNull ScrollView contentScrollView, @NonNull TextView facilityHeaderTextView,
      @NonNull TextView facilityTextView, @NonNull TextView getDetailsTextView,
      @NonNull TextView mailedLetterMessageTextView, @NonNull TextView officePhoneHeaderTextView,
      @NonNull TextView officePhoneTextView, @NonNull TextView providerHeaderTextView,
      @NonNull RecyclerView recyclerViewReferral, @NonNull Toolbar referralDetailsToolbar,
      @NonNull TextView referralIdHeaderTextView, @NonNull TextView referralIdTextView,
      @NonNull TextView referredFromHeaderTextView, @NonNull TextView referredFromTextView,
      @NonNull TextView referredToHeaderTextView, @NonNull TextView referredToLetterTextView,
      @NonNull ReusableErrorLayoutBinding reusableErrorLayout,
      @NonNull ReusableLoadingLayoutBinding reusableLoadingLayout, @NonNull View rowDivider,
      @NonNull View rowDividerDetails, @NonNull TextView specialistHeaderTextView,
      @NonNull TextView specialistTextView, @NonNull TextView specialtyHeaderTextView,
      @NonNull TextView specialtyTextView, @NonNull TextView statusHeaderTextView,
      @NonNull TextView statusTextView, @NonNull TextView titleTextView,
      @NonNull ImageView toolbarCloseButtonImageView, @NonNull TextView toolbarTitleTextView,
      @NonNull TextView validUntilHeaderTextView, @NonNull TextView validUntilTextView,
      @NonNull TextView viewLetterTextView) {
    this.rootView = rootView;
    this.address1TextView = address1TextView;
    this.address2TextView = address2TextView;
    this.addressHeaderTextView = addressHeaderTextView;
    this.addressMapView = addressMapView;
    this.contentScrollView = contentScrollView;
    this.facilityHeaderTextView = facilityHeaderTextView;
    this.facilityTextView = facilityTextView;
    this.getDetailsTextView = getDetailsTextView;
    this.mailedLetterMessageTextView = mailedLetterMessageTextView;
    this.officePhoneHeaderTextView = officePhoneHeaderTextView;
    this.officePhoneTextView = officePhoneTextView;
    this.providerHeaderTextView = providerHeaderTextView;
    this.recyclerViewReferral = recyclerViewReferral;
    this.referralDetailsToolbar = referralDetailsToolbar;
    this.referralIdHeaderTextView = referralIdHeaderTextView;
    this.referralIdTextView = referralIdTextView;
    this.referredFromHeaderTextView = referredFromHeaderTextView;
    this.referredFromTextView = referredFromTextView;
    this.referredToHeaderTextView = referredToHeaderTextView;
    this.referredToLetterTextView = referredToLetterTextView;
    this.reusableErrorLayout = reusableErrorLayout;
    this.reusableLoadingLayout = reusableLoadingLayout;
    this.rowDivider = rowDivider;
    this.rowDividerDetails = rowDividerDetails;
    this.specialistHeaderTextView = specialistHeaderTextView;
    this.specialistTextView = specialistTextView;
    this.specialtyHeaderTextView = specialtyHeaderTextView;
    this.specialtyTextView = specialtyTextView;
    this.statusHeaderTextView = statusHeaderTextView;
    this.statusTextView = statusTextView;
    this.titleTextView = titleTextView;
    this.toolbarCloseButtonImageView = toolbarCloseButtonImageView;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.validUntilHeaderTextView = validUntilHeaderTextView;
    this.validUntilTextView = validUntilTextView;
    this.viewLetterTextView = viewLetterTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same `ConstraintLayout` that was passed to `bind`. A caller setting up a screen
    // would typically use this root as the content view.
    return rootView;
  }

  @NonNull
  public static FragmentReferralDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's own layout width and height attributes have no parent to be
    // resolved against when the tree is built.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach. With true,
    // `LayoutInflater` returns the parent rather than the layout root, and `bind` would then
    // search and cast the wrong view. The parent is still passed so that the root gets layout
    // params that fit it.
    View root = inflater.inflate(R.layout.fragment_referral_details, parent, false);
    // Calling with `attachToParent` true and a null parent reaches `parent.addView` on null and
    // throws `NullPointerException` before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * `rootView` must be the root of this layout. `ViewBindings.findChildViewById` searches the
   * root's children for each id. A view missing for any reason, such as a layout variant that
   * leaves it out, makes the whole call fail rather than produce a partly filled binding.
   */
  @NonNull
  public static FragmentReferralDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // This labeled block is the only exit for missing views. Each null check breaks out of it,
    // which skips the `return` and falls through to the exception below. Because checks run in
    // order, only the first missing id is reported. For example, if `address1` is found but
    // `address2` is not, `id` still holds `R.id.address2_textView` at the `break`, and the message
    // names `address2` even if later views are also absent.
    missingId: {
      id = R.id.address1_textView;
      // The lookup is generic, so the result is cast to the declared type on assignment. If the
      // layout puts a different class at this id, the call throws `ClassCastException` here
      // instead of reporting a missing view.
      TextView address1TextView = ViewBindings.findChildViewById(rootView, id);
      if (address1TextView == null) {
        break missingId;
      }

      id = R.id.address2_textView;
      TextView address2TextView = ViewBindings.findChildViewById(rootView, id);
      if (address2TextView == null) {
        break missingId;
      }

      id = R.id.addressHeader_textView;
      TextView addressHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressHeaderTextView == null) {
        break missingId;
      }

      id = R.id.address_mapView;
      MapView addressMapView = ViewBindings.findChildViewById(rootView, id);
      if (addressMapView == null) {
        break missingId;
      }

      id = R.id.content_scrollView;
      ScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.facilityHeader_textView;
      TextView facilityHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (facilityHeaderTextView == null) {
        break missingId;
      }

      id = R.id.facility_textView;
      TextView facilityTextView = ViewBindings.findChildViewById(rootView, id);
      if (facilityTextView == null) {
        break missingId;
      }

      id = R.id.getDetails_textView;
      TextView getDetailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (getDetailsTextView == null) {
        break missingId;
      }

      id = R.id.mailedLetterMessage_textView;
      TextView mailedLetterMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (mailedLetterMessageTextView == null) {
        break missingId;
      }

      id = R.id.officePhoneHeader_textView;
      TextView officePhoneHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (officePhoneHeaderTextView == null) {
        break missingId;
      }

      id = R.id.officePhone_textView;
      TextView officePhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (officePhoneTextView == null) {
        break missingId;
      }

      id = R.id.providerHeader_textView;
      TextView providerHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (providerHeaderTextView == null) {
        break missingId;
      }

      id = R.id.recycler_view_referral;
      RecyclerView recyclerViewReferral = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewReferral == null) {
        break missingId;
      }

      id = R.id.referralDetails_toolbar;
      // This is the `androidx.appcompat` `Toolbar`, not `android.widget.Toolbar`, so the layout
      // must use the AppCompat class for the cast on assignment to succeed.
      Toolbar referralDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (referralDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.referralIdHeader_textView;
      TextView referralIdHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (referralIdHeaderTextView == null) {
        break missingId;
      }

      id = R.id.referralId_textView;
      TextView referralIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (referralIdTextView == null) {
        break missingId;
      }

      id = R.id.referredFromHeader_textView;
      TextView referredFromHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (referredFromHeaderTextView == null) {
        break missingId;
      }

      id = R.id.referredFrom_textView;
      TextView referredFromTextView = ViewBindings.findChildViewById(rootView, id);
      if (referredFromTextView == null) {
        break missingId;
      }

      id = R.id.referredToHeader_textView;
      TextView referredToHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (referredToHeaderTextView == null) {
        break missingId;
      }

      id = R.id.referred_to_letter_textView;
      TextView referredToLetterTextView = ViewBindings.findChildViewById(rootView, id);
      if (referredToLetterTextView == null) {
        break missingId;
      }

      id = R.id.reusable_error_layout;
      // The included layout is first found as a plain view, and only then wrapped. A missing
      // include therefore takes the same `break` path as any other view, before the nested `bind`
      // is ever called.
      View reusableErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (reusableErrorLayout == null) {
        break missingId;
      }
      // The nested `bind` checks the included layout's own children and may throw its own
      // exception for an id inside that layout. That exception escapes directly and bypasses this
      // method's `missingId` block.
      ReusableErrorLayoutBinding binding_reusableErrorLayout = ReusableErrorLayoutBinding.bind(reusableErrorLayout);

      id = R.id.reusable_loading_layout;
      View reusableLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (reusableLoadingLayout == null) {
        break missingId;
      }
      // Same two-step pattern as the error layout: look up the include, then bind its children
      // through `ReusableLoadingLayoutBinding`.
      ReusableLoadingLayoutBinding binding_reusableLoadingLayout = ReusableLoadingLayoutBinding.bind(reusableLoadingLayout);

      id = R.id.row_divider;
      // Typed as `View`, so no class check applies here; only the presence of the id is required.
      View rowDivider = ViewBindings.findChildViewById(rootView, id);
      if (rowDivider == null) {
        break missingId;
      }

      id = R.id.row_divider_details;
      View rowDividerDetails = ViewBindings.findChildViewById(rootView, id);
      if (rowDividerDetails == null) {
        break missingId;
      }

      id = R.id.specialistHeader_textView;
      TextView specialistHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (specialistHeaderTextView == null) {
        break missingId;
      }

      id = R.id.specialist_textView;
      TextView specialistTextView = ViewBindings.findChildViewById(rootView, id);
      if (specialistTextView == null) {
        break missingId;
      }

      id = R.id.specialtyHeader_textView;
      TextView specialtyHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (specialtyHeaderTextView == null) {
        break missingId;
      }

      id = R.id.specialty_textView;
      TextView specialtyTextView = ViewBindings.findChildViewById(rootView, id);
      if (specialtyTextView == null) {
        break missingId;
      }

      id = R.id.statusHeader_textView;
      TextView statusHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusHeaderTextView == null) {
        break missingId;
      }

      id = R.id.status_textView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.title_textView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbarCloseButton_ImageView;
      ImageView toolbarCloseButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCloseButtonImageView == null) {
        break missingId;
      }

      id = R.id.toolbarTitle_textView;
      TextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      id = R.id.validUntilHeader_textView;
      TextView validUntilHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (validUntilHeaderTextView == null) {
        break missingId;
      }

      id = R.id.validUntil_textView;
      TextView validUntilTextView = ViewBindings.findChildViewById(rootView, id);
      if (validUntilTextView == null) {
        break missingId;
      }

      id = R.id.viewLetter_textView;
      TextView viewLetterTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewLetterTextView == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast of `rootView` is where a
      // root that is not a `ConstraintLayout` would fail, after all the children have already been
      // found.
      return new FragmentReferralDetailsBinding((ConstraintLayout) rootView, address1TextView,
          address2TextView, addressHeaderTextView, addressMapView, contentScrollView,
          facilityHeaderTextView, facilityTextView, getDetailsTextView, mailedLetterMessageTextView,
          officePhoneHeaderTextView, officePhoneTextView, providerHeaderTextView,
          recyclerViewReferral, referralDetailsToolbar, referralIdHeaderTextView, referralIdTextView,
          referredFromHeaderTextView, referredFromTextView, referredToHeaderTextView,
          referredToLetterTextView, binding_reusableErrorLayout, binding_reusableLoadingLayout,
          rowDivider, rowDividerDetails, specialistHeaderTextView, specialistTextView,
          specialtyHeaderTextView, specialtyTextView, statusHeaderTextView, statusTextView,
          titleTextView, toolbarCloseButtonImageView, toolbarTitleTextView,
          validUntilHeaderTextView, validUntilTextView, viewLetterTextView);
    }
    // Converts the failing numeric id back into its full resource name, in the form
    // `package:id/entry`, so the message is readable. This call throws
    // `Resources.NotFoundException` if the id is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a `NullPointerException` carrying the resource name, so a layout that no longer
    // matches this binding fails at bind time instead of later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
