/*
 * Shows a bottom sheet where the user picks a pharmacy search location (city, state and zip),
 * either typed in or filled from the device's last known location, and returns it through a
 * listener when Done is pressed. newInstance packs the starting values into arguments. onCreate
 * injects dependencies and reads those arguments, falling back to PharmacyFilter defaults.
 * onViewCreated fills the fields and state spinner and wires the buttons, and onResume loads the
 * state list from ConfigRepository when none was passed in. selectedCity, selectedState,
 * selectedZipCode, latitude, longitude and isLocationPermission are shared: the spinner, the
 * location lookup and the Done handler all write them, and Done reads them last.
 */
package com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.presentation.fragment

import android.Manifest
import android.content.pm.PackageManager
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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore
import com.zaldatix.mobile.myoptummobile.core.utils.createAlertDialog
import com.zaldatix.mobile.myoptummobile.core.utils.createMaterialAlertDialog
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.launchPermission
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.BottomSheetPharmacyLocationBinding
import com.zaldatix.mobile.myoptummobile.di.HasComponent
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.State
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.data.model.CurrentLocationDetails
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.data.model.PharmacyFilter
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.di.PharmacySearchComponent
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.AbbreviatedState
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import com.zaldatix.mobile.myoptummobile.presentation.viewmodel.LocationUtilsViewModel

import javax.inject.Inject

/**
 * Acts as its own spinner listener: initSpinner assigns this to the spinner, so onItemSelected
 * runs for both user picks and programmatic selections.
 */
