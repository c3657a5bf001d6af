/*
 * A bottom-sheet dialog for editing the provider or location search filters: sort order, zip code,
 * distance, patient acceptance, gender, and the two multi-select lists. newInstance packs the
 * current filters and option lists into the argument Bundle, onCreate unpacks them, and initUI
 * checks the radio groups and builds the list adapters from those values. On Done the typed zip is
 * checked and resolved to coordinates through LocationUtilsViewModel; only then is a new
 * SelectedFiltersData handed to the listener from setSelectedFiltersDataListener and the sheet
 * dismissed. The location icon either asks for location consent or turns the device's last
 * location into a zip code. Analytics are sent on resume, on cancel and on a successful Done.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.fragment

import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore
import com.zaldatix.mobile.myoptummobile.core.utils.createMaterialAlertDialog
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.launchPermission
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.core.utils.zipContentDescription
import com.zaldatix.mobile.myoptummobile.databinding.PluAllFilterBottomSheetLayoutBinding
import com.zaldatix.mobile.myoptummobile.di.HasComponent
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.Item
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.PluFilter
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.SelectedFiltersData
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.di.PluProviderSearchComponent
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.adapter.ItemSelectionRecyclerViewAdapter
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import com.zaldatix.mobile.myoptummobile.presentation.viewmodel.LocationUtilsViewModel
import javax.inject.Inject
import kotlin.properties.Delegates

/**
 * selectedFiltersData is lateinit and read in onViewCreated, so the sheet must be created through
 * newInstance or given equivalent arguments before its view is built.
 */
class BottomSheetAllFilterSelectionFragment : BottomSheetDialogFragment() {
    /**
     * Called only from a successful Done; if it is null the sheet still dismisses and the chosen
     * filters are dropped.
     */
    private var selectedFiltersDataListener: ((SelectedFiltersData) -> Unit)? = null
    /**
     * Both flags start false, so the first tap on a header runs its expand branch; this matches
     * the "Collapsed " descriptions set in initAccessibility.
     */
    private var isSpecialitiesListExpanded = false
    private var isLanguagesListExpanded = false
    internal lateinit var binding: PluAllFilterBottomSheetLayoutBinding
    /**
     * Assigned in onCreate only when the arguments hold this parcelable; otherwise the first read
     * in onViewCreated throws UninitializedPropertyAccessException.
     */
    private lateinit var selectedFiltersData: SelectedFiltersData
    /**
     * A null or empty option list hides its whole section, and no adapter is created for it.
     */
    private var specialitiesList: List<Item>? = null
    private var languagesList: List<Item>? = null
    private var gendersList: List<Item>? = null
    /**
     * Compared with PluFilter.PLU_TYPE_PROVIDER to choose between provider and location wording,
     * sections and analytics values.
     */
    private var selectedPluType: Int? = null
    /**
     * The notNull delegate throws IllegalStateException if this is read before onCreate assigns
     * it.
     */
    private var isNewPatientVisible by Delegates.notNull<Boolean>()
    private lateinit var locationUtilsViewModel: LocationUtilsViewModel
    /**
     * latitude and longitude are seeded from the incoming filters in initUI. They are then
     * overwritten by fetchLastLocation or by the Done lookup, and Done sends them to the listener.
     */
    private lateinit var latitude: String
    private lateinit var longitude: String
    /**
     * Seeded from the incoming zip in onViewCreated, replaced by a located zip in
     * fetchLastLocation, and reported by the cancel and resume analytics.
     */
    private lateinit var postalCode: String

    private lateinit var fusedLocationClient: FusedLocationProviderClient

