/*
 * Shows the confirmation screen after an appointment is booked or rescheduled. It reads the
 * booking state from the activity-scoped CareSchedulingViewModel and the patient profile from
 * ConfigRepository. onViewCreated captures appointmentObject, starts observing the content state
 * and then requests the "appointment-detail-mobile" content. A success state whose event is not
 * yet handled fills the view once through populateView, which uses either the booked Appointment
 * or, when there is none, the selections kept in the view model; both paths offer a button that
 * builds a calendar insert intent. Analytics are sent on page load and on button clicks, and the
 * close menu item ends scheduling.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment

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
import androidx.lifecycle.Observer
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.bold
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.InAppReview
import com.zaldatix.mobile.myoptummobile.core.utils.SafeDateFormat
import com.zaldatix.mobile.myoptummobile.core.utils.setAsAccessibilityHeading
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.model.AemCategory
import com.zaldatix.mobile.myoptummobile.data.model.AemContent
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.FragmentCareSchedulingConfirmAppointmentBinding
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.contactInformation.ContactInformationFragment
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.Appointment
import com.zaldatix.mobile.myoptummobile.feature.scheduling.di.CareSchedulingComponent
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.CareSchedulingViewModel
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.SchedulingBaseFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.NavigationManager
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.NavigationManagerProvider
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject

class CareSchedulingConfirmFragment : SchedulingBaseFragment() {
    /**
     * Scoped to the activity, so the selections and appointmentObject set by earlier scheduling
     * screens are visible here, and injecting into it in onCreate affects the one shared instance.
     */
    private val careSchedulingViewModel: CareSchedulingViewModel by activityViewModels()

    private lateinit var binding: FragmentCareSchedulingConfirmAppointmentBinding
    private var navigationManager: NavigationManager? = null

    /**
     * Filled by component.inject in onCreate; populateView reads getPatientProfile from it, so
     * injection must happen before any content arrives.
     */
    @Inject
    lateinit var configRepository: ConfigRepository

    /**
     * Captured from the view model in onViewCreated. When it is null, populateView takes the
     * selections path, and determineAemCategory keeps an empty lookup key.
     */
    private var bookedAppointment: Appointment? = null
    /**
     * Set only when a success state carries an unhandled event; while it is null, populateView
     * hides the contact and preparation sections.
     */
    private var aemContent: AemContent? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // resolveNavigationManager throws IllegalStateException if the host activity does not
        // implement NavigationManagerProvider, so this fragment can only live in such an activity.
        navigationManager = resolveNavigationManager(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection runs in onCreate, before the view exists, so configRepository and the view
        // model's dependencies are ready before onViewCreated triggers the content request.
        val component = getComponent(CareSchedulingComponent::class.java)
        component.inject(this)
        component.inject(careSchedulingViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // binding is lateinit, so every helper that touches views (showLoading, showError,
        // populateView, getToolbar) must run after this assignment.
        binding = FragmentCareSchedulingConfirmAppointmentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Needed for onCreateOptionsMenu and onOptionsItemSelected below to be called for this
        // fragment.
        setHasOptionsMenu(true)
        binding.toolbarTitleTextView.text = getString(R.string.confirmation)
        binding.toolbarTitleTextView.setAsAccessibilityHeading()

        // The observer is tied to viewLifecycleOwner, so callbacks stop when the view is destroyed
        // and start again with the latest state when it is recreated.
        initializeObserver()

        // Must be set before populateView runs. That only happens from the observer callback,
        // which cannot fire until the view lifecycle is started, after this method returns.
        bookedAppointment = careSchedulingViewModel.appointmentObject
        careSchedulingViewModel.retrieveAemContent("appointment-detail-mobile")

        // Reads selectedTime from the view model for the countdown, independent of whether content
        // has loaded.
        adobePageLoad()
    }

    private fun initializeObserver() {
        careSchedulingViewModel.getAemContent().observe(
            viewLifecycleOwner,
            Observer { state ->
                if (state == null)
                    // A null state carries no status and is ignored, leaving the current loading
                    // or error views as they are.
                    return@Observer
                when (state.status) {
                    DataState.Status.LOADING -> showLoading()
                    DataState.Status.SUCCESS -> {
                        val aemContentResult = state.data
                        if (aemContentResult == null) {
                            // A success without data is treated the same as an error, which shows
                            // the retry button.
                            showError()
                        } else {
                            // The event wrapper lets one content delivery populate the screen only
                            // once. A redelivered, already handled event does nothing, so
                            // populateView and its click listeners are not set up again from the
                            // same content.
                            if (!aemContentResult.hasBeenHandled()) {
                                aemContent = aemContentResult.getContentIfNotHandled()
                                hideLoading()
                                populateView()
                            }
                        }
                    }
                    // Any status other than these three falls through to the empty branch and
                    // changes nothing.
                    DataState.Status.ERROR -> showError()
                    else -> {
                    }
                }
            }
        )
    }

    /**
     * Fills every section from one of two sources and sets the visibility of each view explicitly
     * in both paths, so the result does not depend on the layout's default visibility.
     */
    private fun populateView() {
        // May be null; a null profile hides the patient phone and email rows even when content is
        // present.
        val patientProfile = configRepository.getPatientProfile()
        // Details taken from the booked appointment
        bookedAppointment?.let { bookedAppointment ->
            binding.careSchedulingConfirmAppointmentDetailsHeader.visible()
            binding.careSchedulingConfirmProviderDetailsHeader.visible()
            binding.careSchedulingConfirmAppointmentContactDetails.visible()

            // The header string resource takes two arguments in order: the visit type label from
            // getTypeOfVisit and the provider name, with an empty name when the provider or its
            // name is missing. Locale.US keeps the formatting independent of the device locale.
            val headerTitle = String.format(
                Locale.US,
                if (careSchedulingViewModel.isRescheduleFlow == true) getString(R.string.rescheduling_success_your_appointment_header) else getString(R.string.scheduling_success_your_appointment_header),
                getTypeOfVisit(bookedAppointment.channel),
                bookedAppointment.provider?.name ?: ""
            )
            // The provider name is passed to bold along with the whole header text.
            binding.careSchedulingConfirmHeader.text = SpannableString(headerTitle).bold(
                bookedAppointment.provider?.name ?: ""
            )
            binding.careSchedulingConfirmAppointmentDetailsDescription.visible()
            // Parses apptDatetime with the pattern "MM/dd/yyyy HH:mm:ss z" and writes it back as
            // the weekday, abbreviated month, day and year. The same source string feeds the time
            // line below.
            binding.careSchedulingConfirmAppointmentDetailsDescription.text =
                SafeDateFormat.reformat(
                    bookedAppointment.apptDatetime,
                    "MM/dd/yyyy HH:mm:ss z",
                    "EEEE, MMM. d, yyyy",
                    true
                )
            binding.careSchedulingConfirmAppointmentDetailsTime.visible()
            // Same source, shown as the time with its zone: a stored "09:30:00" becomes "9:30 AM"
            // followed by the zone text.
            binding.careSchedulingConfirmAppointmentDetailsTime.text = SafeDateFormat.reformat(
                bookedAppointment.apptDatetime,
                "MM/dd/yyyy HH:mm:ss z",
                "h:mm a zz",
                true
            )
            binding.careSchedulingConfirmProviderDetailsDescription.visible()
            binding.careSchedulingConfirmProviderDetailsPhone.visible()
            binding.careSchedulingConfirmProviderDetailsDescription.text =
                bookedAppointment.provider?.name
            // The booked appointment's own cdoPhone is shown unchanged; the selections path reads
            // cdoPhone from the selected provider instead.
            binding.careSchedulingConfirmProviderDetailsPhone.text = bookedAppointment.cdoPhone
            aemContent?.let {
                // One category is picked for all content texts on this screen, so the contact
                // descriptions and preparation text always come from the same category.
                val contentCategory = determineAemCategory()

                /**
                 * Patient contact information
                 * */
                if (patientProfile != null) {
                    binding.careSchedulingConfirmPatientPhoneDescription.visible()
                    binding.careSchedulingConfirmPatientPhoneNumber.visible()
                    binding.careSchedulingConfirmPatientEmailDescription.visible()
                    binding.careSchedulingConfirmPatientEmailAddress.visible()
                    binding.careSchedulingConfirmPatientPhoneHeader.visible()
                    binding.careSchedulingConfirmPatientEmailHeader.visible()

                    // Content values hold HTML and are rendered with FROM_HTML_MODE_COMPACT; each
                    // is looked up by key with getValue in the chosen category.
                    binding.careSchedulingConfirmPatientPhoneDescription.text =
                        Html.fromHtml(
                            contentCategory.getValue("contactInformationPhone"),
                            Html.FROM_HTML_MODE_COMPACT
                        )
                    binding.careSchedulingConfirmPatientPhoneNumber.text =
                        patientProfile.mobilePhone
                    binding.careSchedulingConfirmPatientEmailDescription.text =
                        Html.fromHtml(
                            contentCategory.getValue("contactInformationEmail"),
                            Html.FROM_HTML_MODE_COMPACT
                        )
                    binding.careSchedulingConfirmPatientEmailAddress.text =
                        patientProfile.primaryEmail
                } else {
                    binding.careSchedulingConfirmPatientPhoneDescription.gone()
                    binding.careSchedulingConfirmPatientPhoneNumber.gone()
                    binding.careSchedulingConfirmPatientEmailDescription.gone()
                    binding.careSchedulingConfirmPatientEmailAddress.gone()
                    binding.careSchedulingConfirmPatientPhoneHeader.gone()
                    binding.careSchedulingConfirmPatientEmailHeader.gone()
                }
                binding.careSchedulingConfirmPrepareHeader.visible()
                binding.careSchedulingConfirmPrepareDescription.visible()
                binding.careSchedulingConfirmPrepareDescription.text =
                    Html.fromHtml(
                        contentCategory.getValue("visitPreparation"),
                        Html.FROM_HTML_MODE_COMPACT
                    )
                binding.careSchedulingUpdateContactInformation.visible()
                // Opens the contact information screen through the base fragment listener, passing
                // true as its second argument.
                binding.careSchedulingUpdateContactInformation.setOnClickListener {
                    // The button's visible text is sent as both the link name and the region
                    // suffix, so changing the label string changes the analytics values.
                    adobeClickAnalytics(
                        binding.careSchedulingUpdateContactInformation.text.toString(),
                        binding.careSchedulingUpdateContactInformation.text.toString()
                    )
                    getUpdateBaseFragmentListener().addBaseFragment(
                        ContactInformationFragment(),
                        true
                    )
                }
                binding.careSchedulingConfirmPrepareLink.visible()
                // Sends the same external address to analytics as the target and opens it with
                // ACTION_VIEW, leaving the choice of app to the system.
                binding.careSchedulingConfirmPrepareLink.setOnClickListener {
                    adobeClickAnalytics(
                        binding.careSchedulingConfirmPrepareLink.text.toString(),
                        binding.careSchedulingConfirmPrepareLink.text.toString(),
                        "https://clinic.example/PatientResources/AppointmentPreparation.aspx?mid=9"
                    )
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://clinic.example/PatientResources/AppointmentPreparation.aspx?mid=9")
                        )
                    )
                }
            }
                ?: run {
                    // Reached only when no content has been stored; the contact and preparation
                    // sections are hidden, while the booked date, time and provider rows stay
                    // visible.
                    binding.careSchedulingConfirmAppointmentContactDetails.gone()
                    binding.careSchedulingConfirmPatientPhoneDescription.gone()
                    binding.careSchedulingConfirmPatientPhoneNumber.gone()
                    binding.careSchedulingConfirmPatientEmailDescription.gone()
                    binding.careSchedulingConfirmPatientEmailAddress.gone()
                    binding.careSchedulingConfirmPrepareHeader.gone()
                    binding.careSchedulingConfirmPrepareDescription.gone()
                    binding.careSchedulingConfirmPatientPhoneHeader.gone()
                    binding.careSchedulingConfirmPatientEmailHeader.gone()
                    binding.careSchedulingUpdateContactInformation.gone()
                }

            // The download button in the booked path builds its intent from bookedAppointment when
            // clicked, not when the listener is set.
            binding.careSchedulingConfirmDownload.visible()
            binding.careSchedulingConfirmDownload.setOnClickListener {
                adobeClickAnalytics(
                    binding.careSchedulingConfirmDownload.text.toString(),
                    binding.careSchedulingConfirmDownload.text.toString()
                )
                val startTimeString = bookedAppointment?.apptDatetime
                // The stored text must match this pattern exactly, or parsing throws inside the
                // click handler. The zone letters are read and kept for the conversion to an
                // instant below.
                val startTime = ZonedDateTime.parse(
                    startTimeString,
                    DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss z")
                )
                // Passes the start instant as epoch milliseconds, a title made from the channel
                // and provider name, the provider location text and a busy availability, then lets
                // the calendar app complete the insert.
                val intent = Intent(Intent.ACTION_INSERT)
                    .setData(CalendarContract.Events.CONTENT_URI)
                    .putExtra(
                        CalendarContract.EXTRA_EVENT_BEGIN_TIME,
                        startTime.toInstant().toEpochMilli(),
                    )
                    .putExtra(
                        CalendarContract.Events.TITLE,
                        String.format(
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
                startActivity(intent)
            }
        }
            ?: run {
                // Details taken from the current booking selections
                binding.careSchedulingConfirmPatientPhoneHeader.gone()
                // Hides every contact and preparation row, since this path has neither the booked
                // channel nor a stored appointment to build them from.
                binding.careSchedulingConfirmPatientEmailHeader.gone()
                binding.careSchedulingConfirmAppointmentDetailsHeader.visible()
                binding.careSchedulingConfirmProviderDetailsHeader.visible()
                binding.careSchedulingConfirmAppointmentContactDetails.gone()
                binding.careSchedulingConfirmAppointmentDetailsDescription.visible()
                binding.careSchedulingConfirmAppointmentDetailsTime.visible()
                binding.careSchedulingConfirmProviderDetailsDescription.gone()
                binding.careSchedulingConfirmProviderDetailsPhone.gone()
                binding.careSchedulingConfirmPatientPhoneDescription.gone()
                binding.careSchedulingConfirmPatientPhoneNumber.gone()
                binding.careSchedulingConfirmPatientEmailDescription.gone()
                binding.careSchedulingConfirmPatientEmailAddress.gone()
                binding.careSchedulingConfirmPrepareHeader.gone()
                binding.careSchedulingConfirmPrepareDescription.gone()
                binding.careSchedulingUpdateContactInformation.gone()
                binding.careSchedulingConfirmDownload.gone()

                // Same header template as the booked path, filled from selectedVisitType and
                // selectedProvider; a missing provider name again becomes an empty string.
                val headerTitle = String.format(
                    Locale.US,
                    if (careSchedulingViewModel.isRescheduleFlow == true) getString(R.string.rescheduling_success_your_appointment_header) else getString(R.string.scheduling_success_your_appointment_header),
                    getTypeOfVisit(careSchedulingViewModel.selectedVisitType),
                    careSchedulingViewModel.selectedProvider?.name ?: ""
                )

                binding.careSchedulingConfirmHeader.text = SpannableString(headerTitle).bold(
                    careSchedulingViewModel.selectedProvider?.name ?: ""
                )
                // Time text comes from selectedTime, while the date below comes from selectedDay;
                // the two are read separately from the view model.
                val time = SafeDateFormat.toDateString(
                    careSchedulingViewModel.selectedTime,
                    "h:mm a zz",
                    true
                )
                // With no selected day the date line is set to an empty string rather than left
                // with its layout text.
                val date = careSchedulingViewModel.selectedDay?.format(
                    DateTimeFormatter.ofPattern("EEEE, MMM. d, yyyy")
                ) ?: ""

                binding.careSchedulingConfirmAppointmentDetailsDescription.text = date
                binding.careSchedulingConfirmAppointmentDetailsTime.text = time
                binding.careSchedulingConfirmProviderDetailsDescription.visible()
                binding.careSchedulingConfirmProviderDetailsPhone.visible()
                binding.careSchedulingConfirmProviderDetailsDescription.text =
                    careSchedulingViewModel.selectedProvider?.name
                binding.careSchedulingConfirmProviderDetailsPhone.text =
                    careSchedulingViewModel.selectedProvider?.cdoPhone
                // The preparation link and its listener exist only in the booked path.
                binding.careSchedulingConfirmPrepareLink.gone()
                binding.careSchedulingConfirmDownload.visible()
                binding.careSchedulingConfirmDownload.setOnClickListener {
                    val startTimeString = careSchedulingViewModel.selectedSlot?.time
                    // Slot times are in ISO form with milliseconds and an offset. As in the booked
                    // path, the offset is kept for the conversion.
                    val startTime = ZonedDateTime.parse(
                        startTimeString,
                        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSX")
                    )
                    // The parsed offset decides the instant: a slot at 14:30:00.000 with offset
                    // -05 gives a begin time of 19:30 UTC in milliseconds. The title uses the
                    // selected reason's description instead of a channel, and no location extra is
                    // added.
                    val intent = Intent(Intent.ACTION_INSERT)
                        .setData(CalendarContract.Events.CONTENT_URI)
                        .putExtra(
                            CalendarContract.EXTRA_EVENT_BEGIN_TIME,
                            startTime.toInstant().toEpochMilli(),
                        )
                        .putExtra(
                            CalendarContract.Events.TITLE,
                            String.format(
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
                    startActivity(intent)
                }
            }
        // Runs after either path, so review info is requested every time populateView completes.
        val activity = requireActivity()
        InAppReview.getReviewInfo(activity)
    }

    /**
     * Compares the visit type against the label resources ignoring case and returns the matching
     * label. A telehealth value maps to the video label, and null or unknown values fall to the
     * else branch.
     */
    private fun getTypeOfVisit(visitType: String?): String {
        return when (visitType?.lowercase(Locale.US)) {
            getString(R.string.aem_category_phone).lowercase(Locale.US) -> getString(R.string.aem_category_phone)
            getString(R.string.aem_category_video).lowercase(Locale.US) -> getString(R.string.aem_category_video)
            getString(R.string.appointment_telehealth).lowercase(Locale.US) -> getString(R.string.aem_category_video)
            else -> { // If all else fails, assume they will be coming in-person
                getString(R.string.appointment_in_person)
            }
        }
    }

    /**
     * Maps the booked channel, lowercased with Locale.ROOT, to a category key. For example
     * "Telehealth" gives "video", and any unlisted channel gives "phone". With no booked
     * appointment the key stays empty, and when no category matches the key, the first category in
     * the list is returned.
     */
    private fun determineAemCategory(): AemCategory {
        var categoryLookup = ""
        if (bookedAppointment != null && aemContent != null) {
            categoryLookup = when (bookedAppointment?.channel?.lowercase(Locale.ROOT)) {
                "in-person" -> "inPersonNew"
                "telehealth" -> "video"
                "video" -> "video"
                "in-person visit" -> "inPersonNew"
                else -> "phone"
            }
        }
        return aemContent!!.categories.firstOrNull {
            it.category == categoryLookup
        } ?: aemContent!!.categories[0]
    }

    /**
     * Loading and error containers are toggled together so at most one of them shows at a time.
     */
    private fun showLoading() {
        binding.loadingLayout.loadingContainerConstraintLayout.visible()
        binding.errorLayout.errorContainerConstraintLayout.gone()
    }

    private fun hideLoading() {
        binding.loadingLayout.loadingContainerConstraintLayout.gone()
        binding.errorLayout.errorContainerConstraintLayout.gone()
    }

    /**
     * Besides showing the error text, it sets a retry listener that repeats the same content
     * request; the observer then handles the new states as usual.
     */
    private fun showError() {
        binding.loadingLayout.loadingContainerConstraintLayout.gone()
        binding.errorLayout.errorTitleTextView.text =
            getString(R.string.scheduling_were_having_technical_issues)
        binding.errorLayout.errorSubtitleTextView.text =
            getString(R.string.scheduling_please_try_submitting_again)
        binding.errorLayout.errorContainerConstraintLayout.visible()
        binding.errorLayout.errorButtonTextView.setOnClickListener {
            careSchedulingViewModel.retrieveAemContent("appointment-detail-mobile")
        }
    }

    /**
     * All clicks share one event name. linkRegion is appended to a fixed confirmation prefix, and
     * the target URL falls back to the action text when none is given.
     */
    private fun adobeClickAnalytics(action: String? = null, linkRegion: String? = null, targetUrl: String? = null) {
        val eventName = "new appointment clicks"
        val variables = hashMapOf(
            AdobeVariables.EventType to "click",
            AdobeVariables.EventAction to "track",
            AdobeVariables.EventName to eventName,
            AdobeVariables.RelatedSiteSectionL1 to "online scheduling",
            AdobeVariables.LinkName to "$action",
            AdobeVariables.LinkRegion to "appointments:new appointment:confirmation:$linkRegion",
            AdobeVariables.TargetUrl to (targetUrl ?: "$action")
        )
        Analytics.trackAction(eventName, variables)
    }

    private fun adobePageLoad() {
        val data = Analytics.startAdobePageLoadMap()
        data[AdobeVariables.RelatedSiteSectionL1] = "online scheduling"
        data[AdobeVariables.PageName] = "new appointment-confirmation"
        data[AdobeVariables.SiteSectionL1] = "online scheduling"
        data[AdobeVariables.SiteSectionL2] = ""
        data[AdobeVariables.SiteSectionL3] = ""
        // Counts whole days from the start of today in the system zone to selectedTime, so an
        // appointment 2 days and 10 hours after today's midnight reports "2".
        data[AdobeVariables.AppointmentCountdown] = Duration.between(
            ZonedDateTime.now().toLocalDate().atStartOfDay(ZoneId.systemDefault()),
            careSchedulingViewModel.selectedTime
        ).toDays().toString()
        Analytics.trackState("new appointment-confirmation", data)
    }

    /**
     * Toolbar options for the base fragment: this screen shows its own top toolbar, without an up
     * arrow or a home button.
     */
    override fun getToolbar(): Toolbar {
        return binding.topToolbar
    }

    override fun shouldShowToolbar(): Boolean {
        return true
    }

    override fun shouldShowHomeAsUp(): Boolean {
        return false
    }

    override fun shouldShowHomeButton(): Boolean {
        return false
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Adds the scheduling menu to whatever the superclass has already placed in the menu.
        inflater.inflate(R.menu.scheduling, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_close -> {
                // Closing ends the whole scheduling flow through the listener instead of returning
                // to the previous step.
                schedulingListener.completeScheduling()
                true
            }
            else -> false
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports a view to the monitoring tool with this screen's page name each time the
        // fragment resumes.
        DatadogPredicate.rumView(pageName)
    }

    override fun getPageName(): String {
        return "Care Scheduling Confirm"
    }

    /**
     * Fails fast with IllegalStateException when the host activity is null or does not implement
     * NavigationManagerProvider.
     */
    private fun resolveNavigationManager(activity: FragmentActivity?): NavigationManager {
        return ((activity as? NavigationManagerProvider)
            ?: throw IllegalStateException("Hosting activity failed to provide a NavigationManager")).getNavigationManager()
    }
}
