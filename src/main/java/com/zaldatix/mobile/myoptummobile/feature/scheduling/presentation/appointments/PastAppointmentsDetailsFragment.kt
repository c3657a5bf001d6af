/*
 * Shows one past appointment: its date, its time with the provider's name, the visit type, a
 * tappable address and phone number, and a static map for in-person visits. onCreate builds the
 * injection component, gets the activity-scoped view model and reads its selected appointment
 * once. onViewCreated formats the text and wires the links, and onResume asks for the map, whose
 * onMapReady callback geocodes the address to place a marker or hides the map. The MapView's
 * lifecycle is forwarded by hand from the fragment's callbacks, and onStop clears the map so the
 * next resume redraws it.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.appointments

import android.graphics.Color
import android.location.Geocoder
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.AppUtils
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.core.utils.SafeDateFormat
import com.zaldatix.mobile.myoptummobile.core.utils.launchDirectionsInMap
import com.zaldatix.mobile.myoptummobile.core.utils.setAsAccessibilityHeading
import com.zaldatix.mobile.myoptummobile.core.utils.dialPhoneNumber
import com.zaldatix.mobile.myoptummobile.core.utils.getAdobeVisitType
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.core.utils.link
import com.zaldatix.mobile.myoptummobile.databinding.FragmentPastAppointmentsDetailsBinding
import com.zaldatix.mobile.myoptummobile.feature.more.utility.Utils
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.Appointment
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.ProviderLocation
import com.zaldatix.mobile.myoptummobile.feature.scheduling.di.CareSchedulingComponent
import com.zaldatix.mobile.myoptummobile.feature.scheduling.di.DaggerCareSchedulingComponent
import com.zaldatix.mobile.myoptummobile.presentation.App
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ToolbarFragment
import java.io.IOException
import java.time.Duration
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Locale
import javax.inject.Inject

class PastAppointmentsDetailsFragment : ToolbarFragment(), OnMapReadyCallback {

    @Inject
    lateinit var appointmentsViewModelFactory: AppointmentsViewModelFactory
    private lateinit var binding: FragmentPastAppointmentsDetailsBinding
    private lateinit var careSchedulingComponent: CareSchedulingComponent
    /**
     * Set only in onMapReady from a geocoding result; while it is null, setMapLocation returns
     * without drawing.
     */
    private var latLng: LatLng? = null
    private var map: GoogleMap? = null
    /**
     * Built once in onViewCreated and reused as the link text, the marker title and the
     * destination for directions.
     */
    private var address: String? = null
    private lateinit var appointmentsViewModel: AppointmentsViewModel
    private lateinit var appointment: Appointment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        careSchedulingComponent = DaggerCareSchedulingComponent.builder()
            .applicationComponent((requireActivity().application as App).applicationComponent).build()
        careSchedulingComponent.inject(this)
        // Scoping to requireActivity() gives the same view model instance that other fragments of
        // this activity get, so selectedAppointment is read from that shared instance.
        appointmentsViewModel =
            ViewModelProvider(requireActivity(), appointmentsViewModelFactory).get(AppointmentsViewModel::class.java)
        appointment = appointmentsViewModel.selectedAppointment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPastAppointmentsDetailsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAsAccessibilityHeading(binding.pastAppointmentDetails)
        initializeListeners()
        // Both reformats parse the same stored pattern and convert it to the device's time zone; a
        // value that fails to parse yields null, which is shown as an empty string.
        val formattedTime = SafeDateFormat.reformat(
            appointment.appointmentDateAndTime,
            "MM/dd/yyyy HH:mm:ss z",
            "h:mm a zz",
            convertToLocalTimeZone = true
        ) ?: ""
        val formattedDate = SafeDateFormat.reformat(
            appointment.appointmentDateAndTime,
            "MM/dd/yyyy HH:mm:ss z",
            "EEEE, MMM dd",
            convertToLocalTimeZone = true
        ) ?: ""

        // A null name makes contains return null, which is not true, so it takes the else branch.
        val providerName = if (appointment.provider?.name?.contains(",") == true) {
            Utils.capitalizeFullName(appointment.provider?.name)
        } else {
            AppUtils.capitalizeFirstCharEachWord(appointment.provider?.name).toString()
        }

        val appointmentHeader = getString(
            R.string.appointment_header_template,
            formattedTime,
            providerName
        )

        binding.appointmentDate.text = formattedDate
        binding.appointmentTimeAndProvider.text = appointmentHeader
        binding.appointmentVisitType.text = appointment.channel
        // Must run before spannableAddressText, which reads this field.
        address = formatAddress(appointment.provider?.providerLocation)
        spannableAddressText()
        spannablePhoneText()
        // The MapView is created once per view; onResume, onPause and onDestroyView forward the
        // rest of its lifecycle.
        binding.providerLocationLayout.providerLocationMapview.onCreate(null)
    }

    private fun initializeListeners() {
        with(binding) {

            visitSummaryButton.setOnClickListener {
                Analytics.trackAction(
                    "appointment clicks",
                    hashMapOf(
                        AdobeVariables.EventType to "click",
                        AdobeVariables.EventAction to "track",
                        AdobeVariables.EventName to "appointment clicks",
                        AdobeVariables.RelatedSiteSectionL1 to "online scheduling",
                        AdobeVariables.LinkName to "visit summary",
                        AdobeVariables.LinkRegion to "appointments:past appointments",
                        AdobeVariables.TargetUrl to "visit summary",
                        AdobeVariables.AppointmentType to context.getAdobeVisitType(appointment.channel),
                        AdobeVariables.AppointmentCountdown to (
                            SafeDateFormat.toDate(
                                appointment.appointmentDateAndTime,
                                "MM/dd/yyyy HH:mm:ss z"
                            )?.let {
                                // Counts whole days from the start of today in the system zone to
                                // the appointment; toDays truncates toward zero, so an appointment
                                // two days ago at 10:00 is 38 hours back and reports "-1". An
                                // unparseable date sends "".
                                Duration.between(
                                    ZonedDateTime.now().toLocalDate().atStartOfDay(ZoneId.systemDefault()),
                                    it
                                ).toDays().toString()
                            } ?: "")
                    )
                )
            }
        }
    }

    /**
     * Joins the parts as addr1, a space, addr2, a newline, then "city, state zip"; a missing addr2
     * becomes an empty string.
     */
    private fun formatAddress(providerLocation: ProviderLocation?): String {
        val addr2 = providerLocation?.addr2 ?: ""
        return providerLocation?.addr1 + " " +
            addr2 + "\n" +
            providerLocation?.city + ", " +
            providerLocation?.state + " " +
            providerLocation?.zip
    }

    private fun spannablePhoneText() {
        // Falls back to the app's default number from resources when the appointment has no
        // cdoPhone.
        val phoneNumber = appointment.cdoPhone ?: getString(R.string.appointments_phone_no)
        val spannablePhone = SpannableString(phoneNumber)
        // Dialing is handled by the view's click listener below
        spannablePhone.link(phoneNumber, false) {
        }
        binding.providerLocationLayout.providerPhoneValue.text = spannablePhone
        // The click listener on the whole TextView does the dialing, so taps outside the span also
        // dial.
        binding.providerLocationLayout.providerPhoneValue.setOnClickListener{
            requireActivity().dialPhoneNumber(phoneNumber)
        }
        // LinkMovementMethod is needed for the span to receive taps, and the transparent highlight
        // stops the tapped text from being tinted.
        binding.providerLocationLayout.providerPhoneValue.movementMethod = LinkMovementMethod
            .getInstance()
        binding.providerLocationLayout.providerPhoneValue.highlightColor = Color.TRANSPARENT
    }

    private fun spannableAddressText() {
        val spannableAddress = SpannableString(address)
        // The whole address string is the link target, so a tap anywhere on it opens directions.
        spannableAddress.link(address ?: "", false) {
            openMapAtAddress()
        }
        binding.providerLocationLayout.providerAddressValue.text = spannableAddress
        binding.providerLocationLayout.providerAddressValue.movementMethod = LinkMovementMethod
            .getInstance()
        binding.providerLocationLayout.providerAddressValue.highlightColor = Color.TRANSPARENT
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, requesting the map again, which onStop clears.
        binding.providerLocationLayout.providerLocationMapview.onResume()
        // getMapAsync delivers the map to onMapReady.
        binding.providerLocationLayout.providerLocationMapview.getMapAsync(this)
        // Reports the screen under the name from getPageName.
        DatadogPredicate.rumView(getPageName())
    }

    override fun onPause() {
        // The MapView is paused before the fragment itself, mirroring onResume, where it resumes
        // after.
        binding.providerLocationLayout.providerLocationMapview.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        binding.providerLocationLayout.providerLocationMapview.onDestroy()
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        // Removing the marker and setting the type to none leaves a blank map; setMapLocation sets
        // the normal type again on the next onMapReady.
        map?.let {
            it.clear()
            it.mapType = GoogleMap.MAP_TYPE_NONE
        }
    }

    private fun setMapLocation() {
        // Both are needed: map comes from onMapReady, and latLng stays null when geocoding found
        // nothing.
        if (map == null || latLng == null)
            return

        map!!.uiSettings.isMapToolbarEnabled = false
        // Gestures are off so the preview cannot be panned, and a tap reaches the click listener
        // below instead.
        map!!.uiSettings.setAllGesturesEnabled(false)
        // Centers the camera on the geocoded point at zoom level 7.
        map!!.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng!!, 7f))
        val markerOptions = MarkerOptions()
        // The marker's title is the formatted address.
        map?.addMarker(markerOptions.position(latLng!!))?.title = address
        map!!.mapType = GoogleMap.MAP_TYPE_NORMAL
        map!!.setOnMapClickListener {
            openMapAtAddress()
        }
    }

    private fun openMapAtAddress() {
        requireActivity().launchDirectionsInMap(address.toString())
    }

    override fun shouldShowHomeAsUp(): Boolean {
        return true
    }

    override fun shouldShowHomeButton(): Boolean {
        return true
    }

    override fun shouldShowToolbar(): Boolean {
        return true
    }

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // The visit type and the in-person string from resources are both lowercased with
        // Locale.US, so the match ignores case; any other channel, including a null one, hides the
        // whole location section, address and phone included.
        if (appointment.channel?.lowercase(Locale.US) != getString(R.string.appointment_in_person_visit).lowercase(Locale.US)) {
            binding.providerLocationLayout.root.gone()
        } else {
            binding.providerLocationLayout.root.visible()
            // Within an in-person visit, only this header is hidden while the address, phone and
            // map stay shown.
            binding.providerLocationLayout.appointmentDetailsHeaderVisitLocation.gone()

            MapsInitializer.initialize(requireContext())
            // Asks for at most one match; an IOException or a null address gives null, which hides
            // the MapView below, though map is still stored and setMapLocation then returns early
            // if latLng was never set.
            val locations = try { address?.let { Geocoder(requireContext()).getFromLocationName(it, 1) } } catch (e: IOException) { null }
            if (locations != null && locations.isNotEmpty()) {
                latLng = LatLng(locations[0].latitude, locations[0].longitude)
            } else {
                binding.providerLocationLayout.providerLocationMapview.gone()
            }
            map = googleMap
            setMapLocation()
        }
    }

    override fun getPageName(): String {
        // This name is what onResume reports to the RUM view tracking.
        return "Past Appointments Details"
    }
}
