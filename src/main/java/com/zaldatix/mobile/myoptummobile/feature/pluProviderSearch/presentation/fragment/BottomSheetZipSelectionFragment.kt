/*
 * Shows a bottom sheet where the user enters a five-digit zip code, or fills it from the device's
 * last known location, and picks a search radius; both are returned to the caller through a
 * listener. Start-up values come from the arguments bundle built by newInstance and are read in
 * onCreate. The view is set up in onViewCreated. Pressing Done validates the zip, asks
 * LocationUtilsViewModel for its coordinates, and invokes the listener only when both coordinates
 * are non-empty. The location path checks or requests permission, takes the last known location,
 * converts it to a postal code, and writes that into the field. Analytics events go out on resume
 * and on each button press.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore
import com.zaldatix.mobile.myoptummobile.core.utils.createMaterialAlertDialog
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.launchPermission
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.databinding.PluZipBottomSheetBottomSheetItemBinding
import com.zaldatix.mobile.myoptummobile.di.HasComponent
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.PluFilter
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.SelectedZipData
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.di.PluProviderSearchComponent
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import com.zaldatix.mobile.myoptummobile.presentation.viewmodel.LocationUtilsViewModel
import javax.inject.Inject

/**
 * Needs a host activity that implements HasComponent and provides a PluProviderSearchComponent,
 * since onCreate injects through it. Create it with newInstance so the arguments keys are set.
 */
class BottomSheetZipSelectionFragment : BottomSheetDialogFragment() {
    /**
     * Holds the radius constant shown as checked. The radio group listener updates it, and the
     * Done, cancel and analytics calls read it.
     */
    private var selectedDistanceRadius: Int = PluFilter.FILTER_BY_TEN_MILES
    /**
     * Written only in fetchLastLocation, as the string form of the device coordinates whose postal
     * code was found.
     */
    private var longitude: String? = null
    private var latitude: String? = null
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    // Provide a setter for this field
    private var onResultReceivedListener: ((SelectedZipData) -> Unit)? = null
    /**
     * Assigned in onCreateView, so any access before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PluZipBottomSheetBottomSheetItemBinding

    /**
     * Scoped to this fragment's own ViewModelStore, so it is created and cleared along with this
     * sheet.
     */
    private lateinit var locationUtilsViewModel: LocationUtilsViewModel
    private var selectedPluType: Int = PluFilter.PLU_TYPE_PROVIDER
    /**
     * Seeded from the arguments, then replaced when a location lookup returns a postal code.
     * Typing in the field does not change it; Done reads the field text directly.
     */
    private lateinit var postalCode: String

    /**
     * The listener runs at most once per successful Done, right before the sheet dismisses itself,
     * with the zip, radius and looked-up coordinates.
     */
    fun setOnResultReceivedListener(listener: ((SelectedZipData) -> Unit)?) {
        this.onResultReceivedListener = listener
    }

    @Inject
    lateinit var sharedPreferenceDataStore: SharedPreferenceDataStore

