/*
 * Runs a pharmacy search screen that either returns a chosen pharmacy to the calling activity or
 * saves it as a new preferred pharmacy. onCreate reads the launch arguments written by newInstance
 * to seed the location, the pharmacy type and the preferred-pharmacy mode. onViewCreated then
 * wires a debounced text search, the filter chips with their bottom sheets, and a list or map
 * child fragment in one container. Search states from PharmacySearchViewModel are relayed into
 * PharmacySearchSharedViewModel together with the pharmacy type and the location-permission flag.
 * The shared model also carries record selections and retry requests back to this fragment; in
 * preferred-pharmacy mode MedicationsViewModel posts the update, and its outcome sets the activity
 * result before finishing.
 */
package com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.presentation.fragment

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.core.utils.UIUtils
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.hideKeyboard
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.core.utils.visibleOrGone
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.PreferredPharmaciesResponse.Data.PatientPharmaciesInfo
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.FragmentPharmacySearchBinding
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.PharmacyIdWithType
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.State
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.data.model.CurrentLocationDetails
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.data.model.PharmacyFilter
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.data.model.PharmacySearchRecord
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.data.model.SelectedPharmacyFilterData
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.di.PharmacySearchComponent
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.presentation.viewmodel.PharmacySearchSharedViewModel
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.presentation.viewmodel.PharmacySearchViewModel
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.presentation.viewmodel.PharmacySearchViewModelFactory
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.AddFragmentListener
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ToolbarFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications.MedicationsViewModel
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications.MedicationsViewModelFactory
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Holds the current search filters (pharmacy type, sort, city/state/zip, query text), which are
 * read whenever a request is built or a bottom sheet is opened. Bottom sheet callbacks write new
 * values back into the same fields. The host activity must implement AddFragmentListener,
 * otherwise onAttach throws.
 */
class PharmacySearchFragment : ToolbarFragment() {
    private lateinit var binding: FragmentPharmacySearchBinding
    private var googleMap: GoogleMap? = null
    /**
     * Decides which child addMapOrListFragment adds and which one switchMapAndListFragment swaps
     * to. It changes only when a new child is actually committed, not when an existing child is
     * found by tag.
     */
    private var isShowingMapView = false
    /**
     * Created in onViewCreated and disposed in onDestroyView, so the search stream lives exactly
     * as long as the view. A fresh instance is needed per view because a disposed composite
     * immediately disposes anything added to it later.
     */
    private var disposables: CompositeDisposable? = null

    private var selectedCity: String? = null
    private var selectedState: String? = null
    private var selectedZipCode: String? = null
    /**
     * first comes from isRetailPharmacySearch, second is the current preferred pharmacy and third
     * comes from fromPreferredPharmacy. third == true switches the screen into preferred-pharmacy
     * mode, which changes the title, hides the type chip and makes a selection post an update
     * instead of returning the record.
     */
    private var searchNewPharmacy: Triple<Boolean?, PatientPharmaciesInfo?, Boolean?>? = null

    // preferred pharmacy updates
    private lateinit var medicationsViewModel: MedicationsViewModel

    @Inject
    lateinit var medicationsViewModelFactory: MedicationsViewModelFactory

    // shared view model for pharmacy list and pharmacy types
    private lateinit var pharmacySearchSharedViewModel: PharmacySearchSharedViewModel

    // mail retail data
    private lateinit var pharmacySearchViewModel: PharmacySearchViewModel
    /**
     * Sent back as the pharmacySuccess extra; it becomes true only when the preferred-pharmacy
     * update returns non-null response data.
     */
    private var isUpdatePharmacyAPISuccess = false
    /**
     * Becomes true on the first retry of a failed preferred-pharmacy update. After that, another
     * failure finishes the activity with pharmacySuccess false instead of showing the error state
     * again, so the user gets exactly one retry.
     */
    private var isUpdatePharmacyAPIFailedFirstTime = false

    @Inject
    lateinit var pharmacySearchViewModelFactory: PharmacySearchViewModelFactory

    // labels for sort by and pharmacy type
    private var selectedSortBy: Int = DEFAULT_SORT_AZ
    /**
     * Holds RETAIL_SELECTED or MAIL_ORDER_SELECTED. getRetailOrMailOrder turns it into the request
     * code, and the selection observer maps it to the result extra.
     */
    private var selectedPharmacyType: Int = RETAIL_SELECTED
    private var latLong: LatLng = LatLng(LATITUDE, LONGITUDE)
    /**
     * The last query actually dispatched by the search stream. The stream's filter drops any new
     * text equal to it.
     */
    private var currentSearchQuery: String = ""

    /**
     * The latest trimmed input, written for every emission, including ones the filter or debounce
     * later drop. Location changes, type switches and retries reuse it as the query.
     */
    private var searchQueryText: String = ""
    /**
     * Kept so tryAgain can rebuild the preferred-pharmacy update request from the same record
     * after a failure.
     */
    private var selectedPreferredPharmacy: PharmacySearchRecord? = null
    /**
     * States from the config repository, with the selected one flagged. Whole-list equality
     * against the filter sheet's returned list tells whether the location filter changed.
     */
    private var stateList = arrayListOf<State>()

    // adobe analytics
    private var pharmacyTypeAdobe: Int? = selectedPharmacyType
    /**
     * Recomputed on every adobeFiltersClickAnalytics call from pharmacyTypeAdobe and sent as the
     * reported pharmacy type.
     */
    private var pharmacyCode: String = ""
    private var orderSorting: String = ""

    /**
     * Starts from the launch arguments and is overwritten by every location or filter sheet
     * result. It is forwarded as the outer second value of each pharmacySearchRecordLiveData post.
     */
    private var isLocationPermissionAccepted: Boolean = false

    @Inject
    lateinit var configRepository: ConfigRepository
    private var addFragmentListener: AddFragmentListener? = null

    override fun getPageName(): String = "pharmacy Search"

