/*
 * Binds the fragment_upcoming_appointment_details layout to typed fields. These are several
 * TextViews, a divider View, a ScrollView, an appcompat Toolbar, and five included sub-layouts for
 * buttons, contact information, provider location, loading and visit preparation. inflate creates
 * the tree and passes its root to bind. bind then walks twelve required ids in a fixed order,
 * storing plain views directly and wrapping each included root in its own binding class. The
 * result is one object holding every part, or a NullPointerException naming the first id that was
 * not found.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentUpcomingAppointmentDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Five fields here hold nested bindings rather than views: appointmentDetailsButtonsLayout,
   * contactInformationLayout, providerLocationLayout, reusableLoadingLayout and
   * visitPreparationLayout. Their children are reached through those objects.
   */
  @NonNull
  public final AppointmentDetailsButtonsLayoutBinding appointmentDetailsButtonsLayout;

  /**
   * Looked up as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View appointmentDetailsDivider;

  @NonNull
  public final TextView appointmentTimeAndProvider;

  @NonNull
  public final TextView appointmentVisitType;

  @NonNull
  public final TextView appointmentsHeading;

  @NonNull
  public final ContactInformationLayoutBinding contactInformationLayout;

  @NonNull
  public final TextView dateOfAppointment;

  @NonNull
  public final ProviderLocationLayoutBinding providerLocationLayout;

  @NonNull
  public final ReusableLoadingLayoutBinding reusableLoadingLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final VisitPreparationLayoutBinding visitPreparationLayout;

  /**
   * Only bind calls this, once all twelve children are found and the five included layouts are
   * wrapped.
   */
  private FragmentUpcomingAppointmentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppointmentDetailsButtonsLayoutBinding appointmentDetailsButtonsLayout,
      @NonNull View appointmentDetailsDivider, @NonNull TextView appointmentTimeAndProvider,
      @NonNull TextView appointmentVisitType, @NonNull TextView appointmentsHeading,
      @NonNull ContactInformationLayoutBinding contactInformationLayout,
      @NonNull TextView dateOfAppointment,
      @NonNull ProviderLocationLayoutBinding providerLocationLayout,
      @NonNull ReusableLoadingLayoutBinding reusableLoadingLayout, @NonNull ScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull VisitPreparationLayoutBinding visitPreparationLayout) {
    this.rootView = rootView;
    this.appointmentDetailsButtonsLayout = appointmentDetailsButtonsLayout;
    this.appointmentDetailsDivider = appointmentDetailsDivider;
    this.appointmentTimeAndProvider = appointmentTimeAndProvider;
    this.appointmentVisitType = appointmentVisitType;
    this.appointmentsHeading = appointmentsHeading;
    this.contactInformationLayout = contactInformationLayout;
    this.dateOfAppointment = dateOfAppointment;
    this.providerLocationLayout = providerLocationLayout;
    this.reusableLoadingLayout = reusableLoadingLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.visitPreparationLayout = visitPreparationLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpcomingAppointmentDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpcomingAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which bind needs, while
    // the parent only lends layout params. A true attachToParent requires a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_upcoming_appointment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpcomingAppointmentDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id always holds the lookup in progress. If appointment_details_buttons_layout is present
      // but appointment_details_divider is not, the exception names appointment_details_divider
      // and the remaining ids are never searched.
      id = R.id.appointment_details_buttons_layout;
      View appointmentDetailsButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDetailsButtonsLayout == null) {
        break missingId;
      }
      // The nested bind runs right after its root is found. A failure inside the buttons layout
      // stops this method before any later lookup.
      AppointmentDetailsButtonsLayoutBinding binding_appointmentDetailsButtonsLayout = AppointmentDetailsButtonsLayoutBinding.bind(appointmentDetailsButtonsLayout);

      id = R.id.appointment_details_divider;
      View appointmentDetailsDivider = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDetailsDivider == null) {
        break missingId;
      }

      id = R.id.appointment_time_and_provider;
      TextView appointmentTimeAndProvider = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTimeAndProvider == null) {
        break missingId;
      }

      id = R.id.appointment_visit_type;
      TextView appointmentVisitType = ViewBindings.findChildViewById(rootView, id);
      if (appointmentVisitType == null) {
        break missingId;
      }

      id = R.id.appointments_heading;
      TextView appointmentsHeading = ViewBindings.findChildViewById(rootView, id);
      if (appointmentsHeading == null) {
        break missingId;
      }

      // Included layouts follow the same two steps: find the root as a plain View by id, then pass
      // it to the matching binding's bind.
      id = R.id.contact_information_layout;
      View contactInformationLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactInformationLayout == null) {
        break missingId;
      }
      ContactInformationLayoutBinding binding_contactInformationLayout = ContactInformationLayoutBinding.bind(contactInformationLayout);

      id = R.id.date_of_appointment;
      TextView dateOfAppointment = ViewBindings.findChildViewById(rootView, id);
      if (dateOfAppointment == null) {
        break missingId;
      }

      id = R.id.provider_location_layout;
      View providerLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (providerLocationLayout == null) {
        break missingId;
      }
      ProviderLocationLayoutBinding binding_providerLocationLayout = ProviderLocationLayoutBinding.bind(providerLocationLayout);

      // This layout's loading section uses the id reusable_loading_layout, while
      // fragment_thread_details uses reusableLoadingLayout. The two spellings name different ids,
      // so each layout must keep its own.
      id = R.id.reusable_loading_layout;
      View reusableLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (reusableLoadingLayout == null) {
        break missingId;
      }
      ReusableLoadingLayoutBinding binding_reusableLoadingLayout = ReusableLoadingLayoutBinding.bind(reusableLoadingLayout);

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The Toolbar type is the androidx.appcompat widget.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.visit_preparation_layout;
      // This is the last lookup. Only after its nested bind returns is the binding built.
      View visitPreparationLayout = ViewBindings.findChildViewById(rootView, id);
      if (visitPreparationLayout == null) {
        break missingId;
      }
      VisitPreparationLayoutBinding binding_visitPreparationLayout = VisitPreparationLayoutBinding.bind(visitPreparationLayout);

      // The root is cast to ConstraintLayout here, after every lookup, so a root of another type
      // throws ClassCastException rather than the missing-view error.
      return new FragmentUpcomingAppointmentDetailsBinding((ConstraintLayout) rootView,
          binding_appointmentDetailsButtonsLayout, appointmentDetailsDivider,
          appointmentTimeAndProvider, appointmentVisitType, appointmentsHeading,
          binding_contactInformationLayout, dateOfAppointment, binding_providerLocationLayout,
          binding_reusableLoadingLayout, scrollView, toolbar, binding_visitPreparationLayout);
    }
    // Reached only via break; getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
