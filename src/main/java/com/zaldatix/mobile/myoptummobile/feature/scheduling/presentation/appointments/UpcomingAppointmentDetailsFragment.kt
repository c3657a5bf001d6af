/*
 * Shows one upcoming appointment with its date, time, provider, visit type, location map, contact
 * details and preparation text, and lets the user cancel or reschedule it. onCreate builds the
 * Dagger component and gets the two view models. onViewCreated then reads the selected
 * appointment, fills the fixed views, attaches observers and only then asks
 * CareSchedulingViewModel for the patient profile and AEM content. The combined result decides
 * which sections and error text appear, and its AEM categories are matched against the visit type
 * from getVisitType. Cancelling runs cancelAppointmentV3, then a backend notification, and on
 * success closes the fragment and refreshes the upcoming list.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.appointments

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.launchDirectionsInMap
import com.zaldatix.mobile.myoptummobile.core.utils.setAsAccessibilityHeading
import com.zaldatix.mobile.myoptummobile.core.utils.dialPhoneNumber
import com.zaldatix.mobile.myoptummobile.core.utils.AppUtils
import com.zaldatix.mobile.myoptummobile.core.utils.getAdobeVisitType
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.core.utils.createAlertDialog
import com.zaldatix.mobile.myoptummobile.core.utils.createLoadingDialog
import com.zaldatix.mobile.myoptummobile.core.utils.SafeDateFormat
import com.zaldatix.mobile.myoptummobile.core.utils.link
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.model.ConfigFeature
import com.zaldatix.mobile.myoptummobile.data.model.ResponseWrapper
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.FragmentUpcomingAppointmentDetailsBinding
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.contactInformation.ContactInformationFragment
import com.zaldatix.mobile.myoptummobile.feature.more.utility.Utils
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.Appointment
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.RescheduleAppointmentDetails
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling.AEMCategory
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling.AEMProperty
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling.CancelAppointmentNotificationBody
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling.PatientProfileResponse
import com.zaldatix.mobile.myoptummobile.feature.scheduling.di.CareSchedulingComponent
import com.zaldatix.mobile.myoptummobile.feature.scheduling.di.DaggerCareSchedulingComponent
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.CareSchedulingActivity
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.CareSchedulingViewModel
import com.zaldatix.mobile.myoptummobile.presentation.App
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ToolbarFragment
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import java.time.Duration
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Locale
import javax.inject.Inject

/**
 * Implements OnMapReadyCallback so that getMapAsync in onResume delivers the map to onMapReady.
 */
class UpcomingAppointmentDetailsFragment : ToolbarFragment(), OnMapReadyCallback {

    /**
     * Filled by careSchedulingComponent.inject(this) in onCreate; supplies the feature flag check
     * and the selected delegate's relationshipId sent with the cancel, notify and refresh calls.
     */
    @Inject
    lateinit var configRepository: ConfigRepository

    /**
     * Scoped to the host activity, so it is shared with that activity and its other fragments;
     * onCreate also injects its dependencies through the component.
     */
    private val careSchedulingViewModel by activityViewModels<CareSchedulingViewModel>()
    /**
     * Set from the activity scope in onCreate; it is nullable but read with !! in the notification
     * observer and onMapReady, which run only after onCreate.
     */
    private var appointmentsViewModel: AppointmentsViewModel? = null
    /**
     * Assigned in onViewCreated before any view is filled; every later method reads it, so none of
     * them may run before that assignment.
     */
    private lateinit var appointment: Appointment
    private lateinit var careSchedulingComponent: CareSchedulingComponent
    /**
     * Set from the geocoder result in onMapReady; setMapLocation does nothing while it is null.
     */
    private var latLng: LatLng? = null
    /**
     * Kept so onStop can clear it; null until the first onMapReady.
     */
    private var map: GoogleMap? = null
    /**
     * Two-line address built in initializeDefaultViews and reused as the geocoder input, marker
     * title, link text and directions target.
     */
    private var address: String? = null
    private lateinit var binding: FragmentUpcomingAppointmentDetailsBinding