    /**
     * Fails fast with IllegalStateException when the host activity does not implement
     * AddFragmentListener, rather than failing later on first use.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AddFragmentListener) {
            addFragmentListener = context
        } else {
            throw IllegalStateException("Calling activity must implement AddFragmentListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because apply runs on a nullable Parcelable, `this` may be null. Each field then falls
        // back separately: a missing argument gives LOS_ANGELES, CA, ZIP_CODE and the
        // LATITUDE/LONGITUDE pair. A present object with a null city still keeps its own state and
        // zip.
        arguments?.getParcelable<CurrentLocationDetails>("currentLocationDetails").apply {
            selectedCity = this?.city ?: LOS_ANGELES
            selectedState = this?.state ?: CA
            selectedZipCode = this?.zip ?: ZIP_CODE
            latLong =
                LatLng(this?.latitude ?: LATITUDE, this?.longitude ?: LONGITUDE)
        }

        // Bundle.getBoolean returns false for a missing key. So when arguments exist, first and
        // third are never null; newInstance leaves out a key whose triple part is null, and that
        // part reads back as false.
        searchNewPharmacy = Triple(arguments?.getBoolean("isRetailPharmacySearch"), arguments?.getParcelable<PatientPharmaciesInfo>("pharmacyData"), arguments?.getBoolean("fromPreferredPharmacy"))
        isLocationPermissionAccepted = arguments?.getBoolean("isLocationPermissionAccepted") ?: false

        // Injection must come before the ViewModelProvider calls below, because they read the
        // lateinit factories and would throw UninitializedPropertyAccessException otherwise.
        getComponent(PharmacySearchComponent::class.java).inject(this)
        medicationsViewModel =
            ViewModelProvider(
                this,
                medicationsViewModelFactory
            )[MedicationsViewModel::class.java]

        pharmacySearchViewModel =
            ViewModelProvider(
                this,
                pharmacySearchViewModelFactory
            )[PharmacySearchViewModel::class.java]

        // Scoped to this fragment's ViewModelStore, so any component that requests it with this
        // fragment as owner gets the same instance for the fragment's lifetime.
        pharmacySearchSharedViewModel =
            ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[PharmacySearchSharedViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPharmacySearchBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The disposable must exist before initializePharmacySearch adds the search subscription
        // to it.
        disposables = CompositeDisposable()

        // initializeViews runs first because it sets selectedPharmacyType and starts the first
        // fetch. The observers are attached later, which still works because LiveData hands its
        // latest value to an observer once it becomes active.
        initializeViews()
        // get list of all states from repo and mark the selected one
        configRepository.getDropDownSummary()?.state.also {
            it?.let {
                stateList = it as ArrayList<State>
                stateList.forEachIndexed { index, states ->
                    if (states.key == selectedState) {
                        stateList[index] = states.copy(states.key, states.value, true)
                    }
                }
            }
        }
        // The order matters: the chips and observers are set before the search stream starts and
        // before the child fragment is added, and updateAllChipsData runs last so the chips show
        // the final type, sort and location.
        updateSelectedLocationChip(selectedCity, selectedState, selectedZipCode)
        observeDataFromViewModel()
        observePharmacyUpdate()
        initializeClickListener()
        initializePharmacySearch()
        addMapOrListFragment()
        updateAllChipsData()
        // Fires the list-view page-load analytics once for each view creation, including
        // recreation after returning from the back stack.
        adobeStateAnalytics(context?.getString(R.string.change_pharmacy_list_view).orEmpty(), "change pharmacy")
    }

    private fun initializeViews() {
        // Preferred-pharmacy mode locks the type to the argument: retail when
        // isRetailPharmacySearch is true, mail order otherwise. Outside that mode the type keeps
        // its current value (RETAIL_SELECTED initially) and the title is the generic change title.
        if (searchNewPharmacy?.third == true && searchNewPharmacy?.first == true) {
            selectedPharmacyType = RETAIL_SELECTED
            binding.title.text = getString(R.string.pharmacyRetail)
        } else if (searchNewPharmacy?.third == true && searchNewPharmacy?.first != true) {
            selectedPharmacyType = MAIL_ORDER_SELECTED
            binding.title.text = getString(R.string.pharmacy_mailOrder)
        } else {
            binding.title.text = getString(R.string.pharmacy_change)
        }
        // Applies the type-specific chip visibility and starts the first search, or for mail order
        // with no query posts the placeholder error state.
        handleRetailsAndMailOrder(selectedPharmacyType)

        val title = binding.title
        // Deferred to the view's message queue, so the heading description is built from the title
        // text after the current setup pass.
        title.post {
            title.contentDescription = getString(R.string.global_heading, binding.title.text.toString())
        }
        // clear search view focus
        clearSearchViewFocus()

        val window = requireActivity().window
        // Sets the whole activity window so the keyboard overlays the screen without resizing or
        // panning it.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    private fun initializePharmacySearch() {
        // on focus change of edit text
        binding.locationInputEditText.setOnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (!hasFocus) {
                // When the input loses focus, restores centered vertical gravity and a 16dp left
                // and bottom padding.
                binding.locationInputEditText.gravity = Gravity.CENTER_VERTICAL
                binding.locationInputEditText.foregroundGravity = Gravity.CENTER_VERTICAL
                binding.locationInputEditText.setPadding(
                    UIUtils.convertDpToPx(requireContext(), 16),
                    0,
                    0,
                    UIUtils.convertDpToPx(requireContext(), 16)
                )
            }
        }

        // mapping edit text to string observable.
        val searchQueryObservable = Observable.create { emitter: ObservableEmitter<String> ->
            if (emitter.isDisposed) {
                return@create
            }
            // setting keyboard listener
            binding.locationInputEditText.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val text = binding.locationInputEditText.text.toString()
                    if (!emitter.isDisposed) {
                        emitter.onNext(text)
                        hideKeyboard()
                    }
                    // making sure that event won't propagate.
                    return@setOnEditorActionListener true
                }
                false
            }
            // adding text watcher
            binding.locationInputEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    if (!emitter.isDisposed) {
                        emitter.onNext(s.toString())
                    }
                }
            })
            emitter.setCancellable { binding.locationInputEditText.addTextChangedListener(null) }
        }

        // The filter drops single characters and text equal to the last dispatched query, but lets
        // an empty string through so clearing the input can reset results. Tracing "a" → dropped,
        // "ab" → kept, "" → kept unless currentSearchQuery is already "". Because
        // currentSearchQuery starts as "", an initial empty emission is dropped. The comparison
        // uses the last dispatched query at filter time, before the 500 ms debounce picks the
        // final value.
        disposables?.add(
            searchQueryObservable
                .map { it.trim() }
                .filter {
                    searchQueryText = it
                    // skip single characters and repeated queries to prevent unnecessary api calls.
                    (it.length > 1 || it.isEmpty()) && it != currentSearchQuery
                }
                .debounce(DELAY, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Runs on the main thread after the debounce. Retail searches always send
                        // the selected city, state and zip. Mail order requires a non-empty query;
                        // when the text is cleared, no request is made, and the map controls are
                        // hidden while the children receive a synthetic ERROR state marked
                        // MAIL_ORDER_TYPE.
                        currentSearchQuery = it
                        if (selectedPharmacyType == RETAIL_SELECTED) {
                            pharmacySearchViewModel.fetchPharmacySearchRecord(
                                searchQuery = it,
                                city = selectedCity,
                                state = selectedState,
                                zip = selectedZipCode,
                                type = getRetailOrMailOrder(selectedPharmacyType),
                                coordinates = latLong
                            )
                        } else {
                            if (currentSearchQuery.isNotEmpty()) {
                                pharmacySearchViewModel.fetchPharmacySearchRecord(
                                    searchQuery = it,
                                    type = getRetailOrMailOrder(selectedPharmacyType),
                                    coordinates = latLong
                                )
                            } else {
                                showSuccessOrError()
                                binding.viewMap.gone()
                                binding.mapResultCount.gone()
                                pharmacySearchSharedViewModel.pharmacySearchRecordLiveData.postValue(
                                    Pair(
                                        Pair(
                                            DataState<List<PharmacySearchRecord>>(DataState.Status.ERROR, null, MAIL_ORDER_TYPE),
                                            selectedPharmacyType
                                        ),
                                        isLocationPermissionAccepted
                                    )
                                )
                            }
                        }
                        // Logged for every dispatched query, including the cleared mail-order case
                        // that makes no request.
                        adobeClickAnalytics(
                            getString(R.string.pharmacy_search_search_option),
                            context?.getString(R.string.global_top).orEmpty()
                        )
                    },
                    { it.printStackTrace() }
                )
        )
    }

    private fun initializeClickListener() {
        // Every chip and button shares one listener that dispatches on the view id.
        listOf(
            binding.closeButton, binding.allFilters, binding.sortedByLayout,
            binding.pharmacyLocationLayout, binding.pharmacyTypeLayout, binding.pharmacySearchLayout, binding.viewMap
        ).forEach { view -> view.setOnClickListener(clickListener) }
    }

    /**
     * Defined as a property so it exists before initializeClickListener attaches it after the view
     * is inflated.
     */
    private val clickListener = View.OnClickListener { view: View ->
        when (view.id) {
            R.id.allFilters -> {
                adobeClickAnalytics("filter funnel", context?.getString(R.string.global_top).orEmpty())
                showPharmacyAllFilterSelectionFragment()
            }
            R.id.sortedByLayout -> showSortBottomSheet()
            R.id.close_button -> {
                // finish only requests teardown, so the analytics call below still runs while the
                // fragment is attached.
                activity?.finish()
                adobeClickAnalytics(
                    resources.getString(R.string.close).lowercase(),
                    context?.getString(R.string.global_top).orEmpty()
                )
            }
            R.id.pharmacyLocationLayout -> showPharmacyLocationBottomSheet()
            R.id.pharmacyTypeLayout -> showPharmacyMailRetailBottomSheet()
            R.id.viewMap -> {
                // view map click
                if (binding.viewMapText.text == context?.getString(R.string.plu_provider_view_list)) {
                    adobeClickAnalytics(
                        resources.getString(R.string.plu_provider_view_list).lowercase(),
                        context?.getString(R.string.global_bottom) ?: ""
                    )
                    adobeStateAnalytics(
                        context?.getString(R.string.change_pharmacy_list_view) ?: "",
                        "change pharmacy:search results${context?.getString(R.string.map_view)}".lowercase()
                    )
                } else {
                    adobeClickAnalytics(
                        resources.getString(R.string.change_pharmacy_map_view).lowercase(),
                        context?.getString(R.string.global_bottom) ?: ""
                    )
                    adobeStateAnalytics(
                        context?.getString(R.string.change_pharmacy_map_view) ?: "",
                        "change pharmacy:search results${context?.getString(R.string.list_view)}".lowercase()
                    )
                }

                switchMapAndListFragment()
            }
            R.id.pharmacySearchLayout -> {
                // hide keyboard and clear search focus
                activity?.hideKeyboard()
                binding.locationInput.clearFocus()
            }

            else -> Unit
        }
    }

