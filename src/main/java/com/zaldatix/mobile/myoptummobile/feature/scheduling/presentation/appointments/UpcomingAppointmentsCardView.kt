/*
 * Loads upcoming appointments through AppointmentsViewModel and shows them as a card: at most two
 * rows, an error card, or nothing when the list is empty. Each constructor stores the lifecycle
 * owner, the host activity and the fragment-add listener, then calls initializeView.
 * initializeView inflates the layout, injects the factory, gets the activity-scoped view model,
 * registers for resume and observes the record LiveData. Every resume and every
 * fetchUpcomingAppointments call requests the record for the selected delegate, and each emitted
 * status is routed to handleUpcomingAppointmentsState. That handler also sets a static flag on
 * ProfileFragment, which decides with the bill flag whether the to-do text is shown.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.appointments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProviders
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.SafeDateFormat
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.toTitleCase
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.RowUpcomingAppointmentsBinding
import com.zaldatix.mobile.myoptummobile.databinding.UpcomingAppointmentViewBinding
import com.zaldatix.mobile.myoptummobile.di.component.DaggerNavigationBarComponent
import com.zaldatix.mobile.myoptummobile.di.component.NavigationBarComponent
import com.zaldatix.mobile.myoptummobile.feature.more.utility.Utils
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.Appointment
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.AppointmentsRecord
import com.zaldatix.mobile.myoptummobile.presentation.App
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.AddFragmentListener
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.ProfileFragment
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

/**
 * Implements LifecycleObserver so that the ON_RESUME-annotated method runs whenever lifeCycleOwner
 * resumes.
 */
class UpcomingAppointmentsCardView : RelativeLayout, LifecycleObserver {
    /**
     * Filled by navigationComponent.inject in initializeView and read right after that to build
     * the view model.
     */
    @Inject
    lateinit var appointmentsViewModelFactory: AppointmentsViewModelFactory

    private lateinit var binding: UpcomingAppointmentViewBinding
    /**
     * Reassigned for every row in populateUpcomingAppointments and holds only the last row's
     * binding.
     */
    private lateinit var listrowbinding: RowUpcomingAppointmentsBinding
    private lateinit var navigationComponent: NavigationBarComponent
    /**
     * Set in initializeView from fragmentActivity when present, otherwise from activity; any read
     * before then throws because the field is lateinit.
     */
    private lateinit var upcominngAppointmentsViewModel: AppointmentsViewModel
    private lateinit var lifeCycleOwner: LifecycleOwner
    private var activity: AppCompatActivity? = null
    private var fragmentActivity: FragmentActivity? = null
    private lateinit var addFragmentListener: AddFragmentListener
    /**
     * This initializer runs before any constructor body, so the application context must be an
     * App. The first constructor then replaces this value with the repository passed to it.
     */
    private var configRepository: ConfigRepository = (context.applicationContext as App).applicationComponent.configRepository
    private var yourToDoListText: TextView? = null

    /**
     * Used by a host that supplies its own owner, FragmentActivity and repository; the view model
     * is then scoped to that FragmentActivity.
     */
    constructor(
        context: Context,
        addFragmentListener: AddFragmentListener,
        lifeCycleOwner: LifecycleOwner,
        fragmentActivity: FragmentActivity,
        configRepository: ConfigRepository,
        yourToDoListText: TextView,
    ) : super(context) {
        this.lifeCycleOwner = lifeCycleOwner
        this.fragmentActivity = fragmentActivity
        this.addFragmentListener = addFragmentListener
        this.configRepository = configRepository
        this.yourToDoListText = yourToDoListText
        initializeView(context)
    }

    /**
     * The cast on addFragmentListener throws ClassCastException unless the activity implements
     * AddFragmentListener.
     */
    constructor(
        context: Context,
        lifeCycleOwner: LifecycleOwner,
        activity: AppCompatActivity
    ) : super(context) {
        this.lifeCycleOwner = lifeCycleOwner
        this.activity = activity
        this.addFragmentListener = activity as AddFragmentListener
        initializeView(context)
    }

    /**
     * The inflation constructors require the context to be an AppCompatActivity that implements
     * AddFragmentListener, or a cast throws. That activity also serves as the lifecycle owner and
     * the view model scope.
     */
    constructor(context: Context) : super(context) {
        (context as AppCompatActivity).let { activity = it; lifeCycleOwner = it; addFragmentListener = it as AddFragmentListener }
        initializeView(context)
    }

