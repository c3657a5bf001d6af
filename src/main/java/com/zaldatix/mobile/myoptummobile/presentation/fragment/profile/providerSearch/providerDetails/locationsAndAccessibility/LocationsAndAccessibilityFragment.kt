/*
 * Shows the selected provider's locations as a list, loading the details through a view model
 * shared with the hosting activity. onCreate injects the view model factory and takes the search
 * view model from the host; onActivityCreated resolves the navigation manager; onViewCreated wires
 * the toolbar, close and retry buttons, observes the details and starts the first fetch. Each data
 * state switches the spinner and error layout. On success the adapter receives the selected
 * provider together with the response.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.providerDetails.locationsAndAccessibility

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.zaldatix.mobile.myoptummobile.data.model.provider.Provider
import com.zaldatix.mobile.myoptummobile.databinding.FragmentProviderLocationsBinding
import com.zaldatix.mobile.myoptummobile.di.component.ProviderSearchComponent
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ProviderSearchBaseFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.NavigationManager
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.NavigationManagerProvider
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.ProviderSearchActivity
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.ProviderSearchResultsListener
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.filters.ProviderSearchViewModel
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.providerDetails.ProviderDetailsResponse
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.providerDetails.ProviderDetailsViewModel
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.providerDetails.ProviderDetailsViewModelFactory
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState

import javax.inject.Inject

class LocationsAndAccessibilityFragment : ProviderSearchBaseFragment(),
    ProviderSearchResultsListener {

    /**
     * Owned by the hosting activity; its selectedProvider supplies the id for every fetch and the
     * provider handed to the adapter on success.
     */
    private lateinit var providerSearchViewModel: ProviderSearchViewModel
    /**
     * Obtained with requireActivity() as owner, so every fragment of the same activity gets this
     * same instance and its last loaded state.
     */
    private lateinit var providerDetailsViewModel: ProviderDetailsViewModel

    @Inject
    lateinit var providerDetailsViewModelFactory: ProviderDetailsViewModelFactory

    private lateinit var adapter: ProviderLocationsAdapter
    private lateinit var binding: FragmentProviderLocationsBinding
    /**
     * Assigned only in onActivityCreated; the toolbar back click reads it, so that click must not
     * run before then.
     */
    private lateinit var navigationManager: NavigationManager

    override fun getPageName(): String = "Provider Locations"

    companion object {
        /**
         * The arguments bundle stays empty; the provider comes from the activity's view model, not
         * from arguments.
         */
        fun newInstance(): LocationsAndAccessibilityFragment {
            val args = Bundle()
            val fragment = LocationsAndAccessibilityFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * No toolbar is given here; onViewCreated passes binding.standardToolbar to
     * updateToolbarListener instead.
     */
    override fun getToolbar(): Toolbar? = null

    override fun shouldShowToolbar(): Boolean {
        return true
    }

    override fun shouldShowHomeAsUp(): Boolean {
        return true
    }

    override fun shouldShowHomeButton(): Boolean {
        return true
    }

    override fun providerOnClick(provider: Provider) {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        navigationManager = resolveNavigationManager(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getComponent(ProviderSearchComponent::class.java).inject(this)
        // The cast fails when the fragment is hosted by any activity other than
        // ProviderSearchActivity.
        providerSearchViewModel = (activity as ProviderSearchActivity).providerSearchViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A new adapter is built for every view, so a recreated view shows no locations until a
        // SUCCESS state reaches it.
        adapter = ProviderLocationsAdapter(inflater.context)
        binding = FragmentProviderLocationsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        providerDetailsViewModel = ViewModelProviders.of(
            requireActivity(),
            providerDetailsViewModelFactory
        )
            .get(ProviderDetailsViewModel::class.java)

        updateToolbarListener.updateToolbar(true, binding.standardToolbar, true, true)

        binding.standardToolbar.setNavigationOnClickListener {
            // Back pops the fragment back stack when it has entries; otherwise it finishes the
            // whole activity.
            if (navigationManager.hasBackStack()) {
                navigationManager.popBackStack()
            } else {
                activity?.finish()
            }
        }

        binding.closeButton.setOnClickListener {
            providerSearchListener.handleToolbarCloseButtonClick("locations and accessibility")
        }

        binding.locationsRecyclerView.layoutManager = LinearLayoutManager(view.context)
        binding.locationsRecyclerView.adapter = adapter

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. A
        // newly attached observer may first receive the state already held by the shared view
        // model. Null states are ignored.
        providerDetailsViewModel.providers.observe(this.viewLifecycleOwner, Observer {
            it?.let { dataState ->
                handleDataState(dataState.status, dataState.data)
            }
        })

        // When no provider is selected, the fetch uses an empty id instead of failing.
        providerDetailsViewModel.fetchProviderDetails(providerSearchViewModel.selectedProvider?.providerId
            ?: "")

        // Retry repeats the same fetch, re-reading selectedProvider at click time.
        binding.errorLayout.tryAgain.setOnClickListener {

            providerDetailsViewModel.fetchProviderDetails(providerSearchViewModel.selectedProvider?.providerId
                ?: "")

        }
    }

    private fun handleDataState(
        viewStateTypes: DataState.Status,
        data: ProviderDetailsResponse?
    ) {
        // Statuses other than these three fall to the empty else branch, leaving the views as they
        // were.
        when (viewStateTypes) {
            DataState.Status.LOADING -> {
                binding.loadingBrandedProgressSpinner.visibility = View.VISIBLE
                // The error layout is hidden while loading, so a retry clears the earlier error at
                // once.
                binding.errorLayout.root.visibility = View.GONE
            }
            DataState.Status.SUCCESS -> {
                binding.loadingBrandedProgressSpinner.visibility = View.GONE
                binding.errorLayout.root.visibility = View.GONE
                // handle success state
                providerSearchViewModel.selectedProvider?.let {
                    adapter.setLocations(it, data)
                }
            }
            DataState.Status.ERROR -> {
                binding.loadingBrandedProgressSpinner.visibility = View.GONE
                // The adapter is not cleared on error, so any earlier locations stay behind the
                // error layout.
                binding.errorLayout.root.visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }

    private fun resolveNavigationManager(activity: FragmentActivity?): NavigationManager {
        // Any host that is not a NavigationManagerProvider, including a null activity, makes this
        // throw IllegalStateException during onActivityCreated.
        if (activity is NavigationManagerProvider) {
            return (activity as NavigationManagerProvider).getNavigationManager()
        } else {
            throw IllegalStateException("Hosting activity failed to provide a NavigationManager")
        }
    }
}
