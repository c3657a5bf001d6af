/*
 * Drives a provider search form with two SearchView fields, one for a provider name or expertise
 * and one for a zip code or city, each feeding typed text through a debounced RxJava stream into a
 * view model for suggestions. LiveData observers turn those suggestions into RecyclerView lists;
 * tapping an item or pressing Go runs the same submit path. Submitting checks both fields and
 * geocodes the location to a state code before it pushes a results fragment. All text
 * subscriptions share one CompositeDisposable that is cleared when the view is destroyed, and the
 * location field can be pre-filled from the device's last known location.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.databinding.FragmentProviderSearchBinding
import com.zaldatix.mobile.myoptummobile.di.component.ProviderSearchComponent
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ProviderSearchBaseFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.filters.ProviderSearchViewModel
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Receives suggestion taps from SearchOptionsAdapter and LocationSuggestionAdapter through
 * ProviderSearchFragmentListener, since each adapter is built with this fragment as its callback.
 */
class ProviderSearchFragment : ProviderSearchBaseFragment(),
    ActivityCompat.OnRequestPermissionsResultCallback,
    ProviderSearchFragmentListener {

    /**
     * Holds both text-change subscriptions. onDestroyView clears it rather than disposing it, so
     * the container stays usable when the view is recreated and new subscriptions are added.
     */
    private val disposable = CompositeDisposable()

    /**
     * One-shot flag: a provider suggestion tap sets it false, so the next options result goes to
     * the else branch of displaySearchOptions, which hides the list and sets it back to true.
     */
    private var shouldDisplayProviderInputOptions = true

    /**
     * Taken from the hosting ProviderSearchActivity rather than created here, so zipCodeTerm and
     * results outlive this fragment's view.
     */
    private lateinit var providerSearchViewModel: ProviderSearchViewModel

    lateinit var locationLookupViewModel: LocationLookupViewModel

    lateinit var binding: FragmentProviderSearchBinding

    /**
     * Maps a lowercase state name from the geocoder to a code in getStateCode. A null result there
     * becomes an empty string, which validation treats as an unknown location.
     */
    private val abbreviatedState = AbbreviatedState()

    /**
     * Set in onActivityCreated. The listeners that use it run only on user clicks or submits,
     * after it has been assigned.
     */
    private lateinit var navigationManager: NavigationManager

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Throws IllegalStateException if the host activity does not implement
        // NavigationManagerProvider.
        navigationManager = resolveNavigationManager(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProviderSearchBinding.inflate(layoutInflater, container, false)
        // Injection runs before the view models are read and before any listener is wired.
        getComponent(ProviderSearchComponent::class.java).inject(this)
        // Both casts assume the host is ProviderSearchActivity. Any other host throws
        // ClassCastException here.
        providerSearchViewModel = (activity as ProviderSearchActivity).providerSearchViewModel
        locationLookupViewModel = (activity as ProviderSearchActivity).locationLookupViewModel
        updateToolbarListener.updateToolbar(true,binding.searchPageToolbar, true, true)
        this.fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initiateSearchOptions()
        initiateLocationOptions()
        // The location field is filled from the device only when no zip was stored by an earlier
        // submit. Otherwise the stored term is restored; setQuery with submit=false fills the text
        // without starting a search.
        if (providerSearchViewModel.zipCodeTerm == null && isLocationPermissionGranted())
            populateLocationFieldsWithUserLocation()
        else
            binding.locationInput.setQuery(providerSearchViewModel.zipCodeTerm, false)
        updateToolbarListener.updateToolbar(true,binding.searchPageToolbar, false, false)

        binding.searchPageToolbar.setNavigationOnClickListener {
            // Back pops this fragment's navigation stack if it has entries, and otherwise closes
            // the whole activity.
            if (navigationManager.hasBackStack()) {
                navigationManager.popBackStack()
            } else activity?.finish()
        }
        binding.closeButton.setOnClickListener { providerSearchListener.handleToolbarCloseButtonClick("search") }
        binding.locationPin.setOnClickListener { if (isLocationPermissionGranted()) populateLocationFieldsWithUserLocation() }
        // Tapping empty layout space dismisses the keyboard and both suggestion lists.
        // optionsListVisible(false) also brings the location row back.
        binding.parentLayout.setOnClickListener {
            hideSoftKeyboard(it)
            optionsListVisible(false)
            locationsListVisible(false)
        }

        // These content descriptions give screen readers the heading and field labels built from
        // string resources.
        binding.findAProviderTitle.contentDescription =
            context?.getString(R.string.global_heading,getString(R.string.find_a_provider))
        binding.layoutSearchByName.contentDescription =
            context?.getString(
                R.string.search_by_text_provider,
                getString(R.string.name_expertise)
            )
        binding.layoutInThisArea.contentDescription =
            context?.getString(R.string.in_this_area_text,getString(R.string.zip_code_or_city))
    }

    private fun initiateSearchOptions() {
        val searchView = binding.providersInput
        // Must run before the query listener is set. It hooks the inner text view's editor action,
        // which is separate from the OnQueryTextListener below.
        enableEmptySearch(searchView)

        disposable.add(Observable.create<String> { subscriber ->
            binding.providersInput.setOnQueryTextListener(object :
                SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String?): Boolean {
                    // Any edit clears the search-term error and both lists. Only non-empty text is
                    // emitted, so clearing the field, as onResume does, never requests
                    // suggestions.
                    newText?.also {
                        searchTermErrorVisible(false)
                        optionsListVisible(false)
                        locationsListVisible(false)
                        if (it.isNotEmpty())
                            subscriber.onNext(it)
                    }
                    return false
                }

                override fun onQueryTextSubmit(query: String?): Boolean {
                    return querySubmit()
                }
            })
        }
            .map { text -> text.toLowerCase().trim() }
            .debounce(500, TimeUnit.MILLISECONDS)
            .filter { t -> !t.isBlank() && t.length > 3 }
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { text ->
                adobeClickAnalytics(searchBy = text.toLowerCase(Locale.US), location = null)
                // Only starts the request. Results come back through optionsResults, which
                // displaySearchOptions observes.
                providerSearchViewModel.getSearchOptions(text) })

        displaySearchOptions()
    }

    /**
     * SearchView does not submit an empty query by itself, so this wraps the inner text view's
     * editor listener, reached by reflection, to call querySubmit when Go is pressed on empty
     * text. Validation then shows the required-field errors.
     */
    private fun enableEmptySearch(searchView: SearchView) {
        try {
            val c: Class<*> = searchView.javaClass
            var f = c.getDeclaredField("mOnEditorActionListener")
            f.isAccessible = true
            val originalListener = f.get(searchView)
            // The original listener is kept and always called after the wrapper, so a non-empty Go
            // still reaches onQueryTextSubmit and submits once through that path.
            val onEditorActionListener = originalListener as TextView.OnEditorActionListener
            val myEditorActionListener =
                TextView.OnEditorActionListener { v, actionId, event ->
                    if (actionId == EditorInfo.IME_ACTION_GO) { //here ensure go button is pressed
                        if (v.text.isEmpty()) { //here check search query input is empty or not
                            querySubmit()
                        }
                    }
                    //here delegate to the search view's original listener
                    onEditorActionListener.onEditorAction(v, actionId, event)
                }
            //here retrieve the text field of the search view and assign the listener to it
            f = c.getDeclaredField("mSearchSrcTextView")
            // If either private field is missing or has another type, the exception is swallowed
            // and the SearchView keeps its default Go handling.
            f.isAccessible = true
            val searchSrcTextView = f.get(searchView)
            val searchTextView = searchSrcTextView as TextView
            searchTextView.setOnEditorActionListener(myEditorActionListener)
        } catch (ignore: java.lang.Exception) {
        }
    }

    private fun initiateLocationOptions() {
        val searchView = binding.locationInput
        enableEmptySearch(searchView)

        disposable.add(Observable.create<String> { subscriber ->
            binding.locationInput.setOnQueryTextListener(object :
                SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String?): Boolean {
                    // An empty field shows the location pin again. One character only hides it,
                    // and two or more also clears the first location error and emits the text.
                    newText?.also {
                        locationsListVisible(false)
                        if (it.isEmpty())
                            binding.locationPin.visibility = View.VISIBLE
                        else if (it.length == 1)
                            binding.locationPin.visibility = View.GONE
                        else {
                            subscriber.onNext(it)
                            binding.locationPin.visibility = View.GONE
                            locationInputErrorVisible(false)
                        }
                    }
                    return false
                }

                override fun onQueryTextSubmit(query: String?): Boolean {
                    return querySubmit()
                }
            })
        }
            .map { text -> text.lowercase(Locale.ROOT).trim() }
            .debounce(500, TimeUnit.MILLISECONDS)
            .filter { t -> !t.isBlank() && t.length >= 2 }
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { text ->
                adobeClickAnalytics(searchBy = null, location = text.lowercase(Locale.US))
                // Suggestions come back through locationSuggestions, handled by
                // displayLocationOptions.
                locationLookupViewModel.requestSearchSuggestions(text)
            })

        displayLocationOptions()
    }

    /**
     * Geocodes the text with ", US" appended and keeps only the first match. Its admin area is
     * lowercased and looked up in abbreviatedState. A null geocoder, a null or empty result, or no
     * mapping all yield an empty string.
     */
    private fun getStateCode(inputLocation: String?): String {
        val geocoder: Geocoder? = this.activity?.let { Geocoder(it, Locale.getDefault()) }
        val adminArea = (geocoder?.getFromLocationName(inputLocation+", US", 1)?.let {
            if(it.isNotEmpty()) it[0].adminArea else ""
        } ?: "").toLowerCase()
        return abbreviatedState.getAbbreviatedState(adminArea) ?: ""
    }

    private fun displayLocationOptions(){
        val fragment = this
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed. Statuses
        // other than SUCCESS leave the list as it is.
        locationLookupViewModel.locationSuggestions.observe(viewLifecycleOwner, {
            if (it != null) {
                when (it.status) {
                    DataState.Status.SUCCESS -> {
                        if (it.data != null && it.data.isNotEmpty()) {
                            // A single suggestion leaves the list hidden but still builds the
                            // adapter. Two or more show it. An empty or null list shows the "can't
                            // find the location" error instead.
                            if (it.data.size == 1) {
                                locationsListVisible(false)
                            } else {
                                locationsListVisible(true)
                            }
                            locationInputSecondErrorVisible(false)
                            binding.locationsListView.layoutManager =
                                LinearLayoutManager(this.activity)
                            // A new adapter is built for every result rather than updating the old
                            // one, with this fragment passed in so that item taps reach
                            // tapLocationInputSuggestionOption.
                            locationSuggestionsAdapter =
                                LocationSuggestionAdapter(
                                    requireActivity().applicationContext,
                                    it.data ?: listOf(),
                                    fragment
                                )
                            binding.locationsListView.adapter =
                                locationSuggestionsAdapter
                        } else {
                            locationsListVisible(false)
                            locationInputSecondErrorVisible(true)
                        }
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * Shared submit entry for Go, empty Go and suggestion taps. It returns true only when
     * validation passes and navigation is queued. An IOException from the geocoder lookups in
     * performQuery returns false instead of crashing.
     */
    internal fun querySubmit(): Boolean {
        return if (isUserInputSane()) {
            try { performQuery() } catch (e: IOException) { false }
        } else {
            false
        }
    }

    private fun performQuery(): Boolean {
        // Stores the location so that onViewCreated restores it when the user comes back instead
        // of reading the device location.
        providerSearchViewModel.zipCodeTerm = binding.locationInput.query?.toString()
        // Starts loading filters for the state code computed from the location text. Together with
        // validation and getLatitude and getLongitude, one successful submit makes four geocoder
        // lookups.
        if(activity is ProviderSearchActivity){
            (activity as ProviderSearchActivity).providerSearchViewModel.fetchProviderSearchFiltersResponse(getStateCode(binding.locationInput.query?.toString()))
        }
        // Pushes the results fragment with both raw query strings and the geocoded coordinates as
        // text, using slide animations for enter, exit, pop-enter and pop-exit.
        navigationManager.addFragmentToBackStack(
            ProviderSearchResultsFragment.newInstance(
                ProviderSearchQuery(
                    binding.providersInput.query?.toString().orEmpty(),
                    binding.locationInput.query.toString(),
                    getLatitude(binding.locationInput.query.toString()),
                    getLongitude(binding.locationInput.query.toString())
                )
            ),
            animations = Animations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right,
            )
        )
        return true
    }

    /**
     * Time of the last accepted submit attempt, in elapsedRealtime milliseconds. Starts at 0, so
     * the first attempt always passes the guard.
     */
    private var lastGoButtonTapTime: Long = 0
    private fun isUserInputSane(): Boolean {
        // Drops repeat submits within one second. For example, a tap at 5600 ms after one at 5000
        // ms differs by 600 and returns false. The time is recorded before validation, so a
        // failing attempt also starts the window.
        if (SystemClock.elapsedRealtime() - lastGoButtonTapTime < 1000) {
            return false
        }
        lastGoButtonTapTime = SystemClock.elapsedRealtime()
        // The checks do not return early, so empty name, empty location and unknown state all show
        // their errors in one pass.
        var isSane = true
        try {
            binding.providersInput.query?.let {
                if (binding.providersInput.query == "" || binding.providersInput.query.isEmpty()) {
                    searchTermErrorVisible(true)
                    isSane = false
                }
            } ?: run {
                searchTermErrorVisible(true)
                isSane = false
            }
            binding.locationInput.query?.let {
                if (binding.locationInput.query == "" || binding.locationInput.query.isEmpty()) {
                    locationInputErrorVisible(true)
                    isSane = false
                }
            } ?: run {
                locationInputErrorVisible(true)
                isSane = false
            }
            // This runs even when the location is empty. The geocoder then sees only ", US", and
            // the usual empty result adds the second location error.
            val stateCode = getStateCode(binding.locationInput.query?.toString())
            if(stateCode.isEmpty()) {
                locationInputSecondErrorVisible(true)
                isSane = false
            }
        } catch (e: Exception) {
            isSane = false
        }
        return isSane
    }

    private fun displaySearchOptions() {
        providerSearchViewModel.optionsResults.observe(viewLifecycleOwner, {
            // A non-empty result while the flag is true shows the card. When the flag is false, as
            // right after a suggestion tap, the list is hidden and the flag is reset for later
            // results.
            if (!it.isNullOrEmpty() && shouldDisplayProviderInputOptions) {
                optionsListVisible(true)
                // optionsListVisible(true) has just hidden the location row. With exactly one
                // option it is shown again and the adapter is left unchanged. With more options
                // only the field and underline come back and a new adapter lists them.
                if (it.size == 1) {
                    binding.locationInput.visibility = View.VISIBLE
                    binding.near.visibility = View.VISIBLE
                    binding.locationInputUnderline.visibility = View.VISIBLE
                } else if (it.size > 1) {
                    binding.locationInputUnderline.visibility = View.VISIBLE
                    binding.locationInput.visibility = View.VISIBLE
                    binding.optionsListView.layoutManager = LinearLayoutManager(this.activity)
                    searchOptionsAdapter = SearchOptionsAdapter(
                        requireActivity().applicationContext,
                        it,
                        this
                    )
                    binding.optionsListView.adapter = searchOptionsAdapter
                }
            } else {
                shouldDisplayProviderInputOptions = true
                optionsListVisible(false)
            }

        })
    }

    /**
     * Returns the first geocoder match's latitude as text. When the geocoder returns null, the
     * nullable Double prints as the text "null".
     */
    private fun getLatitude(inputLocation: String): String {
        val geocoder: Geocoder = Geocoder(requireActivity(), Locale.getDefault())
        val address: MutableList<Address>?
        address = geocoder.getFromLocationName(inputLocation+", US", 1)
        var latitude: Double? = null
        if (address != null && address[0] != null) {
            latitude = address[0].latitude
        }
        return latitude.toString()
    }

    /**
     * Mirrors getLatitude for longitude and makes its own geocoder lookup on the same input.
     */
    private fun getLongitude(inputLocation: String): String {
        val geocoder: Geocoder = Geocoder(requireActivity(), Locale.getDefault())
        val address: MutableList<Address>?
        address = geocoder.getFromLocationName(inputLocation+", US", 1)
        var longitude: Double? = null
        if (address != null && address[0] != null) {
            longitude = address[0].longitude
        }
        return longitude.toString()
    }

    private fun hideSoftKeyboard(view: View) {
        val inputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)
                    as InputMethodManager
        // Flags 0 hides the keyboard whether it was opened explicitly or implicitly.
        inputMethodManager.hideSoftInputFromWindow(
            view.windowToken, 0
        )
    }

    override fun tapProviderInputSuggestionOption(selectedOptionText: String) {
        // The flag is cleared before setQuery, so the options result that follows is hidden
        // instead of reopening the list. Submit then runs at once with the chosen text.
        shouldDisplayProviderInputOptions = false
        binding.providersInput.setQuery(selectedOptionText, false)
        querySubmit()
    }

    override fun tapLocationInputSuggestionOption(selectedOptionText: String) {
        // Fills the field without SearchView's own submit and hides the list before submitting.
        // The text change still triggers a debounced suggestion request.
        binding.locationInput.setQuery(selectedOptionText, false)
        locationsListVisible(false)
        querySubmit()
    }

    /**
     * Assigned only when results arrive. Each new result replaces the adapter.
     */
    private lateinit var searchOptionsAdapter: SearchOptionsAdapter
    lateinit var locationSuggestionsAdapter: LocationSuggestionAdapter

    /**
     * Options and the location row swap places. INVISIBLE, not GONE, keeps their layout space, so
     * nothing shifts when the card opens.
     */
    internal fun optionsListVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.optionsListCard.visibility = View.VISIBLE
            binding.near.visibility = View.INVISIBLE
            binding.locationInput.visibility = View.INVISIBLE
            binding.locationInputUnderline.visibility = View.INVISIBLE
        } else {
            binding.optionsListCard.visibility = View.INVISIBLE
            binding.near.visibility = View.VISIBLE
            binding.locationInput.visibility = View.VISIBLE
            binding.locationInputUnderline.visibility = View.VISIBLE
        }
    }

    internal fun locationsListVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.locationsListCard.visibility = View.VISIBLE
        } else {
            binding.locationsListCard.visibility = View.INVISIBLE
        }
    }

    /**
     * Shows or hides the icon and message and recolors the name underline red or back to the
     * neutral color.
     */
    internal fun searchTermErrorVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.utilityError1.visibility = View.VISIBLE
            binding.errorTextView.visibility = View.VISIBLE
            binding.providersUnderline.setBackgroundColor(
                resources.getColor(
                    R.color.dpl_error_red,
                    null
                )
            )
        } else {
            binding.utilityError1.visibility = View.GONE
            binding.errorTextView.visibility = View.GONE
            binding.providersUnderline.setBackgroundColor(
                resources.getColor(
                    R.color.nav_unselect_color,
                    null
                )
            )
        }
    }

    /**
     * Shares locationInputUnderline with locationInputSecondErrorVisible. Whichever is called last
     * sets its color, so typing two characters turns it neutral even while the second error text
     * is still showing.
     */
    internal fun locationInputErrorVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.utilityError2.visibility = View.VISIBLE
            binding.locationErrorTextView.visibility = View.VISIBLE
            binding.locationErrorTextView.contentDescription = getString(R.string.plu_provider_search_alert, getString(R.string.zip_code_or_city_required))
            binding.locationInputUnderline.setBackgroundColor(
                resources.getColor(
                    R.color.dpl_error_red,
                    null
                )
            )
        } else {
            binding.utilityError2.visibility = View.GONE
            binding.locationErrorTextView.visibility = View.GONE
            binding.locationInputUnderline.setBackgroundColor(
                resources.getColor(
                    R.color.nav_unselect_color,
                    null
                )
            )
        }
    }

    /**
     * The "can't find the location" error, shown for an unknown state code, empty suggestions or
     * no last known location.
     */
    private fun locationInputSecondErrorVisible(isVisible:Boolean){
        if(isVisible){
            binding.utilityError3.visibility = View.VISIBLE
            binding.locationErrorTextView2.visibility = View.VISIBLE
            binding.locationErrorTextView2.contentDescription = getString(R.string.plu_provider_search_alert, getString(R.string.we_cant_find_the_location_you_entered))

            binding.locationInputUnderline.setBackgroundColor(
                resources.getColor(
                    R.color.dpl_error_red,
                    null
                )
            )
        }
        else{
            binding.utilityError3.visibility = View.GONE
            binding.locationErrorTextView2.visibility = View.GONE
            binding.locationInputUnderline.setBackgroundColor(
                resources.getColor(
                    R.color.nav_unselect_color,
                    null
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Clearing the name on every resume fires onQueryTextChange with empty text. That hides
        // the errors and lists but emits nothing.
        binding.providersInput.setQuery("", false)
        optionsListVisible(false)
        locationsListVisible(false)
        adobeStateAnalytics()
    }

    /**
     * Page-load event with fixed page and section strings. Lower site sections are sent as empty
     * strings.
     */
    private fun adobeStateAnalytics(){
        Analytics.trackState(
            pageName = "find a provider:laww",
            data = hashMapOf(
                AdobeVariables.EventType to "pageload",
                AdobeVariables.EventName to "pageload",
                AdobeVariables.EventAction to "track",
                AdobeVariables.RelatedSiteSectionL1 to "find a provider",
                AdobeVariables.PageName to "find a provider:laww",
                AdobeVariables.SiteSectionL1 to "find a provider",
                AdobeVariables.SiteSectionL2 to "",
                AdobeVariables.SiteSectionL3 to ""
            )
        )
    }

    /**
     * Either argument may be null and prints as "null" inside the filter string. For example, a
     * location search for "denver" sends "search by null | in this area denver".
     */
    private fun adobeClickAnalytics(searchBy:String? = null, location:String? = null){
        Analytics.trackAction(
            actionName = "find a provider clicks",
            data = hashMapOf(
                AdobeVariables.EventType to "click",
                AdobeVariables.EventAction to "track",
                AdobeVariables.EventName to "find a provider clicks",
                AdobeVariables.RelatedSiteSectionL1 to "find a provider",
                AdobeVariables.SearchFilters to "search by $searchBy | in this area $location",
                AdobeVariables.LinkName to "search",
                AdobeVariables.LinkRegion to "Keyboard go button",
                AdobeVariables.TargetUrl to "search"
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the SearchView listener subscriptions. initiateSearchOptions and
        // initiateLocationOptions add new ones when the view is recreated.
        disposable.clear()
    }

    /**
     * Checks only fine location. Callers skip device location when it is not granted, and nothing
     * here requests it.
     */
    private fun isLocationPermissionGranted() =
        ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

    /**
     * Fused Location Provider Client object to fetch the recently used location of the user
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Get the recently used location of the user and populate the location field with the
     * nearest zip code. Also triggered by the Location Pin icon in the Provider Search UI.
     */
    private fun populateLocationFieldsWithUserLocation() {
        // lastLocation may be null, for example when no recent fix exists. That case shows the
        // second location error instead of filling the field.
        fusedLocationClient.lastLocation.addOnSuccessListener { latestLocation ->
            if (latestLocation != null) {
                // The reverse lookup runs inside the success callback, which the Tasks API
                // delivers on the main thread by default.
                val gcd =
                    Geocoder(requireActivity(), Locale.getDefault())
                val addresses: List<Address>? = gcd.getFromLocation(
                    latestLocation.latitude,
                    latestLocation.longitude,
                    1
                )
                if (!addresses.isNullOrEmpty()) {
                    // Only the first address's postal code is used, with submit=false. The text
                    // change still hides the pin and may start a suggestion lookup.
                    binding.locationInput.setQuery(addresses[0].postalCode, false)
                }
                locationInputSecondErrorVisible(false)
            } else {
                locationInputSecondErrorVisible(true)
            }
        }
    }

    /**
     * Fails fast when the host activity does not provide navigation, since back and submit both
     * depend on it.
     */
    private fun resolveNavigationManager(activity: FragmentActivity?): NavigationManager {
        if (activity !is NavigationManagerProvider) {
            throw IllegalStateException("Hosting activity failed to provide a NavigationManager")
        }

        return activity.getNavigationManager()
    }

    override fun getPageName() = "Provider Search"

    override fun shouldShowToolbar(): Boolean {
        return true
    }

    override fun shouldShowHomeAsUp() =
        false

    override fun shouldShowHomeButton() =
        false

    /**
     * Returns null. The layout's own searchPageToolbar is passed to updateToolbarListener in
     * onCreateView and onViewCreated instead.
     */
    override fun getToolbar(): androidx.appcompat.widget.Toolbar? = null
}
