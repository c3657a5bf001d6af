/*
 * Shows the results of a provider search as a list or a map, driven by two LiveData streams from
 * the activity's ProviderSearchViewModel. Each filters emission triggers fetchProviders, and each
 * providers emission goes to handleDataState, which picks the loading, empty, error or results
 * layout and refreshes the header row. Successful results are also grouped by coordinates into
 * latLngMap, which initMaps reads to place markers when the user switches to the map. The fields
 * providerResultsSize, selectedDistance and filterBadgeIconCount are written by the observers and
 * read by updateHeaderRows, so the header is only as current as the last observer that ran. Marker
 * and list taps push details or list fragments through the NavigationManager obtained from the
 * host activity.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.model.provider.Provider
import com.zaldatix.mobile.myoptummobile.data.model.provider.Providers
import com.zaldatix.mobile.myoptummobile.data.model.provider.SearchMode
import com.zaldatix.mobile.myoptummobile.data.repository.ProviderSearchRepository
import com.zaldatix.mobile.myoptummobile.databinding.FragmentProviderSearchResultsBinding
import com.zaldatix.mobile.myoptummobile.di.component.ProviderSearchComponent
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ProviderSearchBaseFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.filters.ProviderSearchFilters
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.filters.ProviderSearchFiltersFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.filters.ProviderSearchViewModel
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.providerDetails.ProviderDetailsFragment
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState.Status
import javax.inject.Inject

/**
 * Acts as the click listener for both the results list adapter and the map list adapter, so either
 * path ends in providerOnClick or providerOnMapClick.
 */
class ProviderSearchResultsFragment : ProviderSearchBaseFragment(), ProviderSearchResultsListener, ProviderSearchMapListListener {

    /**
     * Set in onActivityCreated; click handlers read it only when they run, after that point.
     */
    private lateinit var navigationManager: NavigationManager

    /* ---------- Dependencies ---------- */
    lateinit var locationLookupViewModel: LocationLookupViewModel
    /**
     * Shared with the hosting ProviderSearchActivity, so filter and result state survive moving
     * between this fragment and the filters screen.
     */
    private lateinit var providerSearchViewModel: ProviderSearchViewModel

    @Inject
    lateinit var providerSearchRepository: ProviderSearchRepository

    /* ---------- UI ---------- */

    private lateinit var binding: FragmentProviderSearchResultsBinding
    private lateinit var adapter: ProviderSearchResultsAdapter
    /**
     * Created in onViewCreated alongside the list adapter but not attached to any view here.
     */
    private lateinit var mapAdapter: ProvidersSearchResultsMapViewAdapter

    /* ---------- Data ---------- */

    private lateinit var providerSearchQuery: ProviderSearchQuery
    /**
     * Count of the last successful result as text; null while loading, after an error, or when the
     * result list itself was null, and updateHeaderRows skips the header text in that case.
     */
    private var providerResultsSize: String? = null
    /**
     * Number of enabled filter options as text, falling back to "1" when the filters carry no
     * data; "0" hides the badge.
     */
    private var filterBadgeIconCount: String = "1"
    /**
     * Distance value from the applied filters; null means the default 25-mile search, which both
     * the header text and the map zoom treat as their fallback.
     */
    private var selectedDistance: String? = null
    /**
     * Groups providers by exact coordinates so that several providers at one address share a
     * single marker; each set drops duplicates according to Provider's equality.
     */
    private val latLngMap = HashMap<LatLng, HashSet<Provider>>()