    companion object {
        private const val KEY_SELECTED_FILTERS = "selected_filters"
        private const val KEY_SELECTED_PLU_TYPE = "selected_plu_type"
        private const val KEY_SPECIALITIES = "specialities_list"
        private const val KEY_LANGUAGES = "languages_list"
        private const val KEY_GENDERS = "genders_list"
        private const val KEY_NEW_PATIENTS = "new_patients"
        /**
         * Request code passed with the location permission request and matched again in
         * onRequestPermissionsResult.
         */
        const val PERMISSIONS_ACCESS_FINE_LOCATION: Int = 111
        /**
         * Builds the sheet with all of its inputs stored in the argument Bundle, so onCreate can
         * read them back from arguments.
         */
        fun newInstance(
            selectedFiltersData: SelectedFiltersData,
            specialitiesList: List<Item>? = null,
            languagesList: List<Item>? = null,
            gendersList: List<Item>? = null,
            isNewPatientVisible: Boolean,
            selectedPluType: Int,
        ): BottomSheetAllFilterSelectionFragment {
            val fragment = BottomSheetAllFilterSelectionFragment()
            val args = Bundle().apply {
                putParcelable(KEY_SELECTED_FILTERS, selectedFiltersData)
                // putParcelableArrayList needs an ArrayList, so each list is copied into one. A
                // null list is stored as null and read back as null, which hides that section.
                putParcelableArrayList(KEY_SPECIALITIES, specialitiesList?.let { ArrayList(it) })
                putParcelableArrayList(KEY_LANGUAGES, languagesList?.let { ArrayList(it) })
                putParcelableArrayList(KEY_GENDERS, gendersList?.let { ArrayList(it) })
                putBoolean(KEY_NEW_PATIENTS, isNewPatientVisible)
                putInt(KEY_SELECTED_PLU_TYPE, selectedPluType)
            }
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var sharedPreferenceDataStore: SharedPreferenceDataStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getComponent(PluProviderSearchComponent::class.java).inject(this)
        // Scoped to this fragment's own viewModelStore, so the ViewModel is cleared together with
        // the sheet and is not shared with the host activity.
        locationUtilsViewModel = ViewModelProvider(viewModelStore, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application))[LocationUtilsViewModel::class.java]
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        arguments?.let {
            it.getParcelable<SelectedFiltersData>(KEY_SELECTED_FILTERS)?.let { data ->
                selectedFiltersData = data
            }
        }
        specialitiesList = arguments?.getParcelableArrayList(KEY_SPECIALITIES)
        languagesList = arguments?.getParcelableArrayList(KEY_LANGUAGES)
        gendersList = arguments?.getParcelableArrayList(KEY_GENDERS)
        // getInt gives 0 when the key is missing, and the whole expression is null only when there
        // are no arguments at all.
        selectedPluType = arguments?.getInt(KEY_SELECTED_PLU_TYPE)
        // If arguments exist but lack the key, getBoolean returns false; the true fallback applies
        // only when arguments is null.
        isNewPatientVisible = arguments?.getBoolean(KEY_NEW_PATIENTS) ?: true
    }

    /**
     * The host activity must implement HasComponent, or the cast throws ClassCastException;
     * componentType.cast throws if the returned component is not of the requested type.
     */
    protected fun <C> getComponent(componentType: Class<C>): C {
        return componentType.cast((activity as HasComponent<*>).getComponent())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PluAllFilterBottomSheetLayoutBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before initUI so the cancel and resume analytics have a zip even if the user never
        // uses the location icon.
        postalCode = selectedFiltersData.zipCode
        // setupSpecialitiesRecyclerView replaces this layout manager with an equal one whenever it
        // builds the adapter.
        binding.filterSpecialtiesList.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        initUI()
        initAccessibility()
    }

    override fun onStart() {
        super.onStart()
        // Clears focus on every start, so the zip field does not begin focused each time the sheet
        // becomes visible.
        binding.zipCode.clearFocus()
    }

    private fun initAccessibility() {
        // Posted so the focus action and the heading description run after the view is attached
        // and laid out; screen readers then start on the Filters heading.
        binding.filters.post {
            binding.filters.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
            binding.filters.contentDescription = getString(R.string.global_heading, getString(R.string.filters))
        }
        binding.sortBy.contentDescription = getString(R.string.global_heading, getString(R.string.sort_by))
        binding.location.contentDescription = getString(R.string.global_heading, getString(R.string.location))
        binding.withIn.contentDescription = getString(R.string.global_heading, getString(R.string.within))
        binding.patients.contentDescription = getString(R.string.global_heading, getString(R.string.patients))
        binding.gender.contentDescription = getString(R.string.global_heading, getString(R.string.gender))

        binding.distance.contentDescription = getString(R.string.plu_filter_sortby_accessibility_template, getString(R.string.distance))
        binding.aToz.contentDescription = getString(R.string.plu_filter_sortby_accessibility_template, getString(R.string.atoz))
        binding.zToa.contentDescription = getString(R.string.plu_filter_sortby_accessibility_template, getString(R.string.ztoa))

        binding.tenMiles.contentDescription = getString(R.string.plu_filter_within_accessibility_template, getString(R.string.ten_miles))
        binding.twentyMiles.contentDescription = getString(R.string.plu_filter_within_accessibility_template, getString(R.string.twenty_miles))
        binding.fiveMiles.contentDescription = getString(R.string.plu_filter_within_accessibility_template, getString(R.string.five_miles))
        binding.fiftyPlusMiles.contentDescription = getString(R.string.plu_filter_within_accessibility_template, getString(R.string.fifty_miles))

        binding.acceptingNewPatients.contentDescription = getString(R.string.plu_filter_patients_accessibility_template, getString(R.string.accepting_new_patients))
        binding.acceptingAllPatients.contentDescription = getString(R.string.plu_filter_patients_accessibility_template, getString(R.string.accepting_all_patients))

        binding.noPreference.contentDescription = getString(R.string.plu_filter_gender_accessibility_template, getString(R.string.no_preference))
        binding.femaleRadioButton.contentDescription = getString(R.string.plu_filter_gender_accessibility_template, getString(R.string.female))
        binding.maleRadioButton.contentDescription = getString(R.string.plu_filter_gender_accessibility_template, getString(R.string.male))

        // The "Collapsed " prefix matches the starting state of both expansion flags; the click
        // handlers replace it with the expand or collapse strings.
        binding.specialtiesOrLocationTypeLayout.contentDescription = "Collapsed " + getString(R.string.global_button, getString(R.string.specialties))
        binding.languagesOrServicesLayout.contentDescription = "Collapsed " + getString(R.string.global_button, getString(R.string.languages))
    }

