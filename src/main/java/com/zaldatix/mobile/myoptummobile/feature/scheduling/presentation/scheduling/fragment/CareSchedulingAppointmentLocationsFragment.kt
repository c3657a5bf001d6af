/*
 * Lists the locations where the chosen provider can be booked, reading them from the
 * activity-scoped CareSchedulingViewModel. The view model is injected in onCreateView.
 * onViewCreated then observes bookableProviderLocations before asking for it. A successful answer
 * shows the list, while a failure, a missing list or an error text shows the technical-issues
 * title with no list. Picking a location stores it on the shared view model and pushes the
 * visit-reasons screen, and the toolbar close item is passed to schedulingListener.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.databinding.FragmentCareSchedulingAppointmentLocationsBinding
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling.CareSchedulingAppointmentLocationsResponse
import com.zaldatix.mobile.myoptummobile.feature.scheduling.di.CareSchedulingComponent
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.CareSchedulingViewModel
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.CareSchedulingViewModelFactory
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.adapter.CareSchedulingAppointmentLocationsAdapter
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.OnItemClickListener
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.SchedulingBaseFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.NavigationManagerProvider
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import javax.inject.Inject

/**
 * Lists the locations where the selected provider can be booked; picking one leads to the visit
 * reasons.
 */
class CareSchedulingAppointmentLocationsFragment : SchedulingBaseFragment(),
    OnItemClickListener<CareSchedulingAppointmentLocationsResponse.AppointmentLocation> {

    @Inject
    lateinit var careSchedulingViewModelFactory: CareSchedulingViewModelFactory

    /**
     * Scoped to the activity, so every scheduling fragment there shares this instance and the
     * selections stored on it.
     */
    private val careSchedulingViewModel: CareSchedulingViewModel by activityViewModels()
    private lateinit var binding: FragmentCareSchedulingAppointmentLocationsBinding

    override fun getPageName() = "Care Scheduling Appointment Locations"

    override fun shouldShowToolbar() = true

    override fun shouldShowHomeButton() = true

    override fun shouldShowHomeAsUp() = true

    override fun getToolbar(): Toolbar = binding.topToolbar

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCareSchedulingAppointmentLocationsBinding.inflate(layoutInflater)
        // Both the fragment and the shared view model are injected here, before onViewCreated
        // starts the fetch that the view model carries out.
        getComponent(CareSchedulingComponent::class.java).apply {
            inject(this@CareSchedulingAppointmentLocationsFragment)
            inject(careSchedulingViewModel)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this call the menu callbacks below are not invoked, and the close item never
        // appears.
        setHasOptionsMenu(true)
        // A null isRescheduleFlow counts as a new appointment, because only an explicit true picks
        // the reschedule title.
        binding.toolbarTitleTextView.text = getString(
            if (careSchedulingViewModel.isRescheduleFlow == true) R.string.appointment_reschedule_appointment
            else R.string.new_appointment
        )
        // LOADING and a null status match no branch, so the screen keeps whatever it showed
        // before.
        careSchedulingViewModel.bookableProviderLocations.observe(viewLifecycleOwner) { response ->
            when (response?.status) {
                DataState.Status.SUCCESS -> {
                    val locations = response.data?.data?.appointmentLocations?.filterNotNull()
                    // A non-empty error text counts as failure even when locations arrived. An
                    // empty list still goes to showLocations and shows an empty list under the
                    // choose title.
                    if (locations == null || !response.data.error.isNullOrEmpty()) showError()
                    else showLocations(locations)
                }
                DataState.Status.ERROR -> showError()
                else -> {}
            }
        }
        careSchedulingViewModel.fetchBookableProviderLocations()
    }

    private fun showLocations(locations: List<CareSchedulingAppointmentLocationsResponse.AppointmentLocation>) {
        binding.appointmentLocationsTitleTextView.text = getString(R.string.scheduling_choose_a_location)
        binding.appointmentLocationsRecyclerView.adapter =
            CareSchedulingAppointmentLocationsAdapter(requireContext(), locations).also {
                it.onItemClickListener = this
            }
    }

    private fun showError() {
        binding.appointmentLocationsTitleTextView.text = getString(R.string.scheduling_were_having_technical_issues)
        // Dropping the adapter removes any list from an earlier successful load.
        binding.appointmentLocationsRecyclerView.adapter = null
    }

    /**
     * The location is stored before the next screen is pushed, so the visit-reasons step reads it
     * from the shared view model. The cast throws if the host activity is not a
     * NavigationManagerProvider.
     */
    override fun onItemClicked(item: CareSchedulingAppointmentLocationsResponse.AppointmentLocation) {
        careSchedulingViewModel.selectedLocation = item
        (activity as NavigationManagerProvider).getNavigationManager()
            .addFragmentToBackStack(CareSchedulingVisitReasonsFragment())
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.scheduling, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the close item is handled here. Returning false for anything else lets the default
        // menu handling run.
        if (item.itemId == R.id.action_close) {
            schedulingListener.handleToolbarCloseButtonClick()
            return true
        }
        return false
    }
}
