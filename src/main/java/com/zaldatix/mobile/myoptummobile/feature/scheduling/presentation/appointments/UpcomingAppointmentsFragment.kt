/*
 * Shows the upcoming appointments of the signed-in user or of a selected delegate as a
 * pull-to-refresh list, with loading, error, empty and limited-access states. onCreate builds the
 * Dagger component, injects the fields, gets two activity-scoped view models and starts the first
 * fetch. onViewCreated connects refresh, retry and two LiveData observers to the view lifecycle.
 * The data observer turns each DataState into a set of visible views, and the limited-access card
 * is applied last so it can hide what came before. Tapping a row stores that appointment in the
 * shared view model and opens the details screen.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.appointments

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.core.utils.DividerItemDecorator
import com.zaldatix.mobile.myoptummobile.core.utils.dialPhoneNumber
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.link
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
import javax.inject.Inject

class UpcomingAppointmentsFragment: BaseFragment() {
    @Inject
    lateinit var appointmentsViewModelFactory: AppointmentsViewModelFactory
    /**
     * Taken from the activity's ViewModelStore in onCreate, so the same instance is handed to any
     * fragment of this activity that asks for AppointmentsViewModel, and it outlives this
     * fragment's view.
     */
    private lateinit var appointmentsViewModel: AppointmentsViewModel
    /**
     * Built with the stock AndroidViewModelFactory and scoped to the activity; its
     * appointmentTypeLiveData tells this fragment when to reload.
     */
    private lateinit var sharedAppointmentsViewModel: SharedAppointmentsViewModel
    /**
     * Assigned in onCreateView; every helper below reads it, so they may only run after the view
     * exists.
     */
    private lateinit var binding: FragmentUpcomingAndPastAppointmentsBinding
    /**
     * The same name is sent to DatadogPredicate.rumView in onResume.
     */
    override fun getPageName() = "Upcoming Appointments"
    private lateinit var careSchedulingComponent: CareSchedulingComponent

    @Inject
    lateinit var configRepository: ConfigRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new component is built for each fragment instance, using the application's component
        // as its parent.
        careSchedulingComponent = DaggerCareSchedulingComponent.builder()
            .applicationComponent((requireActivity().application as App).applicationComponent)
            .build()

        // Must come before the view models, because the factory used below is one of the injected
        // fields and reading it earlier would throw.
        careSchedulingComponent.inject(this)

        /**
         * ViewModel initialization
         */
        appointmentsViewModel =
            ViewModelProvider(requireActivity(), appointmentsViewModelFactory)[AppointmentsViewModel::class.java]

        sharedAppointmentsViewModel = ViewModelProvider(
            requireActivity(),
            ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
        )[SharedAppointmentsViewModel::class.java]

        // Starts the fetch before any view exists. LiveData gives its latest value to an observer
        // that becomes active, so the result still reaches the screen once onViewCreated
        // subscribes. With no selected delegate the id passed is null.
        appointmentsViewModel.fetchUpcomingAppointmentsRecord(configRepository.getSelectedDelegate()?.relationshipId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated with no parent, so the container argument is not used.
        binding = FragmentUpcomingAndPastAppointmentsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appointmentsSwipeRefresh.setColorSchemeResources(R.color.button_blue)

        // A pull reads the delegate at that moment, not the one seen when the view was created.
        binding.appointmentsSwipeRefresh.setOnRefreshListener {
            appointmentsViewModel.fetchUpcomingAppointmentsRecord(configRepository.getSelectedDelegate()?.relationshipId)
        }
        // True only for the exact, case-sensitive string "LIMITED"; a null delegate or access type
        // gives false.
        showLimitedAccessCard(configRepository.getSelectedDelegate()?.accessType == "LIMITED")
        // Both observers use viewLifecycleOwner, so they detach when the view is destroyed and are
        // registered again when it is recreated.
        getUpcomingAppointmentsData()
        observerAppointmentType()
    }

    private fun observerAppointmentType() {

        sharedAppointmentsViewModel.appointmentTypeLiveData.observe(
            viewLifecycleOwner,
        ) { appointmentType ->
            appointmentType?.let {
                // Only the upcoming type triggers a reload; null and all other types are ignored.
                if (it == AppointmentsFragment.AppointmentType.UPCOMMING_APPT) {
                    appointmentsViewModel.fetchUpcomingAppointmentsRecord(configRepository.getSelectedDelegate()?.relationshipId)

                }
            }
        }
    }

    private fun getUpcomingAppointmentsData() {
        return appointmentsViewModel.upcomingAppointmentsRecordLiveData.observe(
            viewLifecycleOwner,
        ) { data ->
            data?.let { upcomingAppointmentsRecord ->

                when (upcomingAppointmentsRecord.status) {
                    // Hides the error and the list and starts the spinner; the empty text and the
                    // card keep their state.
                    DataState.Status.LOADING -> {
                        showLoading()
                    }

                    DataState.Status.SUCCESS -> {
                        binding.appointmentsSwipeRefresh.isRefreshing = false
                        showError(false)
                        // A successful response that carries a non-empty error is shown as a
                        // failure, with the empty text hidden.
                        if (!upcomingAppointmentsRecord.data?.error.isNullOrEmpty()) {
                            showEmptyData(false)
                            showError(true)
                        } else {
                            val upcomingAppointmentsList =
                                upcomingAppointmentsRecord.data?.data?.appointments
                            upcomingAppointmentsList?.let {
                                // The list is sorted in place with SORT_BY_DATE_DESC before the
                                // empty check. A null list skips this block and leaves the list
                                // view as showError(false) left it.
                                Appointment.sort(
                                    upcomingAppointmentsList as MutableList<Appointment>,
                                    Appointment.AppointmentSortEnum.SORT_BY_DATE_DESC
                                )
                                if (it.isEmpty()) {
                                    showEmptyData(true)
                                } else {
                                    showEmptyData(false)
                                    applyAdapter(it)
                                }
                            }
                        }
                        // The delegate is read again on each success because it may have changed
                        // since the view was created. Last, so the card hides the views shown above.
                        showLimitedAccessCard(configRepository.getSelectedDelegate()?.accessType == "LIMITED")
                    }

                    // Stops the spinner and shows the error layout, whose retry button showError
                    // wires to the same fetch.
                    DataState.Status.ERROR -> {
                        binding.appointmentsSwipeRefresh.isRefreshing = false
                        showEmptyData(false)
                        showError(true)
                        showLimitedAccessCard(configRepository.getSelectedDelegate()?.accessType == "LIMITED")
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Runs on every successful non-empty load and each time sets a new layout manager and a new
     * adapter, so the list always reflects the latest response.
     */
    private fun applyAdapter(appointmentsList: List<Appointment>) {
        val dividerItemDecoration =
            ContextCompat.getDrawable(requireContext(), R.drawable.divider)?.let {
                DividerItemDecorator(
                    it
                )
            }
        dividerItemDecoration?.let { binding.appointmentsRecyclerview.addItemDecoration(it) }
        binding.appointmentsRecyclerview.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val appointmentsAdapter = BaseTabsAppointmentsAdapter(requireContext(), appointmentsList as ArrayList<Appointment>)
        appointmentsAdapter.onItemClickListener = (
            object :
                OnItemClickListener<Appointment> {
                override fun onItemClicked(item: Appointment) {
                    // The choice is stored in the activity-scoped view model before the details
                    // fragment is added, so it is already set when that fragment is created.
                    appointmentsViewModel.selectedAppointment = item
                    getUpdateBaseFragmentListener().addBaseFragment(
                        UpcomingAppointmentDetailsFragment(),
                        true
                    )

                    // Page-load analytics are sent on each tap, after the navigation request.
                    adobePageLoad()
                }
            }
        )
        binding.appointmentsRecyclerview.adapter = appointmentsAdapter
    }

    /**
     * When true, the card replaces the error, list, empty text and support text. When false, it
     * hides only the card and leaves the other views as the caller set them. That is why callers
     * apply it after their other view changes.
     */
    private fun showLimitedAccessCard(isAccessTypeLimited: Boolean) {
        if (isAccessTypeLimited) {
            binding.limitedAccessCardViewAppointments.loadingContainerConstraintLayout.visible()
            binding.errorLayout.root.gone()
            binding.appointmentsRecyclerview.gone()
            binding.noDataText.gone()
            binding.patientSupportTextView.gone()
            // The class is started as an activity through an explicit Intent built from the
            // hosting activity.
            binding.limitedAccessCardViewAppointments.learnMoreButton.setOnClickListener {
                startActivity(
                    Intent(
                        activity as Context,
                        LimitedAccessInfoFragment::class.java
                    )
                )
            }
        } else {
            binding.limitedAccessCardViewAppointments.loadingContainerConstraintLayout.gone()
        }
    }

    /**
     * The true branch shows the empty message, hides the list and error, and then fills the
     * support text. The false branch hides both texts and the error and shows the list.
     */
    private fun showEmptyData(emptyData: Boolean) {
        if (emptyData) {
            binding.noDataText.text = getString(R.string.upcoming_appointments_list_empty)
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
     * The limited-access card is left unchanged here.
     */
    private fun showLoading() {
        binding.errorLayout.root.gone()
        binding.appointmentsRecyclerview.gone()
        binding.appointmentsSwipeRefresh.isRefreshing = true
    }

    /**
     * The texts and retry listener are set on every call, even when hiding, so the layout is ready
     * whenever it is shown. Retry uses the delegate current at tap time.
     */
    private fun showError(error: Boolean) {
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
            getString(R.string.error_we_apologize_for_this_inconvenience)
        binding.errorLayout.errorButtonTextView.text = getString(R.string.global_try_again)
        binding.errorLayout.errorButtonTextView.setOnClickListener {
            appointmentsViewModel.fetchUpcomingAppointmentsRecord(configRepository.getSelectedDelegate()?.relationshipId)
        }
    }

    private fun spannableText() {
        // The message is wrapped in a SpannableString so that the link extension can attach spans
        // to it.
        val okButtonText = SpannableString(getString(R.string.if_you_feel_this_is_an_error))
        val string = getString(R.string.appointments_phone_no)

        // The link gets an empty click block; dialing is done by the view's own click listener
        // below.
        okButtonText.link(string, false) {
        }
        binding.patientSupportTextView.text = okButtonText

        binding.patientSupportTextView.setOnClickListener {
            // If the context is null, an empty string is passed instead of the number.
            requireActivity().dialPhoneNumber(context?. getString(R.string.appointments_phone_no) ?: "")
        }

        // LinkMovementMethod lets the spans respond to touch, and the transparent highlight stops
        // the pressed link from being tinted.
        binding.patientSupportTextView.movementMethod =
            LinkMovementMethod.getInstance()
        binding.patientSupportTextView.highlightColor =
            Color.TRANSPARENT
    }

    /**
     * Adobe Page call.
     */

    private fun adobePageLoad() {
        // The map from startAdobePageLoadMap is filled with this page's sections and sent with
        // trackState under the same page name. SiteSectionL2 and SiteSectionL3 are set to empty
        // strings.
        val adobeMap = Analytics.startAdobePageLoadMap()
        adobeMap[AdobeVariables.RelatedSiteSectionL1] = "online scheduling"
        adobeMap[AdobeVariables.PageName] = "view appointments-upcoming"
        adobeMap[AdobeVariables.SiteSectionL1] = "online scheduling"
        adobeMap[AdobeVariables.SiteSectionL2] = ""
        adobeMap[AdobeVariables.SiteSectionL3] = ""

        Analytics.trackState("view appointments-upcoming", adobeMap)
    }

    override fun onResume() {
        super.onResume()
        // A RUM view is recorded on every resume, including when the user returns from the details
        // screen.
        DatadogPredicate.rumView(getPageName())
    }
}