    /**
     * Each field the sheet returns is compared with the current filters, giving three outcomes.
     * With no change, nothing happens. When only the sort changed, the new sort is posted with
     * true and only the sort chip refreshes, with no new request. For any other change, all
     * filters are copied in, the chips refresh, the sort is posted with false, and
     * handleRetailsAndMailOrder runs a new search for the type.
     */
    private fun showPharmacyAllFilterSelectionFragment() {
        BottomSheetPharmacyAllFiltersFragment
            .newInstance(
                SelectedPharmacyFilterData(
                    selectedPharmacyType = selectedPharmacyType,
                    pharmacySortBy = selectedSortBy,
                    stateList = stateList,
                    selectedCity = selectedCity,
                    selectedState = selectedState,
                    selectedZipCode = selectedZipCode
                ),
                searchNewPharmacy
            ).also { sheet ->
                sheet.setSelectedPharmacyFilterDataListener {
                    // The permission flag is taken from the sheet even when every filter is
                    // unchanged and nothing else happens.
                    isLocationPermissionAccepted = it.second
                    if (selectedPharmacyType == it.first.selectedPharmacyType &&
                        selectedSortBy == it.first.pharmacySortBy &&
                        stateList == it.first.stateList &&
                        selectedCity == it.first.selectedCity &&
                        selectedState == it.first.selectedState &&
                        selectedZipCode == it.first.selectedZipCode
                    ) {
                        /*Don't check for changes and fetch call when no change in any filter*/
                        return@setSelectedPharmacyFilterDataListener
                    } else if (selectedPharmacyType == it.first.selectedPharmacyType &&
                        selectedSortBy != it.first.pharmacySortBy &&
                        stateList == it.first.stateList &&
                        selectedCity == it.first.selectedCity &&
                        selectedState == it.first.selectedState &&
                        selectedZipCode == it.first.selectedZipCode
                    ) {
                        /*observe sort if sort changes only*/
                        selectedSortBy = it.first.pharmacySortBy ?: DEFAULT_SORT_AZ
                        pharmacySearchSharedViewModel.pharmacySelectedSortLiveData.postValue(
                            Pair(
                                selectedSortBy,
                                true
                            )
                        )
                        updateSortByChip(selectedSortBy)
                        return@setSelectedPharmacyFilterDataListener
                    } else {
                        // Null values from the sheet fall back to retail, A-Z and an empty state
                        // list; null city, state and zip are stored as they are.
                        selectedPharmacyType = it.first.selectedPharmacyType ?: RETAIL_SELECTED
                        selectedSortBy = it.first.pharmacySortBy ?: DEFAULT_SORT_AZ
                        /*we use the local stateList to keep track of selected state*/
                        stateList = it.first.stateList ?: arrayListOf()
                        selectedCity = it.first.selectedCity
                        selectedState = it.first.selectedState
                        selectedZipCode = it.first.selectedZipCode
                        updateAllChipsData()
                        pharmacySearchSharedViewModel.pharmacySelectedSortLiveData.postValue(
                            Pair(
                                selectedSortBy,
                                false
                            )
                        )
                        handleRetailsAndMailOrder(selectedPharmacyType)
                    }
                }
            }.show(childFragmentManager, javaClass.name)
    }

