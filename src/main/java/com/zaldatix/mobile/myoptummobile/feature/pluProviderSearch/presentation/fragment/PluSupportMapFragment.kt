/*
 * Shows provider search results as pins on a Google map that lives inside a parent fragment and
 * shares a view model scoped to that parent. Arguments give the starting radius, search center and
 * type, and LiveData from the shared view model later replaces the records, center and radius.
 * Each records update redraws the pins through updateMapMarkers, which does nothing until
 * getMapAsync hands over the map. Tapping a pin highlights it, zooms in and opens a bottom sheet
 * for every record at that spot. Closing the sheet or tapping the map clears the highlight, and a
 * flag keeps error dialogs from stacking.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.createAlertDialog
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.PluFilter
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.PluSearchRecord
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.viewmodel.PluProviderSearchSharedViewModel
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState

/**
 * Bundle keys written by newInstance and read back in onCreate.
 */
private const val KEY_SELECTED_RADIUS = "radius"
private const val KEY_LAT_LNG = "lat_lng"
private const val KEY_SELECTED_PLU_TYPE = "key_selected_plu_type"

class PluSupportMapFragment : SupportMapFragment() {

    companion object {
        /**
         * Builds the fragment with its arguments so they are restored after the system recreates
         * it; onCreate requires the LatLng.
         */
        fun newInstance(radius: Int, latLng: LatLng, selectedPluType: Int) =
            PluSupportMapFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_SELECTED_RADIUS, radius)
                    putParcelable(KEY_LAT_LNG, latLng)
                    putInt(KEY_SELECTED_PLU_TYPE, selectedPluType)
                }
            }
    }

    /**
     * Stays null until the getMapAsync callback runs; updateMapMarkers checks it to know the map
     * is ready.
     */
    private var googleMap: GoogleMap? = null
    private var selectedDistanceRadius = PluFilter.FILTER_BY_TEN_MILES
    /**
     * Set in onCreate, before any path that can reach updateMapMarkers reads it for the camera.
     */
    private lateinit var selectedLatLng: LatLng
    private var selectedPluType = PluFilter.PLU_TYPE_PROVIDER
    private lateinit var pluProviderSearchSharedViewModel: PluProviderSearchSharedViewModel
    /**
     * Holds the last successful result; it is emptied on error so a redraw removes every pin.
     */
    private val pluSearchRecordList = ArrayList<PluSearchRecord>()
    /**
     * Survives redraws, so a pin still selected at a coordinate keeps the selected icon after the
     * map is cleared and rebuilt.
     */
    private var currentLatLng: LatLng? = null
    private var currentMarker: Marker? = null
    private var isErrorDialogShown: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keyed to the parent fragment, so the map and its parent share one instance;
        // requireParentFragment throws if this is not a child fragment.
        pluProviderSearchSharedViewModel = ViewModelProvider(
            requireParentFragment(),
            ViewModelProvider.NewInstanceFactory()
        )[PluProviderSearchSharedViewModel::class.java]
        // getInt returns 0 for a missing key, so the fallback applies only when arguments is null.
        selectedDistanceRadius = arguments?.getInt(KEY_SELECTED_RADIUS) ?: PluFilter.FILTER_BY_TEN_MILES
        // Throws if arguments or the LatLng are absent; newInstance always supplies both.
        selectedLatLng =
            arguments?.getParcelable<LatLng>(KEY_LAT_LNG)!!
        selectedPluType = arguments?.getInt(KEY_SELECTED_PLU_TYPE) ?: PluFilter.PLU_TYPE_PROVIDER
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        pluProviderSearchSharedViewModel.pluSearchRecordLiveData.observe(viewLifecycleOwner) { dataState ->
            handleResponse(dataState)
        }
        // The new center and radius are only stored; they take effect on the next redraw.
        pluProviderSearchSharedViewModel.pluSelectedLatLngLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                selectedLatLng = it
            }
        }
        pluProviderSearchSharedViewModel.pluSelectedRadiusLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                selectedDistanceRadius = it
            }
        }
        // Until the map is ready, googleMap is null and updateMapMarkers returns at once, so markers
        // are first drawn here.
        getMapAsync {
            googleMap = it
            updateMapMarkers()
        }
    }

    /**
     * ERROR and SUCCESS both redraw before any dialog opens; all other statuses leave the map as
     * it is.
     */
    private fun handleResponse(dataState: DataState<List<PluSearchRecord>>) {
        when (dataState.status) {
            DataState.Status.ERROR -> {
                pluSearchRecordList.clear()
                updateMapMarkers()
                showErrorDialog(
                    true,
                    getString(R.string.there_was_a_problem_loading),
                    getString(R.string.network_error)
                )
            }

            DataState.Status.SUCCESS -> {
                // This local shadows the field, hence the qualified this@ receivers on the next
                // two lines.
                val pluSearchRecordList = dataState.data ?: arrayListOf()
                this@PluSupportMapFragment.pluSearchRecordList.clear()
                this@PluSupportMapFragment.pluSearchRecordList.addAll(pluSearchRecordList)
                updateMapMarkers()
                // Tests the new data, so an empty success shows the non-retry dialog after the
                // pins are cleared.
                if (pluSearchRecordList.isEmpty()) {
                    showErrorDialog(
                        false,
                        getString(R.string.no_plu_search_list),
                        getString(R.string.adjust_your_search_and_try_again)
                    )
                }
            }

            else -> {}
        }
    }

    private fun showErrorDialog(allowRetry: Boolean, error: String, tryAgain: String) {
        // Only one dialog at a time; the flag is cleared only from the dialog's own button
        // listeners.
        if (isErrorDialogShown) return
        // The retry path lets the shared view model run the search again, and its result comes
        // back through handleResponse.
        if (allowRetry) {
            createAlertDialog(
                title = error, message = tryAgain,
                positiveButtonText = getString(R.string.try_again),
                positiveClickListener = { dialog, _ ->
                    dialog.dismiss()
                    isErrorDialogShown = false
                    pluProviderSearchSharedViewModel.tryAgain()
                },
                negativeButtonText = getString(R.string.cancel),
                negativeClickListener = { dialog, _ ->
                    dialog.dismiss()
                    isErrorDialogShown = false
                }

            ).show()
        } else {
            // The non-retry path uses a fixed title and joins both strings into the message
            // through a format resource.
            createAlertDialog(
                title = getString(R.string.no_results),
                message = getString(R.string.next_line_delineated_values, error, tryAgain),
                positiveButtonText = getString(R.string.ok),
                positiveClickListener = { dialog, _ ->
                    dialog.dismiss()
                    isErrorDialogShown = false
                }
            ).show()
        }
        isErrorDialogShown = true
    }

    private fun updateMapMarkers() {
        // The marker icons need the initialized maps library, which a ready map guarantees.
        if (googleMap == null) return
        // clear() removes every marker, so any held Marker is stale and must be dropped.
        googleMap?.clear()
        currentMarker = null

        // A larger radius gives a wider view: FIVE miles zooms to 11.5, HUNDRED to 7.5, and any
        // other value to 7.0.
        val zoomLevel = when (selectedDistanceRadius) {
            PluFilter.FILTER_BY_FIVE_MILES -> 11.5f
            PluFilter.FILTER_BY_TEN_MILES -> 10.5f
            PluFilter.FILTER_BY_TWENTY_MILES -> 9.5f
            PluFilter.FILTER_BY_HUNDRED_MILES -> 7.5f
            else -> 7.0f
        }

        val availableMapPin: BitmapDescriptor =
            BitmapDescriptorFactory.fromResource(R.drawable.actionmapavailable)
        val selectedMapPin: BitmapDescriptor =
            BitmapDescriptorFactory.fromResource(R.drawable.actionmapselected)

        // if there are multiple entries for the same lat-lng then show only one marker
        val availableLatLanList = ArrayList<LatLng>()
        pluSearchRecordList.forEach {
            it.latAndLong?.run {
                // A value such as "40.1, -74.2" splits into two trimmed parts; a record is skipped
                // if either part is missing or not numeric.
                val latAndLongSplit = split(Regex(","))
                val latitude = latAndLongSplit.getOrNull(0)?.trim()?.toDoubleOrNull()
                val longitude = latAndLongSplit.getOrNull(1)?.trim()?.toDoubleOrNull()
                if (latitude != null && longitude != null) {
                    val latLng = LatLng(latitude, longitude)
                    // Duplicates are matched by exact LatLng equality, and only the first record
                    // at a coordinate becomes the marker's tag.
                    if (!availableLatLanList.contains(latLng)) {
                        availableLatLanList.add(latLng)
                        val marker = googleMap?.addMarker(
                            MarkerOptions()
                                .position(latLng)
                                .title(
                                    "${it.addressInfoLine1}, ${it.city}, ${it.state}, ${it.zip}"
                                )
                        )

                        // Restores the highlight chosen before this redraw.
                        if (currentLatLng == latLng) {
                            // clicked
                            marker?.setIcon(selectedMapPin)
                            currentMarker = marker
                        } else {
                            marker?.setIcon(availableMapPin)
                        }
                        // The click listener reads this tag to find the record behind the pin.
                        marker?.tag = it
                    }
                }
            }
        }

        // Move map so the search center is focused, removing the need for the user to zoom.
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(selectedLatLng, zoomLevel))
        // Listeners are set again on every redraw, each replacing the one before.
        googleMap?.setOnMarkerClickListener { marker ->
            val pluSearchRecord = marker.tag as? PluSearchRecord
                ?: return@setOnMarkerClickListener false
            pluSearchRecord.run {
                currentMarker = marker
                currentLatLng = marker.position
                marker.setIcon(selectedMapPin)
                // Zoom in on the selected marker.
                googleMap?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        marker.position,
                        16.0f
                    )
                )
                // Passes the full list, not just the tapped record, so the sheet can list every
                // record at the address.
                showAllProvidersAt(this, pluSearchRecordList)
            }
            // Returning true consumes the click, so only the 16.0 zoom set here applies.
            true
        }
        // The zoomLevel captured here is from the last redraw, but selectedLatLng is read when the
        // click happens.
        googleMap?.setOnMapClickListener {
            resetMarker()
            // Move map so the search center is focused, removing the need for the user to zoom.
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(selectedLatLng, zoomLevel))
            // Set accessibility announcement for talkback users when map is clicked
            view?.post {
                view?.announceForAccessibility(getString(R.string.showing_all_results_now))
            }
        }
    }

    private fun showAllProvidersAt(
        pluSearchRecord: PluSearchRecord,
        pluSearchRecordList: List<PluSearchRecord>
    ) {
        // Records are grouped by identical latAndLong text, not by the parsed coordinates used for
        // the pins.
        val providersAtAddressList = pluSearchRecordList.filter {
            pluSearchRecord.latAndLong == it.latAndLong
        }
        val pluProvidersAndLocationsAtAddressFragment =
            BottomSheetProvidersAndLocationsAtAddressFragment.newInstance(
                providersAtAddressList,
                selectedPluType
            )
        // The observer removes itself and clears the highlight when the sheet is destroyed.
        pluProvidersAndLocationsAtAddressFragment.lifecycle.addObserver(object :
            DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                pluProvidersAndLocationsAtAddressFragment.lifecycle.removeObserver(this)
                resetMarker()
            }
        })
        // The child fragment manager ties the sheet's lifetime to this fragment.
        pluProvidersAndLocationsAtAddressFragment.show(
            childFragmentManager,
            pluProvidersAndLocationsAtAddressFragment::class.java.name
        )
    }


    /**
     * Also called from the sheet observer and the map click; it builds a new icon descriptor each
     * time.
     */
    fun resetMarker() {
        currentMarker?.setIcon(
            BitmapDescriptorFactory.fromResource(R.drawable.actionmapavailable)
        )
        currentMarker = null
        // Clearing this stops the next redraw from highlighting the pin again.
        currentLatLng = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the three observers attached in onViewCreated for this view's owner.
        pluProviderSearchSharedViewModel.pluSearchRecordLiveData.removeObservers(
            viewLifecycleOwner
        )
        pluProviderSearchSharedViewModel.pluSelectedLatLngLiveData.removeObservers(
            viewLifecycleOwner
        )
        pluProviderSearchSharedViewModel.pluSelectedRadiusLiveData.removeObservers(
            viewLifecycleOwner
        )
        // Releases the marker reference along with the view.
        currentMarker = null
    }
}
