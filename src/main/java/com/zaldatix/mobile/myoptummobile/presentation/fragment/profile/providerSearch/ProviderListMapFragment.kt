/*
 * Shows a list of providers passed in through the fragment's arguments, with the first provider's
 * address and distance in a header above it. The list is read in onCreate, and the adapter is
 * built in onCreateView and filled in onViewCreated. The hosting activity must be a
 * ProviderSearchActivity for the shared view model and a NavigationManagerProvider for navigation.
 * Tapping a provider stores it on the view model and pushes the details screen.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.data.model.provider.Provider
import com.zaldatix.mobile.myoptummobile.databinding.FragmentProviderListMapBinding
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ProviderSearchBaseFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.filters.ProviderSearchViewModel
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.providerDetails.ProviderDetailsFragment

class ProviderListMapFragment : ProviderSearchBaseFragment(), ProviderSearchMapListListener {
    private lateinit var providersList: ArrayList<com.zaldatix.mobile.myoptummobile.data.model.provider.Provider>
    private lateinit var mapAdapter: ProvidersSearchResultsMapViewAdapter
    private lateinit var providerSearchViewModel: ProviderSearchViewModel
    private lateinit var navigationManager: NavigationManager
    private lateinit var binding : FragmentProviderListMapBinding
    companion object {
        private const val KEY_PROVIDERS_LIST = "providers_list"

        fun newInstance(
            providersList: java.util.ArrayList<com.zaldatix.mobile.myoptummobile.data.model.provider.Provider>?
        ): ProviderListMapFragment {
            val arguments = Bundle()
            // Stored under KEY_PROVIDERS_LIST, which onCreate reads back; the list must be
            // non-empty because onViewCreated reads element 0.
            arguments.putParcelableArrayList(KEY_PROVIDERS_LIST, providersList)
            val fragment = ProviderListMapFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the arguments hold no list, so this fragment should only be built
        // through newInstance.
        this.providersList = arguments?.getParcelableArrayList<Provider>(KEY_PROVIDERS_LIST) as ArrayList<Provider>
        this.providerSearchViewModel = (activity as ProviderSearchActivity).providerSearchViewModel
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // providerOnMapClick needs this manager, so it must be set before any list item is
        // clicked.
        navigationManager = resolveNavigationManager(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: (Bundle?),
    ): View? {
        binding = FragmentProviderListMapBinding.inflate(getLayoutInflater(), container, false)
        // Built here so it exists before onViewCreated hands it the results; this fragment is
        // passed in as the click listener.
        mapAdapter = ProvidersSearchResultsMapViewAdapter(requireContext(), this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One decimal place, so a distance of 12.34 shows as 12.3.
        val distanceString = String.format("%.1f", providersList[0].distance)
        binding.textProviderAddressInList.text = providersList[0].address?.street
        binding.textProviderStateAndZipInList.text =
            (providersList[0].address?.city + ", " + providersList[0].address?.state + " " + providersList[0].address?.zip)
        binding.textProviderDistance.text =
            getString(R.string.search_results_distance_format, distanceString)
        displayList(providersList, view)
        // The label identifies this screen to the inherited providerSearchListener that handles
        // closing.
        binding.closeButton.setOnClickListener{
            providerSearchListener.handleToolbarCloseButtonClick("providers map")
        }
    }

    private fun displayList(searchResults: List<Provider>, view: View) {
        val recyclerView: RecyclerView =
            view.findViewById<View>(R.id.list_providerInfo_in_list) as RecyclerView
        recyclerView.setAdapter(mapAdapter)
        recyclerView.setLayoutManager(LinearLayoutManager(view.context))
        mapAdapter.setSearchResults(searchResults)
    }

    private fun resolveNavigationManager(activity: FragmentActivity?): NavigationManager {
        // Any host that does not implement NavigationManagerProvider causes an
        // IllegalStateException.
        if (activity is NavigationManagerProvider) {
            return (activity as NavigationManagerProvider).getNavigationManager()
        }

        throw IllegalStateException("Hosting activity failed to provide a NavigationManager")
    }

    override fun providerOnMapClick(provider: Provider) {
        // ProviderDetailsFragment.newInstance is given no arguments, so the selection is stored on
        // the shared view model before the push.
        providerSearchViewModel.selectedProvider = provider
        // Uses replace with a back stack entry, so back returns to this list.
        navigationManager.addFragmentToBackStack(
            ProviderDetailsFragment.newInstance()
        )

    }
    override
    fun getPageName(): String {
        return "Provider List"
    }
}