    // sort view
    private fun showSortBottomSheet() {
        // The sheet opens with the current sort and type, and its result goes to
        // onSelectedSortItemsList.
        BottomSheetPharmacySearchSortFragment.newInstance(selectedSortBy, selectedPharmacyType).apply {
            setOnResultReceivedListener(::onSelectedSortItemsList)
        }.show(childFragmentManager, javaClass.name)
    }

    /**
     * Picking the same sort again does nothing. A new sort is only posted to the shared model with
     * true and written to the chip; this fragment issues no request for it.
     */
    private fun onSelectedSortItemsList(selectedSort: Int) {
        if (selectedSortBy == selectedSort) {
            return
        }
        selectedSortBy = selectedSort
        pharmacySearchSharedViewModel.pharmacySelectedSortLiveData.postValue(Pair(selectedSortBy, true))
        updateSortByChip(selectedSortBy)
    }

    /**
     * Only DEFAULT_SORT_AZ and PharmacyFilter.SORT_BY_NAME_DESC update the chip; any other value
     * leaves the previous text and description in place.
     */
    private fun updateSortByChip(selectedSortBy: Int) {
        when (selectedSortBy) {
            DEFAULT_SORT_AZ -> {
                binding.sortBy.text = getString(R.string.plu_sort_by_template, getString(R.string.atoz))
                binding.sortedByLayout.contentDescription =
                    getString(R.string.plu_sort_by_template, getString(R.string.atoz))
            }
            PharmacyFilter.SORT_BY_NAME_DESC -> {
                binding.sortBy.text = getString(R.string.plu_sort_by_template, getString(R.string.ztoa))
                binding.sortedByLayout.contentDescription =
                    getString(R.string.plu_sort_by_template, getString(R.string.ztoa))
            }
        }
    }

    /**
     * The location chip is only visible for retail, because mail order hides it. An unchanged
     * city, state and zip returns early. Otherwise the chip is updated and a new search runs with
     * the last seen query text and the current type.
     */
    private fun showPharmacyLocationBottomSheet() {
        BottomSheetPharmacyLocationFragment.newInstance(
            selectedPharmacyType,
            stateList,
            selectedCity,
            selectedState,
            selectedZipCode
        ).also { sheet ->
            sheet.setOnResultReceivedListener {
                isLocationPermissionAccepted = it.second
                // not changing data if location not changed
                if (selectedCity == it.first.city &&
                    selectedState == it.first.state &&
                    selectedZipCode == it.first.zip
                ) {
                    return@setOnResultReceivedListener
                }

                selectedCity = it.first.city
                selectedState = it.first.state
                selectedZipCode = it.first.zip
                updateSelectedLocationChip(selectedCity, selectedState, selectedZipCode)
                pharmacySearchViewModel.fetchPharmacySearchRecord(
                    searchQuery = searchQueryText,
                    city = selectedCity,
                    state = selectedState,
                    zip = selectedZipCode,
                    type = getRetailOrMailOrder(selectedPharmacyType),
                    coordinates = latLong
                )
            }
        }.show(childFragmentManager, javaClass.name)
    }

    /**
     * The same text goes into the chip label and its accessibility description; for example,
     * LOS_ANGELES and CA with the default zip read "Los Angeles, CA" followed by the zip.
     */
    private fun updateSelectedLocationChip(city: String?, state: String?, zipCode: String?) {
        binding.pharmacyAddress.text = "$city, $state $zipCode"
        binding.pharmacyLocationLayout.contentDescription = "$city, $state $zipCode"
    }

    private fun showPharmacyMailRetailBottomSheet() {
        // The sheet opens with the current type, and its result goes to onSelectedMailRetailType.
        BottomSheetPharmacyMailRetailSelectionFragment.newInstance(selectedPharmacyType).apply {
            setOnResultReceivedListener(::onSelectedMailRetailType)
        }.show(childFragmentManager, javaClass.name)
    }

    /**
     * Choosing the current type again does nothing. For a new type, the sort is reset to A-Z
     * before it is posted with false, so the posted sort is the default. handleRetailsAndMailOrder
     * then runs the search for the new type.
     */
    private fun onSelectedMailRetailType(selectedType: Int) {
        if (selectedPharmacyType == selectedType) return
        resetData()
        selectedPharmacyType = selectedType
        pharmacySearchSharedViewModel.pharmacySelectedSortLiveData.postValue(Pair(selectedSortBy, false))
        handleRetailsAndMailOrder(selectedPharmacyType)
    }