    /**
     * Same casts and assignments as the single-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        (context as AppCompatActivity).let { activity = it; lifeCycleOwner = it; addFragmentListener = it as AddFragmentListener }
        initializeView(context)
    }

    /**
     * Same casts and assignments as the single-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        (context as AppCompatActivity).let { activity = it; lifeCycleOwner = it; addFragmentListener = it as AddFragmentListener }
        initializeView(context)
    }

    private fun initializeView(context: Context) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with this as the root attaches the layout to this view, so bind finds its
        // children here.
        binding = UpcomingAppointmentViewBinding.bind(
            inflater.inflate(R.layout.upcoming_appointment_view, this)
        )

        // Initialize dependency injection
        navigationComponent = DaggerNavigationBarComponent.builder()
            .applicationComponent((context.applicationContext as App).applicationComponent)
            .build()
        // Must run before the view model lookup below, because that lookup reads
        // appointmentsViewModelFactory.
        navigationComponent.inject(this)

        // Scoping to the activity means anything else that asks the same activity for
        // AppointmentsViewModel gets this instance, including selectedAppointment set on click.
        if (fragmentActivity != null) {
            upcominngAppointmentsViewModel =
                ViewModelProviders.of(fragmentActivity as FragmentActivity, appointmentsViewModelFactory)
                    .get(AppointmentsViewModel::class.java)
        } else {
            activity?.let {
                upcominngAppointmentsViewModel = ViewModelProviders.of(
                    it,
                    appointmentsViewModelFactory
                ).get(AppointmentsViewModel::class.java)
            }
        }
        // lifeCycleOwner must already be assigned here; the constructors without one take the
        // context's activity. An owner already resumed calls reloadUpcomingAppointments at once,
        // so the view model is assigned first.
        lifeCycleOwner.lifecycle.addObserver(this)

        // Results arrive only while lifeCycleOwner is started. A null result passes a null status,
        // which the handler ignores.
        upcominngAppointmentsViewModel.upcomingAppointmentsRecordLiveData
            .observe(lifeCycleOwner, { result ->
                handleUpcomingAppointmentsState(
                    result?.status,
                    result?.data,
                    result?.message
                )
            })
    }

    /**
     * Called on every resume. A null selectedDelegate passes a null relationshipId to the fetch.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun reloadUpcomingAppointments() {
        val selectedDelegate = configRepository.selectedDelegate
        // Get the upcoming appointments
        upcominngAppointmentsViewModel.fetchUpcomingAppointmentsRecord(selectedDelegate?.relationshipId)
    }

    /**
     * Public way for the host to trigger the same fetch as a resume, without waiting for a
     * lifecycle event.
     */
    fun fetchUpcomingAppointments() {
        val selectedDelegate = configRepository.selectedDelegate
        // Get the upcoming appointments
        upcominngAppointmentsViewModel.fetchUpcomingAppointmentsRecord(selectedDelegate?.relationshipId)
    }

    private fun handleUpcomingAppointmentsState(
        dataState: DataState.Status?,
        data: AppointmentsRecord?,
        message: String?
    ) {
        // A null status, or any status not listed, leaves the card unchanged.
        when (dataState) {
            // Data is loading
            DataState.Status.LOADING -> {
                // Loading only shows the spinner; the list and error card keep their current state
                // until a later result hides them.
                binding.upcomingApptProgressBar.visible()
            }

            // Data was retrieved successfully
            DataState.Status.SUCCESS -> {
                // A null or empty error string counts as success. Any non-empty error shows the
                // error card even though the status is SUCCESS.
                if (data?.error.isNullOrEmpty()) {

                    // Made visible first so that a card hidden by an earlier empty result appears
                    // again when rows arrive.
                    visible()

                    val appointments = data?.data?.appointments
                    // A null or empty list hides the whole card, and the to-do text then depends
                    // only on the bill flag.
                    if (appointments.isNullOrEmpty()) {
                        ProfileFragment.shouldShowTodoListTextAppt = false
                        showUpdatedProfileText()
                        gone()
                    } else {
                        ProfileFragment.shouldShowTodoListTextAppt = true
                        showUpdatedProfileText()
                        // The casts throw if the runtime list is not an ArrayList. Sorting in
                        // place happens before take(2), so this order decides which two
                        // appointments are shown.
                        Appointment.sort(
                            appointments as MutableList<Appointment>,
                            Appointment.AppointmentSortEnum.SORT_BY_DATE_DESC
                        )
                        populateUpcomingAppointments(appointments as ArrayList<Appointment>)
                    }
                } else {
                    // If there is an error reported in the data, error screen
                    showError()
                }
            }

            // Data returned an error
            DataState.Status.ERROR -> {
                showError()
            }
            else -> {}
        }
    }

    private fun showError() {
        // An error sets the flag true, so the to-do text is shown even though no appointments
        // loaded.
        ProfileFragment.shouldShowTodoListTextAppt = true
        showUpdatedProfileText()
        // Hide the appointments list container
        binding.upcomingAppointmentListLinearLayout.gone()

        // Hide the progress bar
        binding.upcomingApptProgressBar.gone()

        // Show the error card view
        binding.upcomingAppointmentsErrorCardView.visible()
        // Both the error card and its inner container are made visible.
        binding.errorLayoutAppt.errorContainerConstraintLayout.visible()

    }