    /**
     * Must be injected before onCreate builds the AppointmentsViewModel with it.
     */
    @Inject
    lateinit var appointmentsViewModelFactory: AppointmentsViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // The component is built on the application's component, and inject(this) must run before
        // the ViewModelProvider call below because that call needs the injected factory.
        careSchedulingComponent = DaggerCareSchedulingComponent.builder()
            .applicationComponent((requireActivity().application as App).applicationComponent).build()
        careSchedulingComponent.inject(this)
        careSchedulingComponent.inject(careSchedulingViewModel)
        appointmentsViewModel = ViewModelProvider(
            requireActivity(),
            appointmentsViewModelFactory
        )[AppointmentsViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the lateinit binding is read by every view
        // method, so they are valid only after this point.
        binding = FragmentUpcomingAppointmentDetailsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the activity-scoped view model holds no selection, this falls back to an
        // Appointment with blank fields and false flags, so the later null-safe reads still run.
        appointment = appointmentsViewModel?.selectedAppointment ?: Appointment(
            "", "", "", "", "", "", "", "", "", "", "", false, "", false, "", null, ""
        )
        //Accessibility Heading
        binding.appointmentsHeading.setAsAccessibilityHeading()
        // Observers are attached before the fetches at the end of this method, so no result is
        // missed.
        initializeObservers()
        initializeDefaultViews()
        initializeListeners()
        // The MapView is created once per view; onResume, onPause and onDestroyView forward the
        // rest of its lifecycle.
        binding.providerLocationLayout.providerLocationMapview.onCreate(null)

        // The patient profile and the AEM content are requested together; KEY_PAGE_NAME is passed
        // as the page name.
        careSchedulingViewModel.fetchPatientProfile()
        careSchedulingViewModel.fetchAEMContent(KEY_PAGE_NAME)
    }

