/*
 * Shows the confirmation screen after a care appointment is rescheduled, using the activity-scoped
 * CareSchedulingViewModel for both the content request and the appointment list. Two observers
 * each wait for the other source to report SUCCESS, so populateView runs only once both are ready.
 * The screen is then filled from the fetched appointment whose id equals the view model's
 * bookedAppointmentId, or, if none matched, from the provider, day, time and slot already selected
 * in the view model. A content category, picked from the visit channel and the time since the last
 * visit, supplies the visit-preparation and contact-information text. Clicks are sent to
 * analytics, and the close menu item ends the scheduling flow.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.rescheduling.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.text.Html
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.core.utils.InAppReview
import com.zaldatix.mobile.myoptummobile.core.utils.SafeDateFormat
import com.zaldatix.mobile.myoptummobile.core.utils.bold
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.setAsAccessibilityHeading
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.model.AemCategory
import com.zaldatix.mobile.myoptummobile.data.model.AemContent
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.FragmentCareReschedulingConfirmationAppointmentBinding
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.contactInformation.ContactInformationFragment
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.Appointment
import com.zaldatix.mobile.myoptummobile.feature.scheduling.di.CareSchedulingComponent
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.CareSchedulingViewModel
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.SchedulingBaseFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.NavigationManager
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.NavigationManagerProvider
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit
import java.util.Locale
import javax.inject.Inject

class CareReschedulingConfirmationFragment : SchedulingBaseFragment() {
    private lateinit var binding: FragmentCareReschedulingConfirmationAppointmentBinding

    /**
     * Scoped to the hosting activity, so the selections and bookedAppointmentId read here are the
     * same instance the rest of the scheduling flow uses; this fragment only reads them.
     */
    private val careSchedulingViewModel: CareSchedulingViewModel by activityViewModels()

    @Inject
    lateinit var configRepository: ConfigRepository
    /**
     * Stays null until onActivityCreated; resolveNavigationManager throws rather than leaving it
     * null when the host cannot supply one.
     */
    private var navigationManager: NavigationManager? = null

    /**
     * Null means no content arrived, and populateView then skips the visit-preparation and
     * contact-information sections entirely.
     */
    private var aemContent: AemContent? = null
    /**
     * Only set when a fetched appointment matches bookedAppointmentId; while null, the page falls
     * back to defaultConfirmationPage.
     */
    private var bookedAppointment: Appointment? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        navigationManager = resolveNavigationManager(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both the fragment (for configRepository) and the shared view model are injected here,
        // before onViewCreated issues any view model request.
        getComponent(CareSchedulingComponent::class.java).also {
            it.inject(this)
            it.inject(careSchedulingViewModel)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentCareReschedulingConfirmationAppointmentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Needed so onCreateOptionsMenu is called and the close action appears.
        setHasOptionsMenu(true)

        binding.toolbarTitleTextView.setText(getString(R.string.confirmation))
        binding.toolbarTitleTextView.setAsAccessibilityHeading()

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again if it is recreated.
        initializeObserver()

        careSchedulingViewModel.retrieveAemContent("appointment-detail-mobile")
        careSchedulingViewModel.fetchAppointments()
    }

    private fun initializeObserver() {
        // Whichever source reaches SUCCESS second fills the view. For example, if content succeeds
        // while appointments are still LOADING, nothing is drawn; the later appointments SUCCESS
        // sees content already at SUCCESS and calls populateView.
        careSchedulingViewModel.getAemContent().observe(viewLifecycleOwner) {
            it?.let {
                when (it.status) {
                    DataState.Status.LOADING -> showLoading()
                    DataState.Status.SUCCESS -> {
                        // A SUCCESS without data is shown as an error, the same as an ERROR
                        // status.
                        if (it.data != null) {
                            aemContent = it.data.getContentIfNotHandled()
                            if (careSchedulingViewModel.appointments.value?.status == DataState.Status.SUCCESS) {
                                hideLoading()
                                populateView()
                            }
                        } else showError()
                    }

                    DataState.Status.ERROR -> showError()
                    else -> {}
                }
            }
        }

        careSchedulingViewModel.appointments.observe(viewLifecycleOwner) {
            it?.let {
                when (it.status) {
                    DataState.Status.LOADING -> showLoading()
                    DataState.Status.SUCCESS -> {
                        if (it.data != null) {
                            // There is no break, so if several appointments share the booked id,
                            // the last one wins; a refetch with no match leaves any earlier value
                            // in place.
                            it.data.appointments?.forEach { appointment ->
                                if (appointment.docASAPApptID == careSchedulingViewModel.bookedAppointmentId) {
                                    bookedAppointment = appointment
                                }
                            }

                            // Reads the content LiveData's current value instead of aemContent, so
                            // the check depends only on the status.
                            if (careSchedulingViewModel.getAemContent().value?.status == DataState.Status.SUCCESS) {
                                hideLoading()
                                populateView()
                            }
                        } else showError()

                    }

                    DataState.Status.ERROR -> showError()
                    else -> {}
                }
            }
        }
    }

    private fun populateView() {
        // May be null; in that case the contact-information section stays hidden even when content
        // exists.
        val patientProfile = configRepository.getPatientProfile()

        // Both optional sections are hidden first and are only made visible again below when their
        // data is present.
        binding.contactInformationLayout.root.gone()
        binding.visitPreparationLayout.root.gone()

        if (bookedAppointment != null) {
            binding.contactInformationLayout.communicationMethodDivider.gone()

            // The template is filled with the visit type label and the provider name, and that
            // name is then bolded; a null name gives an empty bold target.
            binding.careReschedulingConfirmationHeader.text =
                SpannableString(
                    String.format(
                        Locale.US,
                        getString(R.string.scheduling_success_your_appointment_header),
                        getTypeOfVisit(bookedAppointment?.channel),
                        bookedAppointment?.provider?.name
                    )
                ).bold(bookedAppointment?.provider?.name ?: "")
            // The stored "MM/dd/yyyy HH:mm:ss z" text is reformatted twice, once to a weekday and
            // date line and once to a time with zone, such as "9:30 AM CST".
            binding.appointmentDetailsValueTextView.text = SafeDateFormat.reformat(
                bookedAppointment?.appointmentDateAndTime, "MM/dd/yyyy HH:mm:ss z",
                "EEEE, d MMM yyyy", true
            )
            binding.appointmentDetailsTimeTextView.text = SafeDateFormat.reformat(
                bookedAppointment?.appointmentDateAndTime, "MM/dd/yyyy HH:mm:ss z",
                "h:mm a zz", true
            )
            binding.providerDetailsValueTextView.text = bookedAppointment?.provider?.name
            binding.providerDetailsPhoneNumberTextView.text = bookedAppointment?.cdoPhone

            // The content category also drives populateVisitPreparation, so the preparation
            // section is shown whenever content exists, whether or not a profile exists.
            if (aemContent != null) {
                val category = this.determineAemCategory()
                populateVisitPreparation(category)
                if (patientProfile != null) {
                    binding.contactInformationLayout.root.visible()
                    binding.contactInformationLayout.mobilePhoneInstructions.text =
                        Html.fromHtml(category.getValue("contactInformationPhone"), Html.FROM_HTML_MODE_COMPACT)
                    binding.contactInformationLayout.mobilePhoneValue.text =
                        patientProfile.mobilePhone
                    binding.contactInformationLayout.emailAddressInstructions.text =
                        Html.fromHtml(category.getValue("contactInformationEmail"), Html.FROM_HTML_MODE_COMPACT)
                    binding.contactInformationLayout.emailAddressValue.text =
                        patientProfile.primaryEmail
                }
            }

            binding.careSchedulingConfirmDownload.gone()
            // The listener is attached even though the button is hidden on the line above.
            binding.careSchedulingConfirmDownload.setOnClickListener {
                adobeClickAnalytics(
                    binding.careSchedulingConfirmDownload.text.toString(),
                    binding.careSchedulingConfirmDownload.text.toString()
                )

                // LocalDateTime keeps only the wall-clock fields, so the zone name parsed by "z"
                // is not carried forward. The begin time below converts that wall-clock time using
                // a UTC offset.
                val appointmentDate = LocalDateTime.parse(
                    bookedAppointment?.appointmentDateAndTime,
                    DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss z")
                )

                // Builds an insert-event intent for the system calendar with the start time, a
                // title from the channel and the provider, the provider location, and busy
                // availability.
                val calendarIntent = Intent(Intent.ACTION_INSERT)
                    .setData(CalendarContract.Events.CONTENT_URI)
                    .putExtra(
                        CalendarContract.EXTRA_EVENT_BEGIN_TIME,
                        appointmentDate.toInstant(ZoneOffset.UTC).toEpochMilli()
                    )
                    .putExtra(
                        CalendarContract.Events.TITLE, String.format(
                            Locale.US,
                            getString(R.string.scheduling_calendar_title_template),
                            bookedAppointment?.channel,
                            bookedAppointment?.provider?.name
                        )
                    )
                    .putExtra(
                        CalendarContract.Events.EVENT_LOCATION,
                        bookedAppointment?.provider?.providerLocation?.getLocationString()
                    )
                    .putExtra(
                        CalendarContract.Events.AVAILABILITY,
                        CalendarContract.Events.AVAILABILITY_BUSY
                    )

                startActivity(calendarIntent)
            }
        } else {
            defaultConfirmationPage()
        }

        // Runs on both branches, after the page content has been set.
        InAppReview.getReviewInfo(requireActivity())
    }

    private fun populateVisitPreparation(category: AemCategory) {
        binding.visitPreparationLayout.root.visible()
        binding.visitPreparationLayout.howToPrepareTextview.text =
            Html.fromHtml(category.getValue("visitPreparation"), Html.FROM_HTML_MODE_COMPACT)

        // This listener is wired here, so it is only set when content exists; the contact section
        // itself may still be hidden if the profile was null.
        binding.contactInformationLayout.appointmentDetailsButtonContactInformation.setOnClickListener {
            adobeClickAnalytics(
                binding.contactInformationLayout.appointmentDetailsButtonContactInformation.text.toString(),
                binding.contactInformationLayout.appointmentDetailsHeaderAppointmentContactInformation.text.toString()
            )
            updateBaseFragmentListener.addBaseFragment(ContactInformationFragment(), true)
        }

        binding.visitPreparationLayout.appointmentDetailsButtonLearnAboutAppointmentPreparation.setOnClickListener {
            // The third argument makes the analytics TargetUrl the preparation page rather than
            // the button text.
            adobeClickAnalytics(
                binding.visitPreparationLayout.appointmentDetailsButtonLearnAboutAppointmentPreparation.text.toString(),
                binding.visitPreparationLayout.appointmentDetailsHeaderHowToPrepare.text.toString(),
                "https://clinic-guide.example/PatientResources/AppointmentPreparation.aspx?mid=9"
            )
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://clinic-guide.example/PatientResources/AppointmentPreparation.aspx?mid=9")
            )
            startActivity(intent)
        }
    }

    /**
     * Fallback used when no fetched appointment matched. It fills the same views from the view
     * model's selections, and every null selection becomes empty text.
     */
    private fun defaultConfirmationPage() {
        binding.careReschedulingConfirmationHeader.text =
            SpannableString(
                String.format(
                    Locale.US,
                    getString(R.string.rescheduling_success_your_appointment_header_incomplete),
                    careSchedulingViewModel.selectedProvider?.name ?: ""
                )
            ).bold(careSchedulingViewModel.selectedProvider?.name ?: "")
        binding.appointmentDetailsValueTextView.text =
            careSchedulingViewModel.selectedDay?.format(DateTimeFormatter.ofPattern("EEEE, d MMM yyyy")) ?: ""
        // selectedTime is moved to the device's zone before formatting. For example, 15:00 UTC on
        // a device at UTC-5 shows as "10:00 AM" with that zone's short name.
        binding.appointmentDetailsTimeTextView.text =
            careSchedulingViewModel.selectedTime?.withZoneSameInstant(
                ZoneId.systemDefault()
            )?.format(DateTimeFormatter.ofPattern("h:mm a zz")) ?: ""

        binding.providerDetailsValueTextView.text = careSchedulingViewModel.selectedProvider?.name
        binding.providerDetailsPhoneNumberTextView.text =
            careSchedulingViewModel.selectedProvider?.cdoPhone

        binding.careSchedulingConfirmDownload.gone()
        binding.careSchedulingConfirmDownload.setOnClickListener {
            // The slot time is ISO-like with an offset (for example "…T14:00:00.000Z"). The offset
            // is dropped by LocalDateTime, and the remaining wall-clock time is then read as UTC.
            val appointmentDate = LocalDateTime.parse(
                careSchedulingViewModel.selectedSlot?.time,
                DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSX")
            )

            val calendarIntent = Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(
                    CalendarContract.EXTRA_EVENT_BEGIN_TIME,
                    appointmentDate.toInstant(ZoneOffset.UTC).toEpochMilli()
                )
                .putExtra(
                    CalendarContract.Events.TITLE, String.format(
                        Locale.US,
                        getString(R.string.scheduling_calendar_title_template),
                        careSchedulingViewModel.selectedReason?.reasonDesc,
                        careSchedulingViewModel.selectedProvider?.name
                    )
                )
                .putExtra(
                    CalendarContract.Events.AVAILABILITY,
                    CalendarContract.Events.AVAILABILITY_BUSY
                )

            startActivity(calendarIntent)
        }
    }

    /**
     * When bookedAppointment or aemContent is null, careType stays empty and the search falls
     * through to the first category. aemContent is asserted non-null, which holds on the one call
     * path here because populateView checks it first.
     */
    private fun determineAemCategory(): AemCategory {
        var careType = ""
        if (bookedAppointment != null && aemContent != null) {
            // Matching is exact and case-sensitive: only "TELEHEALTH" maps to "video" and only
            // "In-person visit" goes through the date check; every other channel, including null,
            // becomes "phone".
            careType = when (bookedAppointment?.channel ?: "") {
                "TELEHEALTH" -> {
                    "video"
                }

                "In-person visit" -> {
                    try {
                        val appointmentDate = LocalDateTime.parse(
                            bookedAppointment?.appointmentDateAndTime,
                            DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss z")
                        )
                        // The last-visit text is joined with the appointment's timeZoneID so the
                        // same pattern can parse it. If either is null, the text contains "null",
                        // the parse fails, and the catch below yields "inPersonNew".
                        val lastVisitDate = LocalDateTime.parse(
                            "${bookedAppointment?.provider?.lastVisit} ${bookedAppointment?.timeZoneID}",
                            DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss z")
                        )
                        // Whole months only. For example, a last visit 36 months and 20 days
                        // before the appointment counts as 36 and gives "inPersonEstablished", while 37
                        // months gives "inPersonNew".
                        if (ChronoUnit.MONTHS.between(lastVisitDate, appointmentDate) <= 36) "inPersonEstablished"
                        else "inPersonNew"

                    } catch (e: DateTimeParseException) {
                        "inPersonNew"
                    }
                }

                else -> {
                    "phone"
                }
            }
        }

        var aemCategory: AemCategory? = null
        // Takes the first category whose name equals careType.
        for (category in aemContent!!.categories) {
            if (category.category == careType) {
                aemCategory = category
                break
            }
        }

        // Falls back to the first category when none matches; an empty category list makes this
        // index access throw.
        return aemCategory ?: aemContent!!.categories[0]
    }

    /**
     * Maps a channel to a header label by case-insensitive comparison with string resources,
     * independent of the literal channel checks in determineAemCategory. Anything that matches
     * neither resource, including null, is labelled as in-person.
     */
    private fun getTypeOfVisit(visitType: String?): String {
        return when {
            visitType?.lowercase(Locale.US) == getString(R.string.appointment_phone_appointment).lowercase(Locale.US) -> {
                getString(R.string.aem_category_phone)
            }

            visitType?.lowercase(Locale.US) == getString(R.string.appointment_telehealth).lowercase(
                Locale.US
            ) -> {
                getString(R.string.aem_category_video)
            }

            else -> {
                getString(R.string.appointment_in_person)
            }
        }
    }

    /**
     * Loading and error panels are kept mutually exclusive; content views are not touched by these
     * helpers.
     */
    private fun showLoading() {
        binding.loadingLayout.loadingContainerConstraintLayout.visible()

        binding.errorLayout.errorContainerConstraintLayout.gone()
    }

    private fun hideLoading() {
        binding.loadingLayout.loadingContainerConstraintLayout.gone()

        binding.errorLayout.errorContainerConstraintLayout.gone()
    }

    private fun showError() {
        binding.loadingLayout.loadingContainerConstraintLayout.gone()

        binding.errorLayout.errorTitleTextView.text =
            getString(R.string.scheduling_were_having_technical_issues)
        binding.errorLayout.errorSubtitleTextView.text =
            getString(R.string.scheduling_please_try_submitting_again)
        binding.errorLayout.errorContainerConstraintLayout.visible()
        // Retry repeats the same two requests as onViewCreated, and the observers redraw once both
        // succeed again.
        binding.errorLayout.errorButtonTextView.setOnClickListener {
            careSchedulingViewModel.retrieveAemContent("appointment-detail-mobile")
            careSchedulingViewModel.fetchAppointments()
        }
    }

    /**
     * Every click is reported under the same event name. The region is prefixed with the
     * confirmation-page path, and the target URL falls back to the link name when none is given.
     */
    private fun adobeClickAnalytics(linkName: String, linkRegion: String, targetUrlName: String? = null){
        Analytics.trackAction(
            "new appointment clicks",
            hashMapOf(
                AdobeVariables.EventType to "click",
                AdobeVariables.EventAction to "track",
                AdobeVariables.EventName to "new appointment clicks",
                AdobeVariables.RelatedSiteSectionL1 to "online scheduling",
                AdobeVariables.LinkName to linkName.toString(),
                AdobeVariables.LinkRegion to "appointments:new appointment:confirmation:$linkRegion",
                AdobeVariables.TargetUrl to (targetUrlName ?: linkName.toString())
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Reports the page name to Datadog RUM on every resume, not just the first display.
        DatadogPredicate.rumView(getPageName());
    }

    override fun getPageName(): String = "Care Rescheduling Confirmation"

    override fun shouldShowToolbar(): Boolean = true

    override fun shouldShowHomeAsUp(): Boolean = false

    override fun shouldShowHomeButton(): Boolean = false

    /**
     * Reads the binding, so it must only be called after onCreateView has inflated it.
     */
    override fun getToolbar(): Toolbar = binding.topToolbar

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.scheduling, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The close action hands control to schedulingListener and reports the item as
            // handled; any other item returns false to fall through to default handling.
            R.id.action_close -> {
                schedulingListener.completeScheduling()
                true
            }

            else -> false
        }
    }

    /**
     * Throws when the host activity is not a NavigationManagerProvider or returns no manager, so a
     * misconfigured host fails in onActivityCreated.
     */
    private fun resolveNavigationManager(activity: FragmentActivity?): NavigationManager? =
        (activity as? NavigationManagerProvider)?.getNavigationManager()
            ?: throw IllegalStateException("Hosting activity failed to provide a NavigationManager")
}