    /**
     * The cast of activity to HasComponent throws ClassCastException if the host does not
     * implement it. componentType.cast throws if the provided component is of another type.
     */
    protected fun <C> getComponent(componentType: Class<C>): C =
        componentType.cast((activity as HasComponent<*>).getComponent())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before anything reads sharedPreferenceDataStore, which the
        // permission dialog does.
        getComponent(PluProviderSearchComponent::class.java).inject(this)
        val locationFactory = ViewModelProvider.NewInstanceFactory()
        // NewInstanceFactory builds the view model through its no-argument constructor.
        locationUtilsViewModel = ViewModelProvider(this.viewModelStore, locationFactory).get(
            LocationUtilsViewModel::class.java
        )
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogStyle)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        // A missing key or null arguments both fall back to 10.
        selectedDistanceRadius = arguments?.getInt(KEY_SELECTED_DISTANCE_RADIUS, PluFilter.FILTER_BY_TEN_MILES) ?: PluFilter.FILTER_BY_TEN_MILES
        // The arguments come from newInstance, which always stores the type, so the fallback only
        // applies when arguments are null.
        selectedPluType = arguments?.getInt(KEY_SELECTED_PLU_TYPE) ?: PluFilter.PLU_TYPE_PROVIDER
        // A null zip becomes an empty string.
        postalCode = arguments?.getString(KEY_ZIP_CODE) ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater rather than the parameter, and does not
        // attach to the container, as a dialog's content view requires.
        binding = PluZipBottomSheetBottomSheetItemBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the sheet leaves the zip field unfocused.
        binding.zipCode.clearFocus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        // Posting defers the text set until the view is attached. The selection then places the
        // cursor after the last character, for example at 5 for "12345", and focus is cleared
        // again.
        binding.zipCode.post {
            binding.zipCode.setText(postalCode)
            binding.zipCode.setSelection(postalCode.length)
            binding.zipCode.clearFocus()
        }

        // Set click listener for the "Done" button
        binding.doneMiles.setOnClickListener {
            // Check if the zip code is valid, show error if not
            handleDoneClick()

        }


        binding.cancelMiles.setOnClickListener {
            // Sends the click event, then dismisses without calling the result listener, so the
            // caller keeps its previous zip and radius.
            adobeClickAnalytics(
                providerOrLocation = selectedPluType == PluFilter.PLU_TYPE_PROVIDER,
                action = "done",
                withIn = selectedDistanceRadius.toString(),
                zipCode = postalCode
            )
            dismiss() // Dismiss the bottom sheet if cancelled
        }
        // Setup the radio group for distance options
        setupDistanceRadiusRadioGroup()

        // Set click listener for the zip code image to get the current location
        binding.zipCodeImage.setOnClickListener {
            // The location path runs only if neither fine nor coarse permission is granted; either
            // one alone skips the consent dialog and goes straight to fetchLastLocation.
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Show location permission consent dialog
                val title = getString(R.string.location_consent)
                val description = getString(R.string.location_consent_care_description)
                val positiveButtonText = getString(R.string.global_agree)
                val negativeButtonText = getString(R.string.global_decline)

                // Show alert dialog requesting location access
                createMaterialAlertDialog(
                    title,
                    description,
                    positiveButtonText,
                    { dialog, _ ->
                        if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) && sharedPreferenceDataStore.locationPermissionDeniedCount > 1
                        ) {
                            // Permission was denied repeatedly, guide users to settings
                            launchPermission()
                        } else {
                            sharedPreferenceDataStore.locationPermissionDeniedCount
                            // shouldShowRequestPermissionRationale is false both before the first
                            // request and after a permanent denial. The stored flag tells them
                            // apart: on the first agree the flag is false, so the system request
                            // runs; later, with the flag set and no rationale, launchPermission is
                            // called instead. The earlier branch does the same when the stored
                            // denial count is above 1.
                            if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) &&
                                sharedPreferenceDataStore.isLocationPermissionDeniedAndNotAskAgain
                            ) {
                                launchPermission()
                            } else {
                                // Remember the request and ask for location permissions
                                sharedPreferenceDataStore.isLocationPermissionDeniedAndNotAskAgain = true
                                // The flag is set before requesting, so it stays true whatever the
                                // user answers. The request goes through the activity with code
                                // PERMISSIONS_ACCESS_FINE_LOCATION.
                                activity?.requestPermissions(
                                    arrayOf(
                                        Manifest.permission.ACCESS_FINE_LOCATION,
                                        Manifest.permission.ACCESS_COARSE_LOCATION
                                    ), PERMISSIONS_ACCESS_FINE_LOCATION
                                )
                            }
                        }

                        // The consent dialog closes after any agree branch. Decline only closes it
                        // and requests nothing.
                        dialog.dismiss()
                    },
                    negativeButtonText,
                    { dialog, _ -> dialog.dismiss() }
                ).show()
            } else {
                // Fetch last known location if permission is already granted
                fetchLastLocation { postalCode ->
                    // Handle postal code
                    binding.zipCode.setText(postalCode)
                    // Cursor goes to the end of the filled code, and screen readers hear the new
                    // zip through the announcement template.
                    binding.zipCode.setSelection(postalCode.length)
                    binding.zipCode.announceForAccessibility(
                        getString(
                            R.string.plu_accessibility_zip_code,
                            postalCode
                        )
                    )

                }
            }
        }

        // Runs last so that every bound view exists before the descriptions are set.
        initAccessibility()

    }

    private fun initAccessibility() {
        // Posted so the accessibility focus move happens after the view is laid out and attached.
        binding.location.post {
            binding.location.performAccessibilityAction(
                AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS,
                null
            )
            binding.location.contentDescription =
                getString(
                    R.string.global_heading,
                    getString(R.string.location)
                )
        }
        // The radius radio buttons each get the same "within" template filled with their own
        // distance label.
        binding.withIn.contentDescription = getString(
            R.string.global_heading,
            getString(R.string.within)
        )
        binding.fiveMiles.contentDescription = getString(
            R.string.plu_filter_within_accessibility_template,
            getString(R.string.five_miles)
        )

        binding.tenMiles.contentDescription = getString(
            R.string.plu_filter_within_accessibility_template,
            getString(R.string.ten_miles)
        )

        binding.twentyMiles.contentDescription = getString(
            R.string.plu_filter_within_accessibility_template,
            getString(R.string.twenty_miles)
        )

        binding.fiftyPlusMiles.contentDescription = getString(
            R.string.plu_filter_within_accessibility_template,
            getString(R.string.fifty_miles)
        )

    }

    // Validates zip code and performs the necessary actions on it
    private fun handleDoneClick() {
        // Reads the live field text, not the postalCode property, so manual edits are what get
        // validated.
        val zipCode = binding.zipCode.text.toString()

        // Accepts exactly five characters that parse as an Int: "12345" passes, "1234" fails on
        // length, "1234a" fails parsing. Failures show the error and make no lookup.
        if (zipCode.length == 5 && zipCode.toIntOrNull() != null) {
            showError(false, zipCode)
            // Each valid Done starts a new lookup and adds an observer tied to the view lifecycle,
            // which removes it when the view is destroyed.
            locationUtilsViewModel.getLatLongFromPostalCode(requireContext(), zipCode)
                .observe(this.viewLifecycleOwner) { result ->
                    when (result.status) {
                        DataState.Status.SUCCESS -> {
                            // Success: We got a result
                            val latitude = result.data?.first ?: ""
                            // A null data pair yields empty strings, so a success without
                            // coordinates is treated like an error below.
                            val longitude = result.data?.second ?: ""
                            // Both coordinates must be non-empty; if either is empty, the error
                            // state shows and the sheet stays open.
                            if (latitude.isEmpty() || longitude.isEmpty()) {
                                showError(true, zipCode = zipCode)
                            } else {
                                // Trigger callback with updated data
                                showError(false, zipCode = zipCode)
                                // Adobe analytics
                                adobeClickAnalytics(
                                    providerOrLocation = selectedPluType == PluFilter.PLU_TYPE_PROVIDER,
                                    action = "done",
                                    withIn = selectedDistanceRadius.toString(),
                                    zipCode = postalCode
                                )
                                // The zip sent back is the validated text, paired with the radius
                                // checked at the time of Done.
                                onResultReceivedListener?.invoke(
                                    SelectedZipData(
                                        zipCode = zipCode,
                                        distance = selectedDistanceRadius,
                                        latitude = latitude,
                                        longitude = longitude,
                                    )
                                )
                                // Dismissal comes after the callback, so the listener sees the
                                // data while the sheet is still shown.
                                dismiss()
                            }
                        }

                        // Other statuses fall to the else branch and leave the UI unchanged until
                        // a final status arrives.
                        DataState.Status.ERROR -> {
                            // If error, show error message and do not call the callback
                            showError(true, zipCode = zipCode)
                        }

                        else -> Unit
                    }
                }

        } else {
            // If the zip code is invalid, show an error message
            showError(true, zipCode = zipCode)
        }

    }

    /**
     * Toggles both error views, the label color and the location icon background together, so the
     * error and normal states never mix.
     */
    private fun showError(error: Boolean, zipCode: String) {
        // Display error if the zip code is invalid
        if (error) {
            binding.utilityError3.visible()
            binding.locationErrorTextView2.visible()
            binding.location.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.warning_text_red
                )
            )
            binding.zipCodeImage.setBackgroundResource(R.drawable.my_location_error)
            // Moves accessibility focus and input focus to the error text. The announcement joins
            // the zip-specific message and the generic instruction with ", ".
            binding.locationErrorTextView2.performAccessibilityAction(
                AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS,
                null
            )
            binding.locationErrorTextView2.requestFocus()
            binding.locationErrorTextView2.announceForAccessibility(
                getString(
                    R.string.plu_accessibility_error_zip_code,
                    zipCode
                )
                        + ", " + getString(R.string.enter_a_valid_zip_code_to_continue)
            )
        } else {
            // The normal state hides both error views and restores the gray label and the regular
            // location icon.
            binding.utilityError3.gone()
            binding.locationErrorTextView2.gone()
            binding.location.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_gray_2
                )
            )
            binding.zipCodeImage.setBackgroundResource(R.drawable.my_location)
        }
    }

    // Sets up the radio group listener for distance radius selection
    private fun setupDistanceRadiusRadioGroup() {
        // Any radius other than the ten, twenty and hundred constants checks the five-mile button,
        // including the five-mile constant itself.
        binding.milesLayout.check(
            when (selectedDistanceRadius) {
                PluFilter.FILTER_BY_TEN_MILES -> R.id.tenMiles
                PluFilter.FILTER_BY_TWENTY_MILES -> R.id.twentyMiles
                // The hundred-mile constant is shown on the button with id fiftyPlusMiles, and the
                // listener maps that button back to the hundred-mile constant.
                PluFilter.FILTER_BY_HUNDRED_MILES -> R.id.fiftyPlusMiles
                else -> R.id.fiveMiles
            }
        )

        // Calling check before setting the listener keeps the initial selection from firing it.
        // Only later user changes update selectedDistanceRadius.
        binding.milesLayout.setOnCheckedChangeListener { _, checkedId ->
            // Update distance radius based on selected option
            when (checkedId) {
                R.id.fiveMiles -> selectedDistanceRadius = PluFilter.FILTER_BY_FIVE_MILES
                R.id.tenMiles -> selectedDistanceRadius = PluFilter.FILTER_BY_TEN_MILES
                R.id.twentyMiles -> selectedDistanceRadius = PluFilter.FILTER_BY_TWENTY_MILES
                R.id.fiftyPlusMiles -> selectedDistanceRadius = PluFilter.FILTER_BY_HUNDRED_MILES
            }
        }
    }

    // Handle permission result for location access
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Acts only on request code 111 and only on the first result, which is fine location in
        // the requested order. A coarse-only grant does not fetch here.
        if (requestCode == PERMISSIONS_ACCESS_FINE_LOCATION && grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            fetchLastLocation { postalCode ->
                // Handle the postal code
                binding.zipCode.setText(postalCode)
                binding.zipCode.setSelection(postalCode.length)
                binding.zipCode.announceForAccessibility(
                    getString(
                        R.string.plu_accessibility_zip_code,
                        postalCode
                    )
                )
            }
        }
    }

    // Fetch the last known location and retrieve the postal code
    private fun fetchLastLocation(callback: (String) -> Unit) {
        // The task completes asynchronously, so the view may be gone by then. The view check
        // returns early, because viewLifecycleOwner and requireContext below need the fragment
        // attached with a view.
        fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
            if (view == null) return@addOnSuccessListener
            // A null last location, for example when none is cached, ends the flow silently with
            // no field change.
            location?.let {
                val result =
                    locationUtilsViewModel.getPostalCodeFromLatLong(
                        requireContext(), location.latitude, location.longitude
                    )
                // The result is observed with the view lifecycle, so no update reaches a destroyed
                // view.
                result.observe(this.viewLifecycleOwner) {
                    if (it.status == DataState.Status.SUCCESS) {
                        // Location found and fetched successfully
                        if (it.data.isNullOrEmpty().not()) {
                            // Coordinates and postal code are stored only when the lookup succeeds
                            // with a non-empty code; an empty or failed result changes nothing.
                            this.latitude = location.latitude.toString()
                            this.longitude = location.longitude.toString()
                            // The non-null assertion holds because the check above already
                            // rejected null and empty data.
                            this.postalCode = it.data!!
                            // Pass the postal code to the callback
                            callback(this.postalCode)
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the click event map and sends it only when providerOrLocation is non-null. With null,
     * the map is built and discarded.
     */
    fun adobeClickAnalytics(
        providerOrLocation: Boolean? = null,
        action: String? = null,
        withIn: String? = null,
        zipCode: String? = null
    ) {
        // The section key is added only for a non-null flag: true gives "find a provider", false
        // "find a location".
        val clickMap = HashMap<AdobeVariables, String>()
        providerOrLocation?.let {
            val providerOrLocation = if (it) {
                "find a provider"
            } else {
                "find a location"

            }
            clickMap[AdobeVariables.RelatedSiteSectionL1] = providerOrLocation
        }
        // Null arguments render as the text "null": withIn "20" with zipCode null gives "withIn =
        // 20 | zipCode = null", and a null action gives "null" for the link name and target.
        clickMap.putAll(hashMapOf(
                AdobeVariables.EventType to "click",
                AdobeVariables.EventAction to "track",
                AdobeVariables.EventName to "find a withIn by clicks",
                AdobeVariables.SearchFilters to "withIn = ${withIn} | zipCode = ${zipCode}",
                AdobeVariables.LinkName to action.toString(),
                AdobeVariables.LinkRegion to "withIn",
                AdobeVariables.TargetUrl to action.toString()
            ))


        // The page name follows the same flag as the section key.
        providerOrLocation?.let {
            var pageName = if (it) {
                "find a provider withIn clicks plu"
            } else {
                "find a location withIn clicks plu"
            }
            Analytics.trackAction(pageName, clickMap)
        }

    }

    /**
     * Builds the page-load event, adding the flag label under both section keys. Like the click
     * event, nothing is sent when providerOrLocation is null.
     */
    fun adobeStateAnalytics(
        providerOrLocation: Boolean? = null,
        withIn: String? = null,
        zipCode: String? = null
    ) {
        val clickMap = HashMap<AdobeVariables, String>()
        providerOrLocation?.let {
            val providerOrLocation = if (it) {
                "find a provider"
            } else {
                "find a location"
            }
            clickMap[AdobeVariables.RelatedSiteSectionL1] = providerOrLocation
            clickMap[AdobeVariables.SiteSectionL1] = providerOrLocation

        }
        // Lower section levels and the urgent-care flag are always sent as empty strings.
        clickMap.putAll(
            hashMapOf(
                AdobeVariables.EventType to "pageload",
                AdobeVariables.EventName to "pageload",
                AdobeVariables.EventAction to "track",
                AdobeVariables.PageName to "withIn",
                AdobeVariables.SearchFilters to "withIn = ${withIn} | zipCode = ${zipCode}",
                AdobeVariables.SiteSectionL2 to "",
                AdobeVariables.SiteSectionL3 to "",
                AdobeVariables.ShowUrgentCareOnly to "",
            )
        )
        // trackState, unlike trackAction, records a page view under the chosen page name.
        providerOrLocation?.let {
            val pageName = if (it) {
                "find a provider withIn plu"
            } else {
                "find a location withIn plu"
            }
            Analytics.trackState(pageName, clickMap)
        }

    }


    /**
     * Fires a page-load event every time the sheet resumes, using the radius and zip held at that
     * moment.
     */
    override fun onResume() {
        super.onResume()
        adobeStateAnalytics(
            providerOrLocation = selectedPluType == PluFilter.PLU_TYPE_PROVIDER,
            withIn = selectedDistanceRadius.toString(),
            zipCode = postalCode
        )
    }

    /**
     * The argument keys are shared by newInstance, which writes them, and onCreate, which reads
     * them.
     */
    companion object {
        private const val KEY_SELECTED_DISTANCE_RADIUS = "selected_distance_radius"
        private const val KEY_ZIP_CODE = "zip_code"
        private const val KEY_SELECTED_PLU_TYPE = "select_plu_type"
        /**
         * Must equal the code passed to requestPermissions so the result check in
         * onRequestPermissionsResult matches.
         */
        const val PERMISSIONS_ACCESS_FINE_LOCATION = 111

        fun newInstance(
            selectedDistanceRadius: Int? = null,
            zipCode: String? = null,
            selectedPluType: Int
        ):
                BottomSheetZipSelectionFragment {
            val args = Bundle().apply {
                // The radius is stored only when given. Otherwise onCreate falls back to 10.
                selectedDistanceRadius?.let {
                    putInt(KEY_SELECTED_DISTANCE_RADIUS, it)
                }
                // A null zip is stored as null and later shows as an empty field.
                putString(KEY_ZIP_CODE, zipCode)
                // The PLU type is always written, so onCreate's provider fallback applies only
                // without arguments.
                putInt(KEY_SELECTED_PLU_TYPE, selectedPluType)

            }
            // Arguments are set before the fragment is attached, as onCreate reads them.
            return BottomSheetZipSelectionFragment().apply {
                arguments = args
            }
        }
    }
}
