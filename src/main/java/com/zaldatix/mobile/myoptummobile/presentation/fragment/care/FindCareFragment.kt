/*
 * Shows a care-type picker and, when fine location is not yet granted, asks for location consent
 * on first creation. Tapping the medical card starts PluProviderSearchActivity with "lat", "long"
 * and "postal" extras. These come either from the device's last location through a reverse lookup,
 * or from the fragment's postal code through a forward lookup, both done by
 * LocationUtilsViewModel. The mental-health card starts ProviderSearchActivity directly. onCreate
 * injects the preference store and builds the view model, and onCreateView creates the location
 * client; the click handlers in onViewCreated rely on all three.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.care

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.core.utils.createMaterialAlertDialog
import com.zaldatix.mobile.myoptummobile.core.utils.launchPermission
import com.zaldatix.mobile.myoptummobile.databinding.FragmentFindCareBinding
import com.zaldatix.mobile.myoptummobile.di.component.NavigationBarComponent
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.PluProviderSearchActivity
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ToolbarFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.ProviderSearchActivity
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import com.zaldatix.mobile.myoptummobile.presentation.viewmodel.LocationUtilsViewModel
import javax.inject.Inject

class FindCareFragment : ToolbarFragment() {

    private lateinit var binding: FragmentFindCareBinding
    private lateinit var locationUtilsViewModel : LocationUtilsViewModel
    private lateinit var fusedLocationClient : FusedLocationProviderClient
    @Inject
    lateinit var sharedPreferenceDataStore: SharedPreferenceDataStore
    /**
     * Default postal code, replaced in onCreate when the arguments carry KEY_POSTAL_CODE; only the
     * postal-based lookup reads it.
     */
    private var postalCode = "90245"

    companion object {
        private const val KEY_POSTAL_CODE = "key_postal_code"
        /**
         * Request code for the permission prompt. The request is issued on the activity, so the
         * result goes to the activity's callback rather than this fragment's.
         */
        const val PERMISSIONS_ACCESS_FINE_LOCATION = 111
        /**
         * Puts the postal code in the fragment arguments, which the system keeps when it recreates
         * the fragment, so onCreate reads it back each time.
         */
        fun newInstance(postalCode: String) =
            FindCareFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_POSTAL_CODE, postalCode)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the consent dialog's click handler, which reads
        // sharedPreferenceDataStore.
        getComponent(NavigationBarComponent::class.java).inject(this)
        arguments?.getString(KEY_POSTAL_CODE)?.let {
            postalCode = it
        }
        // Scoped to this fragment's own viewModelStore, so the view model is not shared with other
        // fragments.
        locationUtilsViewModel = ViewModelProvider(this.viewModelStore, AndroidViewModelFactory.getInstance(requireActivity().application)).get(LocationUtilsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fusedLocationClient = LocationServices
                .getFusedLocationProviderClient(requireContext())
        binding = FragmentFindCareBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null savedInstanceState limits the consent dialog to the first creation, so it is not
        // shown again after rotation or restore.
        if (savedInstanceState == null && ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            val title = getString(R.string.location_consent)
            val subtitle = getString(R.string.location_consent_care_description)
            val positiveBtnText: String = getString(R.string.global_agree)
            val negativeBtnText: String = getString(R.string.global_decline)
            // On agree, shouldShowRequestPermissionRationale is false both before the first
            // request and after a permanent denial, so the stored count and flag tell those apart.
            // If a rationale is not due and either the denial count exceeds one (for example 2) or
            // the flag is set, launchPermission is called instead of a system request. Otherwise
            // the flag is set and the system prompt is requested.
            val locationAlertDialog =
                createMaterialAlertDialog(
                    title = title,
                    message = subtitle,
                    positiveButtonText = positiveBtnText,
                    positiveClickListener = { dialogInterface, _ ->

                            if(!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) &&
                                sharedPreferenceDataStore.locationPermissionDeniedCount > 1){
                                launchPermission()
                            } else if(!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) &&
                                sharedPreferenceDataStore.isLocationPermissionDeniedAndNotAskAgain) {
                                launchPermission()
                            } else {
                                // Set before the outcome is known, so the next agree with no
                                // rationale due goes to launchPermission.
                                sharedPreferenceDataStore.isLocationPermissionDeniedAndNotAskAgain = true
                                requireActivity().requestPermissions(arrayOf(
                                    Manifest.permission.ACCESS_FINE_LOCATION ), PERMISSIONS_ACCESS_FINE_LOCATION)
                            }
                            dialogInterface.dismiss()

                    },
                    negativeButtonText = negativeBtnText,
                    negativeClickListener = { dialog, _ ->
                        dialog.dismiss()
                    }
                )
            locationAlertDialog.show()
        }
        binding.findCareToolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.medicalCardView.setOnClickListener {
            // Checked at tap time, so a grant made after the dialog selects the location-based
            // path.
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED) {
                launchPluProviderSearchWithLocationData()
            } else {
                launchPluProviderSearchWithPostalData()
            }
        }
        binding.mentalCardView.setOnClickListener {
            ProviderSearchActivity.start(requireContext())
        }
        with(binding) {
            // Both titles are wrapped in the global_heading format, so their spoken description
            // differs from the visible text.
            toolbarTitle.contentDescription = getString(R.string.global_heading, getString(R.string.providers_search))
            pageTitleTextView.contentDescription = getString(R.string.global_heading, getString(R.string.caretab_what_type_of_care))
            initAccessibility()
        }
    }

    private fun launchPluProviderSearchWithLocationData(){
        // lastLocation can deliver null, which falls through to launching the search with no
        // extras. A callback arriving after the view is destroyed is dropped, because observing
        // with viewLifecycleOwner needs a live view.
        fusedLocationClient.lastLocation.addOnSuccessListener { location : Location? ->
            if (view == null) return@addOnSuccessListener
            location?.let {
                // Only SUCCESS and ERROR act; any other status is ignored until a later emission.
                locationUtilsViewModel.getPostalCodeFromLatLong(requireContext(), it.latitude, it.longitude)
                        .observe(viewLifecycleOwner) { response ->
                            if (response.status == DataState.Status.SUCCESS){
                                // Resolved postal code from the reverse lookup; latitude and
                                // longitude come from the device location itself.
                                val postal = response.data
                                val intent = Intent(requireContext(), PluProviderSearchActivity::class.java)
                                intent.putExtra("lat", it.latitude.toString())
                                intent.putExtra("long", it.longitude.toString())
                                intent.putExtra("postal",postal)
                                startActivity(intent)
                            } else if (response.status  == DataState.Status.ERROR) {
                                // A failed reverse lookup still opens the search, just without
                                // extras.
                                startActivity(Intent(requireContext(), PluProviderSearchActivity::class.java))
                            }
                        }
            }?: run {
                // No last known location: open the search without extras.
                startActivity(Intent(requireContext(), PluProviderSearchActivity::class.java))
            }
        }
    }
    private fun launchPluProviderSearchWithPostalData(){
        // The forward lookup returns a pair whose first is used as latitude and second as
        // longitude.
        locationUtilsViewModel.getLatLongFromPostalCode(requireContext(), postalCode).observe(viewLifecycleOwner){ response ->
            if(response.status == DataState.Status.SUCCESS){
                val intent = Intent(requireContext(), PluProviderSearchActivity::class.java)
                // If data is null, the safe call gives null and toString turns it into the text
                // "null" for both coordinates.
                intent.putExtra("lat", response.data?.first.toString())
                intent.putExtra("long", response.data?.second.toString())
                intent.putExtra("postal", postalCode)
                startActivity(intent)
            }
            else if( response.status  == DataState.Status.ERROR){
                // A failed forward lookup opens the search without extras.
                startActivity(Intent(requireContext(), PluProviderSearchActivity::class.java))
            }
        }
    }

    /**
     * Used by ToolbarFragment; binding exists only after onCreateView, so this must not be called
     * earlier.
     */
    override fun getToolbar(): Toolbar {
        return binding.findCareToolbar
    }

    override fun getPageName() = "Find Care"

    override fun shouldShowHomeAsUp() = true

    override fun shouldShowHomeButton() = true

    override fun shouldShowToolbar() = true

    override fun onResume() {
        super.onResume()
        // Reports the page name each time the fragment resumes, including on return from either
        // search activity.
        DatadogPredicate.rumView(getPageName())
    }
    private fun initAccessibility(){
        with(binding){
            // The cards get the global_button format around their labels, parallel to the heading
            // treatment of the titles.
            medicalCardView.contentDescription = getString(R.string.global_button,getString(R.string.caretab_medical))
            mentalCardView.contentDescription = getString(R.string.global_button,getString(R.string.caretab_mental_health))
        }

    }
}