    @Suppress("DEPRECATION")
    private fun initializeDefaultViews() {
        // Both reformat calls parse the same "MM/dd/yyyy HH:mm:ss z" input. The date shows the
        // full weekday name, short month and day number. The time shows hour, minutes, AM/PM
        // marker and zone, so 14:05 becomes "2:05 PM" followed by the zone. Only the time falls
        // back to an empty string.
        val formattedAppointmentDate = SafeDateFormat.reformat(
            appointment.appointmentDateAndTime,
            "MM/dd/yyyy HH:mm:ss z",
            "EEEE, MMM d",
            true
        )
        val formattedAppointmentTime = SafeDateFormat.reformat(
            appointment.appointmentDateAndTime,
            "MM/dd/yyyy HH:mm:ss z",
            "h:mm a zz",
            true
        ) ?: ""

        val providerLocation = appointment.provider?.providerLocation
        // A missing addr2 becomes empty, which leaves a trailing space after addr1; the second
        // line joins the parts as "city, state zip".
        address = "${providerLocation?.addr1} ${providerLocation?.addr2 ?: ""}\n" +
            "${providerLocation?.city}, ${providerLocation?.state} ${providerLocation?.zip}"
        binding.providerLocationLayout.providerAddressValue.text = address
        binding.dateOfAppointment.text = formattedAppointmentDate
        // A provider name containing a comma goes through Utils.capitalizeFullName, and any other
        // name through capitalizeFirstCharEachWord.
        binding.appointmentTimeAndProvider.text = getString(
            R.string.appointment_header_template,
            formattedAppointmentTime,
            if (appointment.provider?.name?.contains(",") == true) {
                Utils.capitalizeFullName(appointment.provider?.name)
            } else {
                AppUtils.capitalizeFirstCharEachWord(appointment.provider?.name).toString()
            }
        )

        // Both buttons depend on onlineCancel. When it is not true the else branch hides both, and
        // reschedule is only considered inside this branch.
        if(appointment.onlineCancel == true){
            // The SCHEDULE_APPTS feature controls visibility only; the click listener below is
            // attached either way.
            if (configRepository.hasFeature(ConfigFeature.SCHEDULE_APPTS)) {
                binding.appointmentDetailsButtonsLayout.appointmentDetailsButtonCancelAppointment.visible()
            } else {
                binding.appointmentDetailsButtonsLayout.appointmentDetailsButtonCancelAppointment.gone()
            }

            binding.appointmentDetailsButtonsLayout.appointmentDetailsButtonCancelAppointment.setOnClickListener {
                adobeClickAnalytics(
                    "cancel appointment",
                    "appointments:upcoming appointments"
                )
                // Confirmation dialog naming the provider. Yes records analytics and starts
                // cancelAppointmentV3 for the selected delegate, whose progress arrives through
                // the cancelAppointment observer. No only records analytics and closes the dialog.
                createAlertDialog(
                    getString(R.string.scheduling_cancel_appointment),
                    getString(
                        R.string.scheduling_cancel_appointment_subtitle_template,
                        appointment.provider?.name
                    ),
                    getString(R.string.yes),
                    { dialog, _ ->
                        adobeClickAnalytics(
                            "cancel appointment:yes",
                            "appointments:upcoming appointments:cancel appointment"
                        )
                        careSchedulingViewModel.cancelAppointmentV3(
                            configRepository.getSelectedDelegate()?.relationshipId, appointment
                        )
                        dialog.dismiss()
                    },
                    getString(R.string.no),
                    { dialog, _ ->
                        adobeClickAnalytics(
                            "cancel appointment:no",
                            "appointments:upcoming appointments:cancel appointment"
                        )
                        dialog.dismiss()
                    }
                ).show()

            }


            if (appointment.onlineReschedule == true) {
                if (configRepository.hasFeature(ConfigFeature.SCHEDULE_APPTS)) {
                    binding.appointmentDetailsButtonsLayout.appointmentDetailsButtonRescheduleAppointment.visible()
                } else {
                    binding.appointmentDetailsButtonsLayout.appointmentDetailsButtonRescheduleAppointment.gone()
                }

                binding.appointmentDetailsButtonsLayout.appointmentDetailsButtonRescheduleAppointment.setOnClickListener {
                    adobeClickAnalytics(
                        "reschedule appointment",
                        "appointments:upcoming appointments"
                    )
                    // True when the channel matches the in-person visit string, ignoring case; the
                    // same value is stored as isInPersonAppointment and passed into
                    // RescheduleAppointmentDetails.
                    val isVirtualAppointment = appointment.channel.equals(
                        getString(R.string.appointment_in_person_visit),
                        ignoreCase = true
                    )
                    // The view model fields are set before the reschedule activity starts: the
                    // original date and time, and the reschedule flow flag.
                    careSchedulingViewModel.rescheduleAppointmentOriginalDateTime = appointment.apptDatetime
                    careSchedulingViewModel.isRescheduleFlow = true
                    careSchedulingViewModel.isInPersonAppointment = isVirtualAppointment
                    CareSchedulingActivity.startFromReschedule(
                        requireContext(),
                        RescheduleAppointmentDetails(appointment, isVirtualAppointment, true)
                    )
                }
            } else {
                binding.appointmentDetailsButtonsLayout.appointmentDetailsButtonRescheduleAppointment.gone()
            }
        }else {
                binding.appointmentDetailsButtonsLayout.appointmentDetailsButtonCancelAppointment.gone()
                binding.appointmentDetailsButtonsLayout.appointmentDetailsButtonRescheduleAppointment.gone()

        }
    }

    /**
     * Every event shares the same event name and site section, and linkName is also sent as the
     * target URL. A null argument is sent as the text "null" through toString.
     */
    private fun adobeClickAnalytics(linkName: String? = null, linkRegion: String? = null) {
        Analytics.trackAction(
            "appointment clicks",
            hashMapOf(
                AdobeVariables.EventType to "click",
                AdobeVariables.EventAction to "track",
                AdobeVariables.EventName to "appointment clicks",
                AdobeVariables.RelatedSiteSectionL1 to "online scheduling",
                AdobeVariables.LinkName to linkName.toString(),
                AdobeVariables.LinkRegion to linkRegion.toString(),
                AdobeVariables.TargetUrl to linkName.toString(),
                AdobeVariables.AppointmentType to context.getAdobeVisitType(appointment.channel),
                AdobeVariables.AppointmentCountdown to (SafeDateFormat.toDate(appointment.appointmentDateAndTime,"MM/dd/yyyy HH:mm:ss z")?.let {
                    // Counts whole days from the start of today in the system zone to the
                    // appointment instant, truncated. An appointment 2 days and 9 hours after
                    // today's local midnight gives "2". A date that fails to parse sends an empty
                    // string.
                    Duration.between(ZonedDateTime.now().toLocalDate().atStartOfDay(ZoneId.systemDefault()), it)
                        .toDays().toString()
                } ?: "")
            )
        )
    }

