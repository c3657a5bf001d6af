/*
 * Runs a search screen for providers or locations around a coordinate. Arguments give a latitude,
 * longitude and postal code; PluProviderSearchViewModel supplies search results and filter facets,
 * and a list or map child fragment shows the results. Each user action (typed text, sort, zip and
 * radius, provider/location switch, patients, gender, the two item filters, or the combined filter
 * sheet) updates private selection fields, restyles the matching chip and, apart from sort-only
 * changes, starts a new fetch built from those fields. Each result updates the loading and count
 * views, is sent to analytics, and is reposted on PluProviderSearchSharedViewModel. That shared
 * model also carries coordinates, radius, sort, the tapped record and a retry signal. onCreate
 * must fill the fields and view models before onViewCreated wires observers, the text stream and
 * click handling.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.hideKeyboard
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.databinding.FragmentPluProviderSearchBinding
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.Item
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.PluFilter
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.PluFilterRecord
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.PluSearchRecord
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.SelectedFiltersData
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.di.PluProviderSearchComponent
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.viewmodel.PluProviderSearchSharedViewModel
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.viewmodel.PluProviderSearchViewModel
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.viewmodel.PluProviderSearchViewModelFactory
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.AddFragmentListener
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ToolbarFragment
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import com.zaldatix.mobile.myoptummobile.presentation.viewmodel.LocationUtilsViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The host activity must implement AddFragmentListener; onAttach throws otherwise. Dependencies
 * come from PluProviderSearchComponent, and the selection fields below are the only record of the
 * current search, so every fetch is rebuilt from them.
 */
class PluProviderSearchFragment : ToolbarFragment() {

    /**
     * Filled by the component injection in onCreate, which has to run before the ViewModelProvider
     * call that reads it.
     */
    @Inject
    lateinit var pluProviderSearchViewModelFactory: PluProviderSearchViewModelFactory

    /**
     * Scoped to this fragment, so it lives as long as the fragment instance and not just its view.
     */
    private lateinit var pluProviderSearchViewModel: PluProviderSearchViewModel
    /**
     * Created with NewInstanceFactory on this fragment, so it needs a no-argument constructor.
     * onDestroyView clears it each time the view goes away.
     */
    private lateinit var pluProviderSearchSharedViewModel: PluProviderSearchSharedViewModel
    /**
     * Assigned in onAttach. Used to open the provider or location details screen when a record is
     * selected.
     */
    private lateinit var addFragmentListener: AddFragmentListener
    private lateinit var locationUtilsViewModel: LocationUtilsViewModel
    private lateinit var latitude: String
    private lateinit var longitude: String
    /**
     * Shown in the distance chip text. Replaced whenever a sheet returns a different zip code.
     */
    private lateinit var postalCode: String
    /**
     * Assigned in onCreateView. Every view access in this class goes through it, so none may run
     * before the view exists.
     */
    private lateinit var binding: FragmentPluProviderSearchBinding
    /**
     * A fresh container is made in onViewCreated and disposed in onDestroyView, so each view
     * lifetime owns its own subscriptions.
     */
    private var disposables: CompositeDisposable? = null
    /**
     * Cleared and released whenever the list view replaces the map view.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Tells which child fragment should be in the container. It also sets the label and icon of
     * the map/list toggle button.
     */
    private var isShowingMapView: Boolean = false

    // Sort: 12 = distance, 13 = A to Z, 14 = Z to A
    private var selectedSortBy: Int = PluFilter.SORT_BY_DISTANCE

    // Type: 2 = providers, 1 = locations
    private var selectedPluType: Int = PluFilter.PLU_TYPE_PROVIDER

    // Patients: 3 = accepting new patients only, 4 = all patients
    private var selectedPluPatients: Int = PluFilter.FILTER_BY_ALL_PATIENTS

    // Gender: 6 = male, 7 = female, 8 = no preference
    private var selectedPluGender: Int = PluFilter.FILTER_BY_GENDER_NO_PREFERENCE
    /**
     * True when the filter facets hold any accepting-new-patients items. Decides whether the
     * new-patients chip is shown and is handed to the provider all-filters sheet.
     */
    private var isNewPatientsVisible: Boolean = false
    /**
     * The first fetch in onCreate uses this radius. resetData later sets it to the ten-mile
     * constant.
     */
    private var selectedDistanceRadius: Int = PluFilter.FILTER_BY_FIVE_MILES
    /**
     * The single-filter sheets change this list in place with clear and addAll. The all-filters
     * sheets replace it with a copy. The same instance is passed to the bottom sheets as the
     * current selection.
     */
    private var selectedLanguagesOrServicesFilterList: ArrayList<Item> = arrayListOf()
    /**
     * Holds specialties in provider mode and location types in location mode. It is updated the
     * same way as the languages/services list.
     */
    private var selectedSpecialtiesOrLocationTypeFiltersList: ArrayList<Item> = arrayListOf()

    /**
     * Facet lists stay null until handleFilterChips runs. providerChips hides each chip whose list
     * is null or empty, so the click handler only sees loaded lists for visible chips.
     */
    var genderFiltersList: List<Item>? = null
    var locationServicesList: List<Item>? = null
    var specialtiesFiltersList: List<Item>? = null
    var languagesFilterList: List<Item>? = null
    var locationTypeList: List<Item>? = null
    /**
     * The last query sent by the text stream. The stream's filter drops any text equal to it, so
     * the same query is not fetched twice in a row.
     */
    private var currentSearchQuery = ""

    companion object {
        /**
         * Stores each value under the keys "lat", "long" and "postal", and null values are
         * allowed. onCreate swaps null or empty values for the PluFilter defaults.
         */
        fun getInstance(
            lat: String?,
            long: String?,
            postal: String?,
        ): PluProviderSearchFragment {
            return PluProviderSearchFragment().apply {
                arguments = Bundle().apply {
                    putString("lat", lat)
                    putString("long", long)
                    putString("postal", postal)
                }
            }
        }
    }