    private fun populateUpcomingAppointments(appointmentList: ArrayList<Appointment>) {
        // Clearing first keeps each resume's fresh result from stacking rows onto the old ones.
        binding.upcomingAppointmentListLinearLayout.removeAllViews()
        binding.upcomingApptProgressBar.gone()
        binding.upcomingAppointmentsErrorCardView.gone()
        binding.upcomingAppointmentListLinearLayout.visible()
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Add rows to the list of appointments.  Show a maximum of 2.
        appointmentList.take(2).forEach { appointment ->
            val row = inflater.inflate(
                R.layout.row_upcoming_appointments,
                binding.upcomingAppointmentListLinearLayout,
                false
            )
            listrowbinding = RowUpcomingAppointmentsBinding.bind(row)
            // Parses the source text with "MM/dd/yyyy HH:mm:ss z". The output pattern ends with a
            // comma, so the joined text reads "<weekday>, <Mon>. <d>, <yyyy>, at <h:mm AM>
            // <zone>".
            val apptDate = SafeDateFormat.reformat(
                appointment.appointmentDateAndTime,
                "MM/dd/yyyy HH:mm:ss z",
                "EEE, MMM. d, yyyy,",
                true
            )
            val apptTime = SafeDateFormat.reformat(
                appointment.appointmentDateAndTime,
                "MM/dd/yyyy HH:mm:ss z",
                "h:mm a",
                true
            )
            // The zone suffix is the device default zone's short name in its standard-time form,
            // since daylight is passed as false. It does not come from the appointment text.
            val utcTimezone = TimeZone.getDefault()
            val timezone = utcTimezone.getDisplayName(false, TimeZone.SHORT)

            // The name is lowercased before splitting and title-cased after. A null provider or
            // name becomes the text "null" through toString.
            var firstName =
                Utils.getFirstName(appointment.provider?.name.toString().lowercase(Locale.US))
                    ?.toTitleCase()
            var lastName =
                Utils.getLastName(appointment.provider?.name.toString().lowercase(Locale.US))
                    ?.toTitleCase()
            // TELEHEALTH becomes "Video Appointment" and then "video appointment" after
            // lowercasing below. Any other value uses channel.toString(), so a null channel yields
            // "null", not the empty default.
            var channel = appointment.channel ?: ""
            if (channel == "TELEHEALTH") {
                channel = "Video Appointment"
            } else {
                channel = appointment.channel.toString()
            }
            // The template receives three values: "Last, First", the lowercased channel, and "date
            // at time zone".
            listrowbinding.apptTxtView.text = String.format(
                Locale.US,
                context.getString(R.string.appointments_upcoming_template),
                "$lastName, $firstName",
                channel.lowercase(Locale.ROOT),
                "$apptDate at $apptTime $timezone"
            )

            // The same string is used as the content description, so screen readers announce
            // exactly the shown text.
            listrowbinding.apptTxtView.contentDescription = String.format(
                Locale.US,
                context.getString(R.string.appointments_upcoming_template),
                "$lastName, $firstName",
                channel.lowercase(Locale.ROOT),
                "$apptDate at $apptTime $timezone"
            )

            // Sends analytics, then stores the tapped appointment on the shared view model before
            // the details fragment is added.
            listrowbinding.reviewAppointDetailsButton.setOnClickListener {
                adobeClickAnalytics()
                upcominngAppointmentsViewModel.selectedAppointment = appointment
                addFragmentListener.addFragment(UpcomingAppointmentDetailsFragment(), true)
            }
            // The row was inflated with attachToRoot false so that it takes the list's layout
            // params; it is attached explicitly here.
            binding.upcomingAppointmentListLinearLayout.addView(row)
        }
    }

    /**
     * Splits on runs of whitespace and uppercases only the first letter of each word, leaving the
     * rest unchanged; "main  street clinic " gives "Main Street Clinic". A blank input gives an
     * empty string.
     */
    fun capitalize(str: String): String {
        return str.trim().split("\\s+".toRegex())
            .map { it.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() } }
            .joinToString(" ")
    }

    /**
     * Sends one fixed click event under the action name "home clicks". Every value is constant,
     * and LinkRegion is sent as an empty string.
     */
    private fun adobeClickAnalytics(action: String? = null, linkRegion: String? = null) {
        val params = hashMapOf(
            AdobeVariables.EventType to "click",
            AdobeVariables.EventAction to "track",
            AdobeVariables.EventName to "home clicks",
            AdobeVariables.RelatedSiteSectionL1 to "home",
            AdobeVariables.LinkName to "your updates:view appointments",
            AdobeVariables.LinkRegion to "",
            AdobeVariables.TargetUrl to "review appointment detail"
        )

        Analytics.trackAction("home clicks", params)
    }
    /**
     * Both flags are static on ProfileFragment and are shared with the bill card. The text shows
     * if either card has content or an error. Only the host screen's constructor passes the text.
     */
    private fun showUpdatedProfileText() {
        if (ProfileFragment.shouldShowTodoListTextBill || ProfileFragment.shouldShowTodoListTextAppt) {
            yourToDoListText?.visible()
        } else {
            yourToDoListText?.gone()
        }
    }

}