    private fun initializeListeners() {
        // Opens the appointment preparation page through an ACTION_VIEW intent, so the system
        // chooses the app that handles it.
        binding.visitPreparationLayout.appointmentDetailsButtonLearnAboutAppointmentPreparation.setOnClickListener {
            val appointmentPrep =
                Intent(Intent.ACTION_VIEW, Uri.parse(KEY_APPOINTMENT_PREPARATION))
            startActivity(appointmentPrep)
        }

        binding.contactInformationLayout.appointmentDetailsButtonContactInformation.setOnClickListener {
            // Contact information opens as another base fragment through the host's listener.
            updateBaseFragmentListener.addBaseFragment(ContactInformationFragment(), true)
        }
    }

    /**
     * Compares the lowercased channel with lowercased string resources. Besides returning the AEM
     * category name for the match, it sets the visit-type label and the location section. A
     * channel that matches none returns null and leaves those views unchanged.
     */
    private fun getVisitType(): String? {
        val channel = appointment.channel?.lowercase(Locale.US)

        if (channel == getString(R.string.appointment_phone_appointment)
                .lowercase(Locale.US)
        ) {
            binding.providerLocationLayout.root.gone()
            binding.appointmentVisitType.text = getString(R.string.appointment_phone_visit)
            return getString(R.string.aem_category_phone)
        }

        if (channel == getString(R.string.appointment_telehealth).lowercase(Locale.US)) {
            binding.providerLocationLayout.root.gone()
            binding.appointmentVisitType.text = getString(R.string.appointment_video_visit)
            return getString(R.string.aem_category_video)
        }

        if (channel == getString(R.string.appointment_in_person_visit)
                .lowercase(Locale.US)
        ) {
            binding.providerLocationLayout.root.visible()
            spannablePhoneText()
            spannableAddressText()
            binding.appointmentVisitType.text =
                getString(R.string.appointment_in_person_visit)
            // When now minus 36 months is after the last visit, meaning the last visit is more
            // than 36 months old, the established category is returned; otherwise the new
            // category. The last visit is joined with the appointment's timeZoneID so that it fits
            // the parse pattern.
            return if (ZonedDateTime.now().minusMonths(36).isAfter(
                    SafeDateFormat.toDate(
                        "${appointment.provider?.lastVisit} ${appointment.timeZoneID}",
                        "MM/dd/yyyy HH:mm:ss z"
                    )
                )
            ) {
                getString(R.string.aem_category_inperson_established)
            } else {
                getString(R.string.aem_category_inperson_new)
            }
        }
        return null
    }

    /**
     * Either value may be null, which leaves its text view empty.
     */
    private fun setContactInformation(patientProfileResponse: PatientProfileResponse?) {
        binding.contactInformationLayout.mobilePhoneValue.text =
            patientProfileResponse?.mobilePhone
        binding.contactInformationLayout.emailAddressValue.text =
            patientProfileResponse?.primaryEmail
    }

    /**
     * Each property is routed by key to one text view; unknown keys and null entries are skipped,
     * and a repeated key overwrites the earlier value. The preparation text is HTML rendered in
     * compact mode.
     */
    private fun handleCategoryData(properties: List<AEMProperty?>) {
        properties.forEach {
            when {
                it?.key == KEY_CONTACT_INFO_PHONE -> {
                    binding.contactInformationLayout.mobilePhoneInstructions.text = it.value
                }

                it?.key == KEY_CONTACT_INFO_EMAIL -> {
                    binding.contactInformationLayout.emailAddressInstructions.text = it.value
                }

                it?.key == KEY_VISIT_PREPARATION -> {
                    binding.visitPreparationLayout.howToPrepareTextview.text =
                        Html.fromHtml(it.value, Html.FROM_HTML_MODE_COMPACT)
                }

            }
        }
    }

