/*
 * Lets the user choose which renewal medications move to a new pharmacy: either one of up to three
 * preferred pharmacies, or one found on a pharmacy search screen. The activity-scoped
 * MedicationsViewModel holds the shared medication list, and each medication's
 * isCheckedOnChangePharmacyPage flag decides whether it changes. The same view model's
 * preferredPharmaciesLiveData switches the screen between its loading, content and error layouts.
 * A radio tap stores selectedPharmacy, and the done button copies it into every checked medication
 * before closing. Searching first finds a location, from the device when both location permissions
 * are granted and otherwise from the patient profile, then launches the search activity and
 * applies the record it returns.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications.renewal

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.snackbar.Snackbar
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.core.utils.createMaterialAlertDialog
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.launchPermission
import com.zaldatix.mobile.myoptummobile.core.utils.setIcon
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.Medication
import com.zaldatix.mobile.myoptummobile.data.model.Performer
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.PreferredPharmaciesResponse
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.FragmentMedicationsChangePharmacyBinding
import com.zaldatix.mobile.myoptummobile.di.component.NavigationBarComponent
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.data.model.Address
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.data.model.CurrentLocationDetails
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.data.model.PharmacySearchRecord
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.presentation.PharmacySearchActivity
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.NavigationBarFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications.MedicationsViewModel
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications.MedicationsViewModelFactory
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.AbbreviatedState
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import com.zaldatix.mobile.myoptummobile.presentation.viewmodel.LocationUtilsViewModel

import java.util.Locale

import javax.inject.Inject

/**
 * Implements AdapterListener so MedicationChangePharmacyAdapter can report radio taps through
 * radioButtonOnClick and requests for a new search through searchNewPharmacy.
 */
class MedicationChangePharmacyFragment : NavigationBarFragment(), AdapterListener {
    /**
     * These three injected fields are filled by NavigationBarComponent at the start of onCreate,
     * so reading any of them before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var medicationsViewModelFactory: MedicationsViewModelFactory

    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var sharedPreferenceDataStore: SharedPreferenceDataStore

    /**
     * The view models and the location client are set in onCreate and binding in onCreateView. The
     * adapter is only set when displayData runs, which happens on the first SUCCESS state.
     */
    private lateinit var medicationsViewModel: MedicationsViewModel
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationUtilsViewModel: LocationUtilsViewModel
    private lateinit var binding: FragmentMedicationsChangePharmacyBinding
    private lateinit var adapter: MedicationChangePharmacyAdapter

    /**
     * Only radioButtonOnClick writes this field. It stays null until a radio button is tapped, and
     * the done button reads it.
     */
    private var selectedPharmacy: PreferredPharmaciesResponse.Data.PatientPharmaciesInfo? = null
    /**
     * Assigned only inside adobeClickAnalytics, each time a click event is built.
     */
    private lateinit var pharmacyTypeValue: String
    /**
     * Read from the arguments bundle under KEY_MEDICATION. When present, it starts out as the only
     * checked medication.
     */
    var medication: Medication? = null


