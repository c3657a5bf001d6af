/*
 * Shows a bottom sheet where the user picks a sort order, a pharmacy type and a city, state and
 * zip code, and can fill the location from the device's last known position. newInstance packs the
 * current filter into the arguments, onCreate copies it into mutable fields, and onViewCreated
 * binds those fields to the views while onResume loads the state list from ConfigRepository if
 * none was passed in. Radio groups, the spinner and the location flow update the same fields. Done
 * validates the city, builds a new SelectedPharmacyFilterData and hands it, with the
 * location-permission flag, to the listener set through setSelectedPharmacyFilterDataListener,
 * which must be set before Done to get a result. Page loads and filter applies are reported to
 * Analytics.
 */
package com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.presentation.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore
import com.zaldatix.mobile.myoptummobile.core.utils.createAlertDialog
import com.zaldatix.mobile.myoptummobile.core.utils.createMaterialAlertDialog
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.launchPermission
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.core.utils.visibleOrGone
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.PreferredPharmaciesResponse
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.BottomSheetPharmacySearchAllFilterBinding
import com.zaldatix.mobile.myoptummobile.di.HasComponent
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.State
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.data.model.CurrentLocationDetails
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.data.model.PharmacyFilter
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.data.model.SelectedPharmacyFilterData
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.di.PharmacySearchComponent
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.AbbreviatedState
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import com.zaldatix.mobile.myoptummobile.presentation.viewmodel.LocationUtilsViewModel
import javax.inject.Inject