    private fun initializeObservers() {

        careSchedulingViewModel.getAEMPatientProfile().observe(viewLifecycleOwner) { data ->
            data?.let { dataState ->
                when (dataState.status) {
                    DataState.Status.LOADING -> showLoading()

                    DataState.Status.SUCCESS -> {
                        // True only when categories exist and setAemCategoryData found one that
                        // matches the visit type. Contact details are written before the error
                        // checks, so they may land in a section that is then hidden.
                        val isDataParsedSuccessfully = dataState.data?.data?.aemResponse?.data?.categories?.let {
                            val patientProfile = dataState.data?.data?.patientProfileResponse?.data
                            setContactInformation(patientProfile)
                            setAemCategoryData(it)
                        } == true
                        // With both error fields empty and a match, every section is shown. A
                        // profile error alone, with a match, hides the contact details but keeps
                        // the preparation section. Every other case, including no matching
                        // category, shows the AEM error state.
                        if ((dataState.data?.data?.aemResponse?.error
                                .isNullOrEmpty() && dataState.data?.data?.patientProfileResponse?.error.isNullOrEmpty()) && isDataParsedSuccessfully
                        ) {
                            showSuccess()
                        } else if ((!dataState.data?.data?.patientProfileResponse?.error.isNullOrEmpty()) &&
                            (dataState.data?.data?.aemResponse?.error.isNullOrEmpty()) && isDataParsedSuccessfully
                        ) {
                            showPatientProfileError()
                        } else {
                            showAemError()
                        }
                    }

                    DataState.Status.ERROR -> showAemError()
                    else -> {
                    }
                }
            }
        }

        // One loading dialog is created per view and shared by the cancel and notification
        // observers, so the notification's LOADING shows it again after the cancel SUCCESS
        // dismissed it.
        val customDialog = createLoadingDialog(getString(R.string.scheduling_cancelling_appointment))
        careSchedulingViewModel.cancelAppointment.observe(viewLifecycleOwner) { dataState ->
            when (dataState?.status) {
                DataState.Status.LOADING -> customDialog.show()
                DataState.Status.SUCCESS -> {
                    customDialog.dismiss()
                    // Only a response with inner data triggers the backend notification, which
                    // carries the appointment date and time, the reason id and the provider npi.
                    val isDataParsedSuccessfully = dataState.data?.data != null
                    if (isDataParsedSuccessfully) {
                        //Notify Backend about cancelled appointment
                        careSchedulingViewModel.notifyAppointmentCancel(
                            configRepository.getSelectedDelegate()?.relationshipId,
                            CancelAppointmentNotificationBody(
                                appointment.apptDatetime,
                                appointment.apptReasonID,
                                appointment.provider?.npi
                            )
                        )
                    }
                    // The error dialog appears when the wrapper is missing or when either level
                    // reports an error.
                    if (dataState.data == null || !dataState.data?.error.isNullOrEmpty() ||
                        !dataState.data?.data?.error.isNullOrEmpty()
                    ) {
                        showDialogError()
                    }
                }

                DataState.Status.ERROR -> {
                    customDialog.dismiss()
                    showDialogError()
                }

                else -> {
                }
            }
        }

        careSchedulingViewModel.cancelAppointmentNotificationLiveData.observe(
            viewLifecycleOwner
        ) { dataState ->
            when (dataState.status) {
                DataState.Status.LOADING -> customDialog.show()
                DataState.Status.SUCCESS -> {
                    customDialog.dismiss()
                    // For a non-null result the wrapper's error decides the outcome. An error
                    // shows the retry dialog; otherwise the fragment closes and the upcoming
                    // appointments are fetched again for the selected delegate.
                    val isDataParsedSuccessfully = dataState.data != null
                    if (isDataParsedSuccessfully) {
                        val data = dataState.data as ResponseWrapper<*>
                        if (!data.error.isNullOrEmpty()) {
                            showDialogError()
                            return@observe
                        }
                        updateBaseFragmentListener.closeFragment()
                        appointmentsViewModel!!.fetchUpcomingAppointmentsRecord(
                            configRepository.getSelectedDelegate()?.relationshipId
                        )
                    } else {
                        showDialogError()
                    }
                }

                DataState.Status.ERROR -> {
                    customDialog.dismiss()
                    showDialogError()
                }

                else -> {
                }
            }


        }
    }

