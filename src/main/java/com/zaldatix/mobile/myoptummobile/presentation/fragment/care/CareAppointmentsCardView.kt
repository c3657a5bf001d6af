/*
 * Shows a care-tab card that summarizes upcoming appointments, built only through the
 * four-argument constructor. That constructor stores its collaborators, then initializeView
 * inflates the layout, injects the factory, fetches an activity-scoped AppointmentsViewModel and
 * starts a request for upcoming appointments. The observer turns each DataState into one of four
 * UI states: loading, a single appointment with a count of others, a no-appointments message, or
 * an error panel. A successful result keeps only appointments dated within the next month before
 * choosing one to show. Both buttons open a fragment through addFragmentListener and report the
 * click to analytics.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.care

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.AppUtils
import com.zaldatix.mobile.myoptummobile.core.utils.SafeDateFormat
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.setAccessibilityRole
import com.zaldatix.mobile.myoptummobile.core.utils.setAsAccessibilityHeading
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.CardAppointmentsBinding
import com.zaldatix.mobile.myoptummobile.feature.more.utility.Utils
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.Appointment
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.AppointmentsRecord
import com.zaldatix.mobile.myoptummobile.feature.scheduling.di.CareSchedulingComponent
import com.zaldatix.mobile.myoptummobile.feature.scheduling.di.DaggerCareSchedulingComponent
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.appointments.AppointmentsFragment
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.appointments.AppointmentsViewModel
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.appointments.AppointmentsViewModelFactory
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.appointments.UpcomingAppointmentDetailsFragment
import com.zaldatix.mobile.myoptummobile.presentation.App
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.AddFragmentListener
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import java.time.ZonedDateTime
import java.util.Locale
import javax.inject.Inject

/**
 * The inherited constructors only build an empty ConstraintLayout and leave every lateinit field
 * unset, so any later call that reads binding or the view model would throw
 * UninitializedPropertyAccessException.
 */
class CareAppointmentsCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(
    context, attrs, defStyleAttr
), LifecycleObserver {

    private lateinit var addFragmentListener: AddFragmentListener
    private lateinit var binding: CardAppointmentsBinding
    private lateinit var viewLifecycleOwner: LifecycleOwner
    private lateinit var activity: FragmentActivity
    private lateinit var appointmentsViewModel: AppointmentsViewModel
    private lateinit var configRepository: ConfigRepository

    /**
     * Filled by careSchedulingComponent.inject and needed by ViewModelProvider right after, so
     * injection must come first.
     */
    @Inject
    lateinit var appointmentsViewModelFactory: AppointmentsViewModelFactory
    private lateinit var careSchedulingComponent: CareSchedulingComponent

    /**
     * Fields are assigned before initializeView because that method reads viewLifecycleOwner,
     * activity, configRepository and addFragmentListener.
     */
    constructor(
        context: Context,
        addFragmentListener: AddFragmentListener,
        viewLifecycleOwner: LifecycleOwner,
        activity: FragmentActivity,
        configRepository: ConfigRepository
    ) : this(context) {
        this.addFragmentListener = addFragmentListener
        this.viewLifecycleOwner = viewLifecycleOwner
        this.activity = activity
        this.configRepository = configRepository
        // Runs after the primary constructor, so the view already exists when the layout is
        // inflated into it.
        initializeView(context)
    }

    private fun initializeView(context: Context) {
        // Inflating with this as root attaches the layout's views to the card, and bind then looks
        // them up inside the returned root.
        binding =
            CardAppointmentsBinding.bind(
                (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                    R.layout.card_appointments, this
                )
            )

        // Dagger Injections
        careSchedulingComponent = DaggerCareSchedulingComponent.builder()
            .applicationComponent((context.applicationContext as App).applicationComponent)
            .build()
        // Sets appointmentsViewModelFactory; the cast at the line above assumes the application
        // class is App.
        careSchedulingComponent.inject(this)

        // init state
        viewLifecycleOwner.lifecycle.addObserver(this)

        // ViewModels
        appointmentsViewModel = ViewModelProvider(
            activity, appointmentsViewModelFactory
        )[AppointmentsViewModel::class.java]
        // The request starts before the observer is attached, but LiveData hands its latest value
        // to a new observer once the owner is started, so the result is not lost.
        fetchAppointments()

        // Observers
        initializeObserver()

        // Only the label read by accessibility services changes here; the click handler is set
        // separately.
        binding.viewAllCareButton.setAccessibilityRole("button")
        binding.viewAllCareButton.setOnClickListener {
            addFragmentListener.addFragment(
                AppointmentsFragment(), true
            )
            adobeClickAnalytics(context.getString(R.string.view_all_appointments))
        }

        // showError later replaces this header with R.string.appointments whenever the error panel
        // is shown.
        binding.errorLayout.errorHeaderTextView.text =
            context.getString(R.string.caretab_upcoming_appointment)
        binding.appointmentsTitle.setAsAccessibilityHeading()
    }

    /**
     * Public so the host can refresh the card; a null selectedDelegate passes a null
     * relationshipId to the view model.
     */
    fun fetchAppointments() {
        appointmentsViewModel.fetchUpcomingAppointmentsRecord(
            configRepository.selectedDelegate?.relationshipId
        )
    }

    /**
     * Tied to viewLifecycleOwner, so updates stop when that owner is destroyed while the
     * activity-scoped view model lives on.
     */
    private fun initializeObserver() {
        appointmentsViewModel.upcomingAppointmentsRecordLiveData.observe(
            viewLifecycleOwner, Observer<DataState<AppointmentsRecord>> { dataState ->
                if (dataState == null) return@Observer

                // Statuses other than LOADING, SUCCESS and ERROR fall into the empty else branch
                // and leave the card unchanged.
                when (dataState.status) {
                    DataState.Status.LOADING -> {
                        showLoading()
                    }

                    DataState.Status.SUCCESS -> {
                        // A SUCCESS state with null data yields a null record. Its error then
                        // counts as empty, the appointments list is null, and the elvis branch
                        // below shows the error view.
                        val appointmentsRecord = dataState.data
                        // A record whose error text is non-empty counts as a failure even though
                        // the status is SUCCESS.
                        if (appointmentsRecord?.error.isNullOrEmpty()) {
                            val appointments = appointmentsRecord?.data?.appointments

                            // A null list goes to the error view, while an empty list means no
                            // appointments.
                            appointments?.let { list ->
                                if (list.isEmpty()) {
                                    noUpcomingAppointments()
                                } else {
                                    val newList = mutableListOf<Appointment>()

                                    for (appointment in list) {
                                        // The window is recomputed for each appointment, so now
                                        // and the one-month bound can differ slightly between
                                        // iterations.
                                        val finalApptDate =
                                            ZonedDateTime.now().plusMonths(1) //makes sure the appt date is within the next month

                                        val apptDate = ZonedDateTime.now()
                                        // Dates that fail to parse with this pattern come back as
                                        // null and are dropped by the check below.
                                        val date = SafeDateFormat.toDate(
                                            appointment.appointmentDateAndTime, "MM/dd/yyyy HH:mm:ss z"
                                        )

                                        // date should be after the apptDate but before the finalApptDate
                                        if (date != null && apptDate.isBefore(date) && finalApptDate.isAfter(
                                                date
                                            )
                                        ) {
                                            // Both bounds are exclusive. If now is March 10, an
                                            // April 5 visit is kept, while an April 15 visit and
                                            // any past visit are skipped.
                                            newList.add(appointment)
                                        }
                                    }

                                    // Past, unparseable and more-than-a-month-away appointments
                                    // are all filtered out, so a non-empty source list can still
                                    // end in the no-appointments message.
                                    if (newList.size > 0) {
                                        // Sort the newList list
                                        Appointment.sort(
                                            newList, Appointment.AppointmentSortEnum.SORT_BY_DATE_DESC
                                        )

                                        // Whichever appointment the SORT_BY_DATE_DESC ordering
                                        // places first becomes the headline.
                                        val upcomingAppointment =
                                            newList[0] // the first appointment after sorting
                                        // With three appointments in the window, one is shown and
                                        // the subtitle reports 2 more.
                                        val numAdditionalAppts =
                                            newList.size - 1 // the number of other upcoming appointments

                                        showUpcomingAppointment(
                                            upcomingAppointment, numAdditionalAppts
                                        )
                                    } else {
                                        noUpcomingAppointments()
                                    }
                                }
                            } ?: run {
                                showError()
                            }
                        } else {
                            showError()
                        }
                    }

                    DataState.Status.ERROR -> {
                        showError()
                    }

                    else -> {}
                }
            })
    }

    /**
     * The loading panel hides every content view so stale text from an earlier result never shows
     * behind the spinner.
     */
    private fun showLoading() {
        binding.loadingLayout.loadingContainerConstraintLayout.visible()
        binding.errorLayout.careErrorContainerConstraintLayout.gone()
        binding.upcomingAppointmentTitle.gone()
        binding.upcomingAppointmentSubTitle.gone()
        binding.reviewAppointmentDetailsButton.gone()
        binding.appointmentsSubTitle.gone()
        binding.noAppt.gone()
    }

    /**
     * The card's layout is rebuilt on every successful result, so this can run many times for one
     * view.
     */
    private fun showUpcomingAppointment(appointment: Appointment, numAdditionalAppts: Int) {
        binding.loadingLayout.loadingContainerConstraintLayout.gone()
        binding.errorLayout.careErrorContainerConstraintLayout.gone()
        binding.upcomingAppointmentTitle.visible()
        binding.upcomingAppointmentSubTitle.visible()
        binding.reviewAppointmentDetailsButton.visible()
        binding.noAppt.gone()

        // date
        val date = SafeDateFormat.reformat(
            appointment.appointmentDateAndTime,
            "MM/dd/yyyy HH:mm:ss z",
            "EEEE, MMM. d, yyyy",
            true
        )

        // Provider's Name or Specialist
        val providerName: String? =
            if (appointment.provider?.name?.contains(",") == true) Utils.capitalizeFullName(
                appointment.provider?.name
            )
            else //Capitalize first character in each word
                AppUtils.capitalizeFirstCharEachWord(appointment.provider?.name).toString()

        // tel or video or null case
        val tel = when (appointment.channel ?: "") {
            "PHONE APPOINTMENT" -> "Phone"
            "TELEHEALTH" -> "Video"
            else -> appointment.channel.toString() // in case it's neither
        }

        // The channel label is lowercased with Locale.ROOT, so PHONE APPOINTMENT shows as phone
        // and TELEHEALTH as video whatever the device locale; other channels show their own text
        // in lowercase.
        binding.upcomingAppointmentSubTitle.text = context.getString(
            R.string.caretab_your_appointment_template,
            tel.lowercase(Locale.ROOT),
            providerName,
            date
        )

        // With zero extra appointments the subtitle is hidden instead of showing a zero count.
        if (numAdditionalAppts > 0) {
            binding.appointmentsSubTitle.visible()
            binding.appointmentsSubTitle.text = context.getString(
                R.string.caretab_upcoming_template, (numAdditionalAppts)
            )
        } else binding.appointmentsSubTitle.gone()

        // Re-registering replaces the previous listener, so the button always opens the
        // appointment shown last.
        binding.reviewAppointmentDetailsButton.setOnClickListener {
            // The details fragment can read this choice only if it gets the same activity-scoped
            // view model instance.
            appointmentsViewModel.selectedAppointment = appointment
            addFragmentListener.addFragment(
                UpcomingAppointmentDetailsFragment(), true
            )
            adobeClickAnalytics(context.getString(R.string.review_appt_details))
        }
    }

    /**
     * Only the loading, error and subtitle views are hidden here; the other appointment views keep
     * whatever visibility they had before.
     */
    private fun noUpcomingAppointments() {
        binding.loadingLayout.loadingContainerConstraintLayout.gone()
        binding.errorLayout.careErrorContainerConstraintLayout.gone()
        binding.appointmentsSubTitle.gone()
        binding.noAppt.visible()
        binding.noAppt.text = context.getString(R.string.caretab_you_have_no_upcoming_appointments)
    }

    /**
     * This state is reached for ERROR, for a SUCCESS record with error text, and for a SUCCESS
     * record with no appointments list.
     */
    private fun showError() {
        binding.loadingLayout.loadingContainerConstraintLayout.gone()
        binding.errorLayout.careErrorContainerConstraintLayout.visible()
        binding.errorLayout.errorHeaderTextView.text = context.getString(R.string.appointments)
        binding.upcomingAppointmentTitle.gone()
        binding.upcomingAppointmentSubTitle.gone()
        binding.reviewAppointmentDetailsButton.gone()
        binding.appointmentsSubTitle.gone()
        binding.noAppt.gone()
    }

    /**
     * Adobe click Analytics
     **/
    fun adobeClickAnalytics(linkName: String) {
        // The link name is lowercased with Locale.ROOT so the tracked value is the same on every
        // device locale; the other fields are fixed for every care-card click.
        Analytics.trackAction(
            "care clicks", hashMapOf(
                AdobeVariables.EventType to "click",
                AdobeVariables.EventAction to "track",
                AdobeVariables.EventName to "care clicks",
                AdobeVariables.RelatedSiteSectionL1 to "care",
                AdobeVariables.LinkRegion to "",
                AdobeVariables.LinkName to linkName.lowercase(Locale.ROOT)
            )
        )
    }
}
