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
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.FragmentCareSchedulingProviderSelectBinding
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling.AvailableProvider
import com.zaldatix.mobile.myoptummobile.feature.scheduling.di.CareSchedulingComponent
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.CareSchedulingViewModel
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.adapter.CareSchedulingProviderSelectAdapter
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.SchedulingBaseFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.NavigationManagerProvider
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import javax.inject.Inject

/**
 * First screen of the scheduling flow: lists the patient's available providers. A provider that
 * can be scheduled online leads to its appointment locations; the others offer a call.
 */
class CareSchedulingProviderSelectFragment : SchedulingBaseFragment(),
    CareSchedulingProviderSelectAdapter.CareSchedulingProviderSelectListener {

    @Inject
    lateinit var configRepository: ConfigRepository

    private val careSchedulingViewModel: CareSchedulingViewModel by activityViewModels()
    private lateinit var binding: FragmentCareSchedulingProviderSelectBinding

    override fun getPageName() = "Care Scheduling Provider Select"

    override fun shouldShowToolbar() = true

    override fun shouldShowHomeButton() = false

    override fun shouldShowHomeAsUp() = false

    override fun getToolbar(): Toolbar = binding.topToolbar

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCareSchedulingProviderSelectBinding.inflate(layoutInflater)
        getComponent(CareSchedulingComponent::class.java).apply {
            inject(this@CareSchedulingProviderSelectFragment)
            inject(careSchedulingViewModel)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        binding.toolbarTitleTextView.text = getString(
            if (careSchedulingViewModel.isRescheduleFlow == true) R.string.appointment_reschedule_appointment
            else R.string.new_appointment
        )
        binding.chooseProvidersTitleTextView.text = getString(R.string.scheduling_choose_a_provider)
        binding.emergencyTitleTextView.text = getString(R.string.scheduling_if_this_is_an_emergency)
        binding.errorLayout.errorButtonTextView.setOnClickListener { fetchProviders() }

        careSchedulingViewModel.availableProviders.observe(viewLifecycleOwner) { response ->
            when (response?.status) {
                DataState.Status.LOADING -> showLoading()
                DataState.Status.SUCCESS -> {
                    val providers = response.data?.data?.providers
                    if (providers == null || !response.data.error.isNullOrEmpty()) showError()
                    else showProviders(providers)
                }
                DataState.Status.ERROR -> showError()
                else -> {}
            }
        }
        fetchProviders()
    }

    private fun fetchProviders() {
        careSchedulingViewModel.fetchAvailableProviders(configRepository.selectedDelegate?.relationshipId)
    }

    private fun showLoading() {
        binding.loadingLayout.loadingContainerConstraintLayout.visible()
        binding.errorLayout.errorContainerConstraintLayout.gone()
        binding.providerOptionResultsRecyclerView.gone()
        binding.providerNotAvailableTextView.gone()
    }

    private fun showError() {
        binding.loadingLayout.loadingContainerConstraintLayout.gone()
        binding.errorLayout.errorTitleTextView.text = getString(R.string.scheduling_were_having_technical_issues)
        binding.errorLayout.errorSubtitleTextView.text = getString(R.string.scheduling_please_try_submitting_again)
        binding.errorLayout.errorContainerConstraintLayout.visible()
        binding.providerOptionResultsRecyclerView.gone()
        binding.providerNotAvailableTextView.gone()
    }

    /**
     * The note about providers that can't be scheduled online shows when the list is empty or
     * holds such a provider.
     */
    private fun showProviders(providers: List<AvailableProvider>) {
        binding.loadingLayout.loadingContainerConstraintLayout.gone()
        binding.errorLayout.errorContainerConstraintLayout.gone()
        binding.providerOptionResultsRecyclerView.visible()
        if (providers.isEmpty() || providers.any { !it.onlineSchedule }) {
            binding.providerNotAvailableTextView.text =
                getString(R.string.caretab_some_provider_are_not_offering_scheduling)
            binding.providerNotAvailableTextView.visible()
        } else {
            binding.providerNotAvailableTextView.gone()
        }
        binding.providerOptionResultsRecyclerView.adapter =
            CareSchedulingProviderSelectAdapter(requireContext(), providers, this)
    }

    override fun providerOnClick(selectedProvider: AvailableProvider, position: Int) {
        careSchedulingViewModel.selectedProvider = selectedProvider
        (activity as NavigationManagerProvider).getNavigationManager()
            .addFragmentToBackStack(CareSchedulingAppointmentLocationsFragment())
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.scheduling, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_close) {
            schedulingListener.handleToolbarCloseButtonClick()
            return true
        }
        return false
    }
}