    /**
     * Registered as a property initializer because launchers must be registered before the
     * fragment reaches CREATED. The callback ignores the returned grant map and checks both
     * permissions again. For example, a coarse-only grant fails the check and falls back to the
     * profile location.
     */
    var requestMultiplePermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissons ->
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // The device-location path is the only one that passes true for
                // isLocationPermissionAccepted.
                fetchLastLocation { currentLocationDetails ->
                    startPharmacySearchActivity(
                        currentLocationDetails,
                        true
                    )
                }
            } else {
                // Any denial, partial or full, still opens the search, but it is centred on the
                // profile address.
                getProfileLocation()
            }
        }

    /**
     * Receives the result of PharmacySearchActivity. Only RESULT_OK with non-null data changes
     * anything, so a cancelled search leaves the medications and this screen as they were.
     */
    val startActivityWithResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            run {
                if (result.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = result.data
                    if (data != null) {
                        // Get the returned pharmacy from the intent by passing the key
                        val selectedPharmacy =
                            data.getParcelableExtra<PharmacySearchRecord>("pharmacyRecord")
                        // Every checked medication gets the same Performer built from the returned
                        // record. addressLine2 is always null here. If the "pharmacyRecord" extra
                        // is absent, every field of the Performer is null.
                        medicationsViewModel.userSelectedMedicationsForRenewal.forEachIndexed { index, medication ->
                            if (medication.isCheckedOnChangePharmacyPage) {
                                val pharmacyInfo = Performer(
                                    addressLine1 = selectedPharmacy?.pharmacyAddressLine,
                                    addressLine2 = null,
                                    city = selectedPharmacy?.pharmacyCity,
                                    name = selectedPharmacy?.pharmacyName,
                                    phone = selectedPharmacy?.pharmacyNumber,
                                    state = selectedPharmacy?.pharmacyState,
                                    zip = selectedPharmacy?.pharmacyZip,
                                    pharmacyType = selectedPharmacy?.pharmacyType
                                )
                                medication.preferredPharmacy = pharmacyInfo
                            }
                        }
                        // LENGTH_INDEFINITE is overridden by setDuration(8000) below, so the bar
                        // hides itself after 8000 ms.
                        val snackbar = Snackbar.make(
                            requireView(),
                            R.string.pharmacy_updated,
                            Snackbar.LENGTH_INDEFINITE
                        )
                        snackbar.setIcon(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.close
                            ),
                            ContextCompat.getColor(requireContext(), R.color.dpl_white)
                        )
                            .setDuration(8000)
                            .show()
                        // Leaves this screen once the medications are updated, so the confirmation
                        // shows over the previous screen.
                        parentFragmentManager.popBackStack()
                    }
                }
            }
        }
    /**
     * Reads from binding, so it is only valid after onCreateView has run.
     */
    override fun getToolbar(): Toolbar {
        return binding.toolbarHeader.toolbar
    }

    /**
     * These overrides set NavigationBarFragment's chrome for this screen: an up arrow, a home
     * button and the toolbar are shown, the bottom navigation bar is hidden, and the screen
     * belongs to MY_HEALTH.
     */
    override fun shouldShowHomeAsUp(): Boolean {
        return true
    }

    override fun shouldShowHomeButton(): Boolean {
        return true
    }

    override fun getNavigationFeature(): NavigationFeature {
        return NavigationFeature.MY_HEALTH
    }

    override fun shouldShowNavigationBar(): Boolean {
        return false
    }

    override fun shouldShowToolbar(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come first, because the factory, configRepository and
        // sharedPreferenceDataStore are all used below.
        getComponent(NavigationBarComponent::class.java).inject(this)
        // Scoped to the activity, so userSelectedMedicationsForRenewal and the flags set here are
        // the same objects that other fragments of this activity see through the same factory.
        medicationsViewModel =
            ViewModelProvider(requireActivity(), medicationsViewModelFactory)[MedicationsViewModel::class.java]
        // Scoped to this fragment with AndroidViewModelFactory, so its location lookups last only
        // as long as this fragment.
        locationUtilsViewModel = ViewModelProvider(
            viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
        )[LocationUtilsViewModel::class.java]

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        // Must be read before initializeMedicationCheckboxes, which marks this medication as
        // checked.
        medication = arguments?.getParcelable(KEY_MEDICATION)
        initializeMedicationCheckboxes()
        adobeStateAnalytics()
        // Registered once per fragment instance, with the fragment as lifecycle owner, so the
        // callback is removed when the fragment is destroyed.
        interceptOnBackPressed()
    }

    /**
     * Clears every flag in the shared list and then checks the argument medication. Each visit
     * therefore starts with exactly that medication checked. With a null argument nothing is
     * checked, and the done button shows the error banner.
     */
    private fun initializeMedicationCheckboxes() {
        medicationsViewModel.userSelectedMedicationsForRenewal.forEach { medication ->
            medication.isCheckedOnChangePharmacyPage = false
        }
        medication?.isCheckedOnChangePharmacyPage = true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A new binding is made for each view creation, and every view helper in this class reads
        // it.
        binding =
            FragmentMedicationsChangePharmacyBinding.inflate(layoutInflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            textDetailTitle.setText(
                getString(R.string.myhealth_medications_change_pharmacy)
            )
        }
        // Observers are attached before the fetch so that each state the fetch posts reaches
        // displayLoading, displayData or displayError.
        configureObservers()
        // Runs on every view creation, so coming back to this view reloads the preferred
        // pharmacies.
        medicationsViewModel.fetchPreferredPharmacies()
        configureOnClickListeners()
        // Hides the expanded part of the shared toolbar header for this screen.
        binding.toolbarHeader.expandLayoutToolbar.gone()

    }

    private fun configureOnClickListeners() {
        binding.doneButtonTextView.setOnClickListener {
            // The done button needs at least one checked medication; otherwise it shows the error
            // banner and the screen stays open.
            if (isAtleastOneMedicationSelected()) {
                val snackbar = Snackbar.make(
                    requireView(),
                    R.string.pharmacy_updated,
                    Snackbar.LENGTH_INDEFINITE
                )
                snackbar.setIcon(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.close
                    ),
                    ContextCompat.getColor(requireContext(), R.color.dpl_white)
                )
                    .setDuration(8000)
                    .show()
                // Loops over the whole shared list, but only checked medications are changed.
                // isPharmacySelected is set only on this path, not on the search-result path.
                medicationsViewModel.userSelectedMedicationsForRenewal.forEachIndexed { index, medication ->
                    if (medication.isCheckedOnChangePharmacyPage && selectedPharmacy != null) {
                        // If no radio button was tapped, selectedPharmacy is null and the
                        // medication keeps its existing pharmacy.
                        val pharmacyInfo = Performer(
                            addressLine1 = selectedPharmacy?.addressLine1,
                            addressLine2 = selectedPharmacy?.addressLine2,
                            city = selectedPharmacy?.city,
                            name = selectedPharmacy?.pharmacyName,
                            phone = selectedPharmacy?.phoneNumber,
                            state = selectedPharmacy?.state,
                            zip = selectedPharmacy?.zip,
                            pharmacyType = selectedPharmacy?.pharmacyType
                        )
                        medication.preferredPharmacy = pharmacyInfo
                        medication.isPharmacySelected = true
                    }
                    // Runs once for each medication in the list, checked or not, so three
                    // medications send three click events. For example, name "Main Pharmacy" and
                    // button text "Done" give "main pharmacy:done", and a null selection gives
                    // "null:done".
                    val region =
                        "${selectedPharmacy?.pharmacyName.toString().lowercase(Locale.US)}:${
                            binding.doneButtonTextView.text.toString().lowercase(Locale.US)
                        }"
                    // This string goes in as the link name (action), and the global_bottom text
                    // goes in as the region argument.
                    adobeClickAnalytics(
                        region,
                        selectedPharmacy?.pharmacyType.toString().lowercase(Locale.US),
                        context?.getString(R.string.global_bottom) ?: ""
                    )
                }
                // Called only after the loop ends, so every checked medication is updated before
                // the fragment closes.
                updateBaseFragmentListener.closeFragment()
            } else {
                showPleaseSelectAPrescriptionErrorMessage()
            }
        }

        binding.errorLayout.errorButtonTextView.setOnClickListener {
            // Posting null makes the observer in configureObservers call displayError until the
            // new fetch posts its next state.
            medicationsViewModel.preferredPharmaciesLiveData.postValue(null)
            medicationsViewModel.fetchPreferredPharmacies()
        }
    }


    /**
     * Scrolls to the top and shows the banner, then announces the message for TalkBack.
     */
    private fun showPleaseSelectAPrescriptionErrorMessage() {
        // Scrolling while RecyclerView is computing layout is skipped; in that case the banner
        // also stays hidden, but the announcement below still happens.
        if (!binding.contentRecyclerView.isComputingLayout) {
            binding.contentRecyclerView.smoothScrollToPosition(0)
            binding.errorAddProviderLayout.visible()
        }
        speakTalkbackErrorMessage()
    }

    private fun speakTalkbackErrorMessage() {
        // Any RuntimeException from the announcement is dropped, so a failed announcement cannot
        // crash the done button.
        try {
            binding.root.announceForAccessibility(context?.getString(R.string.myhealth_medications_please_select_a_prescription_to_renew))
        } catch (ex: RuntimeException) {
        }
    }

    /**
     * Returns true as soon as a checked medication is found. An empty list returns false.
     */
    private fun isAtleastOneMedicationSelected(): Boolean {
        var medication: Medication? = null
        for (ms in medicationsViewModel.userSelectedMedicationsForRenewal) {
            if (ms.isCheckedOnChangePharmacyPage) {
                medication = ms
                break
            }
        }
        return medication != null
    }


    /**
     * Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and added
     * again with the next view.
     */
    private fun configureObservers() {
        medicationsViewModel.preferredPharmaciesLiveData.observe(
            viewLifecycleOwner
        ) { dataState ->
            if (dataState != null) {
                when (dataState.status) {
                    DataState.Status.LOADING -> displayLoading()

                    // A SUCCESS state with no data still goes to displayData, where null becomes
                    // an empty list rather than an error.
                    DataState.Status.SUCCESS -> displayData(dataState.data?.data?.patientPharmaciesInfo)

                    DataState.Status.ERROR -> {
                        displayError()
                        // The network_error string becomes the error description, and
                        // myhealth_technical_error becomes the error type and event name suffix.
                        adobeErrorAnalytics(
                            context?.getString(R.string.network_error) ?: "",
                            context?.getString(R.string.myhealth_technical_error) ?: ""
                        )
                    }

                    else -> {}
                }
            } else {
                // A null state, such as the one posted by the retry button, is shown as an error.
                displayError()
            }
        }
    }

    /**
     * Builds an address from the patient profile, geocodes it and opens the search with
     * isLocationPermissionAccepted set to false. Every path in it either launches the search or
     * shows the error layout.
     */
    internal fun getProfileLocation() {
        try {
            val patientProfile = configRepository.getPatientProfile()
            // Only the first insurance entry is used. A missing or empty list falls through to the
            // responsible-party fields.
            val pharmacyInsuranceInfo = patientProfile?.patientInsurance?.getOrNull(0)
            // For example, "Springfield, IL" splits into "Springfield" and " IL", and the trim
            // calls below remove the spaces.
            val cityState = pharmacyInsuranceInfo?.companyCityState?.split(",")
                ?: patientProfile?.responsibleCityState?.split(",")
            // The full zip, including any +4 part, is passed on to CurrentLocationDetails. Only
            // the Address used for geocoding is cut to five characters.
            val zipCode = pharmacyInsuranceInfo?.policyHolderZip ?: patientProfile?.zip

            // A city/state value without a comma makes get(1) throw, and the catch below turns it
            // into the error layout. A ZIP+4 zip ("12345-6789") is looked up by its first five
            // digits.
            val cityName = cityState?.get(0)?.trim()
            val stateName = cityState?.get(1)?.trim()

            val profileAddress = Address(
                city = cityName,
                state = stateName,
                zip = zipCode?.trim()?.take(5)
            )
            // A new LiveData is observed on each call. Both outcomes launch the search, so a
            // failed geocode still opens it, using the fixed coordinates.
            locationUtilsViewModel.getLatLongWithAddress(
                requireContext(),
                profileAddress
            ).observe(
                viewLifecycleOwner
            ) { dataState ->
                if (dataState.status == DataState.Status.SUCCESS) {
                    // A SUCCESS state without a coordinate pair falls back to the same fixed
                    // latitude and longitude as the failure branch.
                    startPharmacySearchActivity(
                        CurrentLocationDetails(
                            city = cityName,
                            state = stateName,
                            zip = zipCode,
                            latitude = dataState.data?.first ?: 33.9179550,
                            longitude = dataState.data?.second ?: -118.3996400
                        ),
                        false
                    )
                } else startPharmacySearchActivity(
                    CurrentLocationDetails(
                        city = cityName,
                        state = stateName,
                        zip = zipCode,
                        latitude = 33.9179550,
                        longitude = -118.3996400
                    ),
                    false
                )
            }
        } catch (e: Exception) {
            // Any exception here, including the missing-comma case, shows the error layout instead
            // of opening the search.
            displayError()
        }
    }

    /**
     * Get last recorded location.
     */
    private fun fetchLastLocation(listener: (currentLocationDetails: CurrentLocationDetails) -> Unit) {
        // Play services may return a null last location, for example when there is no recent fix.
        // The null case is sent to getProfileLocation below.
        val locationResult = fusedLocationClient.lastLocation
        locationResult.addOnSuccessListener { location ->
            location?.let { userLocation ->
                locationUtilsViewModel.getCurrentLocationDetails(
                    requireContext(),
                    userLocation
                ).observe(viewLifecycleOwner) { dataState ->
                    if (dataState.status == DataState.Status.SUCCESS) {
                        // The state name is lowercased with Locale.ROOT and passed through
                        // AbbreviatedState. City, zip and coordinates are passed on unchanged.
                        val currentLocationDetails = dataState.data
                        listener(
                            CurrentLocationDetails(
                            city = currentLocationDetails?.city,
                            state = AbbreviatedState().getAbbreviatedState(currentLocationDetails?.state?.lowercase(Locale.ROOT)),
                            zip = currentLocationDetails?.zip,
                            latitude = currentLocationDetails?.latitude,
                            longitude = currentLocationDetails?.longitude
                        ))
                    } else getProfileLocation()
                }
            } ?: getProfileLocation()
        }
    }

    /**
     * Entry point for the search flow. With both permissions already granted it goes straight to
     * the device location; otherwise it asks for consent first.
     */
    private fun getCurrentLocationDetails() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {

            fetchLastLocation{ currentLocationDetails ->
                startPharmacySearchActivity(
                    currentLocationDetails,
                    true
                )
            }
        } else {
            // The consent dialog is shown before any system permission prompt.
            val title = getString(R.string.location_consent)
            val description = getString(R.string.location_consent_pharmacy_description)
            val firstButtonText = getString(R.string.global_agree)
            // Agree goes to launchPermission when no rationale is due and either the denial count
            // is above 1 or the not-ask-again flag is set. Otherwise it sets the flag and shows
            // the system prompt, so a later Agree with no rationale due goes to launchPermission.
            val firstBtnListener = DialogInterface.OnClickListener { dialogInterface, _ ->

                if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) && sharedPreferenceDataStore.locationPermissionDeniedCount > 1) {
                    launchPermission()
                } else {
                    sharedPreferenceDataStore.locationPermissionDeniedCount
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) &&
                        sharedPreferenceDataStore.isLocationPermissionDeniedAndNotAskAgain
                    )
                        launchPermission()
                    else {
                        sharedPreferenceDataStore.isLocationPermissionDeniedAndNotAskAgain = true
                        requestMultiplePermissions.launch(
                            arrayOf(
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION
                            )
                        )
                    }
                }

                // The dialog is dismissed after whichever branch runs.
                dialogInterface.dismiss()
            }

            val secondButtonText = getString(R.string.global_decline)
            // Declining skips the permission request and searches from the profile address.
            val secondBtnListener = DialogInterface.OnClickListener { dialogInterface, _ ->
                dialogInterface.dismiss()
                getProfileLocation()
            }
            val alertDialog = createMaterialAlertDialog(
                title = title,
                message = description,
                positiveButtonText = firstButtonText,
                positiveClickListener = firstBtnListener,
                negativeButtonText = secondButtonText,
                negativeClickListener = secondBtnListener
            )
            alertDialog.show()
        }
    }

    /**
     * Launched through startActivityWithResult, so the chosen pharmacy comes back to that
     * callback. The extra keys must match the ones PharmacySearchActivity reads.
     */
    internal fun startPharmacySearchActivity(currentLocationDetails: CurrentLocationDetails, isLocationPermissionAccepted: Boolean) {
        startActivityWithResult.launch(
            Intent(
                requireActivity(),
                PharmacySearchActivity::class.java
            ).putExtra("currentLocationDetails", currentLocationDetails)
                .putExtra("isLocationPermissionAccepted", isLocationPermissionAccepted)
        )
    }

    /**
     * Each of the three display methods sets all four containers, so only the current state's
     * layout is visible.
     */
    private fun displayLoading() {
        binding.apply {
            loadingContainerConstraintLayout.visible()
            errorLayout.errorContainerConstraintLayout.gone()
            contentRecyclerView.gone()
            footerConstraintLayout.gone()
        }
    }

    /**
     * Shows at most three pharmacies: five become the first three, and null becomes an empty list.
     * A new adapter is built on every SUCCESS, holding the shared medication list and this
     * fragment as its listener.
     */
    private fun displayData(pharmacies: List<PreferredPharmaciesResponse.Data.PatientPharmaciesInfo?>?) {
        val firstThreePharmacies = pharmacies?.take(3)?: listOf()
        adapter = MedicationChangePharmacyAdapter(requireContext(), medicationsViewModel.userSelectedMedicationsForRenewal, firstThreePharmacies, this, configRepository)
        binding.contentRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@MedicationChangePharmacyFragment.adapter
        }
        binding.apply {
            loadingContainerConstraintLayout.gone()
            errorLayout.errorContainerConstraintLayout.gone()
            contentRecyclerView.visible()
            footerConstraintLayout.visible()
        }
    }

    /**
     * Besides the retry button, a tap anywhere on the error container fetches again. The listener
     * is set again each time the error is shown.
     */
    private fun displayError() {
        binding.apply {
            loadingContainerConstraintLayout.gone()
            errorLayout.errorContainerConstraintLayout.visible()
            contentRecyclerView.gone()
            errorLayout.errorContainerConstraintLayout.setOnClickListener {
                medicationsViewModel.fetchPreferredPharmacies()
            }
            footerConstraintLayout.gone()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports the page name to DatadogPredicate on every resume, including returns from the
        // search activity.
        DatadogPredicate.rumView(viewName = getPageName())
    }

    /**
     * Sends the back click and back page-load analytics before the normal back handling runs.
     */
    private fun interceptOnBackPressed() {
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val region = context?.getString(R.string.back)?.lowercase(Locale.ROOT) ?: ""
                    adobeClickAnalytics(
                        region, "",
                        context?.getString(R.string.global_top) ?: ""
                    )
                    adobeBackStateAnalytics()
                    // Disabling the callback before calling onBackPressed lets the dispatcher pass
                    // the press to the next handler. While still enabled, the call would run this
                    // callback again.
                    isEnabled = false
                    activity?.onBackPressed()
                }
            }
        )
    }

    /**
     * A null delegate or any accessType other than "SELF" counts as "care-recipient". The same
     * rule is used by the other analytics methods below.
     */
    private fun adobeBackStateAnalytics() {
        val patientType =
            if (configRepository.selectedDelegate?.accessType != "SELF") "care-recipient" else "self"
        Analytics.trackState(
            "renewal request",
            hashMapOf(
                AdobeVariables.EventType to "pageload",
                AdobeVariables.EventName to "pageload",
                AdobeVariables.EventAction to "track",
                AdobeVariables.RelatedSiteSectionL1 to "my health",
                AdobeVariables.PageName to "renewal request",
                AdobeVariables.PatientType to patientType,
                AdobeVariables.SiteSectionL1 to "my health",
                AdobeVariables.SiteSectionL2 to "medications",
                AdobeVariables.SiteSectionL3 to "",
                AdobeVariables.CareRecipientMrn to userMRN,
                AdobeVariables.PreviousPageName to "my health:renewal request:change pharmacy"
            )
        )
    }

    /**
     * errorType is added to the event name, so "x" becomes "error-x", and action is sent as the
     * error description.
     */
    private fun adobeErrorAnalytics(action: String, errorType: String) {
        val patientType =
            if (configRepository.selectedDelegate?.accessType != "SELF") "care-recipient" else "self"
        val changePharmacy = "change pharmacy".lowercase(Locale.ROOT)
        Analytics.trackAction(
            "error",
            hashMapOf(
                AdobeVariables.EventType to "error",
                AdobeVariables.EventName to "error-" + errorType,
                AdobeVariables.EventAction to "track",
                AdobeVariables.PatientType to patientType,
                AdobeVariables.PageName to "renewal request:" + changePharmacy,
                AdobeVariables.RelatedSiteSectionL1 to "my health",
                AdobeVariables.RelatedSiteSectionL2 to "medications",
                AdobeVariables.RelatedSiteSectionL3 to "",
                AdobeVariables.PreviousPageName to "my health:medications:renewal request",
                AdobeVariables.ErrorType to errorType,
                AdobeVariables.ErrorDescription to action,
                AdobeVariables.OptionalAttribute to "",
                AdobeVariables.CareRecipientMrn to userMRN
            )
        )
    }

    /**
     * Empty for SELF access. Otherwise it is the selected delegate's MRN, or empty when there is
     * no delegate or no MRN.
     */
    val userMRN: String
        get() =
            if (configRepository.selectedDelegate?.accessType == "SELF") ""
            else configRepository.selectedDelegate?.mrn ?: ""

    override fun getPageName(): String {
        return "Change Pharmacy"
    }

    /**
     * Adapter callback that starts the permission and location flow in getCurrentLocationDetails.
     */
    override fun searchNewPharmacy() {
        getCurrentLocationDetails()
    }

    /**
     * Adapter callback; the last pharmacy tapped wins, and passing null clears the choice.
     */
    override fun radioButtonOnClick(selectedPharmacy: PreferredPharmaciesResponse.Data.PatientPharmaciesInfo?) {
        this.selectedPharmacy = selectedPharmacy
    }

    /**
     * Called from onCreate, so it fires once per fragment instance, not on each view recreation.
     */
    private fun adobeStateAnalytics() {
        Analytics.trackState(
            "renewal request:change pharmacy",
            hashMapOf(
                AdobeVariables.EventType to "pageload",
                AdobeVariables.EventName to "pageload",
                AdobeVariables.EventAction to "track",
                AdobeVariables.PatientType to if (configRepository.selectedDelegate?.accessType != "SELF") "care-recipient" else "self",
                AdobeVariables.RelatedSiteSectionL1 to "my health",
                AdobeVariables.PageName to "renewal request:change pharmacy",
                AdobeVariables.SiteSectionL1 to "my health",
                AdobeVariables.SiteSectionL2 to "medications",
                AdobeVariables.SiteSectionL3 to "",
                AdobeVariables.CareRecipientMrn to userMRN,
                AdobeVariables.PreviousPageName to "my health:medications:renewal request"
            )
        )
    }

    private fun adobeClickAnalytics(action: String, pharmacyType: String, region: String) {
        val patientType =
            if (configRepository.selectedDelegate?.accessType != "SELF") "care-recipient" else "self"
        // A type of exactly "m" maps to the pharmacy_retail text. Any other value, including the
        // string "null" from a missing selection, maps to pharmacy_mailOrder.
        pharmacyTypeValue = if (pharmacyType == "m") context?.getString(R.string.pharmacy_retail)?.lowercase(Locale.ROOT)?: ""
        else context?.getString(R.string.pharmacy_mailOrder)?.lowercase(Locale.ROOT)?: ""
        Analytics.trackAction(
            "my health clicks",
            hashMapOf(
                AdobeVariables.EventType to "click",
                AdobeVariables.EventAction to "track",
                AdobeVariables.EventName to "my health clicks",
                AdobeVariables.RelatedSiteSectionL1 to "my health",
                AdobeVariables.PageName to "medications",
                AdobeVariables.PatientType to patientType,
                AdobeVariables.LinkRegion to "change pharmacy renewal request:" + region,
                AdobeVariables.TargetUrl to "change pharmacy",
                AdobeVariables.LinkName to action,
                AdobeVariables.PharmacyType to pharmacyTypeValue,
            )
        )
    }

    /**
     * newInstance is the way to pass the medication, since onCreate reads it back from the
     * arguments bundle under KEY_MEDICATION.
     */
    companion object {
        private val KEY_MEDICATION = "key_medication"
        fun newInstance(medication: Medication?): MedicationChangePharmacyFragment {
            val args = Bundle()
            val fragment = MedicationChangePharmacyFragment()
            args.putParcelable(KEY_MEDICATION, medication)
            fragment.arguments = args
            return fragment
        }
    }
}