    /* ---------- Lifecycle ---------- */

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Throws if the host activity does not implement NavigationManagerProvider.
        navigationManager = resolveNavigationManager(activity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Casts the host, so this fragment can only live inside ProviderSearchActivity.
        providerSearchViewModel = (activity as ProviderSearchActivity).providerSearchViewModel
        locationLookupViewModel = (activity as ProviderSearchActivity).locationLookupViewModel

        binding = FragmentProviderSearchResultsBinding.bind(
            inflater.inflate(R.layout.fragment_provider_search_results, container, false)
        )

        // Injects providerSearchRepository, which the analytics helpers read for search mode and
        // selected categories.
        getComponent(ProviderSearchComponent::class.java).inject(this)

        if (arguments != null) {
            // The fragment must be built through newInstance: a missing key throws here, and
            // without arguments the lateinit query stays unset and the first read of it throws
            // later.
            providerSearchQuery = requireArguments().getParcelable(KEY_PROVIDER_SEARCH_QUERY)!!
        }

        return binding.root
    }

    private fun getLocationInformation(providers: Providers) {
        // Callers check that the list is non-null before calling, so this assertion holds for
        // them.
        val providerList = providers.providers!!

        for (i in providerList.indices) {
            val latitude = providerList[i]?.location?.latitude
            val longitude = providerList[i]?.location?.longitude

            if (latitude != null && longitude != null) {
                val latLng = LatLng(latitude, longitude)

                // Two providers at the same point, for example both at (40.0, -75.0), end up in
                // one set under one LatLng key.
                if (latLngMap[latLng] == null) {
                    latLngMap[latLng] = HashSet()
                }
                latLngMap[latLng]?.add(providerList[i])
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // MapView must receive the host's lifecycle calls; the pause and destroy calls are
        // forwarded below.
        binding.mapView.onResume()
        // After onPause cleared the map, rebuild it from the last state held by the view model,
        // but only when that state was a success with a provider list.
        if (latLngMap.isEmpty()) {
            providerSearchViewModel.providers.value?.let { state ->
                if (state.status == Status.SUCCESS) {
                    state.data?.let { data -> if (data.providers != null) getLocationInformation(data) }
                }
            }
        }

        // Title change for result page
        (context as? ToolbarHost)?.setTitle(getString(R.string.search_results))
    }

    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
        // Cleared on pause; it is refilled on resume from the last successful result, or by the
        // next successful result passing through handleDataState.
        latLngMap.clear()
    }

    override fun onDestroyView() {
        // Releases the map before the view, and with it the binding's views, is torn down.
        binding.mapView.onDestroy()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before any observer fires, so the header shows whatever state the fields already
        // hold.
        updateHeaderRows()
        adapter = ProviderSearchResultsAdapter(view.context, this)
        mapAdapter = ProvidersSearchResultsMapViewAdapter(view.context, this)
        binding.searchResultsList.adapter = adapter

        // LiveData delivers the current value on subscription once the view is started, so a
        // recreated view re-renders the last result without a new fetch.
        providerSearchViewModel.providers.observe(viewLifecycleOwner) {
            it?.let { handleDataState(it.status, it.data) }
        }
        providerSearchViewModel.providerSearchFilters.observe(viewLifecycleOwner) {
            when (it?.status) {
                Status.SUCCESS -> {
                    // Kept before the query so that the header and the map zoom use the distance
                    // that was just applied.
                    selectedDistance = it.data?.selectedDistance?.value
                    performProviderSearchQuery(it.data)
                }
                // A null status also covers a missing filters state, which falls back to the
                // default query.
                Status.ERROR, null -> {
                    // Render page with default parameters
                    performProviderSearchQuery()
                    selectedDistance = null
                }
                Status.LOADING -> {
                    selectedDistance = null
                    showLoadingContainer()
                }
            }
            // Runs before the badge count is updated on the next line, so the badge refreshed here
            // still shows the previous count until the next header update.
            updateHeaderRows()
            // For example three enabled filter options give "3"; null data gives "1".
            filterBadgeIconCount = it.data?.getEnabledFilterOptions()?.size?.toString() ?: 1.toString()
        }

        (updateToolbarListener).updateToolbar(true, binding.standardToolbar, true, true)
        // Back goes to the previous fragment when one is stacked, otherwise it closes the whole
        // search activity.
        binding.standardToolbar.setNavigationOnClickListener {
            if (navigationManager.hasBackStack()) {
                navigationManager.popBackStack()
            } else {
                activity?.finish()
            }
        }
        binding.closeButton.setOnClickListener {
            providerSearchListener.handleToolbarCloseButtonClick("results")
        }
        binding.providerResultsFilterConstraintLayout.setOnClickListener {
            navigationManager.addFragmentToBackStack(ProviderSearchFiltersFragment())
        }
        // The MapView is created here even in list mode so that the resume, pause and destroy
        // calls forwarded elsewhere always have a created map.
        binding.mapView.onCreate(savedInstanceState)
        MapsInitializer.initialize(requireContext())

    }

    /**
     * Display markers on map, and click on map to view the providers listed on the location
     */
    private fun initMaps() {
        // Zoom is picked from the applied distance so the whole radius roughly fits: "10" gives
        // 12.0, while null or the default "25" falls to 10.0.
        val baseZoom = when (selectedDistance) {
            "1" -> 14.0f
            "2" -> 13.0f
            "10" -> 12.0f
            "100" -> 9.0f
            else -> 10.0f
        }

        // Runs each time the map view is shown, reading latLngMap as filled by the last successful
        // result.
        binding.mapView.getMapAsync { googleMap ->
            // The marker icons need the initialized maps library, which a ready map guarantees.
            val mapAvailableIcon = BitmapDescriptorFactory.fromResource(R.drawable.actionmapavailable)
            val mapSelectedIcon = BitmapDescriptorFactory.fromResource(R.drawable.actionmapselected)
            /*Markers based on latitude and longitude are set.*/
            for ((key, value) in latLngMap) {
                // The marker's tag carries the providers at that point, read back in the click
                // listener below.
                val marker = googleMap?.addMarker(MarkerOptions().position(key).icon(mapAvailableIcon))
                marker?.tag = value.toList()
            }

            /*Initially the location of the user are focused*/
            val targetLatitude = providerSearchQuery.latitude.toDouble()
            // The camera centres on the searched location, not on the markers.
            val targetLongitude = providerSearchQuery.longitude.toDouble()
            val target = LatLng(targetLatitude, targetLongitude)
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(target, baseZoom))
            // Tapping the all-results row restores the starting view and announces it for screen
            // readers.
            binding.layoutAllResults.setOnClickListener { view ->
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(target, baseZoom))
                view.announceForAccessibility(resources.getString(R.string.marker_infowindow_closed))
            }
            googleMap.setOnMarkerClickListener { marker ->
                val data = marker.tag as List<Provider>?
                val size = data!!.size
                // One provider opens its bottom sheet in place; several open a list of just those
                // providers.
                if (size == 1) {
                    showSingleProviderBottomSheet(data[0])
                    // Highlights the chosen marker and zooms in to street level at 16.0.
                    marker.setIcon(mapSelectedIcon)
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(marker.position, 16.0f))
                    // Replaces the reset handler so that returning to all results also restores
                    // this marker's icon.
                    binding.layoutAllResults.setOnClickListener { view ->
                        marker.hideInfoWindow()
                        marker.setIcon(mapAvailableIcon)
                        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(target, baseZoom))
                        view.announceForAccessibility(resources.getString(R.string.marker_infowindow_closed))
                    }
                } else {
                    navigationManager.addFragmentToBackStack(ProviderListMapFragment.newInstance(data as ArrayList<Provider>?))
                }
                // Returning true consumes the tap, so the map's default marker behaviour of an
                // info window and camera move does not run.
                true
            }
        }
    }


    /**
     * when user click on provider in marker, to show the provider details in bottomSheet
     */
    private fun showSingleProviderBottomSheet(provider: Provider?) {
        // Shown on the child fragment manager so the sheet belongs to this fragment; its class
        // name serves as the tag.
        val singleProviderFragment = BottomSheetSingleProviderFragment.newInstance(provider)
        singleProviderFragment.show(childFragmentManager, singleProviderFragment.javaClass.name)
    }

    /* ---------- Data State ---------- */

    private fun performProviderSearchQuery(providerSearchFilters: ProviderSearchFilters? = null) {
        // If a filters object is not null, perform a search query based on its value
        if (providerSearchFilters != null) {
            // Tracking happens before the fetch; the first call only flips the first-search flag
            // and reports nothing.
            trackFiltersApplyButtonTap(providerSearchFilters)

            // Perform query with the filter parameters
            providerSearchViewModel.fetchProviders(
                optionKeys = providerSearchFilters.getEnabledFilterOptionsCodes(),
                searchTerm = providerSearchQuery.searchTerm,
                distance = providerSearchFilters.selectedDistance?.value ?: "25",
                latitude = providerSearchQuery.latitude,
                longitude = providerSearchQuery.longitude,
                sortBy = providerSearchFilters.selectedSortBy?.value ?: "relevance"
            )
        } else {
            // Perform query with default parameters
            providerSearchViewModel.fetchProviders(
                optionKeys = ProviderSearchQuery.DEFAULT_FILTER_OPTIONS,
                searchTerm = providerSearchQuery.searchTerm,
                distance = "25",
                latitude = providerSearchQuery.latitude,
                longitude = providerSearchQuery.longitude,
                sortBy = "relevance"
            )
        }
    }

    /**
     * Target of the providers observer; each status chooses one layout state and then refreshes
     * the header.
     */
    private fun handleDataState(
        dataStateStatus: Status,
        providerSearchResults: Providers?
    ) {
        when (dataStateStatus) {
            Status.SUCCESS -> {
                // An empty list yields "0", which updateHeaderRows turns into the "no" string.
                providerResultsSize = providerSearchResults?.providers?.size?.toString()
                val providers = providerSearchResults?.providers
                if (providerSearchResults == null || providers == null || providers.isEmpty()) {
                    showEmptySearchResultsContainer()
                } else {
                    showSearchResults(providerSearchResults)
                    // Adds to latLngMap without clearing it first; entries clear only in onPause.
                    getLocationInformation(providerSearchResults)
                }
            }
            Status.ERROR -> {
                providerResultsSize = null
                showErrorSearchResultsContainer()
            }
            Status.LOADING -> {
                providerResultsSize = null
                showLoadingContainer()
            }
        }
        // Called for every status so that the header count always matches the layout just chosen.
        updateHeaderRows()
    }

    /* ---------- Layout States ---------- */

    private fun showLoadingContainer() {
        // Hides the header and map rows as well, so the stale count and toggle are not shown over
        // a spinner.
        binding.loadingContainer.visible()
        binding.emptySearchResultsContainer.gone()
        binding.searchResultsList.gone()
        binding.providerResultsHeaderRowConstraintLayout.gone()
        binding.mapRowConstraintLayout.gone()
        // adding accessibility feature trigger
        binding.progressText.announceForAccessibility(getString(R.string.loading_results))
    }

    private fun showEmptySearchResultsContainer() {
        // added adobe tracking for zero results
        adobeTrackingForResults(0)

        binding.loadingContainer.gone()
        binding.searchResultsList.gone()
        binding.emptySearchResultsContainer.visible()
        // Unlike the error state, the header row stays visible so the user sees the zero count and
        // can reach filters.
        binding.providerResultsHeaderRowConstraintLayout.visible()
        binding.mapRowConstraintLayout.gone()
        // Only the subtitle and button change here; the title keeps the header text written by
        // updateHeaderRows.
        binding.resultsSubtitleTextView.text = resources.getString(R.string.adjust_your_search_radius)
        binding.bottomButtonTextView.text = resources.getString(R.string.adjust_filters)
        binding.bottomButtonTextView.setOnClickListener {
            navigationManager.addFragmentToBackStack(ProviderSearchFiltersFragment())
        }
    }

    private fun showErrorSearchResultsContainer() {
        // added adobe tracking for zero results
        adobeTrackingForResults(0)

        binding.loadingContainer.gone()
        binding.searchResultsList.gone()
        binding.emptySearchResultsContainer.visible()
        binding.providerResultsHeaderRowConstraintLayout.gone()
        binding.mapRowConstraintLayout.gone()
        // The error texts are also set as content descriptions so screen readers read the error
        // rather than older values.
        binding.resultsTitleTextView.text = resources.getString(R.string.there_was_a_problem_loading)
        binding.resultsSubtitleTextView.text = resources.getString(R.string.check_your_network_connection)
        binding.bottomButtonTextView.text = resources.getString(R.string.try_again)
        binding.resultsTitleTextView.contentDescription = resources.getString(R.string.there_was_a_problem_loading)
        binding.resultsSubtitleTextView.contentDescription = resources.getString(R.string.check_your_network_connection)
        binding.bottomButtonTextView.contentDescription = resources.getString(R.string.try_again)
        // Retry calls the view model, not fetchProviders; any filters emission this causes reaches
        // the observer in onViewCreated, which then runs the query.
        binding.bottomButtonTextView.setOnClickListener {
            providerSearchViewModel.pulseProviderSearchFilters()
        }
    }

    private fun showSearchResults(providers: Providers) {
        // added adobe tracking for search results
        adobeTrackingForResults(providers.providers?.size!!)

        // A fresh layout manager is attached on every successful result.
        binding.searchResultsList.layoutManager = LinearLayoutManager(view?.context)
        binding.providerResultsHeaderRowConstraintLayout.visible()
        binding.mapRowConstraintLayout.visible()
        // The map row is clickable only after results exist, because the map needs their
        // coordinates.
        binding.mapRowConstraintLayout.setOnClickListener {
            toggleMapView()
        }
        // Replaces the adapter's list with this result rather than appending.
        adapter.setSearchResults(providers.providers)
        binding.searchResultsList.visible()
        binding.loadingContainer.gone()
        binding.emptySearchResultsContainer.gone()

        // adding accessibility feature trigger
        binding.searchResultsList.announceForAccessibility(resources.getQuantityString(R.plurals.search_results_plurals, providers.providers!!.size, providers.providers.size))
    }

    /* ---------- Dynamic Content ---------- */

    private fun updateHeaderRows() {
        // Update the results header text
        binding.searchResultsHeaderTextView.movementMethod = LinkMovementMethod.getInstance()

        // Skipped while providerResultsSize is null, so loading and error states keep the previous
        // header text.
        providerResultsSize?.let { providerResultsNumber ->
            // If providerResultsNumber is zero, then replace with the appropriate string resource
            val providerResultsNumberText = if (providerResultsNumber == "0") getString(R.string.no) else providerResultsSize

            // Determine the display for the distance
            val distanceDisplay = if (selectedDistance == null) {
                "25 " + getString(R.string.miles)
            } else if (selectedDistance == "1") {
                "1 " + getString(R.string.mile)
            } else {
                // Any other distance is used as sent, for example "10" gives "10 miles".
                selectedDistance.toString() + " " + getString(R.string.miles)
            }

            // Combines count, distance and the searched zip code, for example "3", "10 miles" and
            // the zip code.
            val resultHeader = getString(R.string.search_results_within_format, providerResultsNumberText, distanceDisplay, providerSearchQuery.zipCodeTerm)

            binding.searchResultsHeaderTextView.text = resultHeader
            binding.searchResultsHeaderTextView.contentDescription =
                getString(R.string.plu_search_provider_result, resultHeader)

            // The same header also fills the empty-state title, which is why that state shows the
            // zero count.
            binding.resultsTitleTextView.text = resultHeader
        }

        // Show the badge counter unless the filter count is zero
        if (filterBadgeIconCount != "0") {
            // The badge shows the count of enabled filter options, and the filter button's
            // description repeats that count for accessibility.
            binding.badgeTextView.text = filterBadgeIconCount
            binding.badgeIconImageView.visible()
            binding.badgeTextView.visible()
            binding.filtersImageView.contentDescription = getString(R.string.plu_provider_search_filter_button, filterBadgeIconCount)
        } else {
            binding.badgeIconImageView.gone()
            binding.badgeTextView.gone()
            binding.filtersImageView.contentDescription = getString(R.string.plu_provider_search_filter_button, filterBadgeIconCount)
        }
    }

    private fun toggleMapView() {
        // The visible "map" label means the list is showing, so this branch switches to the map.
        if (binding.viewSetterMaptextView.visibility == View.VISIBLE) {
            binding.viewSetterMaptextView.gone()
            binding.viewSetterMapimageView.gone()
            binding.viewSetterListtextView.visible()
            binding.viewSetterListimageView.visible()
            binding.mapView.visible()
            binding.layoutAllResults.visible()
            binding.mapRowConstraintLayout.contentDescription = context?.getString(R.string.go_to_listview)
            binding.searchResultsList.gone()
            // Markers are redrawn from latLngMap each time the map is shown.
            initMaps()

        } else {
            binding.viewSetterMaptextView.visible()
            binding.viewSetterMapimageView.visible()
            binding.viewSetterListtextView.gone()
            binding.viewSetterListimageView.gone()
            binding.mapView.gone()
            binding.layoutAllResults.gone()
            binding.mapRowConstraintLayout.contentDescription = context?.getString(R.string.go_to_mapview)
            binding.searchResultsList.visible()
        }
    }

    private fun adobeTrackingForResults(numberOfResults: Int) {
        val providerCategories = StringBuilder()

        // Builds a pipe-joined list of selected categories, for example "A|B"; with none selected
        // it sends "Providers" or "Clinics".
        if (providerSearchRepository.searchMode == SearchMode.SearchModeProviders) {
            for (providerCategory in providerSearchRepository.selectedProviderTypes) {
                val providerName = providerCategory.providerTypeName
                providerCategories.append(providerName)
                providerCategories.append("|")
            }

            if (providerCategories.isNotEmpty()) {
                // Drops the trailing pipe left by the loop.
                providerCategories.deleteCharAt(providerCategories.length - 1)
            } else {
                providerCategories.append("Providers")
            }
        } else {
            for (clinicCategory in providerSearchRepository.clinicTypes) {
                val clinicName = clinicCategory.facilityName
                providerCategories.append(clinicName)
                providerCategories.append("|")
            }
            if (providerCategories.isNotEmpty()) {
                providerCategories.deleteCharAt(providerCategories.length - 1)
            } else {
                providerCategories.append("Clinics")
            }
        }

        // Ends up non-null, empty when the repository has no location, so the assertion in the map
        // below cannot fail.
        val location: String? = providerSearchRepository.location?.let { it } ?: ""
        val areaOfExpertise = StringBuilder()

        for (specializationName in providerSearchRepository.selectedSpecializations) {
            val searchSpecialization = specializationName.specializationName
            areaOfExpertise.append(searchSpecialization)
            areaOfExpertise.append("|")
        }
        if (areaOfExpertise.isNotEmpty()) {
            areaOfExpertise.deleteCharAt(areaOfExpertise.length - 1)
        }
        // Clinic searches always send an empty expertise value, even if specializations were built
        // above.
        if (providerSearchRepository.searchMode == SearchMode.SearchModeClinics) {
            areaOfExpertise.clear()
        }

        // One page-state event per rendered result, empty and error screens included.
        Analytics.trackState(
            "zaldatix:myoptum:search results",
            hashMapOf(
                AdobeVariables.SiteSectionL1 to "search",
                AdobeVariables.SearchType to providerCategories.toString(),
                AdobeVariables.SearchLocation to location!!,
                AdobeVariables.SearchResultCount to numberOfResults.toString(),
                AdobeVariables.AreaExpertise to areaOfExpertise.toString()
            )
        )
    }


    /* ---------- ProviderSearchResultsListener ---------- */

    override fun providerOnClick(provider: Provider) {
        Analytics.trackAction(
            "search result clicks",
            hashMapOf(
                AdobeVariables.LinkCategory to "search results",
                AdobeVariables.SearchResultTitle to (provider.displayName ?: "")
            )
        )
        // Details read the provider from the shared view model; nothing is passed as an argument.
        providerSearchViewModel.selectedProvider = provider
        navigationManager.addFragmentToBackStack(ProviderDetailsFragment.newInstance())
    }

    // Track the analytics for the find a provider apply button click on provider search filter page

    fun trackFiltersApplyButtonTap(providerSearchFilters: ProviderSearchFilters) {
        // The first filters emission corresponds to the initial search rather than a filter
        // change, so it is consumed without tracking.
        if (providerSearchViewModel.firstProviderSearch) {
            providerSearchViewModel.firstProviderSearch = false

            return
        }

        // Each filter becomes its options as name=enabled pairs, for example "a=true|b=false".
        val filterData = providerSearchFilters.getAllFilters()
            .map { filter ->
                filter.options.joinToString("|") { option ->
                    "${option.optionName}=${option.isEnabled}"
                }
            }.toMutableList()

        // Add additional metadata to the filter data list
        filterData.add("search term=${providerSearchQuery.searchTerm}")
        // A missing distance is written as "distance=null" rather than the 25-mile default used by
        // the query.
        filterData.add("distance=${providerSearchFilters.selectedDistance?.value}")
        filterData.add("latitude=${providerSearchQuery.latitude}")
        filterData.add("longitude=${providerSearchQuery.longitude}")

        // Filters and the extra metadata entries are joined into one comma-separated value.
        val joinedFilterData = filterData.joinToString(",") { filterItem ->
            filterItem
        }

        Analytics.trackAction(
            "find a provider clicks",
            hashMapOf(
                AdobeVariables.EventType to "click",
                AdobeVariables.EventName to "find a provider clicks",
                AdobeVariables.EventAction to "track",
                AdobeVariables.RelatedSiteSectionL1 to "find a provider:laww",
                AdobeVariables.LinkRegion to "find a provider:laww:filter view",
                AdobeVariables.LinkName to "search filters changed",
                AdobeVariables.TargetUrl to SEARCH_URL,
                AdobeVariables.SortBy to providerSearchFilters.selectedSortBy?.text.toString(),
                AdobeVariables.SearchFilters to joinedFilterData
            )
        )
    }

    /* ---------- Navigation ---------- */

    private fun resolveNavigationManager(activity: FragmentActivity?): NavigationManager {
        return if (activity is NavigationManagerProvider) {
            activity.getNavigationManager()
        } else {
            throw IllegalStateException("Hosting activity failed to provide a NavigationManager")
        }
    }

    /* ---------- ProviderSearchMapListListener ---------- */

    override fun providerOnMapClick(provider: Provider) {
        // Same navigation as a list tap, but without the analytics event.
        providerSearchViewModel.selectedProvider = provider
        navigationManager.addFragmentToBackStack(ProviderDetailsFragment.newInstance())
    }

    /**
     * Returns null; the toolbar used here is bound directly from the layout in onViewCreated.
     */
    override fun getToolbar(): Toolbar? {
        return null
    }

    override fun shouldShowHomeButton(): Boolean {
        return true
    }

    override fun shouldShowHomeAsUp(): Boolean {
        return true
    }

    override fun shouldShowToolbar(): Boolean {
        return true
    }

    override fun getPageName(): String {
        return PAGE_NAME
    }

    companion object {
        const val KEY_PROVIDER_SEARCH_QUERY = "provider_search_query"
        private const val SEARCH_URL = "search:laww"
        private const val PAGE_NAME = "Provider Search Results"

        /**
         * Stores the query under KEY_PROVIDER_SEARCH_QUERY, which onCreateView requires.
         */
        fun newInstance(providerSearchQuery: ProviderSearchQuery): ProviderSearchResultsFragment {
            val args = Bundle().apply {
                putParcelable(KEY_PROVIDER_SEARCH_QUERY, providerSearchQuery)
            }

            return ProviderSearchResultsFragment().apply {
                arguments = args
            }
        }
    }
}