    // for calls towards retail and mail order
    private fun handleRetailsAndMailOrder(searchType: Int) {
        when (searchType) {
            MAIL_ORDER_SELECTED -> {
                listOf(binding.mapResultCount, binding.pharmacyLocationLayout, binding.viewMap).forEach { it.gone() }
                binding.required.visible()
                binding.locationInput.hint = getString(R.string.pharmacy_search_by_name) + "*"
                binding.pharmacyType.text = getString(R.string.pharmacy_mail_order)
                binding.sortBy.text = getString(R.string.plu_sort_by_template, getString(R.string.atoz))
                binding.pharmacyTypeLayout.contentDescription = getString(R.string.pharmacy_mail_order)

                // Mail-order requests carry only the query and coordinates, never the city, state
                // or zip.
                if (searchQueryText.isNotEmpty()) {
                    pharmacySearchViewModel.fetchPharmacySearchRecord(
                        searchQuery = searchQueryText,
                        type = MAIL_ORDER,
                        coordinates = latLong
                    )
                } else {
                    pharmacySearchSharedViewModel.pharmacySearchRecordLiveData.postValue(
                        Pair(
                            Pair(
                                DataState<List<PharmacySearchRecord>>(DataState.Status.ERROR, null, MAIL_ORDER_TYPE),
                                selectedPharmacyType
                            ),
                            isLocationPermissionAccepted
                        )
                    )
                }
            }
            RETAIL_SELECTED -> {
                // The loading view is shown before the request, so the container stays hidden
                // until a result arrives through handlePharmacySearchResponse.
                showLoadingView()
                pharmacySearchViewModel.fetchPharmacySearchRecord(
                    searchQuery = searchQueryText,
                    city = selectedCity,
                    state = selectedState,
                    zip = selectedZipCode,
                    type = RETAIL,
                    coordinates = latLong
                )
                listOf(binding.mapResultCount, binding.pharmacyLocationLayout, binding.viewMap).forEach {
                    it.visible()
                }
                binding.required.gone()
                binding.locationInput.hint = getString(R.string.pharmacy_search_by_name)
                binding.pharmacyType.text = getString(R.string.pharmacy_retail)
                binding.sortBy.text = getString(R.string.plu_sort_by_template, getString(R.string.atoz))
                binding.pharmacyTypeLayout.contentDescription = getString(R.string.pharmacy_retail)
            }
        }
        // Runs for both types, resetting the search field description and the sort chip
        // description to the A-Z label.
        binding.locationInput.contentDescription = getString(R.string.pharmacy_search_by_name)
        binding.sortedByLayout.contentDescription = getString(R.string.plu_sort_by_template, getString(R.string.atoz))
    }

    /**
     * Any value other than the two known types leaves the chip text unchanged.
     */
    private fun updateSelectedPharmacyTypeChip(selectedPharmacyType: Int) {
        when (selectedPharmacyType) {
            RETAIL_SELECTED -> binding.pharmacyType.text = getString(R.string.pharmacy_retail)
            MAIL_ORDER_SELECTED -> binding.pharmacyType.text = getString(R.string.pharmacy_mail_order)
        }
    }

    /**
     * Called once per view creation. The field survives view destruction while the fragment
     * instance lives, so a recreated view restores the previous mode; a child already present
     * under its tag is reused instead of replaced.
     */
    private fun addMapOrListFragment() {
        if (isShowingMapView) {
            showMapViewFragment()
        } else {
            showListViewFragment()
        }
    }

    /**
     * Toggles to whichever child is not currently marked as showing.
     */
    private fun switchMapAndListFragment() {
        if (isShowingMapView) {
            showListViewFragment()
        } else {
            showMapViewFragment()
        }
    }

    /**
     * In map mode the sort, type and filter controls are hidden. If a map child is already
     * registered under its tag, only the toggle label is refreshed and isShowingMapView is left as
     * it is.
     */
    private fun showMapViewFragment() {
        binding.sortedByLayout.gone()
        binding.pharmacyTypeLayout.gone()
        binding.allFilters.gone()
        val tag = PharmacySearchMapFragment::class.java.name!!
        val fragment = childFragmentManager.findFragmentByTag(tag)
        if (fragment != null) {
            updateViewMapOrList()
            return
        }

        // replace swaps out whatever child is in fragmentContainer, so the list and the map never
        // coexist; the commit is asynchronous, but the flag and label update right away.
        PharmacySearchMapFragment.newInstance(selectedPharmacyType, searchNewPharmacy, configRepository.selectedDelegate).let {
            childFragmentManager
                .beginTransaction()
                .replace(R.id.fragmentContainer, it, tag)
                .commit()
        }
        isShowingMapView = true
        updateViewMapOrList()
    }

    /**
     * In preferred-pharmacy mode the type chip stays hidden and the filter button shows only for
     * retail. Otherwise both are visible. The sort chip shows in list mode in every case.
     */
    private fun showListViewFragment() {
        if (searchNewPharmacy?.third == true) {
            binding.allFilters.visibleOrGone { selectedPharmacyType == RETAIL_SELECTED }
            binding.pharmacyTypeLayout.gone()
        } else {
            binding.pharmacyTypeLayout.visible()
            binding.allFilters.visible()
        }
        binding.sortedByLayout.visible()

        val tag = PharmacyDataRecyclerViewFragment::class.java.name!!
        val fragment = childFragmentManager.findFragmentByTag(tag)
        if (fragment != null) {
            updateViewMapOrList()
            return
        }

        // The list child is created with the current sort, type and mode, and it replaces any map
        // child in the container.
        PharmacyDataRecyclerViewFragment.newInstance(selectedSortBy, selectedPharmacyType, searchNewPharmacy)
            .let {
                childFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragmentContainer, it, tag)
                    .commit()
            }