    /**
     * Order matters here: resolve the arguments, inject, create the view models, then start the
     * first provider fetch and the facet fetch. This runs once per fragment instance, so a
     * recreated view does not fetch again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each value is read the same way. A null or empty string gives the default, so lat ""
        // gives DEFAULT_LATITUDE, while "40.5" stays "40.5" because toString on a non-null String
        // returns the same text.
        latitude = if (arguments?.getString("lat").isNullOrEmpty()) {
            PluFilter.DEFAULT_LATITUDE
        } else {
            arguments?.getString("lat").toString()
        }
        longitude = if (arguments?.getString("long").isNullOrEmpty()) {
            PluFilter.DEFAULT_LONGITUDE
        } else {
            arguments?.getString("long").toString()
        }
        postalCode = if (arguments?.getString("postal").isNullOrEmpty()) {
            PluFilter.DEFAULT_POSTAL
        } else {
            arguments?.getString("postal").toString()
        }

        // Must come before the view model creation, because the lateinit factory is only set by
        // this injection.
        getComponent(PluProviderSearchComponent::class.java).inject(this)
        locationUtilsViewModel =
            ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(LocationUtilsViewModel::class.java)
        pluProviderSearchViewModel = ViewModelProvider(
            this,
            pluProviderSearchViewModelFactory,
        ).get(PluProviderSearchViewModel::class.java)
        pluProviderSearchSharedViewModel =
            ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(PluProviderSearchSharedViewModel::class.java)

        // The first search is a provider search with the current radius and no query or filters,
        // which matches the initial selectedPluType.
        pluProviderSearchViewModel.fetchPluProviderSearchRecord(
            latitude,
            longitude,
            selectedDistanceRadius.toString(),
        )
        // The facets come back through the pluFiltersRecord observer into handleFilterChips, which
        // fills the lists that the chips and sheets use.
        pluProviderSearchViewModel.fetchPluFiltersRecord()
        pluProviderSearchSharedViewModel.updateLatLng(
            LatLng(
                latitude.toDouble(),
                longitude.toDouble(),
            ),
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentPluProviderSearchBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    /**
     * The disposable container must exist before initializePluProviderSearch adds the text
     * subscription to it. Observers are registered before anything can trigger a fetch result.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize CompositeDisposable
        this.disposables = CompositeDisposable()

        observeDataFromViewModel()

        // Posted so the description is set after the title view has been laid out. It marks the
        // title as a heading for screen readers.
        binding.title.post {
            binding.title.setContentDescription(
                getString(R.string.global_heading, getString(R.string.providers_search)),
            )
        }

        clearSearchViewFocus()
        // This first label is overwritten by updateAllChipsData at the end of this method, which
        // formats the distance from selectedDistanceRadius.
        binding.miles.text = getString(
            R.string.plu_zip_distance_template,
            "10",
            postalCode,
        )

        // ADJUST_NOTHING makes the keyboard cover content without resizing or panning the window.
        // The setting applies to the whole host activity window.
        val window: Window? = requireActivity().window
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        initializePluProviderSearch()
        initializeClickListener()
        // On a first view this shows the list, because isShowingMapView starts false. A recreated
        // view restores whichever mode the field still holds.
        addMapOrListFragment()
        // Syncs every chip with the selection fields, including when fields kept their values
        // while the view was rebuilt.
        updateAllChipsData()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Fails fast on attach, so later addFragment calls can rely on the lateinit listener being
        // set.
        if (context is AddFragmentListener) {
            addFragmentListener = context
        } else {
            throw IllegalStateException("Calling activity must implement AddFragmentListener")
        }
    }

    private fun initializeClickListener() {
        // All of these views share one listener that dispatches on view id. A clicked id with no
        // branch in clickListener does nothing.
        arrayOf(
            binding.closeButton,
            binding.allFilters,
            binding.sortedByLayout,
            binding.zipLayout,
            binding.providerLocation,
            binding.newPatients,
            binding.specialtiesOrLocationTypeLayout,
            binding.genderLayout,
            binding.languageOrServicesLayout,
            binding.pluProviderSearchLayout,
            binding.viewMap,
        ).forEach {
            it.setOnClickListener(clickListener)
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so callbacks stop when the view is destroyed
     * and come back when it is recreated.
     */
    private fun observeDataFromViewModel() {
        pluProviderSearchViewModel.pluSearchRecord.observe(viewLifecycleOwner) { response ->
            handlePluProviderSearchResponse(response)
        }

        // Only data without an error reaches handleFilterChips. Loading, failed or error responses
        // leave the facet lists and chip visibility as they were.
        pluProviderSearchViewModel.pluFiltersRecord.observe(viewLifecycleOwner) { response ->
            if (response?.data != null && response.data.error.isNullOrEmpty()) {
                handleFilterChips(response.data)
            }
        }

        // A record from the shared model opens a details screen. The mode at tap time decides
        // which screen opens and which id is passed.
        pluProviderSearchSharedViewModel.pluSelectedRecordLiveData.observe(
            viewLifecycleOwner,
        ) {
            // Null values are ignored, so an empty shared value never opens a screen.
            if (it == null) {
                return@observe
            }

            // Provider mode passes the record's identifier, and location mode passes
            // individualProviderID.
            val identifier: String? = if (selectedPluType == PluFilter.PLU_TYPE_PROVIDER) {
                it.identifier
            } else {
                it.individualProviderID
            }

            if (selectedPluType == PluFilter.PLU_TYPE_PROVIDER) {
                // The distance is formatted with Locale.US and one decimal place, so 3.14159
                // becomes "3.1", always with a dot whatever the device locale.
                addFragmentListener.addFragment(
                    PluProviderDetailsFragment.newInstance(
                        identifier,
                        String.format(Locale.US, "%.1f", it.distance),
                        it.addressInfoLine1,
                    ),
                    true,
                )
            } else {
                // The location details screen also gets the whole record, not just its id and
                // address line.
                addFragmentListener.addFragment(
                    PluLocationDetailsFragment.newInstance(
                        identifier,
                        String.format(Locale.US, "%.1f", it.distance),
                        it,
                    ),
                    true,
                )
            }
        }

        // Any non-null value triggers a retry with the current filters.
        pluProviderSearchSharedViewModel.pluTryAgainLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                tryAgain()
            }
        }

        // This reacts to the result that handlePluProviderSearchResponse reposts. The container is
        // hidden while loading and shown for both error and success.
        pluProviderSearchSharedViewModel.pluSearchRecordLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                DataState.Status.LOADING -> {
                    binding.fragmentContainer.gone()
                }
                DataState.Status.ERROR -> {
                    binding.fragmentContainer.visible()
                }
                DataState.Status.SUCCESS -> {
                    binding.fragmentContainer.visible()
                }
            }
        }
    }

    /**
     * Updates the loading spinner, the result count and the map toggle for each state, then
     * reposts the same DataState on the shared model. For error and success it also refreshes chip
     * visibility and text and sends a search-results analytics event built from the current
     * selections.
     */
    private fun handlePluProviderSearchResponse(response: DataState<List<PluSearchRecord>>) {
        when (response.status) {
            DataState.Status.LOADING -> {
                // While loading, the spinner is shown and both the count and the map toggle are
                // hidden. The description gives screen readers a loading message.
                binding.loadingContainer.visible()
                binding.mapResultCount.gone()
                binding.progressText.contentDescription =
                    getString(R.string.loading_results)
                binding.viewMap.gone()
            }
            DataState.Status.ERROR -> {
                binding.loadingContainer.gone()
                binding.viewMap.gone()
                // One combined message, joined with " ; ", is read out by screen readers, because
                // the error has no visible text of its own here.
                binding.mapResultCount.announceForAccessibility(
                    getString(R.string.there_was_a_problem_loading) + " ; " +
                        getString(R.string.network_error) + " ; " +
                        getString(R.string.try_again),
                )

                // Chips are re-evaluated on error too, so the visible set matches the current
                // provider or location mode.
                providerChips(selectedPluType)
                updateAllChipsData()

                // Uses the size of any data the error carries, or 0 when there is none.
                var providerOrLocationCount = response.data?.size ?: 0
                var specialitiesList: List<String> = selectedSpecialtiesOrLocationTypeFiltersList.mapNotNull { it.name }
                var languagesList: List<String> = selectedLanguagesOrServicesFilterList.mapNotNull { it.name }
                // Both flags are true in provider mode and false in location mode. In
                // adobeAnalytics one chooses the filter keys and the other the site section label.
                var searchType = selectedPluType == PluFilter.PLU_TYPE_PROVIDER
                var providerOrLocation = selectedPluType == PluFilter.PLU_TYPE_PROVIDER
                var sortBy = stringFromSort(selectedSortBy)
                var distance = selectedDistanceRadius.toString()
                var newPatients = selectedPluPatients == PluFilter.FILTER_BY_ACCEPTING_NEW_PATIENTS
                // Turns the gender code into the label sent with this event. An unknown code gives
                // an empty string.
                var gender = when (selectedPluGender) {
                    PluFilter.FILTER_BY_GENDER_MALE -> { "M" }
                    PluFilter.FILTER_BY_GENDER_FEMALE -> { "F" }
                    PluFilter.FILTER_BY_GENDER_NO_PREFERENCE -> { "NoPreference" }
                    else -> { "" }
                }

                adobeAnalytics(
                    searchKey = "plu",
                    searchResultsCount = providerOrLocationCount,
                    specialitiesList = specialitiesList,
                    languagesList = languagesList,
                    searchType = searchType,
                    providerOrLocation = providerOrLocation,
                    sortBy = sortBy,
                    withInDistanceMiles = distance,
                    acceptingNewPatients = newPatients,
                    gender = gender,
                )
            }
            DataState.Status.SUCCESS -> {
                binding.loadingContainer.gone()
                // For three records the text reads " Showing 3 result(s)", with the leading space
                // kept.
                binding.mapResultCount.text = " Showing " + response.data?.size.toString() + " result(s)"
                binding.mapResultCount.visible()
                providerChips(selectedPluType)
                updateAllChipsData()

                // The map toggle needs at least one result, so an empty or null list hides it.
                if (!response.data.isNullOrEmpty()) {
                    binding.viewMap.visible()
                } else {
                    binding.viewMap.gone()
                }

                var providerOrLocationCount = response.data?.size ?: 0
                var specialitiesList: List<String> = selectedSpecialtiesOrLocationTypeFiltersList.mapNotNull { it.name }
                var languagesList: List<String> = selectedLanguagesOrServicesFilterList.mapNotNull { it.name }
                var searchType = selectedPluType == PluFilter.PLU_TYPE_PROVIDER
                var providerOrLocation = selectedPluType == PluFilter.PLU_TYPE_PROVIDER
                var sortBy = stringFromSort(selectedSortBy)
                var distance = selectedDistanceRadius.toString()
                var newPatients = selectedPluPatients == PluFilter.FILTER_BY_ACCEPTING_NEW_PATIENTS
                // Turns the gender code into the analytics label for a successful search. Unknown
                // codes give an empty string.
                var gender = when (selectedPluGender) {
                    PluFilter.FILTER_BY_GENDER_MALE -> { "male" }
                    PluFilter.FILTER_BY_GENDER_FEMALE -> { "female" }
                    PluFilter.FILTER_BY_GENDER_NO_PREFERENCE -> { "noPreference" }
                    else -> { "" }
                }

                adobeAnalytics(
                    searchKey = "plu",
                    searchResultsCount = providerOrLocationCount,
                    specialitiesList = specialitiesList,
                    languagesList = languagesList,
                    searchType = searchType,
                    providerOrLocation = providerOrLocation,
                    sortBy = sortBy,
                    withInDistanceMiles = distance,
                    acceptingNewPatients = newPatients,
                    gender = gender,
                )
            }
        }
        // Reposted after this fragment's own views are updated. postValue delivers later on the
        // main thread, so the observer on pluSearchRecordLiveData runs after this method returns.
        // If several values are posted before delivery, only the last one arrives.
        pluProviderSearchSharedViewModel.pluSearchRecordLiveData.postValue(response)
    }

    /**
     * Repeats the current search with a null query and all selected filters. Provider mode also
     * sends gender and the new-patients flag. Any type other than the two constants starts
     * nothing.
     */
    private fun tryAgain() {
        if (selectedPluType == PluFilter.PLU_TYPE_PROVIDER) {
            pluProviderSearchViewModel.fetchPluProviderSearchRecord(
                latitude,
                longitude,
                selectedDistanceRadius.toString(),
                null,
                getSelectedSpecialitiesOrLocationTypeList(selectedSpecialtiesOrLocationTypeFiltersList),
                getSelectedLanguagesOrServicesList(selectedLanguagesOrServicesFilterList),
                getSelectedGender(selectedPluGender),
                isAcceptingNewPatients(selectedPluPatients),
            )
        } else if (selectedPluType == PluFilter.PLU_TYPE_LOCATION) {
            pluProviderSearchViewModel.fetchPluLocationSearchRecord(
                latitude,
                longitude,
                selectedDistanceRadius.toString(),
                null,
                getSelectedSpecialitiesOrLocationTypeList(selectedSpecialtiesOrLocationTypeFiltersList),
                getSelectedLanguagesOrServicesList(selectedLanguagesOrServicesFilterList),
            )
        }
    }

    /**
     * Posted so focus is cleared after the current main-thread work, once the input view is in
     * place.
     */
    private fun clearSearchViewFocus() {
        binding.locationInput.post {
            binding.locationInput.clearFocus()
        }
    }

    /**
     * Builds one stream from two sources: the keyboard Done action and every text change. Text of
     * one or two characters is dropped, while empty text or three or more characters passes, so
     * "ab" is ignored and "abc" or "" can search. Text equal to the last query sent is also
     * dropped. debounce(500 ms) then sends only the last value after half a second without input,
     * and results are observed on the main thread.
     */
    private fun initializePluProviderSearch() {
        val searchEditTextViewObservable = Observable.create<String> { emitter ->
            if (emitter.isDisposed) return@create // Early exit if already disposed

            // Done sends the current text at once and hides the keyboard. Returning true consumes
            // the action. Any other action returns false so its default handling still runs.
            binding.locationInputEditText.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val searchText = binding.locationInputEditText.text.toString()
                    // Emits only while the subscription is live, because the view listeners can
                    // outlive a disposed emitter.
                    if (!emitter.isDisposed) {
                        emitter.onNext(searchText)
                        hideKeyboard() // Hide keyboard on done action
                    }
                    return@setOnEditorActionListener true
                }
                false
            }

            val textWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Sends the full field text after each edit, not the changed part. debounce turns
                // a burst of typing into one query.
                override fun afterTextChanged(s: Editable?) {
                    if (!emitter.isDisposed) {
                        emitter.onNext(binding.locationInputEditText.text.toString())
                    }
                }
            }
            binding.locationInputEditText.addTextChangedListener(textWatcher)

            // Runs when the subscription is disposed, which happens through the
            // CompositeDisposable in onDestroyView.
            emitter.setCancellable {
                binding.locationInputEditText.addTextChangedListener(null)
            }
        }.map {
            it
        }.filter { query ->
            (query.length > 2 || query.isEmpty()) && query != currentSearchQuery
        }.debounce(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // Adding the subscription to disposables ties its lifetime to the current view.
        disposables?.add(
            searchEditTextViewObservable.subscribe(
                { query ->
                    currentSearchQuery = query
                    // The query is sent to the search that fits the current mode, with coordinates
                    // and radius. currentSearchQuery is updated first, so the filter above blocks
                    // the same text coming straight back.
                    if (selectedPluType == PluFilter.PLU_TYPE_PROVIDER) {
                        pluProviderSearchViewModel.fetchPluProviderSearchRecord(
                            latitude,
                            longitude,
                            selectedDistanceRadius.toString(),
                            query,
                        )
                    } else {
                        pluProviderSearchViewModel.fetchPluLocationSearchRecord(
                            latitude,
                            longitude,
                            selectedDistanceRadius.toString(),
                            query,
                        )
                    }
                },
                {
                    // After onError the stream ends, so later typing starts no searches until
                    // onViewCreated builds a new stream.
                    Log.e("PluProviderSearchFragment", "Error while processing search input")
                    Log.e("PluProviderSearchFragment", it.toString())
                },
            ),
        )
    }

    /**
     * A property initializer, so it already exists when initializeClickListener runs in
     * onViewCreated.
     */
    private val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.provider_location -> {
                showProviderLocationBottomSheet()
            }
            R.id.allFilters -> {
                showAllFilterBottomSheet()
            }
            R.id.sortedByLayout -> {
                showSortBottomSheet()
            }
            R.id.zipLayout -> {
                showZipCodeBottomSheet()
            }
            R.id.newPatients -> {
                showNewPatientsBottomSheet()
            }
            R.id.specialtiesOrLocationTypeLayout -> {
                // In provider mode the chip opens specialties, and otherwise location types. If
                // the needed list is still null, the tap does nothing.
                if (selectedPluType == PluFilter.PLU_TYPE_PROVIDER) {
                    specialtiesFiltersList?.let { result ->
                        showSpecialtiesOrLocationTypeBottomSheet(
                            result,
                            getString(R.string.specialties),
                        )
                    }
                } else {
                    locationTypeList?.let { result ->
                        showSpecialtiesOrLocationTypeBottomSheet(
                            result,
                            getString(R.string.plu_location_type_chip),
                        )
                    }
                }
            }
            R.id.languageOrServicesLayout -> {
                // In provider mode this opens languages, and otherwise location services. A null
                // list again means the tap does nothing.
                if (selectedPluType == PluFilter.PLU_TYPE_PROVIDER) {
                    languagesFilterList?.let { result ->
                        showLanguagesOrServicesBottomSheet(
                            result,
                            getString(R.string.languages),
                        )
                    }
                } else {
                    locationServicesList?.let { result ->
                        showLanguagesOrServicesBottomSheet(
                            result,
                            getString(R.string.plu_location_service_chip),
                        )
                    }
                }
            }
            R.id.genderLayout -> {
                // The !! needs the gender facets to be loaded. providerChips keeps this chip gone
                // while the list is null or empty.
                showGenderBottomSheet(genderFiltersList!!)
            }
            R.id.close_button -> {
                // Finishes the whole host activity, not just this fragment.
                activity?.finish()
            }
            R.id.viewMap -> {
                switchMapAndListFragment()
            }
            // Tapping the background hides the keyboard and takes focus away from the search
            // field.
            R.id.pluProviderSearchLayout -> {
                activity?.hideKeyboard()
                binding.locationInput.clearFocus()
            }
        }
    }

    /**
     * Shows the mode the user is not currently in.
     */
    private fun switchMapAndListFragment() {
        if (isShowingMapView) {
            showListViewFragment()
        } else {
            showMapViewFragment()
        }
    }

    /**
     * Shows the mode the flag currently says, which keeps the choice when the view is rebuilt.
     */
    private fun addMapOrListFragment() {
        if (isShowingMapView) {
            showMapViewFragment()
        } else {
            showListViewFragment()
        }
    }

    /**
     * If a list fragment with this tag is already present, for example restored by the child
     * fragment manager, only the toggle button is refreshed. Otherwise the container content is
     * replaced and the map reference dropped. The commit runs asynchronously.
     */
    private fun showListViewFragment() {
        val tag = PluProviderDataRecyclerViewFragment::class.java.name
        if (childFragmentManager.findFragmentByTag(tag) != null) {
            updateViewMapOrList()
            return // Exit if the fragment is already displayed
        }

        // The list fragment gets the sort and type when it is created. Later sort changes are only
        // posted to pluSelectedSortLiveData.
        val fragment = PluProviderDataRecyclerViewFragment.newInstance(selectedSortBy, selectedPluType)
        childFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragment, tag)
            .commit()

        isShowingMapView = false
        updateViewMapOrList()
        googleMap?.clear()
        googleMap = null
    }

    private fun showMapViewFragment() {
        val tag = PluSupportMapFragment::class.java.name
        if (childFragmentManager.findFragmentByTag(tag) != null) {
            updateViewMapOrList()
            return // Exit if the fragment is already displayed
        }

        // The map fragment gets the radius, centre and type when it is created. Later changes are
        // posted with updateLatLng and updateRadius on the shared model.
        val fragment = PluSupportMapFragment.newInstance(
            selectedDistanceRadius,
            LatLng(latitude.toDouble(), longitude.toDouble()),
            selectedPluType,
        )

        childFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragment, tag)
            .commit()

        isShowingMapView = true
        updateViewMapOrList()
    }

    /**
     * The button offers the other mode: with the map showing it reads as the list action with the
     * list icon, and with the list showing it reads as the map action.
     */
    private fun updateViewMapOrList() {
        if (isShowingMapView) {
            binding.viewMapText.text = getString(R.string.plu_provider_view_list)
            binding.viewMapImage.setImageResource(R.drawable.actionlist)
            binding.viewMap.setContentDescription(
                getString(R.string.button_selected_format, getString(R.string.plu_provider_view_list)),
            )
        } else {
            binding.viewMapText.text = getString(R.string.view_map)
            binding.viewMapImage.setImageResource(R.drawable.map)
            binding.viewMap.setContentDescription(
                getString(R.string.button_selected_format, getString(R.string.view_map)),
            )
        }
    }

    private fun showAllFilterBottomSheet() {
        // Provider mode opens the sheet with patients and gender. Location mode opens it without
        // them.
        if (selectedPluType == PluFilter.PLU_TYPE_PROVIDER) {
            showProviderAllFiltersBottomSheet()
        } else {
            showLocationAllFiltersBottomSheet()
        }
    }

    /**
     * Sends the sheet a snapshot of the current selections. The patients code becomes a boolean
     * that is true only for the all-patients code. The listener then has three outcomes: nothing
     * changed, only the sort changed (local reorder, no fetch), or anything else changed (apply
     * all values and fetch).
     */
    private fun showProviderAllFiltersBottomSheet() {
        BottomSheetAllFilterSelectionFragment.newInstance(
            SelectedFiltersData(
                selectedSortBy,
                postalCode,
                selectedDistanceRadius,
                latitude,
                longitude,
                selectedPluPatients == PluFilter.FILTER_BY_ALL_PATIENTS,
                selectedPluGender,
                selectedSpecialtiesOrLocationTypeFiltersList,
                selectedLanguagesOrServicesFilterList,
            ),
            specialtiesFiltersList,
            languagesFilterList,
            genderFiltersList,
            isNewPatientsVisible,
            selectedPluType,
        ).apply {
            setSelectedFiltersDataListener {
                // No need to fetch Plu records if all attributes are same
                if (selectedSortBy == it?.sortBy &&
                    postalCode == it?.zipCode &&
                    selectedDistanceRadius == it.distance &&
                    selectedSpecialtiesOrLocationTypeFiltersList == it.specialitiesOrLocationsTypeList &&
                    selectedPluGender == it.gender &&
                    selectedLanguagesOrServicesFilterList == it.languagesOrServicesList &&
                    selectedPluPatients == if (it?.isAcceptingAllPatients==true) PluFilter.FILTER_BY_ALL_PATIENTS else PluFilter.FILTER_BY_ACCEPTING_NEW_PATIENTS
                ) {
                    return@setSelectedFiltersDataListener
                }

                // Only the sort differs here, so the new sort is posted with true and the chip
                // updated, but no new search is fetched.
                if (selectedSortBy != it?.sortBy &&
                    postalCode == it.zipCode.toString() &&
                    selectedDistanceRadius == it.distance &&
                    selectedSpecialtiesOrLocationTypeFiltersList == it.specialitiesOrLocationsTypeList &&
                    selectedPluGender == it.gender &&
                    selectedLanguagesOrServicesFilterList == it.languagesOrServicesList &&
                    selectedPluPatients == if (it?.isAcceptingAllPatients==true) PluFilter.FILTER_BY_ALL_PATIENTS else PluFilter.FILTER_BY_ACCEPTING_NEW_PATIENTS
                ) {
                    selectedSortBy = it?.sortBy!!
                    pluProviderSearchSharedViewModel.pluSelectedSortLiveData.postValue(Pair(selectedSortBy, true))
                    updateSortByChip(selectedSortBy)
                    return@setSelectedFiltersDataListener
                }

                // Shows loading first, then copies every value back from the sheet. Gender is only
                // replaced when the sheet returns a non-null gender.
                showLoadingView()
                selectedPluPatients = if (it?.isAcceptingAllPatients==true) PluFilter.FILTER_BY_ALL_PATIENTS else PluFilter.FILTER_BY_ACCEPTING_NEW_PATIENTS
                it.gender?.let { it1 -> selectedPluGender = it1 }
                selectedDistanceRadius = it.distance
                selectedSortBy = it.sortBy
                postalCode = it.zipCode.toString()
                latitude = it.latitude
                longitude = it.longitude
                // The lists are copied into new ArrayLists, so the in-place clear and addAll in
                // the single-filter handlers never change the sheet's data object.
                selectedSpecialtiesOrLocationTypeFiltersList = ArrayList(it?.specialitiesOrLocationsTypeList?: emptyList())
                selectedLanguagesOrServicesFilterList = ArrayList(it?.languagesOrServicesList?: emptyList())
                updateAllChipsData()

                // Posts the sort with false, then the new centre and radius, before starting the
                // provider fetch with every filter and no query.
                pluProviderSearchSharedViewModel.pluSelectedSortLiveData.postValue(Pair(selectedSortBy, false))
                pluProviderSearchSharedViewModel.updateLatLng(
                    LatLng(
                        latitude.toDouble(),
                        longitude.toDouble(),
                    ),
                )
                pluProviderSearchSharedViewModel.updateRadius(selectedDistanceRadius)
                pluProviderSearchViewModel.fetchPluProviderSearchRecord(
                    latitude,
                    longitude,
                    selectedDistanceRadius.toString(),
                    null,
                    getSelectedSpecialitiesOrLocationTypeList(selectedSpecialtiesOrLocationTypeFiltersList),
                    getSelectedLanguagesOrServicesList(selectedLanguagesOrServicesFilterList),
                    getSelectedGender(selectedPluGender),
                    isAcceptingNewPatients(selectedPluPatients),
                )
            }
        }.show(childFragmentManager, javaClass.name)
    }

    /**
     * The location sheet gets no patients flag or gender. It gets an empty gender list and false
     * for new-patients visibility, and the changes it checks leave gender and patients out.
     */
    private fun showLocationAllFiltersBottomSheet() {
        BottomSheetAllFilterSelectionFragment.newInstance(
            SelectedFiltersData(
                selectedSortBy,
                postalCode,
                selectedDistanceRadius,
                latitude,
                longitude,
                specialitiesOrLocationsTypeList = selectedSpecialtiesOrLocationTypeFiltersList,
                languagesOrServicesList = selectedLanguagesOrServicesFilterList,
            ),
            locationTypeList,
            locationServicesList,
            arrayListOf(),
            false,
            selectedPluType,
        ).apply {
            setSelectedFiltersDataListener {
                // No need to fetch Plu records if all attributes are same
                if (selectedSortBy == it?.sortBy &&
                    postalCode == it?.zipCode &&
                    selectedDistanceRadius == it.distance &&
                    selectedSpecialtiesOrLocationTypeFiltersList == it.specialitiesOrLocationsTypeList &&
                    selectedLanguagesOrServicesFilterList == it.languagesOrServicesList
                ) {
                    return@setSelectedFiltersDataListener
                }

                // Only the sort differs, so the view is reordered through the shared model and no
                // fetch is made.
                if (selectedSortBy != it?.sortBy &&
                    postalCode == it.zipCode &&
                    selectedDistanceRadius == it.distance &&
                    selectedSpecialtiesOrLocationTypeFiltersList == it.specialitiesOrLocationsTypeList &&
                    selectedLanguagesOrServicesFilterList == it.languagesOrServicesList
                ) {
                    selectedSortBy = it?.sortBy!!
                    pluProviderSearchSharedViewModel.pluSelectedSortLiveData.postValue(Pair(selectedSortBy, true))
                    updateSortByChip(selectedSortBy)
                    return@setSelectedFiltersDataListener
                }

                // Applies the sheet's values the same way as the provider sheet and starts a
                // location fetch with type and service filters only.
                showLoadingView()
                selectedDistanceRadius = it.distance
                selectedSortBy = it.sortBy
                postalCode = it.zipCode
                latitude = it.latitude
                longitude = it.longitude
                selectedSpecialtiesOrLocationTypeFiltersList =
                    ArrayList(it?.specialitiesOrLocationsTypeList ?: emptyList())
                selectedLanguagesOrServicesFilterList = ArrayList(it?.languagesOrServicesList ?: emptyList())
                updateAllChipsData()
                pluProviderSearchSharedViewModel.pluSelectedSortLiveData.postValue(Pair(selectedSortBy, false))
                pluProviderSearchSharedViewModel.updateLatLng(
                    LatLng(
                        latitude.toDouble(),
                        longitude.toDouble(),
                    ),
                )
                pluProviderSearchSharedViewModel.updateRadius(selectedDistanceRadius)
                pluProviderSearchViewModel.fetchPluLocationSearchRecord(
                    latitude,
                    longitude,
                    selectedDistanceRadius.toString(),
                    null,
                    getSelectedSpecialitiesOrLocationTypeList(selectedSpecialtiesOrLocationTypeFiltersList),
                    getSelectedLanguagesOrServicesList(selectedLanguagesOrServicesFilterList),
                )
            }
        }.show(childFragmentManager, javaClass.name)
    }

    /**
     * Uses provider or location titles for the two item chips and sets the matching
     * provider/location label.
     */
    private fun updateSpecialitiesOrLanguagesChipsText() {
        if (selectedPluType == PluFilter.PLU_TYPE_PROVIDER) {
            updateSelectedSpecialitiesOrLocationTypeChip(selectedSpecialtiesOrLocationTypeFiltersList, getString(R.string.specialties))
            updateSelectedLanguagesOrServicesChip(selectedLanguagesOrServicesFilterList, getString(R.string.languages))
            binding.providerLocation.text = getString(R.string.providers)
        } else {
            updateSelectedSpecialitiesOrLocationTypeChip(selectedSpecialtiesOrLocationTypeFiltersList, getString(R.string.plu_location_type_chip))
            updateSelectedLanguagesOrServicesChip(selectedLanguagesOrServicesFilterList, getString(R.string.plu_location_service_chip))
            binding.providerLocation.text = getString(R.string.locations)
        }
    }

    /**
     * Restyles every chip from the selection fields. It runs on view creation and after every
     * error or success response, so the chips follow state even after a type switch.
     */
    private fun updateAllChipsData() {
        updateSortByChip(selectedSortBy)
        updateSelectedDistanceChip(selectedDistanceRadius)
        updateAcceptingNewPatientChip(selectedPluPatients)
        updateSelectedGenderChip(selectedPluGender)
        updateSpecialitiesOrLanguagesChipsText()
    }

    /**
     * Puts sort, radius, patients and gender back to their reset values and empties both item
     * lists in place. Postal code and coordinates are kept.
     */
    private fun resetData() {
        selectedSortBy = PluFilter.SORT_BY_DISTANCE
        selectedDistanceRadius = PluFilter.FILTER_BY_TEN_MILES
        selectedPluPatients = PluFilter.FILTER_BY_ALL_PATIENTS
        selectedPluGender = PluFilter.FILTER_BY_GENDER_NO_PREFERENCE
        selectedSpecialtiesOrLocationTypeFiltersList.clear()
        selectedLanguagesOrServicesFilterList.clear()
    }

    /**
     * The sheet gets the current sort and type, and its result goes to onSelectedSortItemsList.
     */
    private fun showSortBottomSheet() {
        BottomSheetSortSelectionFragment.newInstance(selectedSortBy, selectedPluType).apply {
            setOnResultReceivedListener(this@PluProviderSearchFragment::onSelectedSortItemsList)
        }.show(childFragmentManager, javaClass.name)
    }

    /**
     * Picking the same sort again does nothing. Otherwise the sort is only posted with true for
     * observers of the shared model; no fetch is made.
     */
    private fun onSelectedSortItemsList(selectedItem: Int) {
        if (selectedSortBy == selectedItem) {
            return
        }

        selectedSortBy = selectedItem
        pluProviderSearchSharedViewModel.pluSelectedSortLiveData.postValue(Pair(selectedSortBy, true))

        updateSortByChip(selectedSortBy)
    }

    /**
     * A sort code outside the three constants leaves the chip text as it was.
     */
    private fun updateSortByChip(sortBy: Int) {
        when (sortBy) {
            PluFilter.SORT_BY_DISTANCE -> {
                binding.sortBy.text =
                    getString(R.string.plu_sort_by_template, getString(R.string.distance))
            }
            PluFilter.SORT_BY_NAME_ASC -> {
                binding.sortBy.text =
                    getString(R.string.plu_sort_by_template, getString(R.string.atoz))
            }
            PluFilter.SORT_BY_NAME_DESC -> {
                binding.sortBy.text =
                    getString(R.string.plu_sort_by_template, getString(R.string.ztoa))
            }
        }
    }

    /**
     * The sheet returns a radius, zip code and coordinates. If the radius and zip match the
     * current values nothing happens. Otherwise the centre and radius are updated, pushed to the
     * shared model, and a search is run for the current mode with all selected filters.
     */
    private fun showZipCodeBottomSheet() {
        BottomSheetZipSelectionFragment.newInstance(
            selectedDistanceRadius,
            postalCode,
            selectedPluType,
        ).apply {
            setOnResultReceivedListener { selectedZipCode ->
                if (selectedDistanceRadius == selectedZipCode.distance &&
                    postalCode == selectedZipCode.zipCode
                ) {
                    return@setOnResultReceivedListener
                }

                showLoadingView()
                selectedDistanceRadius = selectedZipCode.distance
                latitude = selectedZipCode.latitude
                longitude = selectedZipCode.longitude
                postalCode = selectedZipCode.zipCode

                updateSelectedDistanceChip(selectedDistanceRadius)
                pluProviderSearchSharedViewModel.updateLatLng(
                    LatLng(
                        latitude.toDouble(),
                        longitude.toDouble(),
                    ),
                )
                pluProviderSearchSharedViewModel.updateRadius(selectedDistanceRadius)
                if (selectedPluType == PluFilter.PLU_TYPE_PROVIDER) {
                    pluProviderSearchViewModel.fetchPluProviderSearchRecord(
                        latitude,
                        longitude,
                        selectedDistanceRadius.toString(),
                        null,
                        getSelectedSpecialitiesOrLocationTypeList(selectedSpecialtiesOrLocationTypeFiltersList),
                        getSelectedLanguagesOrServicesList(selectedLanguagesOrServicesFilterList),
                        getSelectedGender(selectedPluGender),
                        isAcceptingNewPatients(selectedPluPatients),
                    )
                } else {
                    pluProviderSearchViewModel.fetchPluLocationSearchRecord(
                        latitude,
                        longitude,
                        selectedDistanceRadius.toString(),
                        null,
                        getSelectedSpecialitiesOrLocationTypeList(selectedSpecialtiesOrLocationTypeFiltersList),
                        getSelectedLanguagesOrServicesList(selectedLanguagesOrServicesFilterList),
                    )
                }
            }
        }.show(childFragmentManager, javaClass.name)
    }

    /**
     * Turns the radius constant into the chip label: 5, 10 or 20, and "50+" for
     * FILTER_BY_HUNDRED_MILES, each with the postal code. Any other value leaves the text
     * unchanged.
     */
    private fun updateSelectedDistanceChip(selectedDistanceRadius: Int) {
        if (selectedDistanceRadius == PluFilter.FILTER_BY_FIVE_MILES) {
            binding.miles.text = getString(
                R.string.plu_zip_distance_template,
                "5",
                postalCode,
            )
        } else if (selectedDistanceRadius == PluFilter.FILTER_BY_TEN_MILES) {
            binding.miles.text = getString(
                R.string.plu_zip_distance_template,
                "10",
                postalCode,
            )
        } else if (selectedDistanceRadius == PluFilter.FILTER_BY_TWENTY_MILES) {
            binding.miles.text = getString(
                R.string.plu_zip_distance_template,
                "20",
                postalCode,
            )
        } else if (selectedDistanceRadius == PluFilter.FILTER_BY_HUNDRED_MILES) {
            binding.miles.text = getString(
                R.string.plu_zip_distance_template,
                "50+",
                postalCode,
            )
        }
    }

    /**
     * The sheet gets the current type, and its choice goes to onSelectedProviderLocationType.
     */
    private fun showProviderLocationBottomSheet() {
        BottomSheetProviderLocationSelectionFragment.newInstance(selectedPluType).apply {
            setOnResultReceivedListener(this@PluProviderSearchFragment::onSelectedProviderLocationType)
        }.show(childFragmentManager, javaClass.name)
    }

    /**
     * Switching type shows loading, resets every filter, sets the sort to distance and starts an
     * unfiltered search for the new type. The remaining chips are refreshed when the response
     * reaches handlePluProviderSearchResponse.
     */
    private fun onSelectedProviderLocationType(selectedType: Int) {
        if (selectedPluType == selectedType) {
            return
        }
        showLoadingView()
        resetData()
        selectedPluType = selectedType
        selectedSortBy = PluFilter.SORT_BY_DISTANCE
        pluProviderSearchSharedViewModel.pluSelectedSortLiveData.postValue(Pair(selectedSortBy, false))
        when (selectedPluType) {
            PluFilter.PLU_TYPE_PROVIDER -> {
                // After resetData this sends the ten-mile constant as the radius.
                pluProviderSearchViewModel.fetchPluProviderSearchRecord(
                    latitude,
                    longitude,
                    selectedDistanceRadius.toString(),
                )
                binding.locationInput.hint = getString(R.string.search_by_provider_name)
                binding.locationInput.contentDescription = getString(R.string.search_by_provider_name)
                binding.providerLocation.text = getString(R.string.providers)
                binding.sortBy.text =
                    getString(R.string.plu_sort_by_template, getString(R.string.distance))
            }
            PluFilter.PLU_TYPE_LOCATION -> {
                // The location search sends the radius as the literal "10", not the radius field.
                pluProviderSearchViewModel.fetchPluLocationSearchRecord(
                    latitude,
                    longitude,
                    "10",
                )
                binding.locationInput.hint = getString(R.string.search_by_location_name)
                binding.locationInput.contentDescription = getString(R.string.search_by_location_name)
                binding.providerLocation.text = getString(R.string.locations)
                binding.sortBy.text =
                    getString(R.string.plu_sort_by_template, getString(R.string.distance))
            }
        }
    }

    /**
     * The sheet gets the current patients code, and its result goes to onSelectedPluPatient.
     */
    private fun showNewPatientsBottomSheet() {
        BottomSheetPatientsSelectionFragment.newInstance(selectedPluPatients).apply {
            setOnResultReceivedListener(this@PluProviderSearchFragment::onSelectedPluPatient)
        }.show(childFragmentManager, javaClass.name)
    }

    /**
     * The patients chip is only visible in provider mode, so this always starts a provider search
     * with every selected filter. The same code chosen again does nothing.
     */
    private fun onSelectedPluPatient(selectedPatients: Int) {
        if (selectedPluPatients == selectedPatients) {
            return
        }
        showLoadingView()
        this.selectedPluPatients = selectedPatients
        updateAcceptingNewPatientChip(selectedPluPatients)
        pluProviderSearchViewModel.fetchPluProviderSearchRecord(
            latitude,
            longitude,
            selectedDistanceRadius.toString(),
            null,
            getSelectedSpecialitiesOrLocationTypeList(selectedSpecialtiesOrLocationTypeFiltersList),
            getSelectedLanguagesOrServicesList(selectedLanguagesOrServicesFilterList),
            getSelectedGender(selectedPluGender),
            isAcceptingNewPatients(selectedPluPatients),
        )
    }

    /**
     * The accepting-new-patients code gives blue styling, and the all-patients code gives white
     * with gray text. Other codes leave the chip unchanged.
     */
    private fun updateAcceptingNewPatientChip(selectedPluPatients: Int) {
        if (selectedPluPatients == PluFilter.FILTER_BY_ACCEPTING_NEW_PATIENTS) {
            binding.newPatients.setBackgroundResource(R.drawable.rounded_blue_rectangle_shape)
            binding.newPatients.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.ic_color_text_blue,
                ),
            )
        } else if (selectedPluPatients == PluFilter.FILTER_BY_ALL_PATIENTS) {
            binding.newPatients.setBackgroundResource(R.drawable.rounded_white_rectangle_shape)
            binding.newPatients.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_gray_2,
                ),
            )
        }
    }

    /**
     * The sheet gets every available option plus the live selected list, so it can mark the
     * current choices.
     */
    private fun showSpecialtiesOrLocationTypeBottomSheet(
        selectedItemsList: List<Item>,
        filterTitle: String,
    ) {
        BottomSheetItemSelectionFragment.newInstance(
            selectedItemsList,
            selectedSpecialtiesOrLocationTypeFiltersList,
            filterTitle,
            selectedPluType,
        ).apply {
            setOnResultReceivedListener(this@PluProviderSearchFragment::onSelectedPluSpecialitiesReceived)
        }.show(childFragmentManager, javaClass.name)
    }

    /**
     * Returns early when the new selection equals the current list. Otherwise the list is replaced
     * in place, a search runs for the current mode, and the chip is restyled with the mode's
     * title.
     */
    private fun onSelectedPluSpecialitiesReceived(selectedItems: List<Item>) {
        // No need to fetch the record if All attributes are same
        if (selectedSpecialtiesOrLocationTypeFiltersList == selectedItems &&
            selectedItems.containsAll(selectedSpecialtiesOrLocationTypeFiltersList)
        ) {
            return
        }

        showLoadingView()
        // Changes the existing list instance rather than assigning a new one, so every holder of
        // the instance sees the new selection.
        selectedSpecialtiesOrLocationTypeFiltersList.clear()
        selectedSpecialtiesOrLocationTypeFiltersList.addAll(selectedItems)
        if (selectedPluType == PluFilter.PLU_TYPE_PROVIDER) {
            pluProviderSearchViewModel.fetchPluProviderSearchRecord(
                latitude,
                longitude,
                selectedDistanceRadius.toString(),
                null,
                getSelectedSpecialitiesOrLocationTypeList(selectedSpecialtiesOrLocationTypeFiltersList),
                getSelectedLanguagesOrServicesList(selectedLanguagesOrServicesFilterList),
                getSelectedGender(selectedPluGender),
                isAcceptingNewPatients(selectedPluPatients),
            )
            updateSelectedSpecialitiesOrLocationTypeChip(selectedSpecialtiesOrLocationTypeFiltersList, getString(R.string.specialties))
        } else {
            pluProviderSearchViewModel.fetchPluLocationSearchRecord(
                latitude,
                longitude,
                selectedDistanceRadius.toString(),
                null,
                getSelectedSpecialitiesOrLocationTypeList(selectedSpecialtiesOrLocationTypeFiltersList),
                getSelectedLanguagesOrServicesList(selectedLanguagesOrServicesFilterList),
            )
            updateSelectedSpecialitiesOrLocationTypeChip(selectedSpecialtiesOrLocationTypeFiltersList, getString(R.string.plu_location_type_chip))
        }
    }

    /**
     * Joins the item names with commas to make the query value. [A] gives "A", [A, B] gives "A,B",
     * and a null or empty list gives "". A null name becomes the text "null".
     */
    private fun getSelectedSpecialitiesOrLocationTypeList(selectedSpecialtiesorLocationTypeFiltersList: List<Item>?): String {
        val result = if (selectedSpecialtiesorLocationTypeFiltersList.isNullOrEmpty()) {
            ""
        } else {
            if (selectedSpecialtiesorLocationTypeFiltersList.size == 1) {
                selectedSpecialtiesorLocationTypeFiltersList.getOrNull(0)?.name.toString()
            } else {
                selectedSpecialtiesorLocationTypeFiltersList.joinToString(
                    ",",
                ) { it.name.toString() }
            }
        }
        return result
    }

    /**
     * Whether the chip is styled as selected depends on the parameter, but the count comes from
     * the field. Every caller here passes the field, so the two agree. With three items the format
     * gets the title and "3", and the chip turns blue with the active drop-down icon.
     */
    private fun updateSelectedSpecialitiesOrLocationTypeChip(
        selectedSpecialtiesOrLocationTypeFiltersList: List<Item>?,
        filterTitle: String,
    ) {
        val isItemSelected = !selectedSpecialtiesOrLocationTypeFiltersList.isNullOrEmpty()
        if (isItemSelected) {
            binding.specialtiesOrLocationTypeFilter.text = getString(
                R.string.provider_license_format,
                filterTitle,
                this.selectedSpecialtiesOrLocationTypeFiltersList.size.toString(),
            )
            binding.specialtiesOrLocationTypeFilter.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.ic_color_text_blue,
                ),
            )
            binding.specialtiesOrLocationTypeDropDown.setImageResource(R.drawable.collapse_active)
            binding.specialtiesOrLocationTypeDropDown.drawable.setTint(
                resources.getColor(
                    R.color.ic_color_text_blue,
                ),
            )
            binding.specialtiesOrLocationTypeLayout.setBackgroundResource(R.drawable.rounded_blue_rectangle_shape)
        } else {
            binding.specialtiesOrLocationTypeFilter.text = filterTitle
            binding.specialtiesOrLocationTypeFilter.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_gray_2,
                ),
            )
            binding.specialtiesOrLocationTypeLayout.setBackgroundResource(R.drawable.rounded_white_rectangle_shape)
        }
    }

    /**
     * Opens the same item sheet for languages or services, with the live selected list.
     */
    private fun showLanguagesOrServicesBottomSheet(
        selectedItemsList: List<Item>,
        filterTitle: String,
    ) {
        BottomSheetItemSelectionFragment.newInstance(
            selectedItemsList,
            selectedLanguagesOrServicesFilterList,
            filterTitle,
            selectedPluType,
        ).apply {
            setOnResultReceivedListener(this@PluProviderSearchFragment::onSelectedPluLanguagesOrServicesReceived)
        }.show(childFragmentManager, javaClass.name)
    }

    /**
     * Same flow as the specialties handler: return if unchanged, replace the list in place, run a
     * search for the current mode, then restyle the chip with the mode's title.
     */
    private fun onSelectedPluLanguagesOrServicesReceived(selectedItems: List<Item>) {
        // No need to fetch the record if All attributes are same
        if (selectedLanguagesOrServicesFilterList == selectedItems &&
            selectedItems.containsAll(selectedLanguagesOrServicesFilterList)
        ) {
            return
        }

        showLoadingView()
        selectedLanguagesOrServicesFilterList.clear()
        selectedLanguagesOrServicesFilterList.addAll(selectedItems)

        if (selectedPluType == PluFilter.PLU_TYPE_PROVIDER) {
            pluProviderSearchViewModel.fetchPluProviderSearchRecord(
                latitude,
                longitude,
                selectedDistanceRadius.toString(),
                null,
                getSelectedSpecialitiesOrLocationTypeList(selectedSpecialtiesOrLocationTypeFiltersList),
                getSelectedLanguagesOrServicesList(selectedLanguagesOrServicesFilterList),
                getSelectedGender(selectedPluGender),
                isAcceptingNewPatients(selectedPluPatients),
            )
        } else {
            pluProviderSearchViewModel.fetchPluLocationSearchRecord(
                latitude,
                longitude,
                selectedDistanceRadius.toString(),
                null,
                getSelectedSpecialitiesOrLocationTypeList(selectedSpecialtiesOrLocationTypeFiltersList),
                getSelectedLanguagesOrServicesList(selectedLanguagesOrServicesFilterList),
            )
        }

        if (selectedPluType == PluFilter.PLU_TYPE_PROVIDER) {
            updateSelectedLanguagesOrServicesChip(selectedLanguagesOrServicesFilterList, getString(R.string.languages))
        } else {
            updateSelectedLanguagesOrServicesChip(selectedLanguagesOrServicesFilterList, getString(R.string.plu_location_service_chip))
        }
    }

    /**
     * Builds the comma-joined value the same way as the specialties helper, giving "" for null or
     * empty and "A,B" for two items.
     */
    private fun getSelectedLanguagesOrServicesList(selectedLanguagesOrServicesFilterList: List<Item>?): String {
        val result = if (selectedLanguagesOrServicesFilterList.isNullOrEmpty()) {
            ""
        } else {
            if (selectedLanguagesOrServicesFilterList.size == 1) {
                selectedLanguagesOrServicesFilterList.getOrNull(0)?.name.toString()
            } else {
                selectedLanguagesOrServicesFilterList.joinToString(
                    ",",
                ) { it.name.toString() }
            }
        }
        return result
    }

    /**
     * Selection state comes from the parameter, and the count from the field that callers pass in.
     * Selected means blue text, the active icon tinted blue and a blue background. Empty means the
     * plain title on white.
     */
    private fun updateSelectedLanguagesOrServicesChip(
        selectedLanguagesFilterList: List<Item>?,
        filterTitle: String,
    ) {
        val isItemSelected = !selectedLanguagesFilterList.isNullOrEmpty()
        if (isItemSelected) {
            binding.languageOrServicesFilter.text = getString(
                R.string.provider_license_format,
                filterTitle,
                this.selectedLanguagesOrServicesFilterList.size.toString(),
            )
            binding.languageOrServicesFilter.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.ic_color_text_blue,
                ),
            )
            binding.languageOrServicesDropDown.setImageResource(R.drawable.collapse_active)
            binding.languageOrServicesDropDown.drawable.setTint(
                resources.getColor(
                    R.color.ic_color_text_blue,
                ),
            )
            binding.languageOrServicesLayout.setBackgroundResource(R.drawable.rounded_blue_rectangle_shape)
        } else {
            binding.languageOrServicesFilter.text = filterTitle
            binding.languageOrServicesFilter.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_gray_2,
                ),
            )
            binding.languageOrServicesLayout.setBackgroundResource(R.drawable.rounded_white_rectangle_shape)
        }
    }

    /**
     * The sheet gets the gender options and the current gender code, and its result goes to
     * onSelectedPluGenderType.
     */
    private fun showGenderBottomSheet(genderList: List<Item>) {
        BottomSheetGenderSelectionFragment.newInstance(
            genderList,
            selectedPluGender,
        ).apply {
            setOnResultReceivedListener(this@PluProviderSearchFragment::onSelectedPluGenderType)
        }.show(childFragmentManager, javaClass.name)
    }

    /**
     * Gender is only offered in provider mode, so a change always starts a provider search with
     * every filter. The same code chosen again does nothing.
     */
    private fun onSelectedPluGenderType(selectedGender: Int) {
        if (selectedPluGender == selectedGender) {
            return
        }

        showLoadingView()
        this.selectedPluGender = selectedGender
        pluProviderSearchViewModel.fetchPluProviderSearchRecord(
            latitude,
            longitude,
            selectedDistanceRadius.toString(),
            null,
            getSelectedSpecialitiesOrLocationTypeList(selectedSpecialtiesOrLocationTypeFiltersList),
            getSelectedLanguagesOrServicesList(selectedLanguagesOrServicesFilterList),
            getSelectedGender(selectedPluGender),
            isAcceptingNewPatients(selectedPluPatients),
        )
        updateSelectedGenderChip(selectedPluGender)
    }

    private fun updateSelectedGenderChip(selectedPluGender: Int) {
        // Male and female style the chip as active with their label. No preference shows the plain
        // gender title on white. Any other code leaves the chip as it was.
        when (selectedPluGender) {
            PluFilter.FILTER_BY_GENDER_MALE -> {
                binding.gendersFilter.text = getString(R.string.male)
                binding.gendersFilter.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.ic_color_text_blue,
                    ),
                )
                binding.genderDropDown.setImageResource(R.drawable.collapse_active)
                binding.genderDropDown.drawable.setTint(
                    resources.getColor(
                        R.color.ic_color_text_blue,
                    ),
                )
                binding.genderLayout.setBackgroundResource(R.drawable.rounded_blue_rectangle_shape)
            }
            PluFilter.FILTER_BY_GENDER_FEMALE -> {
                binding.gendersFilter.text = getString(R.string.female)
                binding.gendersFilter.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.ic_color_text_blue,
                    ),
                )
                binding.genderDropDown.setImageResource(R.drawable.collapse_active)
                binding.genderDropDown.drawable.setTint(
                    resources.getColor(
                        R.color.ic_color_text_blue,
                    ),
                )
                binding.genderLayout.setBackgroundResource(R.drawable.rounded_blue_rectangle_shape)
            }
            PluFilter.FILTER_BY_GENDER_NO_PREFERENCE -> {
                binding.gendersFilter.text = getString(R.string.gender)
                binding.gendersFilter.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_gray_2,
                    ),
                )
                binding.genderLayout.setBackgroundResource(R.drawable.rounded_white_rectangle_shape)
            }
        }
    }

    /**
     * Copies the facet lists out of the filter response, dropping null items, and works out
     * new-patients visibility from whether that facet has items. Then chip visibility is updated
     * for the current mode.
     */
    private fun handleFilterChips(response: PluFilterRecord) {
        isNewPatientsVisible =
            !response.data?.providerFacets?.locationsPlansAcceptingNewPatients?.items.isNullOrEmpty()
        specialtiesFiltersList = response.data?.providerFacets?.locationsPlansSpecialtiesSpecialty?.items?.filterNotNull()
        genderFiltersList = response.data?.providerFacets?.providerInfoGender?.items?.filterNotNull()
        languagesFilterList = response.data?.providerFacets?.providerInfoLanguagesSpoken?.items?.filterNotNull()
        locationTypeList = response.data?.locationFacets?.locationsPlansSpecialtiesEnrollmentEnrollmentRole?.items?.filterNotNull()
        locationServicesList = response.data?.locationFacets?.locationsPlansQualifiersNetworkLocationLocationServices?.items?.filterNotNull()
        providerChips(selectedPluType)
    }

    /**
     * Provider mode shows the new-patients chip only when its facet exists, and each other chip
     * only when its list has items. Location mode always hides new patients and gender and shows
     * type and services only when their lists have items.
     */
    private fun providerChips(providerLocationType: Int) {
        if (providerLocationType == PluFilter.PLU_TYPE_PROVIDER) {
            if (isNewPatientsVisible) {
                binding.newPatients.visible()
            } else {
                binding.newPatients.gone()
            }

            if (specialtiesFiltersList.isNullOrEmpty()) {
                binding.specialtiesOrLocationTypeLayout.gone()
            } else {
                binding.specialtiesOrLocationTypeLayout.visible()
            }

            if (genderFiltersList.isNullOrEmpty()) {
                binding.genderLayout.gone()
            } else {
                binding.genderLayout.visible()
            }

            if (languagesFilterList.isNullOrEmpty()) {
                binding.languageOrServicesLayout.gone()
            } else {
                binding.languageOrServicesLayout.visible()
            }
        } else {
            binding.newPatients.gone()
            binding.genderLayout.gone()

            if (locationTypeList.isNullOrEmpty()) {
                binding.specialtiesOrLocationTypeLayout.gone()
            } else {
                binding.specialtiesOrLocationTypeLayout.visible()
            }

            if (locationServicesList.isNullOrEmpty()) {
                binding.languageOrServicesLayout.gone()
            } else {
                binding.languageOrServicesLayout.visible()
            }
        }
    }

    /**
     * Shows the spinner and hides the results container. The response handler hides the spinner,
     * and the shared observer shows the container again.
     */
    private fun showLoadingView() {
        binding.loadingContainer.visible()
        binding.fragmentContainer.gone()
    }

    /**
     * This page title is also the view name sent to the monitoring helper in onResume.
     */
    override fun getPageName(): String = getString(R.string.plu_provider_search_title)

    override fun onResume() {
        super.onResume()
        DatadogPredicate.rumView(getPageName())
    }

    /**
     * Runs each time the view is torn down. The text subscription is disposed and the shared model
     * cleared, while the fragment fields keep their values for the next view.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        // Dispose of subscriptions to prevent memory leaks
        disposables?.dispose()

        // Remove observers from ViewModel LiveData
        pluProviderSearchViewModel.pluSearchRecord.removeObservers(viewLifecycleOwner)
        pluProviderSearchViewModel.pluFiltersRecord.removeObservers(viewLifecycleOwner)
        pluProviderSearchSharedViewModel.pluSelectedRecordLiveData.removeObservers(viewLifecycleOwner)
        pluProviderSearchSharedViewModel.pluTryAgainLiveData.removeObservers(viewLifecycleOwner)
        pluProviderSearchSharedViewModel.pluSearchRecordLiveData.removeObservers(viewLifecycleOwner)

        // Clear the shared view model state
        pluProviderSearchSharedViewModel.clearAll()
    }

    /**
     * Builds the analytics attribute map for a search result. A null boolean leaves out its keys.
     * searchType picks provider keys or location keys for the two joined lists, so ["A", "B"]
     * becomes "A | B". The fixed attributes added after these overwrite any key with the same
     * name. A null sortBy, distance or gender is sent as the text "null".
     */
    private fun adobeAnalytics(
        searchKey: String,
        searchResultsCount: Int,
        specialitiesList: List<String> = emptyList(),
        languagesList: List<String> = emptyList(),
        searchType: Boolean? = null,
        providerOrLocation: Boolean? = null,
        sortBy: String? = null,
        withInDistanceMiles: String? = null,
        acceptingNewPatients: Boolean? = null,
        gender: String? = null,
    ) {
        val hashMap: HashMap<AdobeVariables, String> = hashMapOf()

        // !== is an identity check against null, which acts the same as != null here.
        if (searchType !== null) {
            val searchTypeString = if (searchType) {
                "provider"
            } else {
                "location"
            }
            hashMap[AdobeVariables.SearchBy] = searchTypeString

            if (searchTypeString == "provider") {
                hashMap[AdobeVariables.Specialities] = specialitiesList.joinToString(" | ")
                hashMap[AdobeVariables.LanguagesList] = languagesList.joinToString(" | ")
            } else {
                hashMap[AdobeVariables.LocationType] = specialitiesList.joinToString(" | ")
                hashMap[AdobeVariables.Services] = languagesList.joinToString(" | ")
            }
        }

        if (providerOrLocation !== null) {
            val providerOrLocationString = if (providerOrLocation) {
                "find a provider"
            } else {
                "find a location"
            }

            hashMap[AdobeVariables.SiteSectionL1] = providerOrLocationString
            hashMap[AdobeVariables.RelatedSiteSectionL1] = providerOrLocationString
        }

        if (acceptingNewPatients !== null) {
            val acceptingNewPatientsString = if (acceptingNewPatients) {
                "yes"
            } else {
                "no"
            }

            hashMap[AdobeVariables.AcceptingNewPatients] = acceptingNewPatientsString
        }

        // These event and page attributes are the same for every call. Only the count, sort,
        // distance and gender depend on the arguments.
        hashMap.putAll(
            hashMapOf(
                AdobeVariables.EventType to "pageload",
                AdobeVariables.EventName to "pageload",
                AdobeVariables.EventAction to "track",
                AdobeVariables.PageName to "search results:laww",
                AdobeVariables.SearchResultCount to searchResultsCount.toString(),
                AdobeVariables.SortBy to sortBy.toString(),
                AdobeVariables.WithIn to withInDistanceMiles.toString(),
                AdobeVariables.Gender to gender.toString(),
                AdobeVariables.SiteSectionL2 to "",
                AdobeVariables.SiteSectionL3 to "",
                AdobeVariables.ShowUrgentCareOnly to "",
                AdobeVariables.AnyOtherSearchFilters to "",

            ),
        )

        // The state name ends with the searchKey, so "plu" here makes the last words "search
        // results plu".
        Analytics.trackState(
            "zaldatix:myoptum:search results $searchKey",
            hashMap,
        )
    }

    /**
     * Turns the gender code into the value the search request expects. No preference and any
     * unknown code send an empty string.
     */
    private fun getSelectedGender(pluGender: Int): String {
        return when (pluGender) {
            PluFilter.FILTER_BY_GENDER_MALE -> { PluFilter.MALE }
            PluFilter.FILTER_BY_GENDER_FEMALE -> { PluFilter.FEMALE }
            PluFilter.FILTER_BY_GENDER_NO_PREFERENCE -> { "" }
            else -> { "" }
        }
    }

    /**
     * True only for the accepting-new-patients code, so all-patients and unknown codes give false.
     */
    private fun isAcceptingNewPatients(pluNewPatients: Int): Boolean {
        return pluNewPatients == PluFilter.FILTER_BY_ACCEPTING_NEW_PATIENTS
    }

    /**
     * Gives the analytics label for the sort code, and an empty string for any unknown code.
     */
    private fun stringFromSort(sort: Int): String {
        return when (sort) {
            PluFilter.SORT_BY_DISTANCE -> { "distance" }
            PluFilter.SORT_BY_NAME_ASC -> { "a-to-z" }
            PluFilter.SORT_BY_NAME_DESC -> { "z-to-a" }
            else -> { "" }
        }
    }
}