    /**
     * getVisitType runs here, so the visit label and the location section are set only when AEM
     * categories arrive. Every category equal to the visit type is applied in order, so a later
     * match overwrites earlier values.
     */
    private fun setAemCategoryData(categories: List<AEMCategory?>?): Boolean {
        val visitType = getVisitType()
        var isDataParsedSuccessfully = false
        categories?.forEach {
            if (it?.category == visitType) {
                handleCategoryData(it?.properties ?: listOf())
                isDataParsedSuccessfully = true
            }
        }
        return isDataParsedSuccessfully
    }

    /**
     * Hides the scroll content and the error text behind the reusable loading layout.
     */
    private fun showLoading() {
        binding.scrollView.gone()
        binding.reusableLoadingLayout.loadingContainerConstraintLayout.visible()
        binding.appointmentDetailsButtonsLayout.errorTextTextView.gone()
    }

    private fun showSuccess() {
        binding.scrollView.visible()
        binding.reusableLoadingLayout.loadingContainerConstraintLayout.gone()
        binding.contactInformationLayout.root.visible()
        binding.visitPreparationLayout.root.visible()
        binding.appointmentDetailsButtonsLayout.errorTextTextView.gone()

    }

    /**
     * Keeps the appointment details visible but hides both AEM-driven sections and shows the error
     * text.
     */
    private fun showAemError() {
        binding.scrollView.visible()
        binding.reusableLoadingLayout.loadingContainerConstraintLayout.gone()
        binding.contactInformationLayout.root.gone()
        binding.visitPreparationLayout.root.gone()
        binding.appointmentDetailsButtonsLayout.errorTextTextView.visible()
    }

    /**
     * Same as showAemError except that the preparation section stays visible.
     */
    private fun showPatientProfileError() {
        binding.scrollView.visible()
        binding.reusableLoadingLayout.loadingContainerConstraintLayout.gone()
        binding.contactInformationLayout.root.gone()
        binding.visitPreparationLayout.root.visible()
        binding.appointmentDetailsButtonsLayout.errorTextTextView.visible()
    }

    /**
     * Used for both cancel and notification failures; Try again resends cancelAppointmentV3 with
     * the same delegate and appointment.
     */
    private fun showDialogError() {
        createAlertDialog(
            getString(R.string.scheduling_connection_error),
            getString(R.string.appointment_please_check_your_connection),
            getString(R.string.try_again),
            { dialog, _ ->
                careSchedulingViewModel.cancelAppointmentV3(
                    configRepository.getSelectedDelegate()?.relationshipId, appointment
                )
                dialog.dismiss()
            },
            getString(R.string.global_cancel),
            { dialog, _ ->
                dialog.dismiss()
            }
        ).show()
    }

    override fun onResume() {
        super.onResume()
        // The map is requested again on every resume. onStop clears it, and onMapReady with
        // setMapLocation restores the marker and the normal map type.
        binding.providerLocationLayout.providerLocationMapview.onResume()
        binding.providerLocationLayout.providerLocationMapview.getMapAsync(this)
        DatadogPredicate.rumView(pageName)
    }

    /**
     * The MapView is paused before the fragment itself, and onDestroyView likewise destroys it
     * before calling super.
     */
    override fun onPause() {
        binding.providerLocationLayout.providerLocationMapview.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        binding.providerLocationLayout.providerLocationMapview.onDestroy()
        super.onDestroyView()
    }

    /**
     * Toolbar taken from the binding; the three flags below show it with the up and home buttons.
     */
    override fun getToolbar(): Toolbar? {
        return binding.toolbar
    }

    override fun getPageName(): String {
        return "Upcoming Appointment Details"
    }

    override fun shouldShowToolbar(): Boolean {
        return true
    }

    override fun shouldShowHomeAsUp(): Boolean {
        return true
    }

    override fun shouldShowHomeButton(): Boolean {
        return true
    }

    override fun onStop() {
        super.onStop()
        map?.let {
            it.clear()
            it.mapType = GoogleMap.MAP_TYPE_NONE
        }
    }