        isShowingMapView = false
        updateViewMapOrList()
        googleMap?.clear()
        googleMap = null
    }

    /**
     * The toggle shows the action for the other view: in map mode it says view list, in list mode
     * it says view map, with matching icon and accessibility text.
     */
    private fun updateViewMapOrList() {
        if (isShowingMapView) {
            binding.viewMapText.text = getString(R.string.plu_provider_view_list)

            binding.viewMapImage.setImageResource(R.drawable.actionlist)
            binding.viewMap.contentDescription =
                getString(R.string.button_selected_format, getString(R.string.plu_provider_view_list))
        } else {
            binding.viewMapText.text = getString(R.string.view_map)

            binding.viewMapImage.setImageResource(R.drawable.map)
            binding.viewMap.contentDescription = getString(
                R.string.not_optimized_button_selected_format,
                getString(R.string.view_map),
                getString(R.string.not_optimized_for_screen_readers)
            )
        }
    }

    private fun observeDataFromViewModel() {
        // observing pharmacy search results
        pharmacySearchViewModel.pharmacySearchRecord.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            handlePharmacySearchResponse(it)
        }

        // observing try again button click
        pharmacySearchSharedViewModel.pharmacyTryAgainLiveData.observe(viewLifecycleOwner) {
            // Any non-null value counts as a retry request.
            if (it != null) tryAgain()
        }

        // observing record selection: update the preferred pharmacy or return the record to the caller
        pharmacySearchSharedViewModel.pharmacySelectedRecordLiveData.observe(
            viewLifecycleOwner
        ) { record ->
            if (record == null) return@observe
            // The record's own type picks the result extra: RETAIL_SELECTED gives "R", anything
            // else "M". In preferred-pharmacy mode the record becomes an update request only when
            // both its id and type are non-empty. Without them the activity finishes at once with
            // pharmacySuccess false and no request. Outside that mode the record itself is
            // returned under "pharmacyRecord".
            selectedPreferredPharmacy = record.first
            val pharmacyType = if (record.second == RETAIL_SELECTED) RETAIL else MAIL_ORDER
            if (searchNewPharmacy?.third == true) {
                val preferredPharmaciesList = arrayListOf<PharmacyIdWithType>()
                selectedPreferredPharmacy?.takeIf {
                    it.pharmacyId.isNullOrEmpty().not() && it.pharmacyType.isNullOrEmpty().not()
                }?.let {
                    preferredPharmaciesList.add(
                        PharmacyIdWithType(
                            it.pharmacyId.orEmpty(),
                            it.pharmacyType.orEmpty()
                        )
                    )
                }
                if (preferredPharmaciesList.isEmpty()) {
                    isUpdatePharmacyAPISuccess = false
                    activity?.setResult(
                        RESULT_OK,
                        Intent()
                            .putExtra("pharmacySuccess", isUpdatePharmacyAPISuccess)
                            .putExtra("pharmacyType", pharmacyType)
                    )
                    activity?.finish()
                } else {
                    // The outcome arrives through observePharmacyUpdate, which finishes the
                    // activity or shows the retryable error.
                    medicationsViewModel.postPreferredPharmacies(preferredPharmaciesList)
                }
            } else {
                activity?.setResult(
                    RESULT_OK,
                    Intent()
                        .putExtra("pharmacyRecord", record.first)
                        .putExtra("pharmacyType", pharmacyType)
                )
                activity?.finish()
            }
        }

        // observing loader call out
        pharmacySearchSharedViewModel.pharmacySearchRecordLiveData.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // Every relayed state passes through here, including this fragment's own posts, so the
            // child container hides while a search is loading and shows for all other states.
            when (it.first.first.status) {
                DataState.Status.LOADING -> binding.fragmentContainer.gone()
                else -> binding.fragmentContainer.visible()
            }
        }
    }

    private fun observePharmacyUpdate() {
        // The result extra's type comes from selectedPharmacyType, not from the selected record. A
        // SUCCESS whose first item has no update response data counts as a failure. Tracing a
        // failure: the first time, an ERROR state marked UPDATE_PHARMACY_ERROR_MESSAGE goes to the
        // children. After the user retries through tryAgain, a second failure finishes the
        // activity with pharmacySuccess false. A real response finishes with true.
        medicationsViewModel.updatePreferredPharmacyMultiTypeLiveData.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            val pharmacyType = if (selectedPharmacyType == RETAIL_SELECTED) RETAIL else MAIL_ORDER
            when (it.status) {
                DataState.Status.LOADING -> showLoadingView()
                DataState.Status.SUCCESS -> {
                    val response = it.data
                        ?.getOrNull(0)?.updateResponse?.data
                    if (response == null) {
                        isUpdatePharmacyAPISuccess = false
                        if (isUpdatePharmacyAPIFailedFirstTime) {
                            activity?.setResult(
                                RESULT_OK,
                                Intent()
                                    .putExtra("pharmacySuccess", isUpdatePharmacyAPISuccess)
                                    .putExtra("pharmacyType", pharmacyType)
                            )
                            activity?.finish()
                        } else {
                            showSuccessOrError()
                            binding.viewMap.gone()
                            binding.mapResultCount.gone()
                            pharmacySearchSharedViewModel.pharmacySearchRecordLiveData.postValue(
                                Pair(
                                    Pair(
                                        DataState<List<PharmacySearchRecord>>(DataState.Status.ERROR, null, UPDATE_PHARMACY_ERROR_MESSAGE),
                                        selectedPharmacyType
                                    ),
                                    isLocationPermissionAccepted
                                )
                            )
                        }
                    } else {
                        isUpdatePharmacyAPISuccess = true
                        activity?.setResult(
                            RESULT_OK,
                            Intent()
                                .putExtra("pharmacySuccess", isUpdatePharmacyAPISuccess)
                                .putExtra("pharmacyType", pharmacyType)
                        )
                        activity?.finish()
                    }
                }
                // A transport ERROR follows the same single-retry rule as an empty SUCCESS
                // response.
                DataState.Status.ERROR -> {
                    isUpdatePharmacyAPISuccess = false
                    if (isUpdatePharmacyAPIFailedFirstTime) {
                        activity?.setResult(
                            RESULT_OK,
                            Intent()
                                .putExtra("pharmacySuccess", isUpdatePharmacyAPISuccess)
                                .putExtra("pharmacyType", pharmacyType)
                        )
                        activity?.finish()
                    } else {
                        showSuccessOrError()
                        binding.viewMap.gone()
                        binding.mapResultCount.gone()
                        pharmacySearchSharedViewModel.pharmacySearchRecordLiveData.postValue(
                            Pair(
                                Pair(
                                    DataState<List<PharmacySearchRecord>>(DataState.Status.ERROR, null, UPDATE_PHARMACY_ERROR_MESSAGE),
                                    selectedPharmacyType
                                ),
                                isLocationPermissionAccepted
                            )
                        )
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * While the shared model reports a failed update, the first retry resends the
     * preferred-pharmacy update from the saved record and marks that the retry is used; later
     * retries in that state do nothing. Otherwise the last search is repeated for the current type
     * with the saved query and location.
     */
    private fun tryAgain() {
        if (pharmacySearchSharedViewModel.isUpdatePharmacyFailed) {
            if (!isUpdatePharmacyAPIFailedFirstTime) {
                isUpdatePharmacyAPIFailedFirstTime = true
                val preferredPharmaciesList = arrayListOf<PharmacyIdWithType>()
                selectedPreferredPharmacy?.takeIf {
                    it.pharmacyId.isNullOrEmpty().not() && it.pharmacyType.isNullOrEmpty().not()
                }?.let {
                    preferredPharmaciesList.add(
                        PharmacyIdWithType(
                            it.pharmacyId.orEmpty(),
                            it.pharmacyType.orEmpty()
                        )
                    )
                }
                medicationsViewModel.postPreferredPharmacies(preferredPharmaciesList)
            }
        } else {
            if (selectedPharmacyType == RETAIL_SELECTED) {
                pharmacySearchViewModel.fetchPharmacySearchRecord(
                    searchQuery = searchQueryText,
                    city = selectedCity,
                    state = selectedState,
                    zip = selectedZipCode,
                    type = RETAIL,
                    coordinates = latLong
                )
            } else if (selectedPharmacyType == MAIL_ORDER_SELECTED) {
                pharmacySearchViewModel.fetchPharmacySearchRecord(
                    searchQuery = searchQueryText,
                    city = selectedCity,
                    state = selectedState,
                    zip = selectedZipCode,
                    type = MAIL_ORDER,
                    coordinates = latLong
                )
            }
        }
    }

    /**
     * Updates this screen for each search state and then always relays the state to the children
     * with the current type and permission flag. Because postValue only keeps the latest pending
     * value, several posts before the main thread runs deliver just the last one. On SUCCESS with,
     * say, 12 records, the count text is formatted with "12". The map button shows only for
     * retail, and the filters analytics log the count and location.
     */
    private fun handlePharmacySearchResponse(it: DataState<List<PharmacySearchRecord>>) {
        when (it.status) {
            DataState.Status.LOADING -> {
                showLoadingView()
                binding.mapResultCount.gone()
                binding.progressText.contentDescription = getString(R.string.loading_results)
                binding.viewMap.gone()
            }
            DataState.Status.SUCCESS -> {
                showSuccessOrError()
                updateAllChipsData()
                if (it.data.isNullOrEmpty().not()) {
                    binding.mapResultCount.visible()
                    if (selectedPharmacyType == MAIL_ORDER_SELECTED) {
                        binding.viewMap.gone()
                    } else {
                        binding.viewMap.visible()
                    }
                    val size: String? = it.data?.size.toString()
                    binding.mapResultCount.text = getString(R.string.showing_results_template, size)
                    adobeFiltersClickAnalytics(
                        it.data?.size.toString(),
                        "$selectedCity $selectedState,$selectedZipCode",
                        context?.getString(R.string.global_top).orEmpty()
                    )
                } else {
                    binding.viewMap.gone()
                    binding.mapResultCount.gone()
                }
            }
            DataState.Status.ERROR -> {
                showSuccessOrError()
                updateAllChipsData()
                binding.viewMap.gone()
                binding.mapResultCount.gone()
                // The error is announced as three phrases joined by ACCESSIBILITY_PAUSE, so screen
                // readers pause between them.
                binding.mapResultCount.announceForAccessibility(
                    getString(R.string.there_was_a_problem_loading) + ACCESSIBILITY_PAUSE +
                        getString(R.string.network_error) + ACCESSIBILITY_PAUSE +
                        getString(R.string.try_again)
                )
            }
            else -> Unit
        }
        pharmacySearchSharedViewModel.pharmacySearchRecordLiveData.postValue(
            Pair(
                Pair(it, selectedPharmacyType),
                isLocationPermissionAccepted
            )
        )
    }

    /**
     * The loading and content containers are shown one at a time; showSuccessOrError below is the
     * reverse toggle.
     */
    private fun showLoadingView() {
        binding.loadingContainer.visible()
        binding.fragmentContainer.gone()
    }

    private fun showSuccessOrError() {
        binding.loadingContainer.gone()
        binding.fragmentContainer.visible()
    }

    /**
     * Refreshes all three chips from the current fields after filter changes and after each
     * finished search.
     */
    private fun updateAllChipsData() {
        updateSortByChip(selectedSortBy)
        updateSelectedLocationChip(selectedCity, selectedState, selectedZipCode)
        updateSelectedPharmacyTypeChip(selectedPharmacyType)
    }

    private fun clearSearchViewFocus() {
        // Posted so focus is cleared and the keyboard hidden after the view is attached, when
        // doing it earlier would have no effect.
        binding.locationInput.post {
            hideKeyboard()
            binding.locationInput.clearFocus()
        }
    }

    override fun shouldShowToolbar(): Boolean {
        return true
    }

    override fun shouldShowHomeButton(): Boolean {
        return true
    }

    override fun shouldShowHomeAsUp(): Boolean {
        return true
    }

    /**
     * Reads the lateinit binding, so it can only be used once onCreateView has run.
     */
    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // unsubscribing call back
        disposables?.dispose()
        pharmacySearchViewModel.pharmacySearchRecord.removeObservers(viewLifecycleOwner)
        pharmacySearchSharedViewModel.pharmacySelectedRecordLiveData.removeObservers(
            viewLifecycleOwner
        )
        pharmacySearchSharedViewModel.pharmacyTryAgainLiveData.removeObservers(viewLifecycleOwner)
        pharmacySearchSharedViewModel.pharmacySearchRecordLiveData.removeObservers(viewLifecycleOwner)
        pharmacySearchSharedViewModel.clearAll()
    }

    override fun onResume() {
        super.onResume()

        // accessibility descriptions for the filter chips
        binding.pharmacyTypeLayout.contentDescription = getString(R.string.global_button, binding.pharmacyType.text)
        binding.pharmacyLocationLayout.contentDescription = getString(R.string.global_button, binding.pharmacyAddress.text)
        binding.sortedByLayout.contentDescription = getString(R.string.global_button, binding.sortBy.text)

        // Reports the page as a view using the name from getPageName.
        DatadogPredicate.rumView(pageName)
    }

    // Adobe analytics
    private fun adobeStateAnalytics(pageName: String, pageNameEv72: String) {
        // The patient type is "self" only when the delegate's access type is exactly "SELF"; a
        // null delegate counts as care-recipient. The previous page name adds the lowercased
        // second argument, so "change pharmacy" gives "my health:medications:renewal
        // request:change pharmacy".
        val patientType = if (configRepository.selectedDelegate?.accessType != "SELF") {
            "care-recipient"
        } else {
            "self"
        }

        val currentState = HashMap<AdobeVariables, String>().apply {
            put(AdobeVariables.EventType, "pageload")
            put(AdobeVariables.EventName, "pageload")
            put(AdobeVariables.EventAction, "track")
            put(AdobeVariables.RelatedSiteSectionL1, "my health")
            put(AdobeVariables.PageName, pageName)
            put(AdobeVariables.CareRecipientMrn, userMRN)
            put(AdobeVariables.PatientType, patientType)
            put(AdobeVariables.SiteSectionL1, "my health")
            put(AdobeVariables.SiteSectionL2, "medications")
            put(AdobeVariables.SiteSectionL3, "renewal request")
            put(AdobeVariables.PreviousPageName, "my health:medications:renewal request:${pageNameEv72.lowercase()}")
        }
        Analytics.trackState(pageName, currentState)
    }

    private fun adobeClickAnalytics(linkName: String, linkRegion: String) {
        val patientType = if (configRepository.selectedDelegate?.accessType != "SELF") {
            "care-recipient"
        } else {
            "self"
        }
        // Every click event carries the region prefixed with "change pharmacy search results:",
        // for example "change pharmacy search results:" plus the top-region string.
        val currentAction = HashMap<AdobeVariables, String>().apply {
            put(AdobeVariables.EventType, "click")
            put(AdobeVariables.EventAction, "track")
            put(AdobeVariables.EventName, "my health clicks")
            put(AdobeVariables.RelatedSiteSectionL1, "my health")
            put(AdobeVariables.LinkName, linkName)
            put(AdobeVariables.PatientType, patientType)
            put(AdobeVariables.LinkRegion, "change pharmacy search results:$linkRegion")
            put(AdobeVariables.TargetUrl, "change pharmacy")
        }
        Analytics.trackAction("my health clicks", currentAction)
    }

    private fun adobeFiltersClickAnalytics(numberOfSearchResults: String, searchFilter: String, linkRegion: String) {
        val patientType = if (configRepository.selectedDelegate?.accessType != "SELF") {
            "care-recipient"
        } else {
            "self"
        }

        // Any value other than RETAIL_SELECTED is reported as mail order, and any sort other than
        // DEFAULT_SORT_AZ is reported with the Z-A label.
        pharmacyCode = if (pharmacyTypeAdobe == RETAIL_SELECTED) {
            context?.getString(R.string.pharmacy_retail)?.lowercase().orEmpty()
        } else {
            context?.getString(R.string.pharmacy_mailOrder)?.lowercase().orEmpty()
        }

        orderSorting = if (selectedSortBy == DEFAULT_SORT_AZ) {
            context?.getString(R.string.atoz).orEmpty()
        } else {
            context?.getString(R.string.ztoa).orEmpty()
        }

        // Builds a pipe-separated summary in the form sort by=<sort label>|pharmacy location=<city
        // state,zip>|pharmacy type=<type label>, with the sort and location lowercased.
        val searchFilterType = "sort by=${orderSorting.lowercase()}" +
                "|pharmacy location=${searchFilter.lowercase()}" +
                "|pharmacy type=$pharmacyCode"

        val currentAction = HashMap<AdobeVariables, String>().apply {
            put(AdobeVariables.EventType, "click")
            put(AdobeVariables.EventAction, "track")
            put(AdobeVariables.EventName, "my health clicks")
            put(AdobeVariables.RelatedSiteSectionL1, "my health")
            put(AdobeVariables.LinkName, "search options")
            put(AdobeVariables.LinkRegion, "change pharmacy search results:$linkRegion")
            put(AdobeVariables.TargetUrl, "search pharmacy")
            put(AdobeVariables.PharmacyType, pharmacyCode)
            put(AdobeVariables.SelectedIndex, "")
            put(AdobeVariables.PatientType, patientType)
            put(AdobeVariables.NumberOfSearchResults, numberOfSearchResults)
            put(AdobeVariables.SearchBy, "text based")
            put(AdobeVariables.SortBy, orderSorting)
            put(AdobeVariables.SearchFilters, searchFilterType)
        }
        Analytics.trackAction("my health clicks", currentAction)
    }

    /**
     * Empty for a self user; for any other access type it is the delegate's mrn, or empty when the
     * delegate or its mrn is null.
     */
    val userMRN: String
        get() = if (configRepository.selectedDelegate?.accessType == "SELF") {
            ""
        } else {
            configRepository.selectedDelegate?.mrn ?: ""
        }

    /**
     * Maps the local selection to the request code: 1 gives "R", 2 gives "M", and any other value
     * falls back to "R".
     */
    private fun getRetailOrMailOrder(selectedType: Int): String {
        return when (selectedType) {
            RETAIL_SELECTED -> RETAIL
            MAIL_ORDER_SELECTED -> MAIL_ORDER
            else -> RETAIL
        }
    }

    /**
     * Run before a type switch, so every new type starts with A-Z sorting.
     */
    private fun resetData() { selectedSortBy = DEFAULT_SORT_AZ }

    /**
     * The *_SELECTED ints track the selection inside the screen, while RETAIL and MAIL_ORDER are
     * the codes sent in requests and result extras. The two string markers label the synthetic
     * ERROR states for an empty mail-order query and a failed preferred-pharmacy update.
     */
    companion object {
        private const val LOS_ANGELES = "Los Angeles"
        private const val CA = "CA"
        private const val ZIP_CODE = "90245"
        private const val LATITUDE = 33.91795
        private const val LONGITUDE = -118.39964
        /**
         * Debounce window in milliseconds for search text.
         */
        private const val DELAY = 500L
        private const val DEFAULT_SORT_AZ = 3
        private const val RETAIL_SELECTED = 1
        private const val MAIL_ORDER_SELECTED = 2
        private const val RETAIL = "R"
        private const val MAIL_ORDER = "M"
        private const val MAIL_ORDER_TYPE = "mailorder"
        private const val UPDATE_PHARMACY_ERROR_MESSAGE = "updatePharmacyError"
        private const val ACCESSIBILITY_PAUSE = " ; "

        /**
         * Writes the argument keys that onCreate reads back. The boolean keys are omitted when the
         * triple or its parts are null, and the pharmacy Parcelable is stored even when it is
         * null.
         */
        fun newInstance(
            currentLocationDetails: CurrentLocationDetails? = null,
            isLocationPermission: Boolean,
            searchNewPharmacy: Triple<Boolean, PatientPharmaciesInfo?, Boolean>? = null
        ): PharmacySearchFragment {
            val fragment = PharmacySearchFragment()
            val args = Bundle()
            args.putParcelable("currentLocationDetails", currentLocationDetails)
            args.putBoolean("isLocationPermissionAccepted", isLocationPermission)
            searchNewPharmacy?.first?.let { args.putBoolean("isRetailPharmacySearch", it) }
            args.putParcelable("pharmacyData", searchNewPharmacy?.second)
            searchNewPharmacy?.third?.let { args.putBoolean("fromPreferredPharmacy", it) }
            fragment.arguments = args
            return fragment
        }
    }
}