class BottomSheetPharmacyLocationFragment : BottomSheetDialogFragment(),
    AdapterView.OnItemSelectedListener {
    lateinit var binding: BottomSheetPharmacyLocationBinding

    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var sharedPreferenceDataStore: SharedPreferenceDataStore

    /**
     * Each State's key is compared against selectedState and its value is the text shown in the
     * spinner.
     */
    lateinit var stateList: ArrayList<State>
    var selectedCity: String? = null
    /**
     * Holds whatever AbbreviatedState.getAbbreviatedState returned, so it is compared with
     * State.key rather than with the displayed name, and it can become null when onItemSelected
     * finds no mapping.
     */
    var selectedState: String? = null
    var selectedZipCode: String? = null

    /**
     * Sent as the second element of the result Pair. It is set to true when the location path runs
     * and to false on decline or on a denied permission result.
     */
    private var isLocationPermission = false

    /**
     * Invoked only from the Done handler; Cancel and the error dialog's cancel dismiss the sheet
     * without calling it.
     */
    private var onResultReceivedListener: ((Pair<CurrentLocationDetails , Boolean >) -> Unit)? = null

    /**
     * These stay at the PharmacyFilter defaults until a location lookup succeeds, and they take
     * whatever that lookup returned, null included. Typing a city does not change them.
     */
    var latitude: Double? = PharmacyFilter.DEFAULT_LATITUDE
    var longitude: Double? = PharmacyFilter.DEFAULT_LONGITUDE

    private var selectedStateFullName: String? = null

    private lateinit var locationUtilsViewModel: LocationUtilsViewModel
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Registered as a property initializer, so it exists before the fragment is created, which
     * registerForActivityResult requires. The callback ignores the returned map and checks both
     * permissions again; only when both coarse and fine are granted does it start the lookup and
     * set the flag to true.
     */
    var requestMultiplePermissions: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissons ->
            // check all permissions are granted
            isLocationPermission =
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // Runs asynchronously after a successful lookup, writing the resolved values
                    // into the fields and rebuilding the spinner around the resolved state.
                    fetchLastLocation {
                        binding.enterACityEditText.setText(it.city)
                        binding.zipcodeEditText.setText(it.zip)
                        initSpinner(stateList, it.state)

                        // Each filled value is announced so screen reader users hear that the
                        // fields changed.
                        binding.enterACityEditText.announceForAccessibility(getString(R.string.pharmacy_accessibility_city, it.city))
                        binding.selectState.announceForAccessibility(getString(R.string.pharmacy_accessibility_state,it.state))
                        binding.zipcodeEditText.announceForAccessibility(getString(R.string.plu_accessibility_zip_code,it.zip))
                    }
                    true
                } else {
                    false
                }

        }

    fun setOnResultReceivedListener(listener: ((Pair<CurrentLocationDetails, Boolean>) -> Unit)?) {
        onResultReceivedListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast in getComponent throws ClassCastException if the host activity does not
        // implement HasComponent or returns another component type.
        getComponent(PharmacySearchComponent::class.java).inject(this)

        // Scoped to this fragment's own viewModelStore, so the view model lives only as long as
        // the sheet.
        locationUtilsViewModel =
            ViewModelProvider(
                viewModelStore,
                ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
            )[LocationUtilsViewModel::class.java]
        // Initialize location service
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        // When no list is passed, it falls back to an empty list, which makes onResume load states
        // from the configuration.
        stateList = arguments?.getParcelableArrayList(KEY_STATE_LIST) ?: arrayListOf()

        // An absent argument, or one stored as null by newInstance, falls back to the matching
        // PharmacyFilter default.
        selectedCity = arguments?.getString(KEY_SELECTED_CITY) ?: PharmacyFilter.DEFAULT_CITY
        selectedState = arguments?.getString(KEY_SELECTED_STATE) ?: PharmacyFilter.DEFAULT_STATE
        selectedZipCode = arguments?.getString(KEY_SELECTED_ZIP_CODE) ?: PharmacyFilter.DEFAULT_POSTAL
    }

    /**
     * Reads the drop-down summary synchronously while the loading view is shown. If the summary or
     * its state list is null, it shows the retry dialog instead.
     */
    private fun getStateList() {
        binding.loadingContainerConstraintLayout.visible()
        configRepository.getDropDownSummary()?.state?.let {
            // The selected state is marked by replacing its entry with a copy that has isSelected
            // = true. The loading view is hidden once the list has been processed.
            stateList = it as ArrayList<State>
            for ((index, key) in it.withIndex()) {
                if (key.key == selectedState) {
                    stateList[index] = key.copy(isSelected = true)
                    binding.loadingContainerConstraintLayout.gone()
                }
            }
            binding.loadingContainerConstraintLayout.gone()
            // Rebuilds the spinner from the loaded list and selects the entry whose key equals
            // selectedState.
            initSpinner(stateList, selectedState)
        } ?: run {
            showError()
        }
    }

    /**
     * Try again calls getStateList once more, with no retry limit. Cancel closes both the dialog
     * and the whole sheet.
     */
    private fun showError() {
        binding.loadingContainerConstraintLayout.gone()
        createAlertDialog(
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
            }
        ).show()
    }

    override fun onStart() {
        super.onStart()
        // Clears focus on every start so the zip field does not begin focused.
        binding.zipcodeEditText.clearFocus()
    }

    /**
     * componentType.cast throws ClassCastException when the host's component is not of the
     * requested type.
     */
    protected fun <C> getComponent(componentType: Class<C>): C {
        return componentType.cast((activity as HasComponent<*>).getComponent())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater. binding must be set here because
        // onViewCreated, onResume and the click handlers all read it.
        binding = BottomSheetPharmacyLocationBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Prefills the fields from the values read in onCreate. If the state list arrived empty,
        // the spinner stays empty until onResume loads it.
        binding.enterACityEditText.setText(selectedCity)
        binding.zipcodeEditText.setText(selectedZipCode)
        initSpinner(stateList, selectedState)

        // The consent dialog appears only when both fine and coarse are denied. If either one is
        // granted, for example coarse only, the lookup starts straight away.
        binding.currentLocationLayout.setOnClickListener {
            if (ActivityCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                createMaterialAlertDialog(
                    getString(R.string.location_consent),
                    getString(R.string.location_consent_pharmacy_description),
                    getString(R.string.global_agree),
                    { dialog, _ ->
                        when {
                            // The when picks its first matching branch. This one runs when the
                            // system says a rationale is due after an earlier denial; it sets the
                            // stored flag and shows the system prompt again.
                            shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) -> {
                                sharedPreferenceDataStore.getLocationPermissionDeniedCount()
                                sharedPreferenceDataStore.setLocationPermissionDeniedAndNotAskAgain(
                                    true
                                )
                                requestMultiplePermissions.launch(
                                    arrayOf(
                                        Manifest.permission.ACCESS_COARSE_LOCATION,
                                        Manifest.permission.ACCESS_FINE_LOCATION
                                    )
                                )
                            }

                            // Reached only when no rationale is due. A stored denied count above 1
                            // sends the user to launchPermission instead of the system prompt.
                            sharedPreferenceDataStore.getLocationPermissionDeniedCount() > 1 -> {
                                launchPermission()
                            }

                            // This branch covers every case left after the first one. On the first
                            // request the stored flag is unset, so the flag is set and the system
                            // prompt is shown; once the flag is set, later taps go to
                            // launchPermission.
                            !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) -> {

                                sharedPreferenceDataStore.getLocationPermissionDeniedCount()

                                if (sharedPreferenceDataStore.isLocationPermissionDeniedAndNotAskAgain()) {
                                    launchPermission()
                                } else {
                                    sharedPreferenceDataStore.setLocationPermissionDeniedAndNotAskAgain(
                                        true
                                    )
                                    requestMultiplePermissions.launch(
                                        arrayOf(
                                            Manifest.permission.ACCESS_COARSE_LOCATION,
                                            Manifest.permission.ACCESS_FINE_LOCATION
                                        )
                                    )
                                }
                            }

                        }
                        // Dismisses the consent dialog after whichever branch ran.
                        dialog.dismiss()
                    },
                    getString(R.string.global_decline),
                    { dialog, _ ->
                        dialog.dismiss()
                        // Declining only records that there is no permission; the fields keep
                        // their current values.
                        isLocationPermission = false
                    }).show()
            } else {
                fetchLastLocation {
                    binding.enterACityEditText.setText(it.city)
                    binding.zipcodeEditText.setText(it.zip)
                    initSpinner(stateList, it.state)

                    binding.enterACityEditText.announceForAccessibility(getString(R.string.pharmacy_accessibility_city, it.city))
                    binding.selectState.announceForAccessibility(getString(R.string.pharmacy_accessibility_state,it.state))
                    binding.zipcodeEditText.announceForAccessibility(getString(R.string.plu_accessibility_zip_code,it.zip))
                }
                // The flag is set before the asynchronous lookup finishes, so it is true even if
                // no location comes back.
                isLocationPermission = true
            }
        }

        // Closes the sheet without calling the result listener.
        binding.cancel.setOnClickListener {
            dismiss()
        }
        handleDoneButtonClick()

        initAccessibility()

    }

    override fun onResume() {
        super.onResume()
        // States are loaded only when the list is empty. A list passed in arguments is used as-is,
        // and a loaded list is kept across later resumes.
        if (stateList.isEmpty()) {
            getStateList()
        }
    }

    private fun initAccessibility() {
        // Posted so the action runs after layout; it moves screen reader focus to the heading and
        // labels it as a heading.
        binding.pharmacyLocation.post {
            binding.pharmacyLocation.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
            binding.pharmacyLocation.contentDescription = getString(R.string.global_heading, getString(R.string.pharmacy_location))
        }
        binding.currentLocationLayout.contentDescription = getString(R.string.global_button, getString(R.string.pharmacy_use_my_location))
        // Uses the state name that initSpinner recorded for the selected entry; onItemSelected
        // keeps this description up to date afterwards.
        binding.selectState.contentDescription = getString(R.string.global_dropdown, selectedStateFullName, getString(R.string.state))
    }

    /**
     * Asks the fused client for the last known location. Nothing happens if the fragment is
     * detached, its view is gone, or the location is null. Otherwise it observes the view model's
     * details on viewLifecycleOwner, and only a SUCCESS status updates the shared fields and calls
     * the listener.
     */
    private fun fetchLastLocation(listener: (CurrentLocationDetails) -> Unit) {
        val locationRequestResult = fusedLocationClient.lastLocation
        locationRequestResult.addOnSuccessListener { location ->
            if (!isAdded || view == null) return@addOnSuccessListener
            location?.let {
                locationUtilsViewModel.getCurrentLocationDetails(requireContext(), it)
                    .observe(viewLifecycleOwner, Observer { locationDetails ->
                        if (locationDetails.status == DataState.Status.SUCCESS) {
                            selectedCity = locationDetails?.data?.city ?: PharmacyFilter.DEFAULT_CITY
                            // The state name is lowercased before it is passed to
                            // getAbbreviatedState; a null result falls back to DEFAULT_STATE.
                            val state = locationDetails?.data?.state?.lowercase()
                            selectedState =
                                AbbreviatedState().getAbbreviatedState(state) ?: PharmacyFilter.DEFAULT_STATE
                            selectedZipCode = locationDetails?.data?.zip ?: PharmacyFilter.DEFAULT_POSTAL
                            latitude = locationDetails?.data?.latitude
                            longitude = locationDetails?.data?.longitude

                            listener(CurrentLocationDetails(selectedCity, selectedState,selectedZipCode,latitude,longitude))
                        }
                    })
            }
        }
    }

    /**
     * Builds a new adapter from each State's value on every call, and a null list gives an empty
     * spinner. The entry whose key equals selectedState is selected; if several match, the last
     * one wins. If none match, selectedStateFullName keeps its earlier value.
     */
    fun initSpinner(stateList: ArrayList<State>?, selectedState: String?) {
        val stateSpinner = binding.selectState
        val stateNames = ArrayList<String?>()

        if (stateList != null) {
            for (state in stateList) {
                stateNames.add(state.value)
            }
        }

        val spinnerAdapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_spinner_item, stateNames
        )
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        stateSpinner.adapter = spinnerAdapter
        stateList?.forEachIndexed { index, key ->
            if (key.key == selectedState) {
                stateSpinner.setSelection(index, true)
                selectedStateFullName = key.value
            }
        }

        stateSpinner.gravity = Gravity.CENTER

        stateSpinner.onItemSelectedListener = this
    }

    override fun onItemSelected(
        parent: AdapterView<*>?, view: View?, position: Int, id: Long
    ) {

        val state = AbbreviatedState()

        // Maps the displayed name, lowercased, back to the key form used elsewhere. A name with no
        // mapping leaves selectedState null.
        selectedState = state.getAbbreviatedState(parent?.adapter?.getItem(position)?.toString()?.lowercase())
        selectedStateFullName = parent?.adapter?.getItem(position)?.toString()
        binding.selectState.contentDescription = getString(R.string.global_dropdown, selectedStateFullName, getString(R.string.state))
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    companion object {
        private const val KEY_PHARMACY_SORT_BY = "pharmacy_sort_by"
        private const val KEY_STATE_LIST = "state_list"
        private const val KEY_SELECTED_CITY = "selected_city"
        private const val KEY_SELECTED_STATE = "selected_state"
        private const val KEY_SELECTED_ZIP_CODE = "selected_zip_code"

        /**
         * Stores every value in the arguments Bundle so it survives fragment recreation; onCreate
         * reads the list, city, state and zip back.
         */
        fun newInstance(
            selectedPharmacyType: Int,
            stateList: ArrayList<State>,
            selectedCity: String?,
            selectedState: String?,
            selectedZipCode: String?
        ): BottomSheetPharmacyLocationFragment {
            val fragment = BottomSheetPharmacyLocationFragment()

            val args = Bundle()
            args.putInt(KEY_PHARMACY_SORT_BY, selectedPharmacyType)
            args.putParcelableArrayList(KEY_STATE_LIST, stateList)
            args.putString(KEY_SELECTED_CITY, selectedCity)
            args.putString(KEY_SELECTED_STATE, selectedState)
            args.putString(KEY_SELECTED_ZIP_CODE, selectedZipCode)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The city is required: an empty city only switches the field to the error background and
     * keeps the sheet open.
     */
    private fun handleDoneButtonClick() {
        binding.done.setOnClickListener {
            // Check if the EditText has any text
            if (binding.enterACityEditText.text.isEmpty()) {
                // Show error state
                binding.enterACityEditText.setBackgroundResource(R.drawable.edit_text_error_state)
            } else {
                // Show success state
                binding.enterACityEditText.setBackgroundResource(R.drawable.edit_text_success_state)
                selectedCity = binding.enterACityEditText.text.toString()

                // A zip is kept only when it has exactly 5 characters. For example, "1234" or
                // "123456" becomes an empty string.
                selectedZipCode = if (binding.zipcodeEditText.text.length == 5) {
                    binding.zipcodeEditText.text.toString()
                } else {
                    ""
                }
                // Sends the current state selection and the coordinates from the last successful
                // lookup (or the defaults), along with the permission flag, and then closes the
                // sheet.
                onResultReceivedListener?.invoke(
                    Pair(CurrentLocationDetails(
                        selectedCity, selectedState,selectedZipCode,latitude,longitude
                    ),isLocationPermission)
                )
                dismiss()
            }
        }
    }
}