    /**
     * The geocoder lookup for the address is observed on the view lifecycle. Success with both
     * coordinates places the marker, while missing coordinates or an error hides the MapView.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        MapsInitializer.initialize(requireContext())
        map = googleMap
        appointmentsViewModel!!.getGeocoderLocationFromAddress(
            requireContext(),
            address ?: ""
        ).observe(viewLifecycleOwner) {
            when (it.status) {
                DataState.Status.SUCCESS -> {
                    if (it.data?.hasLatitude() == true && it.data?.hasLongitude() == true) {
                        val lat = it.data!!.latitude
                        val lng = it.data!!.longitude
                        latLng = LatLng(lat, lng)
                        setMapLocation()
                    } else {
                        binding.providerLocationLayout.providerLocationMapview.gone()
                    }
                }

                DataState.Status.ERROR -> binding.providerLocationLayout.providerLocationMapview.gone()
                else -> {
                }
            }
        }
    }

    /**
     * Returns early while map or latLng is null. Gestures and the map toolbar are turned off so
     * the map works as a fixed preview, and a tap anywhere opens directions instead. The camera
     * centres on the point at zoom CAMERA_ZOOM, which is 7, and the marker is titled with the
     * address.
     */
    private fun setMapLocation() {
        map?.let {
            if (latLng == null) {
                return
            }
            it.uiSettings.isMapToolbarEnabled = false
            it.uiSettings.setAllGesturesEnabled(false)
            val location = latLng ?: return
            it.moveCamera(CameraUpdateFactory.newLatLngZoom(location, CAMERA_ZOOM))
            val locationMarker = it.addMarker(
                MarkerOptions()
                    .position(latLng ?: return)
            )
            locationMarker?.title = address
            it.mapType = GoogleMap.MAP_TYPE_NORMAL
            it.setOnMapClickListener {
                openMapAtAddress()
            }
        }

    }

    /**
     * Hands the address string to launchDirectionsInMap on the host activity.
     */
    private fun openMapAtAddress() {
        requireActivity().launchDirectionsInMap(address.toString())
    }

    /**
     * Falls back to the appointments phone string when cdoPhone is null. The view's own click
     * listener dials that text, the movement method lets any link spans react to touch, and the
     * transparent highlight hides the press tint.
     */
    private fun spannablePhoneText() {
        val spannablePhone = appointment.cdoPhone ?: getString(R.string.appointments_phone_no)
        val mSpannableString = SpannableString(spannablePhone).apply {
            link(spannablePhone, false) {

            }
        }

        binding.providerLocationLayout.providerPhoneValue.text = mSpannableString
        binding.providerLocationLayout.providerPhoneValue.setOnClickListener {
            requireActivity().dialPhoneNumber(spannablePhone)
        }
        binding.providerLocationLayout.providerPhoneValue.setMovementMethod(LinkMovementMethod.getInstance())
        binding.providerLocationLayout.providerPhoneValue.highlightColor = Color.TRANSPARENT
    }

    /**
     * Gives the address the same treatment as the phone, and tapping it opens directions just as
     * tapping the map does.
     */
    private fun spannableAddressText() {

        val mSpannableString = SpannableString(address).apply {
            link(address ?: "", false) {

            }
        }

        binding.providerLocationLayout.providerAddressValue.text = mSpannableString
        binding.providerLocationLayout.providerAddressValue.setOnClickListener {
            openMapAtAddress()
        }
        binding.providerLocationLayout.providerAddressValue.setMovementMethod(LinkMovementMethod.getInstance())
        binding.providerLocationLayout.providerAddressValue.highlightColor = Color.TRANSPARENT
    }

    companion object {
        private const val KEY_APPOINTMENT_PREPARATION =
            "https://clinic.example/PatientResources/AppointmentPreparation.aspx?mid=9"
        /**
         * Page name passed to fetchAEMContent in onViewCreated.
         */
        const val KEY_PAGE_NAME = "appointment-detail-mobile"
        /**
         * Zoom level used for the camera in setMapLocation.
         */
        private const val CAMERA_ZOOM = 7f
        /**
         * This key and the two below are matched against AEM property keys in handleCategoryData.
         */
        const val KEY_VISIT_PREPARATION = "visitPreparation"
        const val KEY_CONTACT_INFO_PHONE = "contactInformationPhone"
        const val KEY_CONTACT_INFO_EMAIL = "contactInformationEmail"
        const val KEY_CANCEL_CODE = "20094"
    }
}