    /**
     * Sets visibility and labels by search type. initUI runs the patients and gender setup after
     * this, so those can override it: a provider search with an empty gender list shows the gender
     * section here, and setupGendersRadioGroup then hides it again.
     */
    private fun updateUIbyProvider() {
        if (selectedPluType == PluFilter.PLU_TYPE_PROVIDER) {
            binding.filterPatientsLayout.visible()
            binding.filterGenderLayout.visible()
            binding.patientsDivider.visible()
            binding.genderDivider.visible()
            binding.specialtiesOrLocationType.text = getString(R.string.specialties)
            binding.languagesOrServices.text = getString(R.string.languages)
        } else {
            binding.filterPatientsLayout.gone()
            binding.filterGenderLayout.gone()
            binding.patientsDivider.gone()
            binding.genderDivider.gone()
            binding.specialtiesOrLocationType.text = getString(R.string.plu_location_type_chip)
            binding.languagesOrServices.text = getString(R.string.plu_location_service_chip)
        }
    }

    private fun initUI() {
        updateUIbyProvider()
        setupSortByGroup()

        // Deferred to the view's queue, so it runs after the view is attached. The cursor is then
        // put at the end; for a five-character zip the selection index is 5.
        binding.zipCode.post {
            binding.zipCode.setText(selectedFiltersData.zipCode)
            binding.zipCode.setSelection(selectedFiltersData.zipCode.length)
        }

        // The spoken text comes from the zip the sheet was opened with, not from whatever is typed
        // later or filled in by location lookup.
        ViewCompat.setAccessibilityDelegate(
            binding.zipCode,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    val text = getString(R.string.plu_filter_location_accessibility_template, selectedFiltersData.zipCode.zipContentDescription())
                    info.text = text
                }
            },
        )
        // The radio groups are checked from the incoming filters. On Done the get* methods read
        // the checked buttons back into PluFilter constants.
        setupDistanceRadioGroup(selectedFiltersData.distance)
        latitude = selectedFiltersData.latitude
        longitude = selectedFiltersData.longitude
        // Runs after updateUIbyProvider, so this flag decides the final visibility of the patients
        // section even for provider searches.
        if (isNewPatientVisible) {
            binding.filterPatientsLayout.visible()
            binding.patientsDivider.visible()
        } else {
            binding.filterPatientsLayout.gone()
            binding.patientsDivider.gone()
        }
        setupNewPatientsRadioGroup()
        setupSpecialitiesRecyclerView()
        setupGendersRadioGroup()
        setupLanguagesRecyclerView()

        binding.doneTextView.setOnClickListener { handleDoneButtonClick() }
        // Cancel reports the filters the sheet was opened with, tagged "cancel", then dismisses
        // without calling the listener.
        binding.cancelTextView.setOnClickListener {
            adobeClickAnalytics(
                stringFromSort(selectedFiltersData.sortBy),
                binding.acceptingPatientsTypeGroup.checkedRadioButtonId == R.id.acceptingAllPatients,
                selectedPluType == PluFilter.PLU_TYPE_PROVIDER,
                stringFromDistance(selectedFiltersData.distance),
                selectedFiltersData.specialitiesOrLocationsTypeList?.mapNotNull { it.name }.orEmpty(),
                postalCode,
                selectedFiltersData.languagesOrServicesList?.mapNotNull { it.name }.orEmpty(),
                stringFromGender(selectedFiltersData.gender),
                "cancel",
            )
            dismiss()
        }

        binding.zipCodeImage.setOnClickListener {
            // The consent dialog appears only when both fine and coarse location are denied. If
            // either one is granted, the last location is fetched directly.
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                ) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(
                    requireContext(),
                    android.Manifest.permission.ACCESS_COARSE_LOCATION,
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                createMaterialAlertDialog(
                    getString(R.string.location_consent),
                    getString(R.string.location_consent_care_description),
                    getString(R.string.global_agree),
                    { dialog, _ ->
                        if (!shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_FINE_LOCATION) &&
                            sharedPreferenceDataStore.locationPermissionDeniedCount > 1
                        ) {
                            launchPermission()
                        } else if (!shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_FINE_LOCATION) &&
                            sharedPreferenceDataStore.isLocationPermissionDeniedAndNotAskAgain
                        ) {
                            launchPermission()
                        } else {
                            sharedPreferenceDataStore.isLocationPermissionDeniedAndNotAskAgain = true
                            // The request goes through the host activity with both fine and coarse
                            // permissions and request code PERMISSIONS_ACCESS_FINE_LOCATION.
                            activity?.requestPermissions(
                                arrayOf(
                                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                                    android.Manifest.permission.ACCESS_COARSE_LOCATION,
                                ),
                                PERMISSIONS_ACCESS_FINE_LOCATION,
                            )
                        }
                        dialog.dismiss()
                    },
                    getString(R.string.global_decline),
                    { dialog, _ -> dialog.dismiss() },
                ).show()
            } else {
                // The lambda runs only after the coordinates resolve to a non-empty postal code;
                // it then fills the field, moves the cursor to the end and announces the new zip.
                fetchLastLocation { zipCode ->
                    binding.zipCode.setText(zipCode)
                    binding.zipCode.setSelection(zipCode.length)
                    binding.zipCode.announceForAccessibility(getString(R.string.plu_accessibility_zip_code, zipCode.zipContentDescription()))
                    binding.zipCode.clearFocus()
                }
            }
        }

        // Toggles the specialties list between height 0 with no top margin (collapsed) and
        // WRAP_CONTENT with a margin (expanded), and rotates the arrow between 0 and 180 degrees.
        // Accessibility importance is switched off and back on around the description change, and
        // the list's resulting expansion state is announced.
        binding.specialtiesOrLocationTypeLayout.setOnClickListener { view: View ->
            if (isSpecialitiesListExpanded) {
                // If the list's params are not MarginLayoutParams, the safe cast yields null and
                // nothing is resized, but the flag below still flips.
                val layoutParams = binding.filterSpecialtiesList.layoutParams as? ViewGroup.MarginLayoutParams
                layoutParams?.height = 0 // Collapsed state
                layoutParams?.topMargin = 0
                binding.expandCollapseSpecialities.rotation = 0f
                view.announceForAccessibility(getString(R.string.plu_filters_collapse_button))
                view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                view.contentDescription = getString(R.string.plu_provider_specialties_chip_collapse)
                view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            } else {
                val layoutParams = binding.filterSpecialtiesList.layoutParams as? ViewGroup.MarginLayoutParams
                layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT // Expanded state
                layoutParams?.topMargin = resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin)
                binding.expandCollapseSpecialities.rotation = 180f
                view.announceForAccessibility(getString(R.string.plu_filters_expand_button))
                view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                view.contentDescription = getString(R.string.plu_provider_specialties_chip_expand)
                view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            }
            // The params are mutated in place, which does not trigger a layout by itself, so this
            // request is what makes the new height take effect.
            binding.filterSpecialtiesList.requestLayout()
            isSpecialitiesListExpanded = !isSpecialitiesListExpanded
        }

        // Does the same as the specialties header, but for the languages list, its arrow and its
        // own flag.
        binding.languagesOrServicesLayout.setOnClickListener { view: View ->
            if (isLanguagesListExpanded) {
                val layoutParams = binding.filterLanguagesList.layoutParams as? ViewGroup.MarginLayoutParams
                layoutParams?.height = 0 // Collapsed state
                layoutParams?.topMargin = 0
                binding.expandCollapseLanguages.rotation = 0f
                view.announceForAccessibility(getString(R.string.plu_filters_collapse_button))
                view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                view.contentDescription = getString(R.string.plu_provider_languages_chip_collapse)
                view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            } else {
                val layoutParams = binding.filterLanguagesList.layoutParams as? ViewGroup.MarginLayoutParams
                layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT // Expanded state
                layoutParams?.topMargin = resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin)
                binding.expandCollapseLanguages.rotation = 180f
                view.announceForAccessibility(getString(R.string.plu_filters_expand_button))
                view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                view.contentDescription = getString(R.string.plu_provider_languages_chip_expand)
                view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            }
            binding.filterLanguagesList.requestLayout()
            isLanguagesListExpanded = !isLanguagesListExpanded
        }
    }

    /**
     * Handles the result for the location request code; any other request code is ignored here.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            BottomSheetAllFilterSelectionFragment.PERMISSIONS_ACCESS_FINE_LOCATION -> {
                // Only the first result is checked, and it belongs to fine location because of the
                // order in the request array. A grant of coarse location alone does not fetch the
                // location here.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    fetchLastLocation { zipCode ->
                        binding.zipCode.setText(zipCode)
                        binding.zipCode.setSelection(zipCode.length)
                        binding.zipCode.announceForAccessibility(
                            getString(
                                R.string.plu_accessibility_zip_code,
                                zipCode.zipContentDescription(),
                            ),
                        )
                        binding.zipCode.clearFocus()
                    }
                }
                return
            }
        }
    }

    /**
     * Done validates the zip locally, resolves it to coordinates, and only then builds and
     * delivers the new filters. Any failure leaves the sheet open with the error shown.
     */
    private fun handleDoneButtonClick() {
        val zipCodeText = binding.zipCode.text.toString()
        // Only an exact length of 5 passes; "5540" fails with no network lookup. The characters
        // themselves are not checked.
        if (zipCodeText.length != 5 || zipCodeText.isEmpty()) {
            showError(true, zipCodeText)
            return
        }

        showError(false, zipCodeText)
        // The observer is bound to viewLifecycleOwner, so results that arrive after the view is
        // destroyed are not delivered.
        locationUtilsViewModel.getLatLongFromPostalCode(requireContext(), zipCodeText).observe(viewLifecycleOwner) { result ->
            when (result.status) {
                DataState.Status.SUCCESS -> {
                    // A missing pair becomes empty strings, which fail the check below and show
                    // the zip error.
                    latitude = result.data?.first ?: ""
                    longitude = result.data?.second ?: ""
                    if (latitude.isNotEmpty() && longitude.isNotEmpty()) {
                        showError(false, zipCodeText)
                        // An adapter is created only when the matching list is non-empty, so the
                        // same emptiness check here guards the cast.
                        val selectedSpecialities = if (specialitiesList.isNullOrEmpty()) {
                            arrayListOf<Item>()
                        } else {
                            (binding.filterSpecialtiesList.adapter as ItemSelectionRecyclerViewAdapter).getSelectedItemsAsArrayList()
                        }
                        val selectedLanguages = if (languagesList.isNullOrEmpty()) {
                            arrayListOf<Item>()
                        } else {
                            (binding.filterLanguagesList.adapter as ItemSelectionRecyclerViewAdapter).getSelectedItemsAsArrayList()
                        }
                        // The new filters combine the checked radio buttons, the validated zip,
                        // the freshly resolved coordinates and the selections from each adapter.
                        selectedFiltersDataListener?.invoke(
                            SelectedFiltersData(
                                getSelectedSortBy(),
                                zipCodeText,
                                getSelectedDistance(),
                                latitude,
                                longitude,
                                binding.acceptingPatientsTypeGroup.checkedRadioButtonId == R.id.acceptingAllPatients,
                                getSelectedGender(),
                                selectedSpecialities,
                                selectedLanguages,
                            ),
                        )
                        // The selections and zip reported here are the new ones, but the sort,
                        // distance and gender strings come from the filters the sheet was opened
                        // with.
                        adobeClickAnalytics(
                            stringFromSort(selectedFiltersData.sortBy),
                            binding.acceptingPatientsTypeGroup.checkedRadioButtonId == R.id.acceptingAllPatients,
                            selectedPluType == PluFilter.PLU_TYPE_PROVIDER,
                            stringFromDistance(selectedFiltersData.distance),
                            selectedSpecialities.mapNotNull { it.name },
                            zipCodeText,
                            selectedLanguages.mapNotNull { it.name },
                            stringFromGender(selectedFiltersData.gender),
                            "done",
                        )
                        dismiss()
                    } else {
                        showError(true, zipCodeText)
                    }
                }
                // Any status other than SUCCESS or ERROR, such as an in-progress state, changes
                // nothing.
                DataState.Status.ERROR -> {
                    showError(true, zipCodeText)
                }
                else -> {}
            }
        }
    }

    /**
     * Gets the device's last known location, resolves it to a postal code and passes the code to
     * the listener. A null location, a failed lookup or an empty code ends silently and leaves the
     * fields unchanged.
     */
    private fun fetchLastLocation(listener: (String) -> Unit) {
        fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
            if (view == null) return@addOnSuccessListener
            location?.let {
                // Fetch postal code from latitude and longitude using ViewModel
                locationUtilsViewModel.getPostalCodeFromLatLong(requireContext(), it.latitude, it.longitude).observe(viewLifecycleOwner) { state ->
                    if (state?.status == DataState.Status.SUCCESS && !state.data.isNullOrEmpty()) {
                        // The coordinates and postalCode are stored only once a postal code
                        // resolves, so a failed lookup leaves the earlier values in place.
                        latitude = it.latitude.toString()
                        longitude = it.longitude.toString()
                        postalCode = (state.data as String)
                        val userZipCode = postalCode
                        listener(userZipCode)
                    }
                }
            }
        }
    }

    /**
     * true shows the zip error, recolours the location label and icon, and moves accessibility
     * focus to the error. false restores the normal colour and icon and hides the error views.
     */
    private fun showError(isShow: Boolean, zipCodeText: String) {
        if (isShow) {
            binding.utilityError3.visible()
            binding.locationErrorTextView2.visible()
            binding.location.setTextColor(ContextCompat.getColor(requireContext(), R.color.warning_text_red))
            binding.zipCodeImage.setBackgroundResource(R.drawable.my_location_error)
            // Accessibility focus and input focus are both moved, and the announcement repeats the
            // bad zip followed by the instruction text.
            binding.locationErrorTextView2.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
            binding.locationErrorTextView2.requestFocus()
            binding.locationErrorTextView2.announceForAccessibility(
                getString(R.string.plu_accessibility_error_zip_code, zipCodeText) +
                    ", " + getString(R.string.enter_a_valid_zip_code_to_continue),
            )
        } else {
            binding.utilityError3.gone()
            binding.locationErrorTextView2.gone()
            binding.location.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_gray_2))
            binding.zipCodeImage.setBackgroundResource(R.drawable.my_location)
        }
    }

    /**
     * The all-patients button is checked when isAcceptingAllPatients is true; otherwise the
     * new-patients button is checked.
     */
    private fun setupNewPatientsRadioGroup() {
        binding.acceptingPatientsTypeGroup.check(
            if (selectedFiltersData.isAcceptingAllPatients) {
                R.id.acceptingAllPatients
            } else {
                R.id.acceptingNewPatients
            },
        )
    }

    /**
     * The adapter starts with a copy of the incoming selected items. handleDoneButtonClick later
     * reads this adapter's selections back.
     */
    private fun setupSpecialitiesRecyclerView() {
        if (specialitiesList.isNullOrEmpty()) {
            binding.filterSpecialtiesLayout.gone()
            binding.specialtiesDivider.gone()
        } else {
            binding.filterSpecialtiesLayout.visible()
            binding.specialtiesDivider.visible()
            binding.filterSpecialtiesList.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
            binding.filterSpecialtiesList.adapter =
                ItemSelectionRecyclerViewAdapter(
                    optionList = specialitiesList!!,
                    selectedItems = ArrayList(selectedFiltersData.specialitiesOrLocationsTypeList.orEmpty()),
                    accessibilityHeader = getString(R.string.specialties),
                    context = requireContext(),
                )
        }
    }

    /**
     * With a non-empty list, the male and female buttons are made visible only when an item named
     * "M" or "F" is present. Buttons for missing items keep their layout default.
     */
    private fun setupGendersRadioGroup() {
        if (gendersList.isNullOrEmpty()) {
            binding.filterGenderLayout.gone()
            binding.genderDivider.gone()
        } else {
            binding.filterGenderLayout.visible()
            binding.genderDivider.visible()
            gendersList!!.forEach {
                if (it.name == "M") {
                    binding.maleRadioButton.visible()
                } else if (it.name == "F") {
                    binding.femaleRadioButton.visible()
                }
            }
        }
        // The button is checked from the incoming gender whether or not that button was made
        // visible; an unknown value falls back to no preference.
        val selectedGender = selectedFiltersData.gender
        binding.genderLayout.check(
            when (selectedGender) {
                PluFilter.FILTER_BY_GENDER_MALE -> R.id.maleRadioButton
                PluFilter.FILTER_BY_GENDER_FEMALE -> R.id.femaleRadioButton
                else -> R.id.noPreference
            },
        )
    }

    /**
     * Turns the checked gender button back into a PluFilter constant; no checked button, or no
     * preference, gives FILTER_BY_GENDER_NO_PREFERENCE.
     */
    private fun getSelectedGender(): Int {
        return when (binding.genderLayout.checkedRadioButtonId) {
            R.id.femaleRadioButton -> PluFilter.FILTER_BY_GENDER_FEMALE
            R.id.maleRadioButton -> PluFilter.FILTER_BY_GENDER_MALE
            else -> PluFilter.FILTER_BY_GENDER_NO_PREFERENCE
        }
    }

    /**
     * Analytics label for a gender constant; null or any other value gives "noPreference".
     */
    private fun stringFromGender(gender: Int?): String {
        return when (gender) {
            PluFilter.FILTER_BY_GENDER_MALE -> "male"
            PluFilter.FILTER_BY_GENDER_FEMALE -> "female"
            else -> "noPreference"
        }
    }

    /**
     * Works like the specialties setup, but for the languages list and its own selected items.
     */
    private fun setupLanguagesRecyclerView() {
        if (languagesList.isNullOrEmpty()) {
            binding.filterLanguagesLayout.gone()
            binding.languagesDivider.gone()
        } else {
            binding.filterLanguagesLayout.visible()
            binding.languagesDivider.visible()
            binding.filterLanguagesList.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
            binding.filterLanguagesList.adapter = ItemSelectionRecyclerViewAdapter(
                optionList = languagesList!!,
                selectedItems = ArrayList(selectedFiltersData.languagesOrServicesList.orEmpty()),
                accessibilityHeader = getString(R.string.languages),
                context = requireContext(),
            )
        }
    }

    /**
     * Any sort value other than the two name orders checks the distance button.
     */
    private fun setupSortByGroup() {
        binding.sortingLayout.check(
            when (selectedFiltersData.sortBy) {
                PluFilter.SORT_BY_NAME_ASC -> R.id.aToz
                PluFilter.SORT_BY_NAME_DESC -> R.id.zToa
                else -> R.id.distance
            },
        )
    }

    /**
     * Turns the checked sort button back into a PluFilter constant, with distance as the fallback.
     */
    private fun getSelectedSortBy(): Int {
        return when (binding.sortingLayout.checkedRadioButtonId) {
            R.id.aToz -> PluFilter.SORT_BY_NAME_ASC
            R.id.zToa -> PluFilter.SORT_BY_NAME_DESC
            else -> PluFilter.SORT_BY_DISTANCE
        }
    }

    /**
     * FILTER_BY_HUNDRED_MILES is shown on the fifty-plus button, and any unrecognised distance
     * checks five miles.
     */
    private fun setupDistanceRadioGroup(distance: Int) {
        binding.milesRadioGroup.check(
            when (distance) {
                PluFilter.FILTER_BY_TEN_MILES -> R.id.tenMiles
                PluFilter.FILTER_BY_TWENTY_MILES -> R.id.twentyMiles
                PluFilter.FILTER_BY_HUNDRED_MILES -> R.id.fiftyPlusMiles
                else -> R.id.fiveMiles
            },
        )
    }

    /**
     * The reverse of setupDistanceRadioGroup: the fifty-plus button gives FILTER_BY_HUNDRED_MILES
     * and anything else unmatched gives five miles.
     */
    private fun getSelectedDistance(): Int {
        return when (binding.milesRadioGroup.checkedRadioButtonId) {
            R.id.fiftyPlusMiles -> PluFilter.FILTER_BY_HUNDRED_MILES
            R.id.tenMiles -> PluFilter.FILTER_BY_TEN_MILES
            R.id.twentyMiles -> PluFilter.FILTER_BY_TWENTY_MILES
            else -> PluFilter.FILTER_BY_FIVE_MILES
        }
    }

    /**
     * Builds the variable map for a click event and sends it only when providerOrLocation is
     * non-null; with null, nothing is tracked. Null strings placed in templates appear as the text
     * "null".
     */
    private fun adobeClickAnalytics(
        sortBy: String? = null,
        acceptingNewPatient: Boolean? = null,
        providerOrLocation: Boolean? = null,
        withInDistanceMiles: String? = null,
        specialitiesList: List<String> = emptyList(),
        zipCode: String? = null,
        languagesList: List<String> = emptyList(),
        gender: String? = null,
        clickAction: String? = null,
    ) {
        val adobeVariables = hashMapOf<AdobeVariables, String>()

        providerOrLocation?.let {
            val relatedSiteSectionL1 = if (it) "find a provider" else "find a location"
            adobeVariables[AdobeVariables.RelatedSiteSectionL1] = relatedSiteSectionL1
        }

        providerOrLocation?.let {
            val searchBy = if (it) "provider" else "location"
            adobeVariables[AdobeVariables.SearchBy] = searchBy
        }

        providerOrLocation?.let {
            val eventName = if (it) "find a provider clicks" else "find a location clicks"
            adobeVariables[AdobeVariables.EventName] = eventName
        }

        // SearchFilters is added only when both acceptingNewPatient and providerOrLocation are
        // non-null. Callers pass true when the all-patients button is checked, which is written as
        // "yes".
        acceptingNewPatient?.let {
            val acceptingNewPatients = if (it) "yes" else "no"
            providerOrLocation?.let { isProvider ->
                val searchFilters = if (isProvider) {
                    "zipCode = $zipCode , withIn = $withInDistanceMiles , gender = $gender , acceptingNewPatients = $acceptingNewPatients , specialities = ${specialitiesList.joinToString(" | ")} , languages = ${languagesList.joinToString(" | ")}"
                } else {
                    "zipCode = $zipCode , withIn = $withInDistanceMiles , gender = $gender , acceptingNewPatients = $acceptingNewPatients , locationType = ${specialitiesList.joinToString(" | ")} , services = ${languagesList.joinToString(" | ")}"
                }
                adobeVariables[AdobeVariables.SearchFilters] = searchFilters
            }
        }

        // Added after the conditional entries, so these fixed keys replace any earlier value under
        // the same key.
        adobeVariables.putAll(
            hashMapOf(
                AdobeVariables.EventType to "click",
                AdobeVariables.EventAction to "track",
                AdobeVariables.LinkName to "$clickAction",
                AdobeVariables.SortBy to "$sortBy",
                AdobeVariables.LinkRegion to "all filter",
                AdobeVariables.TargetUrl to "$clickAction",
            ),
        )

        // The action name is chosen by search type; for example, a provider search is sent as
        // "find a provider all filters plu clicks".
        providerOrLocation?.let {
            val siteSectionL3 = if (it) "find a provider all filters plu clicks" else "find a location all filters plu clicks"
            Analytics.trackAction(
                siteSectionL3,
                adobeVariables,
            )
        }
    }

    /**
     * Sends the page-load state for this sheet. It follows the same null rules as the click
     * method: nothing is sent when providerOrLocation is null.
     */
    fun adobeStateAnalytics(
        sortBy: String? = null,
        acceptingNewPatient: Boolean? = null,
        providerOrLocation: Boolean? = null,
        withInDistanceMiles: String? = null,
        specialitiesList: List<String> = emptyList(),
        languagesList: List<String> = emptyList(),
        gender: String? = null,
        zipCode: String? = null,
    ) {
        val adobeVariables = hashMapOf<AdobeVariables, String>()

        providerOrLocation?.let {
            val siteSectionL1 = if (it) "find a provider" else "find a location"
            adobeVariables[AdobeVariables.RelatedSiteSectionL1] = siteSectionL1
            adobeVariables[AdobeVariables.SiteSectionL1] = siteSectionL1
        }

        acceptingNewPatient?.let {
            val acceptingNewPatients = if (it) "yes" else "no"
            providerOrLocation?.let { isProvider ->
                val searchFilters = if (isProvider) {
                    "zipCode = $zipCode , withIn = $withInDistanceMiles , gender = $gender , acceptingNewPatients = $acceptingNewPatients , specialities = ${specialitiesList.joinToString(" | ")} , languages = ${languagesList.joinToString(" | ")}"
                } else {
                    "zipCode = $zipCode , withIn = $withInDistanceMiles , gender = $gender , acceptingNewPatients = $acceptingNewPatients , locationType = ${specialitiesList.joinToString(" | ")} , services = ${languagesList.joinToString(" | ")}"
                }
                adobeVariables[AdobeVariables.SearchFilters] = searchFilters
            }
        }

        // SiteSectionL2, SiteSectionL3 and ShowUrgentCareOnly are always sent as empty strings.
        adobeVariables.putAll(
            hashMapOf(
                AdobeVariables.EventType to "pageload",
                AdobeVariables.EventName to "pageload",
                AdobeVariables.EventAction to "track",
                AdobeVariables.PageName to "all filters",
                AdobeVariables.SortBy to "$sortBy",
                AdobeVariables.SiteSectionL2 to "",
                AdobeVariables.SiteSectionL3 to "",
                AdobeVariables.ShowUrgentCareOnly to "",
            ),
        )
        providerOrLocation?.let {
            val siteSectionL3 = if (it) "zaldatix:myoptum:provider all filters plu" else "zaldatix:myoptum:location all filters plu"
            Analytics.trackState(
                siteSectionL3,
                adobeVariables,
            )
        }
    }

    /**
     * Sent on every resume, so returning to the sheet reports the page load again, using the
     * filters it was opened with and the current postalCode.
     */
    override fun onResume() {
        super.onResume()
        adobeStateAnalytics(
            stringFromSort(selectedFiltersData.sortBy),
            binding.acceptingPatientsTypeGroup.checkedRadioButtonId == R.id.acceptingAllPatients,
            selectedPluType == PluFilter.PLU_TYPE_PROVIDER,
            stringFromDistance(selectedFiltersData.distance),
            selectedFiltersData.specialitiesOrLocationsTypeList?.mapNotNull { it.name }.orEmpty(),
            selectedFiltersData.languagesOrServicesList?.mapNotNull { it.name }.orEmpty(),
            stringFromGender(selectedFiltersData.gender),
            postalCode,
        )
    }

    /**
     * Analytics label for a distance constant; any value that is not matched gives "5".
     */
    private fun stringFromDistance(distance: Int): String {
        return when (distance) {
            PluFilter.FILTER_BY_TEN_MILES -> "10"
            PluFilter.FILTER_BY_TWENTY_MILES -> "20"
            PluFilter.FILTER_BY_HUNDRED_MILES -> "50+"
            else -> "5"
        }
    }

    /**
     * Analytics label for a sort constant; an unknown value gives an empty string.
     */
    private fun stringFromSort(sortBy: Int): String {
        return when (sortBy) {
            PluFilter.SORT_BY_DISTANCE -> "distance"
            PluFilter.SORT_BY_NAME_ASC -> "a-to-z"
            PluFilter.SORT_BY_NAME_DESC -> "z-to-a"
            else -> ""
        }
    }

    /**
     * Replaces any earlier listener. Passing null means Done still dismisses but delivers nothing.
     */
    fun setSelectedFiltersDataListener(listener: ((SelectedFiltersData) -> Unit)?) {
        this.selectedFiltersDataListener = listener
    }
}