class BottomSheetPharmacyAllFiltersFragment : BottomSheetDialogFragment(),
    AdapterView.OnItemSelectedListener {

    companion object {
        private const val KEY_SELECTED_PHARMACY_FILTER_DATA = "selected_pharmacy_filter_data"

        /**
         * The filter always goes into the arguments, but the preferred-pharmacy flag is written
         * only when the triple's third element is non-null, so onViewCreated reads null when the
         * triple or that element is null.
         */
        fun newInstance(
            selectedPharmacyFilterData: SelectedPharmacyFilterData,
            searchNewPharmacy: Triple<Boolean?, PreferredPharmaciesResponse.Data.PatientPharmaciesInfo?, Boolean?>?,
        ): BottomSheetPharmacyAllFiltersFragment {
            return BottomSheetPharmacyAllFiltersFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_SELECTED_PHARMACY_FILTER_DATA, selectedPharmacyFilterData)
                    searchNewPharmacy?.third?.let { putBoolean("fromPreferredPharmacy", it) }
                }
            }
        }
    }

    @Inject
    lateinit var sharedPreferenceDataStore: SharedPreferenceDataStore

    lateinit var binding: BottomSheetPharmacySearchAllFilterBinding
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Sent to the listener with the filter on Done; it becomes true on the direct location path or
     * when the permission request grants both coarse and fine location, and false on decline or
     * refusal.
     */
    private var isLocationPermissionAccepted = false
    private lateinit var locationUtilsViewModel: LocationUtilsViewModel

    private var selectedPharmacyFilterData: SelectedPharmacyFilterData? = null
    private var selectedPharmacyFilterDataListener: ((Pair<SelectedPharmacyFilterData, Boolean>) -> Unit)? =
        null

    /**
     * Defaults used when no filter arrives in the arguments; otherwise onCreate overwrites them,
     * even with null values from the parcel.
     */
    private var pharmacySortBy: Int? = PharmacyFilter.SORT_BY_NAME_ASC
    private var selectedPharmacyType: Int? = PharmacyFilter.PHARMACY_TYPE_RETAIL
    private var selectedStateFullName: String? = null
    private var stateList: ArrayList<State>? = null
    private lateinit var orderSorting: String
    private var pharmacyTypeAdobe: Int? = PharmacyFilter.PHARMACY_TYPE_RETAIL
    private lateinit var pharmacyCode: String
    /**
     * Read by adobeFiltersClickAnalytics, so both callers assign it first; reading it before any
     * assignment throws.
     */
    lateinit var pharmacyAddressValue: String

    @Inject
    lateinit var configRepository: ConfigRepository

    /**
     * Holds the state key matched against State.key in initSpinner and getStateList, not the
     * display name kept in selectedStateFullName.
     */
    var selectedState: String? = null
    var selectedCity: String? = null
    var selectedZipCode: String? = null

    fun setSelectedPharmacyFilterDataListener(listener: ((Pair<SelectedPharmacyFilterData, Boolean>) -> Unit)?) {
        selectedPharmacyFilterDataListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getComponent(PharmacySearchComponent::class.java).inject(this)

        // Initialize locationUtilsViewModel
        locationUtilsViewModel =
            ViewModelProvider(
                viewModelStore,
                ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application),
            )[LocationUtilsViewModel::class.java]


        // Initialize fusedLocationClient
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        // The parcel's values replace every default above, including stateList, which decides in
        // onResume whether the list is fetched again.
        selectedPharmacyFilterData = arguments?.getParcelable(KEY_SELECTED_PHARMACY_FILTER_DATA)

        // Initialize the fields from selectedPharmacyFilterData
        selectedPharmacyFilterData?.let {
            selectedPharmacyType = it.selectedPharmacyType
            pharmacySortBy = it.pharmacySortBy
            stateList = it.stateList
            selectedCity = it.selectedCity
            selectedZipCode = it.selectedZipCode
            selectedState = it.selectedState
        }
        // Records the filters page load as soon as the sheet is created, with the search results
        // list as the previous page.
        adobeStateAnalytics(
            "change pharmacy:search results:list view".lowercase(),
            "change pharmacy:filters",
        )
    }

    /**
     * The host activity must implement HasComponent and return a component of the requested type,
     * otherwise one of the two casts throws during onCreate.
     */
    protected fun <C> getComponent(componentType: Class<C>): C {
        return componentType.cast((activity as HasComponent<*>).getComponent())
    }

    override fun onStart() {
        super.onStart()
        // Runs after onCreateView, so binding is already set; it keeps the zip field from holding
        // focus when the sheet is shown.
        binding.zipcodeEditText.clearFocus()
    }

    /**
     * Fills stateList from the drop-down summary, marks the entry whose key equals selectedState,
     * and rebuilds the spinner; a null summary or null state list goes to the retry dialog
     * instead.
     */
    private fun getStateList() {
        binding.loadingContainerConstraintLayout.visible()
        // A missing drop-down summary or state list shows the retry dialog. The loading overlay is
        // hidden once the list has been processed.
        configRepository.getDropDownSummary()?.state?.let { list ->
            stateList = list as ArrayList<State>
            list.forEachIndexed { index, state ->
                if (state.key == selectedState) {
                    // The matching entry is replaced with a copy whose third property is true, so
                    // the list handed back on Done carries the selection; entries that don't match
                    // are left unchanged.
                    stateList?.set(index, state.copy(state.key, state.value, true))
                    binding.loadingContainerConstraintLayout.gone()
                }
            }
            // Hidden here as well, so the overlay also goes away when no key matches
            // selectedState.
            binding.loadingContainerConstraintLayout.gone()
            initSpinner(stateList, selectedState)
        } ?: showError()
    }

    private fun showError() {
        binding.loadingContainerConstraintLayout.gone()
        // Try again calls getStateList once more, and it may show this dialog again; Cancel closes
        // both the dialog and the whole bottom sheet.
        val dialog = createAlertDialog(
            getString(R.string.error),
            getString(R.string.something_went_wrong),
            getString(R.string.try_again),
            { dialog, _ ->
                getStateList()
                dialog.dismiss()
            },
            getString(R.string.cancel),
            { dialog, _ ->
                dialog.dismiss()
                dismiss()
            },
        )
        dialog.show()
    }

    private fun initAccessibility() {
        // Posted so that the focus action and the heading description are applied after the view
        // has been laid out and its text is set.
        binding.filters.post {
            binding.filters.performAccessibilityAction(
                AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS,
                null,
            )
            binding.filters.contentDescription =
                getString(R.string.global_heading,
                    binding.filters.text)
        }
        binding.sortBy.contentDescription =
            getString(R.string.global_heading, getString(R.string.sort_by))
        binding.aToz.contentDescription =
            getString(R.string.plu_filter_sortby_accessibility_template,
                getString(R.string.atoz))
        binding.zToa.contentDescription =
            getString(R.string.plu_filter_sortby_accessibility_template,
                getString(R.string.ztoa))
        binding.currentLocationLayout.contentDescription =
            getString(R.string.global_button,
                getString(R.string.pharmacy_use_my_location))
        binding.state.contentDescription =
            getString(R.string.global_heading, getString(R.string.moretab_state))
        binding.zipCode.contentDescription =
            getString(R.string.global_heading, getString(R.string.zip_code))

        // Relies on initSpinner having run earlier in onViewCreated to set selectedStateFullName;
        // with no matching key it is still null when the description is built.
        binding.selectState.contentDescription =
            getString(R.string.global_dropdown,
                selectedStateFullName,
                getString(R.string.state))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BottomSheetPharmacySearchAllFilterBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null when newInstance had no flag to store, which is treated differently from false
        // below.
        val fromPreferredPharmacy = arguments?.getBoolean("fromPreferredPharmacy")

        if (fromPreferredPharmacy == true) {
            binding.filters.text = getString(R.string.pharmacyRetail)
        }
        // The disclaimer and patients section show only when the flag is explicitly false; for
        // true or null (absent) both are hidden.
        binding.filtersDisclaimer.visibleOrGone { fromPreferredPharmacy == false }
        binding.filterPatientsLayout.visibleOrGone { fromPreferredPharmacy == false }
        // Check if selectedPharmacyType is 1, and show or hide the views accordingly
        if (selectedPharmacyType != PharmacyFilter.PHARMACY_TYPE_RETAIL) {
            arrayOf(binding.filterPostalCodeLayout, binding.postalCodeDivider).forEach(View::gone)
        } else {
            arrayOf(binding.filterPostalCodeLayout, binding.postalCodeDivider).forEach(View::visible)
        }


        binding.enterACityEditText.setText(selectedCity)
        binding.zipcodeEditText.setText(selectedZipCode)

        // Built from the list passed in the arguments; when that list is empty or null, onResume
        // fetches one and rebuilds the spinner.
        initSpinner(stateList, selectedState)

        setSortSelectionRadioGroup()
        setPharmacyRetailMailRadioGroup()

        binding.cancelTextView.setOnClickListener {
            adobeStateAnalytics("change pharmacy:filters".lowercase(), "change pharmacy:search results:list view")
            dismiss()
        }

        binding.doneTextView.setOnClickListener {
            handleDoneButtonClick()
        }

        binding.currentLocationLayout.setOnClickListener {
            // The consent dialog appears only when both fine and coarse location are denied;
            // holding either one goes straight to the location lookup.
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION,
                ) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                val consentDialog =
                    createMaterialAlertDialog(
                        getString(R.string.location_consent),
                        getString(R.string.location_consent_pharmacy_description),
                        getString(R.string.global_agree),
                        { dialog, _ ->
                            if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) && sharedPreferenceDataStore.locationPermissionDeniedCount > 1) {
                                launchPermission()
                            } else {
                                if (!shouldShowRequestPermissionRationale(
                                        Manifest.permission.ACCESS_FINE_LOCATION,
                                    ) && sharedPreferenceDataStore.isLocationPermissionDeniedAndNotAskAgain
                                ) {
                                    launchPermission()
                                } else {
                                    // Set before the first system request, so a later tap that
                                    // again gets no rationale goes through launchPermission.
                                    sharedPreferenceDataStore.isLocationPermissionDeniedAndNotAskAgain =
                                        true
                                    requestMultiplePermissions.launch(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION,
                                        Manifest.permission.ACCESS_FINE_LOCATION))
                                }
                            }
                            dialog.dismiss()
                        },
                        getString(R.string.global_decline),
                        { dialog, _ ->
                            dialog.dismiss()
                            isLocationPermissionAccepted = false
                        },
                    )

                consentDialog.show()
            } else {
                // The callback fills the city and zip fields, reselects the state in the spinner
                // and announces the new values for accessibility.
                fetchLastLocation { currentLocationDetails ->
                    binding.enterACityEditText.setText(currentLocationDetails.city)
                    binding.zipcodeEditText.setText(currentLocationDetails.zip)
                    initSpinner(stateList, currentLocationDetails.state)
                    binding.enterACityEditText.announceForAccessibility(getString(R.string.pharmacy_accessibility_city,
                        currentLocationDetails.city))
                    binding.selectState.announceForAccessibility(getString(R.string.pharmacy_accessibility_state,
                        currentLocationDetails.state))
                    binding.zipcodeEditText.announceForAccessibility(getString(R.string.pharmacy_accessibility_state,
                        currentLocationDetails.state))
                }
                // Set as soon as permission is held, before the asynchronous lookup returns or
                // even if it yields no location.
                isLocationPermissionAccepted = true
            }
        }
        initAccessibility()
    }

    /**
     * Asks the fused client for its last known location and does nothing when it is null or the
     * view is already gone, since viewLifecycleOwner can't be read without a view.
     */
    private fun fetchLastLocation(listener: (CurrentLocationDetails) -> Unit) {
        fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
            if (location != null && view != null) {
                // Only a SUCCESS state is handled; loading and error states leave the fields and
                // views as they were.
                locationUtilsViewModel.getCurrentLocationDetails(requireContext(),
                    location).observe(viewLifecycleOwner) { state ->
                    if (state.status == DataState.Status.SUCCESS) {
                        selectedCity =
                            state.data?.city ?: PharmacyFilter.DEFAULT_CITY // Default value here.
                        // The service's state name is lowercased and passed to AbbreviatedState;
                        // when either the name or the result is null, the PharmacyFilter default
                        // is used, and the city and zip fall back the same way.
                        selectedState = AbbreviatedState().getAbbreviatedState(state.data?.state
                            ?.lowercase()) ?: PharmacyFilter.DEFAULT_STATE // Default value here.
                        selectedZipCode =
                            state.data?.zip
                                ?: PharmacyFilter.DEFAULT_POSTAL // Default value here.
                        listener(
                            CurrentLocationDetails(
                                city = selectedCity,
                                state = selectedState,
                                zip = selectedZipCode,
                                latitude = state.data?.latitude,
                                longitude = state.data?.longitude,
                            ),
                        )
                        // Must be assigned before the analytics call, which reads this lateinit
                        // field.
                        pharmacyAddressValue = "$selectedCity, $selectedState $selectedZipCode"
                        adobeFiltersClickAnalytics(context?.getString(R.string.location_based)
                            ?: "",
                            context?.getString(R.string.global_top) ?: "")
                    }
                }
            }
        }
    }

    private fun setSortSelectionRadioGroup() {
        binding.sortingLayout.apply {
            // check(-1) clears the group when pharmacySortBy is null or any other value, so
            // neither option starts checked.
            check(
                when (pharmacySortBy) {
                    PharmacyFilter.SORT_BY_NAME_ASC -> R.id.aToz
                    PharmacyFilter.SORT_BY_NAME_DESC -> R.id.zToa
                    else -> -1
                },
            )

            // Set the checked change listener
            setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.aToz -> pharmacySortBy = PharmacyFilter.SORT_BY_NAME_ASC
                    R.id.zToa -> pharmacySortBy = PharmacyFilter.SORT_BY_NAME_DESC
                }
            }
        }
    }

    private fun setPharmacyRetailMailRadioGroup() {
        binding.pharmacyTypeLayout.apply {
            // Mirrors the sort group: a null or unknown type leaves both options unchecked, and so
            // does the postal code row state chosen in onViewCreated.
            check(
                when (selectedPharmacyType) {
                    PharmacyFilter.PHARMACY_TYPE_RETAIL -> R.id.retail
                    PharmacyFilter.PHARMACY_TYPE_MAIL_ORDER -> R.id.mailOrder
                    else -> -1
                },
            )

            // Set the checked change listener
            setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.retail -> {
                        selectedPharmacyType = PharmacyFilter.PHARMACY_TYPE_RETAIL
                        // Selecting retail shows the postal code row and selecting mail order
                        // hides it, matching the rule applied in onViewCreated.
                        arrayOf(binding.filterPostalCodeLayout, binding.postalCodeDivider).forEach(
                            View::visible)
                    }

                    R.id.mailOrder -> {
                        selectedPharmacyType = PharmacyFilter.PHARMACY_TYPE_MAIL_ORDER
                        arrayOf(binding.filterPostalCodeLayout, binding.postalCodeDivider).forEach(
                            View::gone)
                    }
                }
            }
        }
    }

    /**
     * Fills the spinner with the states' display values and selects the index whose key equals
     * selectedState; for example, with entries (AK, Alaska) and (AL, Alabama) and selectedState
     * "AL", index 1 is selected and selectedStateFullName becomes "Alabama".
     */
    internal fun initSpinner(stateList: ArrayList<State>?, selectedState: String?) {
        val spinner = binding.selectState
        val stringList: MutableList<String?> = ArrayList()
        // A null list gives an empty adapter, no selection and no change to selectedStateFullName.
        stateList?.forEach { state ->
            stringList.add(state.value)
        }
        val aa = ArrayAdapter(
            requireContext(), android.R.layout.simple_spinner_item, stringList
        )
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = aa

        stateList?.forEachIndexed { index, state ->
            if (state.key == selectedState) {
                spinner.setSelection(index, true)
                selectedStateFullName = state.value
            }
        }
        spinner.gravity = Gravity.CENTER
        // The fragment itself receives selections, turning the chosen display name back into a key
        // in onItemSelected.
        spinner.onItemSelectedListener = this
    }

    override fun onItemSelected(item: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The display name is lowercased and passed to AbbreviatedState, and the result, possibly
        // null, becomes selectedState, the value later sent on Done.
        selectedState =
            AbbreviatedState().getAbbreviatedState(item?.adapter?.getItem(position)?.toString()
                ?.lowercase())
        selectedStateFullName = item?.adapter?.getItem(position)?.toString()
    }

    override fun onNothingSelected(p0: AdapterView<*>?) {}
    override fun onResume() {
        super.onResume()
        // Fetches states only when none were passed in or loaded yet, so a list from the arguments
        // is not requested again.
        if (stateList.isNullOrEmpty()) getStateList()
    }

    private fun handleDoneButtonClick() {
        // An empty city only switches the field to the error background; the sheet stays open and
        // the listener is not called.
        if (binding.enterACityEditText.text.isEmpty()) {
            binding.enterACityEditText.setBackgroundResource(R.drawable.edit_text_error_state)
        } else {
            binding.enterACityEditText.setBackgroundResource(R.drawable.edit_text_success_state)
            selectedCity = binding.enterACityEditText.text.toString()
            // Only a zip of exactly five characters is kept: "12345" is sent as is, while "1234"
            // or "123456" becomes an empty string.
            selectedZipCode =
                if (binding.zipcodeEditText.text.length == 5) binding.zipcodeEditText.text.toString() else ""
            // The listener receives the current field values, including selectedState from the
            // spinner or location lookup, paired with the location-permission flag.
            selectedPharmacyFilterDataListener?.invoke(Pair(SelectedPharmacyFilterData(
                selectedPharmacyType,
                pharmacySortBy,
                stateList,
                selectedCity,
                selectedState,
                selectedZipCode), isLocationPermissionAccepted))

            // Built from the saved values, for example "Austin, TX 78701", and read by the click
            // analytics that follows.
            pharmacyAddressValue = "$selectedCity, $selectedState $selectedZipCode"
            adobeFiltersClickAnalytics(context?.getString(R.string.search_by_text) ?: "",
                context?.getString(R.string.global_bottom) ?: "")
            adobeStateAnalytics("change pharmacy:filters".lowercase(),
                "change pharmacy:search results:list view")
            // Dismissed only after the listener and both analytics calls have run.
            dismiss()
        }
    }


    private fun adobeStateAnalytics(lastPage: String, currentPage: String) {
        // "self" is sent only when accessType is exactly "SELF"; a null delegate or any other
        // access type counts as a care recipient.
        val patientType = if (configRepository.getSelectedDelegate()?.accessType != "SELF") {
            "care-recipient"
        } else {
            "self"
        }

        // The previous page is prefixed and lowercased; the call in onCreate gives "my
        // health:medications:renewal request:change pharmacy:search results:list view".
        val data = hashMapOf(AdobeVariables.EventType to "pageload",
            AdobeVariables.EventName to "pageload",
            AdobeVariables.EventAction to "track",
            AdobeVariables.RelatedSiteSectionL1 to "my health",
            AdobeVariables.PageName to currentPage,
            AdobeVariables.PatientType to patientType,
            AdobeVariables.CareRecipientMrn to getUserMRN(),
            AdobeVariables.SiteSectionL1 to "my health",
            AdobeVariables.SiteSectionL2 to "medications",
            AdobeVariables.SiteSectionL3 to "renewal request",
            AdobeVariables.PreviousPageName to "my health:medications:renewal request:${lastPage.lowercase()}")
        Analytics.trackState(currentPage, data)
    }

    /**
     * An empty string for "SELF" access and when the delegate or its MRN is null; otherwise the
     * delegate's MRN.
     */
    fun getUserMRN(): String {
        return if (configRepository.getSelectedDelegate()?.accessType == "SELF") {
            ""
        } else {
            configRepository.getSelectedDelegate()?.mrn ?: ""
        }
    }

    internal fun adobeFiltersClickAnalytics(searchedBy: String, region: String) {
        val patientType = if (configRepository.getSelectedDelegate()?.accessType != "SELF") {
            "care-recipient"
        } else {
            "self"
        }
        // Derived from pharmacyTypeAdobe, not from selectedPharmacyType chosen in the radio group.
        pharmacyCode = if (pharmacyTypeAdobe == PharmacyFilter.PHARMACY_TYPE_RETAIL) "retail" else "mail order"
        // Any value other than ascending, null included, is reported as the Z-to-A label.
        orderSorting = if (pharmacySortBy != PharmacyFilter.SORT_BY_NAME_ASC) {
            context?.getString(R.string.ztoa) ?: ""
        } else {
            context?.getString(R.string.atoz) ?: ""
        }
        // Joins sort, location and type lowercased with "|", for example "sort by=...|pharmacy
        // location=austin, tx 78701|pharmacy type=retail".
        val searchFilter =
            "sort by=${
                orderSorting.lowercase()
            }|pharmacy location=${pharmacyAddressValue.lowercase()}|pharmacy type=${pharmacyCode.lowercase()}"

        val data = hashMapOf(AdobeVariables.EventType to "click",
            AdobeVariables.EventAction to "track",
            AdobeVariables.EventName to "my health clicks",
            AdobeVariables.RelatedSiteSectionL1 to "my health",
            AdobeVariables.LinkName to "apply filters",
            AdobeVariables.LinkRegion to "change pharmacy filters:$region",
            AdobeVariables.TargetUrl to "filter pharmacy",
            AdobeVariables.PharmacyType to pharmacyCode,
            AdobeVariables.PatientType to patientType,
            AdobeVariables.SearchBy to searchedBy,
            AdobeVariables.NumberOfSearchResults to "",
            AdobeVariables.SortBy to orderSorting,
            AdobeVariables.SearchFilters to searchFilter)
        Analytics.trackAction("my health clicks", data)
    }

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the fragment is started.
     */
    var requestMultiplePermissions: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        // The flag becomes true only when both coarse and fine location are granted, and only then
        // is the location lookup started; granting only coarse leaves it false.
        isLocationPermissionAccepted = if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            fetchLastLocation { currentLocationDetails ->
                binding.enterACityEditText.setText(currentLocationDetails.city)
                binding.zipcodeEditText.setText(currentLocationDetails.zip)
                initSpinner(stateList, currentLocationDetails.state)
                binding.enterACityEditText.announceForAccessibility(getString(R.string.pharmacy_accessibility_city,
                    currentLocationDetails.city))
                binding.selectState.announceForAccessibility(getString(R.string.pharmacy_accessibility_state,
                    currentLocationDetails.state))
                binding.zipcodeEditText.announceForAccessibility(getString(R.string.pharmacy_accessibility_state,
                    currentLocationDetails.state))
            }
            true
        } else {
            false
        }
    }
}
