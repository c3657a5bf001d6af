/*
 * Shows pharmacy search results as markers on a Google map and opens a bottom sheet for a tapped
 * pharmacy. Data comes from a view model shared with the parent fragment. Each emission goes
 * through handleResponse, which copies successful records into pharmacySearchRecordList and
 * redraws, or shows a dialog. updateMapMarkers rebuilds every marker from that list and
 * currentLatLng, so the selection survives a redraw, and it draws nothing until getMapAsync has
 * delivered the map. Tapping a marker selects it and opens the sheet; closing the sheet or tapping
 * the map clears the selection through resetMarker.
 */
package com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.presentation.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.createAlertDialog
import com.zaldatix.mobile.myoptummobile.data.model.ProxiedPatient
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.PreferredPharmaciesResponse
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.data.model.PharmacyFilter
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.data.model.PharmacySearchRecord
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.presentation.viewmodel.PharmacySearchSharedViewModel
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState

class PharmacySearchMapFragment : SupportMapFragment() {

    private lateinit var pharmacySearchSharedViewModel: PharmacySearchSharedViewModel
    private var selectedPharmacyType: Int = PharmacyFilter.PHARMACY_TYPE_RETAIL
    private var googleMap: GoogleMap? = null
    /**
     * Marker objects are discarded by googleMap.clear(), so this reference is only valid until the
     * next redraw.
     */
    private var currentMarker: Marker? = null
    private val pharmacySearchRecordList: ArrayList<PharmacySearchRecord> = arrayListOf()
    /**
     * Keeps at most one error dialog open; the dialog's button listeners set it back to false.
     */
    private var isErrorDialogShown: Boolean = false
    private var zoomLatLngPosition: LatLng? = null
    /**
     * Position of the selected pharmacy, kept across redraws so the new marker at this position
     * gets the selected icon again.
     */
    private var currentLatLng: LatLng? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to the parent fragment, so other children of that parent get
        // the same instance. requireParentFragment throws if this fragment is not hosted as a
        // child.
        val viewModelStoreOwner = requireParentFragment()
        pharmacySearchSharedViewModel = ViewModelProvider(
            viewModelStoreOwner,
            ViewModelProvider.NewInstanceFactory()
        )[PharmacySearchSharedViewModel::class.java]
        // The fallback applies only when arguments is null; a bundle without the key yields 0 from
        // getInt.
        selectedPharmacyType = arguments?.getInt(KEY_SELECTED_PHARMACY_TYPE) ?: PharmacyFilter.PHARMACY_TYPE_RETAIL
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        pharmacySearchSharedViewModel.pharmacySearchRecordLiveData.observe(viewLifecycleOwner) {
            // Each emission pairs a (state, pharmacy type) pair with a boolean that is passed as
            // isLocationPermission.
            handleResponse(it.first.first, it.second)
            selectedPharmacyType = it.first.second
        }

