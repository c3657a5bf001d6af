/*
 * Binds appointment locations into list rows showing the name, the formatted address and, if
 * location permission is granted, the distance from the device. onBindViewHolder fills each row
 * and calls fetchLastLocation. That method asks the fused location client for the last known
 * position asynchronously. On success, getAppointmentLocationDistance and convertMetersToMiles
 * turn the two points into a string with one decimal place. Tapping a row restyles it through
 * UIUtils and passes its location to onItemClickListener. A null dataList gives an empty list.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.adapter

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.UIUtils
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.databinding.RowCareSchedulingAppointmentLocationsBinding
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling.CareSchedulingAppointmentLocationsResponse
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.OnItemClickListener

/**
 * Adapter used to display all of the appointment locations
 */
class CareSchedulingAppointmentLocationsAdapter(
    private val context: Context,
    val dataList: List<CareSchedulingAppointmentLocationsResponse.AppointmentLocation>?
) : RecyclerView.Adapter<CareSchedulingAppointmentLocationsAdapter.AppointmentLocationsViewHolder>() {

    /**
     * Replaced with a newly obtained client on every call to fetchLastLocation.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Optional. When it is null, tapping a row only changes the row's styling.
     */
    var onItemClickListener: OnItemClickListener<CareSchedulingAppointmentLocationsResponse.AppointmentLocation>? = null

    class AppointmentLocationsViewHolder(binding: RowCareSchedulingAppointmentLocationsBinding) : RecyclerView.ViewHolder(binding.root) {

        val rowConstraintLayout: ConstraintLayout = binding.rowConstraintLayout
        val locationNameTextView: TextView = binding.appointmentLocationNameTextView
        val locationAddressTextView: TextView = binding.appointmentLocationAddressTextView
        val locationDistanceTextView: TextView = binding.appointmentLocationDistanceTextView
        val arrowImageView: ImageView = binding.arrowImageView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppointmentLocationsViewHolder {
        val binding = RowCareSchedulingAppointmentLocationsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AppointmentLocationsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AppointmentLocationsViewHolder, position: Int) {

        // When dataList is null, location is null, and every text and description below is built
        // from null values.
        val location = dataList?.get(position)

        holder.locationNameTextView.text = location?.practiceName
        holder.locationAddressTextView.text = context.getString(
            R.string.scheduling_address_template,
            location?.practiceStreet,
            location?.practiceCity,
            location?.practiceState,
            location?.practiceZip
        )

        // Both coarse and fine location must be granted. Otherwise the distance view is hidden, so
        // a recycled row does not keep the distance from a previous location.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            val locationLatitude = location?.practiceLatitude?.toDoubleOrNull()
            val locationLongitude = location?.practiceLongitude?.toDoubleOrNull()
            fetchLastLocation(locationLatitude, locationLongitude, holder)
        } else {
            holder.locationDistanceTextView.gone()
        }

        // A new listener is set on every bind, replacing the one left from the row's previous
        // position.
        holder.rowConstraintLayout.setOnClickListener {
            UIUtils.selectedRowBackgroundColor(context, holder.rowConstraintLayout, holder.locationNameTextView, holder.arrowImageView)
            location?.let {
                onItemClickListener?.onItemClicked(it)
            }
        }
        // This is set after the address text, so the description reads the formatted address
        // rather than the raw fields.
        holder.rowConstraintLayout.contentDescription =
            "${location?.practiceName}, ${holder.locationAddressTextView.text}, button"
    }

    /**
     * Requests the device's last known location and shows its distance to the appointment location,
     * or hides the distance when either position is unknown
     */
    @SuppressLint("MissingPermission")
    private fun fetchLastLocation(locationLatitude: Double?, locationLongitude: Double?, holder: AppointmentLocationsViewHolder) {

        // lastLocation can succeed with a null Location, which the listener below handles by
        // hiding the distance.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)

        // Request the Location
        fusedLocationClient?.lastLocation?.addOnSuccessListener { location: Location? ->
            if (locationLatitude != null && locationLongitude != null && location != null) {
                val locationDistance = getAppointmentLocationDistance(locationLatitude, locationLongitude, location)
                // The view is made visible again here, because an earlier bind of this recycled
                // row may have hidden it.
                holder.locationDistanceTextView.visible()
                holder.locationDistanceTextView.text = context.getString(R.string.miles_template, locationDistance)
            } else {
                holder.locationDistanceTextView.gone()
            }
        }
    }

    /**
     * Calculates the user's distance to the appointment location and returns the formatted number
     */
    @VisibleForTesting
    internal fun getAppointmentLocationDistance(locationLatitude: Double, locationLongitude: Double, currentLocation: Location): String {

        // The provider string only labels this Location. distanceTo uses just the latitude and
        // longitude.
        val providerLocation = Location(KEY_PROVIDER_LOCATION)
        providerLocation.latitude = locationLatitude
        providerLocation.longitude = locationLongitude

        // distanceTo returns the distance in meters as a Float, which is widened to Double here.
        val distance = providerLocation.distanceTo(currentLocation).toDouble()
        val distanceInMiles = convertMetersToMiles(distance)
        // Rounds to one decimal place. For example, 2414 meters is 2.414 km, which divided by
        // 1.609 gives about 1.50, so the result is "1.5".
        return String.format("%.1f", distanceInMiles)
    }

    /**
     * Converts the number of meters passed in to the distance in miles equivalent
     */
    private fun convertMetersToMiles(meters: Double): Double {
        // Meters become kilometers and then miles, using 1.609 km per mile. For example, 8045 m is
        // 8.045 km, which gives 5.0 miles.
        return meters / 1000 / 1.609
    }

    override fun getItemCount(): Int {
        // A null dataList counts as zero rows.
        return dataList?.size ?: 0
    }

    companion object {
        /**
         * Used only as the provider label for the Location built in
         * getAppointmentLocationDistance.
         */
        private const val KEY_PROVIDER_LOCATION = "provider_location"
    }
}
