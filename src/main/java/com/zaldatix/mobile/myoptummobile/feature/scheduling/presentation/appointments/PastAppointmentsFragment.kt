/*
 * Shows a patient's past appointments for a look-back window of one, two or three years, and keeps
 * the list, empty message, error panel and limited-access card in step with the loaded state.
 * Every fetch sends the selected delegate's relationship id and a range from today minus
 * selectedYearFilter years to today, both formatted MM/dd/yyyy. A fetch starts in onCreate, on
 * swipe refresh, on a new filter choice, on retry, and when the shared appointment type turns to
 * past. Results arrive through the activity-scoped view model's LiveData, observed in
 * getPastAppointmentsData, which sorts the list, binds the adapter and sets which views show.
 * Tapping a row stores it in that view model, opens the detail screen and records analytics.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.appointments

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.core.utils.SafeDateFormat
import com.zaldatix.mobile.myoptummobile.core.utils.dialPhoneNumber
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.link
import com.zaldatix.mobile.myoptummobile.core.utils.setAccessibilityRole
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.FragmentUpcomingAndPastAppointmentsBinding
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.Appointment
import com.zaldatix.mobile.myoptummobile.feature.scheduling.di.CareSchedulingComponent
import com.zaldatix.mobile.myoptummobile.feature.scheduling.di.DaggerCareSchedulingComponent
import com.zaldatix.mobile.myoptummobile.presentation.App
import com.zaldatix.mobile.myoptummobile.presentation.activity.LimitedAccessInfoFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.BaseFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.OnItemClickListener
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Period
import java.time.ZoneId
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject

class PastAppointmentsFragment : BaseFragment() {
    /**
     * Filter values are passed straight to minusYears, so 1, 2 and 3 give windows of twelve,
     * twenty-four and thirty-six months; the bottom sheet gets and returns these same values.
     */
    companion object {
        const val SELECTED_TWELVE_MONTHS_FILTER = 1
        const val SELECTED_TWENTY_FOUR_MONTHS_FILTER = 2
        const val SELECTED_THIRTY_SIX_MONTHS_FILTER = 3
    }

    /**
     * Taken from the activity's ViewModelProvider, so the list state and selectedAppointment
     * outlive this fragment and are visible to other fragments of the same activity.
     */
    private lateinit var appointmentsViewModel: AppointmentsViewModel
    /**
     * Also activity-scoped, built with the stock AndroidViewModelFactory; it carries the
     * appointment type and access type that this fragment only observes.
     */
    private lateinit var sharedAppointmentsViewModel: SharedAppointmentsViewModel

    @Inject
    lateinit var appointmentsViewModelFactory: AppointmentsViewModelFactory

    @Inject
    lateinit var configRepository: ConfigRepository

    private lateinit var careSchedulingComponent: CareSchedulingComponent
    /**
     * Held only in this field and not saved to the bundle, so a recreated fragment starts again at
     * the twelve-month filter.
     */
    private var selectedYearFilter = SELECTED_TWELVE_MONTHS_FILTER

    /**
     * Set in onCreateView and read by every view helper, so none of them may run before the view
     * exists.
     */
    private lateinit var binding: FragmentUpcomingAndPastAppointmentsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The component must be built and inject this fragment before the view model lines below,
        // because they read the injected factory and repository.
        careSchedulingComponent = DaggerCareSchedulingComponent.builder()
            .applicationComponent((requireActivity().application as App).applicationComponent).build()
        careSchedulingComponent.inject(this)

        appointmentsViewModel =
            ViewModelProvider(requireActivity(), appointmentsViewModelFactory).get(
                AppointmentsViewModel::class.java
            )
        sharedAppointmentsViewModel = ViewModelProvider(
            requireActivity(),
            ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
        )[SharedAppointmentsViewModel::class.java]

        // Load the past appointments for the selected range of years up to today
        appointmentsViewModel.fetchPastAppointmentsRecord(
            configRepository.selectedDelegate?.relationshipId,
            SafeDateFormat.toDateString(
                LocalDateTime.now().atZone(ZoneId.systemDefault()).minusYears(
                    selectedYearFilter.toLong()
                ), "MM/dd/yyyy"
            ),
            SafeDateFormat.toDateString(
                LocalDateTime.now().atZone(ZoneId.systemDefault()), "MM/dd/yyyy"
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without a parent and returned as the fragment's root.
        binding = FragmentUpcomingAndPastAppointmentsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before any list result arrives, because showEmptyData reads the chip text as
        // its months wording.
        updateSortChip(selectedYearFilter)

        binding.filterPastAppts.root.setAccessibilityRole()
        binding.topLayout.visible()

        // Observing after onCreate's fetch still shows that result, since LiveData hands the
        // latest value to a new observer.
        getPastAppointmentsData()
        observerAppointmentType()

        binding.appointmentsSwipeRefresh.setColorSchemeResources(R.color.button_blue)

        // Same fetch as onCreate, with the range recomputed from the current time and the current
        // filter.
        binding.appointmentsSwipeRefresh.setOnRefreshListener {
            appointmentsViewModel.fetchPastAppointmentsRecord(
                configRepository.selectedDelegate?.relationshipId,
                SafeDateFormat.toDateString(
                    LocalDateTime.now().atZone(ZoneId.systemDefault()).minusYears(
                        selectedYearFilter.toLong()
                    ), "MM/dd/yyyy"
                ),
                SafeDateFormat.toDateString(
                    LocalDateTime.now().atZone(ZoneId.systemDefault()), "MM/dd/yyyy"
                )
            )
        }

        // The selected patient's access until another is picked; null from the picker leaves the card unchanged.
        showLimitedAccessCard(configRepository.getSelectedDelegate()?.accessType == "LIMITED")
        sharedAppointmentsViewModel.accessType.observe(viewLifecycleOwner) { accessType ->
            if (accessType == null) return@observe
            showLimitedAccessCard(accessType == "LIMITED")
        }

        // The sheet opens on the current selection and reports the new choice back through
        // onYearFilterSelected; the class name serves only as the fragment tag.
        binding.filterPastAppts.root.setOnClickListener {
            val bottomSheetAppointmentsFilterFragment =
                BottomSheetAppointmentsFilterFragment.newInstance(
                    selectedYearFilter
                )
            bottomSheetAppointmentsFilterFragment.setOnResultReceivedListener(::onYearFilterSelected)
            bottomSheetAppointmentsFilterFragment.show(
                childFragmentManager, this.javaClass.name
            )
        }
    }

    /**
     * Picking the filter already in use returns at once, so no duplicate request is made. The
     * field is updated before the fetch so the range uses the new value; for example, choosing 2
     * asks for today minus two years through today. The chip is updated last, before any result
     * comes back.
     */
    private fun onYearFilterSelected(selectedYear: Int) {
        if (selectedYearFilter == selectedYear) return
        showLoading()
        selectedYearFilter = selectedYear
        appointmentsViewModel.fetchPastAppointmentsRecord(
            configRepository.selectedDelegate?.relationshipId,
            SafeDateFormat.toDateString(
                LocalDateTime.now().atZone(ZoneId.systemDefault()).minusYears(selectedYearFilter.toLong()),
                "MM/dd/yyyy"
            ),
            SafeDateFormat.toDateString(LocalDateTime.now().atZone(ZoneId.systemDefault()), "MM/dd/yyyy")
        )
        updateSortChip(selectedYearFilter)
    }

    /**
     * Values other than the three constants leave the chip text as it was.
     */
    private fun updateSortChip(selectedYearFilter: Int) {
        when (selectedYearFilter) {
            SELECTED_TWELVE_MONTHS_FILTER -> {
                binding.filterPastAppts.sortedBy.text =
                    getString(R.string.appointment_twelve_months)
            }
            SELECTED_TWENTY_FOUR_MONTHS_FILTER -> {
                binding.filterPastAppts.sortedBy.text =
                    getString(R.string.appointment_twenty_four_months)
            }
            SELECTED_THIRTY_SIX_MONTHS_FILTER -> {
                binding.filterPastAppts.sortedBy.text =
                    getString(R.string.appointment_thirty_six_months)
            }
        }
    }

    /**
     * Drives all list views from the fetch state: LOADING clears the content, ERROR shows the
     * error panel, and SUCCESS settles which views show. A null state or any other status changes
     * nothing.
     */
    private fun getPastAppointmentsData() {
        appointmentsViewModel.pastAppointmentsRecordLiveData.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            when (it.status) {
                DataState.Status.LOADING -> {
                    showLoading()
                }

                DataState.Status.SUCCESS -> {
                    binding.appointmentsSwipeRefresh.isRefreshing = false
                    // Clears any earlier error and shows the list before the checks below pick the
                    // final view.
                    showError(false)

                    // A success that carries a non-empty error string is shown like a failed
                    // request.
                    if (!it.data?.error.isNullOrEmpty()) {
                        showEmptyData(
                            emptyData = false,
                            months = binding.filterPastAppts.sortedBy.text.toString()
                        )
                        showError(true)
                    } else it.data?.data?.let { appointmentsRes ->
                        appointmentsRes.appointments?.let { appointments ->
                            Appointment.sort(
                                appointments as MutableList<Appointment>,
                                Appointment.AppointmentSortEnum.SORT_BY_DATE_ASC
                            )

                            // An empty list shows the no-data message worded with the chosen
                            // window, lowercased.
                            if (appointments.isEmpty()) showEmptyData(
                                emptyData = true,
                                months = binding.filterPastAppts.sortedBy.text.toString()
                            )
                            else {
                                showEmptyData(
                                    emptyData = false,
                                    months = binding.filterPastAppts.sortedBy.text.toString()
                                )
                                applyAdapter(appointments)
                            }
                        }
                    }
                    // Last, so the card hides the views shown above for a patient with limited access.
                    showLimitedAccessCard(configRepository.getSelectedDelegate()?.accessType == "LIMITED")
                }

                DataState.Status.ERROR -> {
                    showEmptyData(
                        emptyData = false, months = binding.filterPastAppts.sortedBy.text.toString()
                    )
                    showError(true)
                }

                else -> {}
            }
        }
    }

    /**
     * Sets up the divider, the vertical layout and a fresh adapter each time a non-empty result
     * arrives. If the divider drawable cannot be loaded, the decoration keeps its default
     * drawable.
     */
    private fun applyAdapter(appointmentsList: List<Appointment>) {
        val dividerItemDecoration =
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(requireContext(), R.drawable.divider)?.let {
            dividerItemDecoration.setDrawable(it)
        }
        binding.appointmentsRecyclerview.addItemDecoration(dividerItemDecoration)
        binding.appointmentsRecyclerview.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        val adapter = BaseTabsAppointmentsAdapter(requireContext(), appointmentsList as ArrayList<Appointment>)
        adapter.onItemClickListener = (object : OnItemClickListener<Appointment> {
            // The choice is stored in the shared view model before the detail fragment is added,
            // so that screen can read it from the same activity-scoped model.
            override fun onItemClicked(item: Appointment) {
                appointmentsViewModel.selectedAppointment = item
                getUpdateBaseFragmentListener().addBaseFragment(
                    PastAppointmentsDetailsFragment(), true
                )
                adobePageLoad()
                adobePastClick(item)
            }
        })
        binding.appointmentsRecyclerview.adapter = adapter
    }

    /**
     * Starts from the map Analytics provides and adds the page and section names of the
     * past-appointments view; the second and third section levels are sent as empty strings.
     */
    private fun adobePageLoad() {
        val pageNameMap: HashMap<AdobeVariables, String> =
            Analytics.startAdobePageLoadMap()
        pageNameMap[AdobeVariables.RelatedSiteSectionL1] = "online scheduling"
        pageNameMap[AdobeVariables.PageName] = "view appointments-past"
        pageNameMap[AdobeVariables.SiteSectionL1] = "online scheduling"
        pageNameMap[AdobeVariables.SiteSectionL2] = ""
        pageNameMap[AdobeVariables.SiteSectionL3] = ""
        Analytics.trackState(
            "view appointments-past", pageNameMap
        )
    }

    /**
     * Records an appointment click with the appointment's channel and a countdown value.
     */
    private fun adobePastClick(
        appt: Appointment,
    ) {
        val startingMap: HashMap<AdobeVariables, String> =
            Analytics.startAdobeClickMap()
        startingMap[AdobeVariables.EventName] = "appointment clicks"
        startingMap[AdobeVariables.RelatedSiteSectionL1] = "online scheduling"
        startingMap[AdobeVariables.SiteSectionL2] = ""
        startingMap[AdobeVariables.SiteSectionL3] = ""
        startingMap[AdobeVariables.LinkName] =
            "visit summary"
        startingMap[AdobeVariables.LinkRegion] = "appointments:past appointments"
        startingMap[AdobeVariables.AppointmentType] = "${appt.channel}"
        // The date is parsed with the pattern MM/dd/yyyy HH:mm:ss z, and the value sent is the
        // days component of the Period from that date to today.
        val apptCountdown =
            Period.between(
                LocalDate.from(
                    SafeDateFormat.toDate(
                        appt.appointmentDateAndTime,
                        "MM/dd/yyyy HH:mm:ss z"
                    )
                ), LocalDate.now()
            ).days
        startingMap[AdobeVariables.AppointmentCountdown] =
            "$apptCountdown"
        Analytics.trackAction(
            "appointment clicks", startingMap
        )
    }

    /**
     * When access is limited, the card shows and every list, message and error view is hidden.
     * When it is not, only the card is hidden; the other views keep whatever state the list
     * observer last set.
     */
    private fun showLimitedAccessCard(isAccessTypeLimited: Boolean) {
        if (isAccessTypeLimited) {
            binding.limitedAccessCardViewAppointments.loadingContainerConstraintLayout.visible()
            binding.errorLayout.root.gone()
            binding.appointmentsRecyclerview.gone()
            binding.noDataText.gone()
            binding.patientSupportTextView.gone()
            // Learn more starts an activity whose target class is LimitedAccessInfoFragment.
            binding.limitedAccessCardViewAppointments.learnMoreButton.setOnClickListener {
                startActivity(
                    Intent(
                        activity, LimitedAccessInfoFragment::class.java
                    )
                )
            }
        } else {
            binding.limitedAccessCardViewAppointments.loadingContainerConstraintLayout.gone()
        }
    }

    /**
     * Chooses between the no-data message and the list. Both branches hide the error panel;
     * callers that need the error shown call showError(true) afterwards.
     */
    private fun showEmptyData(
        emptyData: Boolean,
        months: String,
    ) {
        if (emptyData) {
            // The window label is lowercased before it goes into the message, so a chip text such
            // as "12 Months" is inserted as "12 months".
            binding.noDataText.text = getString(
                R.string.past_appointments_list_empty, months.lowercase()
            )

            binding.noDataText.visible()
            binding.patientSupportTextView.gone()
            binding.errorLayout.root.gone()
            binding.appointmentsRecyclerview.gone()
            spannableText()
        } else {
            binding.noDataText.gone()
            binding.patientSupportTextView.gone()
            binding.errorLayout.root.gone()
            binding.appointmentsRecyclerview.visible()
        }

    }

    /**
     * Builds the support text with the appointments phone number passed to link, whose own
     * callback does nothing. Tapping the view dials that number instead, and a transparent
     * highlight keeps the tap from tinting the text.
     */
    private fun spannableText() {
        val phoneNumberString =
            SpannableString(getString(R.string.if_you_feel_this_is_an_error))
        val phoneNumberStr = getString(R.string.appointments_phone_no)
        phoneNumberString.link(phoneNumberStr, false) { }

        binding.patientSupportTextView.text = phoneNumberString
        binding.patientSupportTextView.setOnClickListener {
            // Falls back to an empty string if the fragment is no longer attached to a context.
            val phoneNumber = context?.getString(R.string.appointments_phone_no) ?: ""
            requireActivity().dialPhoneNumber(phoneNumber)
        }
        binding.patientSupportTextView.highlightColor = Color.TRANSPARENT
    }

    /**
     * Fetches again, with the current filter, whenever the shared appointment type becomes
     * PAST_APPT; null and other types are ignored.
     */
    private fun observerAppointmentType() {
        sharedAppointmentsViewModel.appointmentTypeLiveData.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            if (it == AppointmentsFragment.AppointmentType.PAST_APPT) {
                appointmentsViewModel.fetchPastAppointmentsRecord(
                    configRepository.selectedDelegate?.relationshipId,
                    SafeDateFormat.toDateString(
                        LocalDateTime.now().atZone(ZoneId.systemDefault()).minusYears(
                            selectedYearFilter.toLong()
                        ), "MM/dd/yyyy"
                    ),
                    SafeDateFormat.toDateString(
                        LocalDateTime.now().atZone(ZoneId.systemDefault()), "MM/dd/yyyy"
                    )
                )
            }
        }
    }

    /**
     * Hides all content and starts the swipe spinner; the progress bar is left as it is.
     */
    private fun showLoading() {
        binding.errorLayout.root.gone()
        binding.appointmentsRecyclerview.gone()
        binding.noDataText.gone()
        binding.patientSupportTextView.gone()
        binding.appointmentsSwipeRefresh.isRefreshing = true
    }

    /**
     * Always stops both loading indicators, then shows either the error panel or the list. The
     * error texts and the retry listener are set on every call, whichever way it goes.
     */
    private fun showError(error: Boolean) {
        binding.appointmentsSwipeRefresh.isRefreshing = false
        binding.progressBar.gone()
        if (error) {
            binding.appointmentsRecyclerview.gone()
            binding.errorLayout.root.visible()
        } else {
            binding.errorLayout.root.gone()
            binding.appointmentsRecyclerview.visible()
        }
        binding.errorLayout.errorTitleTextView.text =
            getString(R.string.global_service_error_header)
        binding.errorLayout.errorSubtitleTextView.text =
            getString(R.string.global_service_error_text)
        binding.errorLayout.errorButtonTextView.text = getString(R.string.global_try_again)
        // Retry repeats the fetch with the current filter and recomputed dates, without calling
        // showLoading itself.
        binding.errorLayout.errorButtonTextView.setOnClickListener {
            appointmentsViewModel.fetchPastAppointmentsRecord(
                configRepository.selectedDelegate?.relationshipId,
                SafeDateFormat.toDateString(
                    LocalDateTime.now().atZone(ZoneId.systemDefault()).minusYears(
                        selectedYearFilter.toLong()
                    ), "MM/dd/yyyy"
                ),
                SafeDateFormat.toDateString(
                    LocalDateTime.now().atZone(ZoneId.systemDefault()), "MM/dd/yyyy"
                )
            )
        }
    }

    /**
     * Reports this screen by its page name each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        DatadogPredicate.rumView(getPageName())
    }

    /**
     * Fixed name used by onResume for the view report.
     */
    override fun getPageName(): String {
        return "Past Appointments"
    }
}
