/*
 * Wraps the view tree of the care rescheduling confirmation layout in one object with a typed,
 * non-null reference to each of its 17 required child views. Four of those views are included
 * sub-layouts, and each is held as its own binding object. Callers either inflate the layout
 * through inflate, which always ends in bind, or pass an existing tree to bind directly. bind
 * looks up every id under the root in a fixed order and passes the results to the private
 * constructor, so no instance exists with a field unset. If an id is missing, nothing is built and
 * a NullPointerException names the first missing resource.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentCareReschedulingConfirmationAppointmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appointmentDetailsConstraintLayout;

  @NonNull
  public final TextView appointmentDetailsLabelTextView;

  @NonNull
  public final TextView appointmentDetailsTimeTextView;

  @NonNull
  public final TextView appointmentDetailsValueTextView;

  @NonNull
  public final TextView careReschedulingConfirmationHeader;

  @NonNull
  public final Button careSchedulingConfirmDownload;

  @NonNull
  public final ScrollView careSchedulingConfirmationScroll;

  /**
   * This field and the next two, plus visitPreparationLayout, hold binding objects for included
   * layouts rather than views, so the included children are reached through those bindings.
   */
  @NonNull
  public final ContactInformationLayoutBinding contactInformationLayout;

  @NonNull
  public final ReusableErrorLayoutBinding errorLayout;

  @NonNull
  public final ReusableLoadingLayoutBinding loadingLayout;

  @NonNull
  public final ConstraintLayout providerDetailsConstraintLayout;

  @NonNull
  public final TextView providerDetailsLabelTextView;

  @NonNull
  public final TextView providerDetailsPhoneNumberTextView;

  @NonNull
  public final TextView providerDetailsValueTextView;

  @NonNull
  public final TextView toolbarTitleTextView;

  @NonNull
  public final Toolbar topToolbar;

  @NonNull
  public final VisitPreparationLayoutBinding visitPreparationLayout;

  /**
   * Private, so instances come only from bind, and bind calls this only after every lookup has
   * returned a non-null view.
   */
  private FragmentCareReschedulingConfirmationAppointmentBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appointmentDetailsConstraintLayout,
      @NonNull TextView appointmentDetailsLabelTextView,
      @NonNull TextView appointmentDetailsTimeTextView,
      @NonNull TextView appointmentDetailsValueTextView,
      @NonNull TextView careReschedulingConfirmationHeader,
      @NonNull Button careSchedulingConfirmDownload,
      @NonNull ScrollView careSchedulingConfirmationScroll,
      @NonNull ContactInformationLayoutBinding contactInformationLayout,
      @NonNull ReusableErrorLayoutBinding errorLayout,
      @NonNull ReusableLoadingLayoutBinding loadingLayout,
      @NonNull ConstraintLayout providerDetailsConstraintLayout,
      @NonNull TextView providerDetailsLabelTextView,
      @NonNull TextView providerDetailsPhoneNumberTextView,
      @NonNull TextView providerDetailsValueTextView, @NonNull TextView toolbarTitleTextView,
      @NonNull Toolbar topToolbar, @NonNull VisitPreparationLayoutBinding visitPreparationLayout) {
    this.rootView = rootView;
    this.appointmentDetailsConstraintLayout = appointmentDetailsConstraintLayout;
    this.appointmentDetailsLabelTextView = appointmentDetailsLabelTextView;
    this.appointmentDetailsTimeTextView = appointmentDetailsTimeTextView;
    this.appointmentDetailsValueTextView = appointmentDetailsValueTextView;
    this.careReschedulingConfirmationHeader = careReschedulingConfirmationHeader;
    this.careSchedulingConfirmDownload = careSchedulingConfirmDownload;
    this.careSchedulingConfirmationScroll = careSchedulingConfirmationScroll;
    this.contactInformationLayout = contactInformationLayout;
    this.errorLayout = errorLayout;
    this.loadingLayout = loadingLayout;
    this.providerDetailsConstraintLayout = providerDetailsConstraintLayout;
    this.providerDetailsLabelTextView = providerDetailsLabelTextView;
    this.providerDetailsPhoneNumberTextView = providerDetailsPhoneNumberTextView;
    this.providerDetailsValueTextView = providerDetailsValueTextView;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.topToolbar = topToolbar;
    this.visitPreparationLayout = visitPreparationLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root handed to bind; after inflate this is the newly inflated layout root, never
    // the parent passed in.
    return rootView;
  }

  @NonNull
  public static FragmentCareReschedulingConfirmationAppointmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflater has no parent to build layout params from,
    // so the root's own layout_ attributes are not applied until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCareReschedulingConfirmationAppointmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so the result is the
    // layout's own root; the parent is passed only so the inflater can create matching
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_care_rescheduling_confirmation_appointment, parent, false);
    // Attaching needs a non-null parent; calling with true and a null parent fails with a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so inflated trees get the same required-view checks as trees
    // bound directly.
    return bind(root);
  }

  @NonNull
  public static FragmentCareReschedulingConfirmationAppointmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The block is left only through a break after a failed lookup; on success the method returns
    // from inside it, so code after the block runs only on failure.
    missingId: {
      // id is set before each lookup so that it still names the view being searched for when a
      // break happens; for example, if only the header is missing, the first four lookups succeed
      // and id holds R.id.care_rescheduling_confirmation_header at the break.
      id = R.id.appointmentDetails_constraintLayout;
      // findChildViewById searches the descendants of rootView and returns null when nothing has
      // the id; a view with the id but of another type fails the cast on assignment with a
      // ClassCastException instead of reaching the break.
      ConstraintLayout appointmentDetailsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDetailsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.appointmentDetailsLabel_textView;
      TextView appointmentDetailsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDetailsLabelTextView == null) {
        break missingId;
      }

      id = R.id.appointmentDetailsTime_textView;
      TextView appointmentDetailsTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDetailsTimeTextView == null) {
        break missingId;
      }

      id = R.id.appointmentDetailsValue_textView;
      TextView appointmentDetailsValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDetailsValueTextView == null) {
        break missingId;
      }

      id = R.id.care_rescheduling_confirmation_header;
      TextView careReschedulingConfirmationHeader = ViewBindings.findChildViewById(rootView, id);
      if (careReschedulingConfirmationHeader == null) {
        break missingId;
      }

      id = R.id.care_scheduling_confirm_download;
      Button careSchedulingConfirmDownload = ViewBindings.findChildViewById(rootView, id);
      if (careSchedulingConfirmDownload == null) {
        break missingId;
      }

      id = R.id.care_scheduling_confirmation_scroll;
      ScrollView careSchedulingConfirmationScroll = ViewBindings.findChildViewById(rootView, id);
      if (careSchedulingConfirmationScroll == null) {
        break missingId;
      }

      id = R.id.contact_information_layout;
      // Included layouts are fetched as plain View because only their root is needed here; the
      // typed binding is built from it just below.
      View contactInformationLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactInformationLayout == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested bind never receives null; any
      // exception it throws propagates out of this method unchanged.
      ContactInformationLayoutBinding binding_contactInformationLayout = ContactInformationLayoutBinding.bind(contactInformationLayout);

      id = R.id.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      ReusableErrorLayoutBinding binding_errorLayout = ReusableErrorLayoutBinding.bind(errorLayout);

      id = R.id.loadingLayout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      ReusableLoadingLayoutBinding binding_loadingLayout = ReusableLoadingLayoutBinding.bind(loadingLayout);

      id = R.id.providerDetails_constraintLayout;
      ConstraintLayout providerDetailsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (providerDetailsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.providerDetailsLabel_textView;
      TextView providerDetailsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (providerDetailsLabelTextView == null) {
        break missingId;
      }

      id = R.id.providerDetailsPhoneNumber_textView;
      TextView providerDetailsPhoneNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (providerDetailsPhoneNumberTextView == null) {
        break missingId;
      }

      id = R.id.providerDetailsValue_textView;
      TextView providerDetailsValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (providerDetailsValueTextView == null) {
        break missingId;
      }

      id = R.id.toolbarTitle_textView;
      TextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      id = R.id.top_toolbar;
      Toolbar topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      id = R.id.visit_preparation_layout;
      View visitPreparationLayout = ViewBindings.findChildViewById(rootView, id);
      if (visitPreparationLayout == null) {
        break missingId;
      }
      VisitPreparationLayoutBinding binding_visitPreparationLayout = VisitPreparationLayoutBinding.bind(visitPreparationLayout);

      // The root itself must be a ConstraintLayout; otherwise this cast throws a
      // ClassCastException even when every child was found.
      return new FragmentCareReschedulingConfirmationAppointmentBinding((ConstraintLayout) rootView,
          appointmentDetailsConstraintLayout, appointmentDetailsLabelTextView,
          appointmentDetailsTimeTextView, appointmentDetailsValueTextView,
          careReschedulingConfirmationHeader, careSchedulingConfirmDownload,
          careSchedulingConfirmationScroll, binding_contactInformationLayout, binding_errorLayout,
          binding_loadingLayout, providerDetailsConstraintLayout, providerDetailsLabelTextView,
          providerDetailsPhoneNumberTextView, providerDetailsValueTextView, toolbarTitleTextView,
          topToolbar, binding_visitPreparationLayout);
    }
    // Converts the numeric id into its full resource name, of the form package:id/entry, so the
    // message shows a readable name such as the errorLayout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying that name, and bind returns no
    // binding in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