        // The map may become ready before or after data arrives. Both paths call updateMapMarkers,
        // which draws nothing until the map is ready, so markers are drawn whichever comes last.
        getMapAsync { map ->
            googleMap = map
            updateMapMarkers()
        }
    }

    private fun handleResponse(
        response: DataState<List<PharmacySearchRecord>>?, isLocationPermission: Boolean
    ) {
        // A null state is ignored, and states other than SUCCESS and ERROR fall into the empty
        // else branch.
        response ?: return
        when (response.status) {
            DataState.Status.SUCCESS -> {
                // Null data counts as an empty result: markers are cleared and the no-results
                // dialog is shown.
                val data = response.data ?: arrayListOf()
                pharmacySearchRecordList.clear()
                pharmacySearchRecordList.addAll(data)
                updateMapMarkers()
                if (data.isEmpty()) {
                    val error = getString(R.string.no_plu_search_list)
                    val tryAgain = getString(R.string.adjust_your_search_and_try_again)
                    showErrorDialog(false, error, tryAgain)
                }
            }

            DataState.Status.ERROR -> {
                // The list is emptied without a redraw, so markers already on the map remain until
                // the next updateMapMarkers call.
                pharmacySearchRecordList.clear()
                val error = getString(R.string.there_was_a_problem_loading)
                val tryAgain = getString(R.string.network_error)
                showErrorDialog(true, error, tryAgain)
            }

            else -> {}
        }
    }

    private fun showErrorDialog(isTryAgain: Boolean, error: String, tryAgain: String) {
        if (isErrorDialogShown) return
        if (isTryAgain) {
            val positiveButtonText = getString(R.string.try_again)
            val positiveButtonClickListener = DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                isErrorDialogShown = false
                // The retried result arrives through the observed LiveData and goes through
                // handleResponse again.
                pharmacySearchSharedViewModel.tryAgain()
            }
            val negativeButtonText = getString(R.string.cancel)
            val negativeButtonClickListener = DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                isErrorDialogShown = false

            }
            val errorDialog = createAlertDialog(
                error,
                tryAgain,
                positiveButtonText,
                positiveButtonClickListener,
                negativeButtonText,
                negativeButtonClickListener
            )
            errorDialog.show()
        } else {
            val title = getString(R.string.no_results)
            // Error text and hint are merged into one description by a format resource.
            val description = getString(R.string.next_line_delineated_values, error, tryAgain)
            val positiveButton = getString(R.string.ok)
            val okButtonClickListener = DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                isErrorDialogShown = false
            }
            createAlertDialog(title, description, positiveButton, okButtonClickListener).show()
        }
        // Set after show(); the listeners run later on a button click and clear it.
        isErrorDialogShown = true
    }

    private fun updateMapMarkers() {
        // The marker icons need the initialized maps library, which a ready map guarantees.
        if (googleMap == null) return
        googleMap?.clear()
        // clear() removed the marker this pointed to, so the stale reference is dropped.
        currentMarker = null
        val availableMarkerIcon = BitmapDescriptorFactory.fromResource(R.drawable.actionmapavailable)
        val selectedMarkerIcon = BitmapDescriptorFactory.fromResource(R.drawable.actionmapselected)
        val preferredPharmacyIcon =
            BitmapDescriptorFactory.fromResource(R.drawable.white_boarder_star)
        val tempLatLongList = arrayListOf<LatLng>()
        // The pharmacy stored under "pharmacyData" by newInstance; its marker gets the star icon.
        val preferredPharmacyModel = arguments?.getParcelable<PreferredPharmaciesResponse.Data.PatientPharmaciesInfo>("pharmacyData")

        for (record in pharmacySearchRecordList) {
            // Records with a missing or non-numeric latitude or longitude get no marker.
            val latitude = record.latitude ?: continue
            val latDouble = latitude.toDoubleOrNull() ?: continue
            val longitude = record.longitude ?: continue
            val longDouble = longitude.toDoubleOrNull() ?: continue
            val latLng = LatLng(latDouble, longDouble)

            // Skip duplicate positions and records whose coordinates are both placeholder zeros
            if (!tempLatLongList.contains(latLng) && !(latitude.contains("0.00") && longitude.contains(
                    "0.00"
                ))
            ) {
                tempLatLongList.add(latLng)
                // Always the first position added, so the camera centres on the first drawn
                // record.
                zoomLatLngPosition = tempLatLongList.getOrNull(0)
                val marker = googleMap?.addMarker(
                    MarkerOptions().position(latLng)
                )
                // Icon priority is selected, then preferred, then available; a selected preferred
                // pharmacy shows the selected icon.
                if (currentLatLng == latLng) {
                    marker?.setIcon(selectedMarkerIcon)
                    currentMarker = marker
                } else if (preferredPharmacyModel?.pharmacyID == record.pharmacyId) {
                    marker?.setIcon(preferredPharmacyIcon)
                } else {
                    marker?.setIcon(availableMarkerIcon)
                }
                // The tag lets the click listener get back the record behind a marker.
                marker?.tag = record
            }
        }
        // Runs on every redraw, including after resetMarker, so clearing a selection zooms back
        // out to 9.5 on the first record.
        zoomLatLngPosition?.let {
            googleMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    it, 9.5f
                )
            )
        }
        // Reinstalled on each redraw, replacing the previous listener. Returning false for an
        // untagged marker lets the map run its default click behaviour; true consumes the click.
        googleMap?.setOnMarkerClickListener {
            val pharmacySearchRecord =
                it.tag as? PharmacySearchRecord ?: return@setOnMarkerClickListener false

            currentMarker = it
            currentLatLng = it.position
            it.setIcon(selectedMarkerIcon)
            // Zooms in closely on the tapped pharmacy before the sheet opens.
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(it.position, 16f))
            showPharmaciesAddress(pharmacySearchRecord)
            true
        }
        googleMap?.setOnMapClickListener {
            // Clears the selection and redraws all markers.
            resetMarker()
            // Posted so the announcement runs after the current click handling finishes.
            view?.post {
                view?.announceForAccessibility(getString(R.string.showing_all_results_now))
            }
        }
    }

    private fun showPharmaciesAddress(pharmacySearchRecord: PharmacySearchRecord) {
        // Null when there are no arguments; false when the key was never put, which newInstance
        // skips for a null third value.
        val fromPreferredPharmacy = arguments?.getBoolean("fromPreferredPharmacy");
        val data = arguments?.getParcelable<PreferredPharmaciesResponse.Data.PatientPharmaciesInfo>("pharmacyData")
        val newFragment = BottomSheetPharmacyMapLocationFragment.newInstance(
            pharmacySearchRecord, selectedPharmacyType, fromPreferredPharmacy, data,
            arguments?.getParcelable<ProxiedPatient?>(KEY_PROXIED_PATIENT)
        )
        // Watches the sheet's lifecycle: when the sheet is destroyed the observer removes itself
        // and the selection is cleared, returning the map to the overview.
        val lifecycleObserver = object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                newFragment.lifecycle.removeObserver(this)
                resetMarker()
            }
        }
        newFragment.lifecycle.addObserver(lifecycleObserver)
        // Shown in the child fragment manager, using the sheet's class name as the tag.
        newFragment.show(
            childFragmentManager, newFragment::class.java.name
        )
    }

    /**
     * Public so other code can clear the selection; it always redraws and so also moves the
     * camera.
     */
    fun resetMarker() {
        currentMarker = null
        currentLatLng = null
        updateMapMarkers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        pharmacySearchSharedViewModel.apply {
            pharmacySearchRecordLiveData.removeObservers(this@PharmacySearchMapFragment.viewLifecycleOwner)
            pharmacySelectedLatLngLiveData.removeObservers(this@PharmacySearchMapFragment.viewLifecycleOwner)
        }
        // Markers belong to the destroyed view's map, so the reference is dropped.
        currentMarker = null
    }

    companion object {
        private const val KEY_SELECTED_PHARMACY_TYPE = "key_selected_pharmacy_type"
        /**
         * Public key; showPharmaciesAddress reads the patient under it and passes it to the bottom
         * sheet.
         */
        const val KEY_PROXIED_PATIENT = "key_proxied_patient"

        fun newInstance(
            selectedPharmacyType: Int,
            searchNewPharmacy: Triple<Boolean?, PreferredPharmaciesResponse.Data.PatientPharmaciesInfo?, Boolean?>?,
            proxiedPatient: ProxiedPatient?,
        ) = PharmacySearchMapFragment().apply {
            arguments = Bundle().apply {
                putInt(KEY_SELECTED_PHARMACY_TYPE, selectedPharmacyType)
                // Only the second and third values of searchNewPharmacy are stored; the first is
                // not used here.
                putParcelable("pharmacyData", searchNewPharmacy?.second)
                // The flag is put only when it is non-null, so readers get getBoolean's false when
                // it is absent.
                searchNewPharmacy?.third?.let { putBoolean("fromPreferredPharmacy", it) }
                putParcelable(KEY_PROXIED_PATIENT, proxiedPatient)
            }
        }
    }

}
