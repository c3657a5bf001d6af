/*
 * Shows one referral passed in through the fragment arguments: its source, id, expiry date and a
 * coloured status badge, a referred-to provider block with address, phone and a small map, and a
 * list of referral documents. Tapping a document comes back through onClick, which locks the view
 * and asks the activity-scoped ReferralsViewModel to fetch the file. The LiveData observer then
 * shows loading, opens the file with FileOpener, or shows an error snackbar and unlocks the view.
 * The map is requested on each onResume, geocoded in onMapReady, and cleared again in onStop. The
 * referral must be read in onCreate and the address built in onViewCreated before either is used.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.referraldetails

import android.content.Intent
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.snackbar.Snackbar
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.core.utils.FileOpener
import com.zaldatix.mobile.myoptummobile.core.utils.SafeDateFormat
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.invisible
import com.zaldatix.mobile.myoptummobile.core.utils.launchDirectionsInMap
import com.zaldatix.mobile.myoptummobile.core.utils.setAccessibilityRole
import com.zaldatix.mobile.myoptummobile.core.utils.setIcon
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.databinding.FragmentReferralDetailsBinding
import com.zaldatix.mobile.myoptummobile.di.component.NavigationBarComponent
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.NavigationBarFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.model.Referral
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.model.ReferralsDocument
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.ReferralsViewModel
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.ReferralsViewModelFactory
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import java.util.Locale
import javax.inject.Inject

/**
 * Acts as the map callback for its own MapView and as the document list's click listener, so both
 * the map and the adapter call back into this instance.
 */
class ReferralDetailsFragment : NavigationBarFragment(), OnMapReadyCallback,
    AdapterListenerReferral {

    /**
     * Filled by the NavigationBarComponent injection at the start of onCreateView; it must not be
     * read before then.
     */
    @Inject
    lateinit var referralsViewModelFactory: ReferralsViewModelFactory

    private lateinit var binding: FragmentReferralDetailsBinding
    private lateinit var referralsViewModel: ReferralsViewModel
    private lateinit var layoutManager: RecyclerView.LayoutManager
    /**
     * Null when the fragment was built without newInstance; then every text falls back to the dash
     * and emptyReferredToData is true.
     */
    private var referral: Referral? = null
    private var referralAdapter: ReferralDocumentAdapter? = null
    private var documentId: List<String>? = null
    /**
     * Blocks the observer from acting until the user taps a document. A LiveData hands its last
     * value to a new observer, so a document result left from earlier would otherwise reopen a
     * file as soon as this view appears.
     */
    private var pageIsInitializing = true
    /**
     * Set only from a successful geocode in onMapReady; setMapLocation does nothing while it is
     * null.
     */
    private var latLng: LatLng? = null
    /**
     * Kept so onStop can clear the marker and map type; it is stored only if onMapReady gets
     * through geocoding without throwing.
     */
    private var map: GoogleMap? = null
    private var address: String? = null

    companion object {
        private const val KEY_REFERRAL = "key_referral"

        /**
         * Use this factory rather than the constructor, because onCreate reads the referral back
         * from the arguments under KEY_REFERRAL.
         */
        fun newInstance(referral: Referral): ReferralDetailsFragment {

            val fragment = ReferralDetailsFragment()
            val args = Bundle()

            // storing referral inside args and setting it in fragment
            args.putParcelable(KEY_REFERRAL, referral)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once per fragment instance, before onCreateView and onViewCreated use it.
        referral = arguments?.getParcelable(KEY_REFERRAL)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (getComponent(NavigationBarComponent::class.java)).inject(this)

        documentId = referral?.documentIds
        // Reset each time the view is rebuilt, so a fresh observer again ignores a stored result
        // until the next tap.
        pageIsInitializing = true

        // Scoped to the host activity, so the ViewModel and its document LiveData outlive this
        // fragment's view.
        referralsViewModel =
            ViewModelProvider(requireActivity(), referralsViewModelFactory).get(
                ReferralsViewModel::class.java
            )

        binding = FragmentReferralDetailsBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is attached before the adapter exists, so it is in place before any tap can
        // start a fetch.
        observeReferralDocumentData()
        showData(referral)
        invokeAdapter()

        // Joins the street lines and the city, state and zip line that the referral has. The result
        // is used for the geo search URI and for geocoding.
        address = listOfNotNull(referral?.referredToAddress1, referral?.referredToAddress2, referral?.referredToCityStZip)
            .filter { it.isNotBlank() }.joinToString(", ")

        configureClickListeners()
        accessibilityRole()
        // The MapView is created once with its view; onResume, onPause and onDestroyView forward
        // the rest of its lifecycle.
        binding.addressMapView.onCreate(null)
    }

    private fun observeReferralDocumentData() {
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, so binding
        // is not touched after that.
        referralsViewModel.referralsDocumentLiveData.observe(viewLifecycleOwner) { referralsDocumentDataState ->
            if (referralsDocumentDataState != null) {
                // Emissions that arrive before the first onClick are dropped.
                if (!pageIsInitializing) {
                    handleReferralDocumentDataState(referralsDocumentDataState.status, referralsDocumentDataState.data)
                }
            } else {
                referralsDocumentDataState!!
            }
        }
    }

    /**
     * Maps the fetch status onto the screen. SUCCESS with content, type and file name opens the
     * file; SUCCESS missing any of them is handled like ERROR; LOADING shows the spinner; any
     * other status changes nothing.
     */
    private fun handleReferralDocumentDataState(
        referralsDocumentStatus: DataState.Status,
        referralsDocumentData: ReferralsDocument?
    ) {
        when (referralsDocumentStatus) {
            DataState.Status.SUCCESS -> {
                // Both overlays are hidden before the file viewer opens. The view stays locked on
                // this path; onResume unlocks it when the fragment comes back.
                binding.reusableLoadingLayout.loadingContainerConstraintLayout.gone()
                binding.reusableErrorLayout.errorContainerConstraintLayout.gone()

                val referralsDocument = referralsDocumentData?.data

                if (referralsDocument?.content != null && referralsDocument.documentType != null
                    && referralsDocument.fileName != null) {
                    // The content is handed over as a base64 string along with its name and type,
                    // and FileOpener does the decoding and display.
                    FileOpener.display64BitString(
                        context,
                        referralsDocument.fileName,
                        referralsDocument.content,
                        referralsDocument.documentType
                    )
                } else {
                    view?.isUserInteractionEnabled(true)
                    showError()
                }
            }

            DataState.Status.ERROR -> {
                // Unlocks the tree that onClick locked, so the user can tap another document.
                view?.isUserInteractionEnabled(true)
                showError()
            }
            DataState.Status.LOADING -> {
                showLoading()
            }
            else -> {}
        }
    }

    private fun configureClickListeners() {
        // Sets up the toolbar through the base class. The back arrow and the close button both
        // call onBackPressed.
        getUpdateToolbarListener()
            .updateToolbar(
                true, binding.referralDetailsToolbar,
                true, true
            )
        binding.referralDetailsToolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        binding.referralDetailsToolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        binding.referralDetailsToolbar.navigationContentDescription =
            getString(R.string.global_navigate_up)

        binding.toolbarCloseButtonImageView.setOnClickListener { activity?.onBackPressed() }
    }

    private fun showData(referral: Referral?) {

        // Each text goes through replaceEmptyWithDash, so null or blank values show the dash
        // string instead of an empty line.
        binding.referredFromTextView.text = referral?.referredFrom.replaceEmptyWithDash()
        binding.referralIdTextView.text = referral?.referralId.replaceEmptyWithDash()
        // Reparses a month-first numeric date into a full month name, then uppercases it. If
        // reformatLocalDate returns null, the dash shows.
        val formattedValidDate = SafeDateFormat.reformatLocalDate(
            referral?.validToDate,
            "MM/dd/yyyy",
            "MMMM dd, yyyy"
        )?.uppercase(Locale.US)
        binding.validUntilTextView.text = formattedValidDate.replaceEmptyWithDash()

        // A null status becomes the text "null", which matches no branch, so the badge keeps its
        // layout defaults.
        val referralStatus = referral?.referralStatus?.lowercase(Locale.US).toString()
        // Branches are tested in order on substrings. For example, "Carve Out" lowercases to
        // "carve out" and takes the approved style. "Denied" and "rejected" share the same red
        // style and label.
        when {
            referralStatus.contains("approved") || referralStatus.contains("carve out")
                    || referralStatus.contains("active") -> {
                binding.statusTextView.setTextColor(requireContext().getColor(R.color.referrals_text_approved_green))
                binding.statusTextView.setBackgroundResource(R.drawable.shape_textview_round_corners_approved)
                binding.statusTextView.text =
                    context?.getString(R.string.referrals_approved).replaceEmptyWithDash()
            }
            referralStatus.contains("pending") -> {
                binding.statusTextView.setTextColor(requireContext().getColor(R.color.referrals_text_pending_green))
                binding.statusTextView.setBackgroundResource(R.drawable.shape_textview_round_corners_pending)
                binding.statusTextView.text =
                    context?.getString(R.string.referrals_in_review).replaceEmptyWithDash()
            }
            referralStatus.contains("denied") -> {
                binding.statusTextView.setTextColor(requireContext().getColor(R.color.referrals_text_denied_red))
                binding.statusTextView.setBackgroundResource(R.drawable.shape_textview_round_corners_denied)
                binding.statusTextView.text =
                    context?.getString(R.string.referrals_denied).replaceEmptyWithDash()
            }
            referralStatus.contains("rejected") -> {
                binding.statusTextView.setTextColor(requireContext().getColor(R.color.referrals_text_denied_red))
                binding.statusTextView.setBackgroundResource(R.drawable.shape_textview_round_corners_denied)
                binding.statusTextView.text =
                    context?.getString(R.string.referrals_denied).replaceEmptyWithDash()
            }
        }

        // Built as "provider, vendor", and each half falls back to the dash on its own, so a
        // missing vendor gives "provider, " followed by the dash.
        binding.specialistTextView.text = "${referral?.referredToProvider.replaceEmptyWithDash()}" +
                ", ${referral?.referredToVendor.replaceEmptyWithDash()}"
        binding.specialtyTextView.text = referral?.specialty.replaceEmptyWithDash()
        binding.facilityTextView.text = referral?.referredToFacility.replaceEmptyWithDash()
        binding.address1TextView.text = referral?.referredToAddress1
        binding.address2TextView.text = referral?.referredToCityStZip ?: ""
        if (emptyReferredToData()) {
            binding.addressMapView.gone()
        }
        binding.address1TextView.setOnClickListener {
            openMapAtAddress()
        }
        binding.address2TextView.setOnClickListener {
            openMapAtAddress()
        }
        // A null phone is formatted as an empty string. An empty or null formatting result falls
        // back to the dash.
        binding.officePhoneTextView.text = referral?.referredToPhone.let {
            PhoneNumberUtils.formatNumber(
                it ?: "",
                "US"
            )
        }.replaceEmptyWithDash()

        binding.officePhoneTextView.setOnClickListener {
            if (!emptyReferredToData()) {
                // Dials the raw stored number, not the formatted text shown on screen.
                callPhoneNumber(referral?.referredToPhone ?: "")
            }
        }
        // The document list is hidden here whenever referred-to data exists or there are no
        // document ids.
        if (!emptyReferredToData() || referral?.documentIds.isNullOrEmpty()) {
            binding.recyclerViewReferral.gone()
        }
        if (emptyReferredToData()) {
            // With no referred-to data and no documents, only the mailed-letter message stays.
            // With documents, the list takes the place of the provider block.
            if (referral?.documentIds.isNullOrEmpty()) {
                binding.referredToLetterTextView.visible()
                HideReferredToBlock()
                HideGetDetailsBlock()
                binding.recyclerViewReferral.gone()
                binding.addressMapView.gone()
            } else {
                // Empty ReferredTo section and there is a Referral document
                HideReferredToBlock()
                HideGetDetailsBlock()
                binding.recyclerViewReferral.visible()
                binding.addressMapView.gone()
            }
        }
        if (referral?.documentIds.isNullOrEmpty()) {
            binding.recyclerViewReferral.gone()
        }
    }

    /**
     * Hides every header and value of the referred-to section, including the mailed-letter message
     * and both address lines.
     */
    fun HideReferredToBlock() {
        val layout : List<View> = listOf(
            binding.specialistHeaderTextView,
            binding.specialistTextView,
            binding.specialtyHeaderTextView,
            binding.specialtyTextView,
            binding.facilityHeaderTextView,
            binding.facilityTextView,
            binding.addressHeaderTextView,
            binding.address1TextView,
            binding.mailedLetterMessageTextView,
            binding.address2TextView,
            binding.officePhoneHeaderTextView,
            binding.officePhoneTextView
        )
        for (view in layout) {
            view.gone()
        }
    }

    /**
     * Hides the divider and the details label that introduce the document list.
     */
    fun HideGetDetailsBlock() {
        val layout : List<View> = listOf(
            binding.rowDividerDetails,
            binding.getDetailsTextView
        )
        for (view in layout) {
            view.gone()
        }
    }

    /**
     * The adapter gets the whole referral, this fragment as its click listener, and the empty
     * flag, so it can lay out its rows and report taps through onClick.
     */
    fun invokeAdapter() {
        layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewReferral.layoutManager = layoutManager
        referralAdapter =
            ReferralDocumentAdapter(requireContext(), referral, this, emptyReferredToData())
        binding.recyclerViewReferral.setAdapter(referralAdapter)
        binding.recyclerViewReferral.visible()
    }

    /**
     * True only when all seven referred-to fields are null or empty, and true when referral is
     * null. A field made only of spaces still counts as data here.
     */
    private fun emptyReferredToData(): Boolean {
        return referral?.referredToProvider.isNullOrEmpty() &&
            referral?.specialty.isNullOrEmpty() &&
            referral?.referredToFacility.isNullOrEmpty() &&
            referral?.referredToAddress1.isNullOrEmpty() &&
            referral?.referredToAddress2.isNullOrEmpty() &&
            referral?.referredToCityStZip.isNullOrEmpty() &&
            referral?.referredToPhone.isNullOrEmpty()
    }

    private fun accessibilityRole() {
        binding.titleTextView.setAccessibilityRole("title")
        binding.referredFromHeaderTextView.setAccessibilityRole("header")
    }

    /**
     * Uses getString, so it can only be called while the fragment is attached.
     */
    private fun String?.replaceEmptyWithDash() : String {
        return if (this.isNullOrBlank()) {
            getString(R.string.hyphen_unicode)
        } else this
    }

    private fun openMapAtAddress() {
        // No directions are launched when there is no referred-to data. Otherwise the joined
        // address built in onViewCreated is passed to the maps launcher.
        if (!emptyReferredToData()) {
            requireActivity().launchDirectionsInMap(address.toString())
        }
    }

    override fun onResume() {
        super.onResume()
        // The MapView is resumed and a fresh map is requested on every resume. This restores the
        // marker and map type that onStop removed.
        binding.addressMapView.onResume()
        binding.addressMapView.getMapAsync(this)
        // Unlocks the view in case a document was opened while it was locked for a fetch.
        view?.isUserInteractionEnabled(true)
        // Reports the screen under the name returned by getPageName.
        DatadogPredicate.rumView(pageName)
    }

    override fun onPause() {
        // The MapView is paused before the fragment's own pause, which mirrors the order used for
        // resume.
        binding.addressMapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        // Removes the marker and sets the map type to none. The getMapAsync call in the next
        // onResume adds them back through setMapLocation.
        map?.run {
            this.clear()
            this.mapType = GoogleMap.MAP_TYPE_NONE
        }
    }

    override fun onDestroyView() {
        binding.addressMapView.onDestroy()
        super.onDestroyView()
    }

    override fun onMapReady(map: GoogleMap) {
        try {
            MapsInitializer.initialize(requireContext())
            // Asks the Geocoder for at most one match for the joined address; index 0 is the only
            // result used.
            val addresses = Geocoder(
                requireContext()
            )
                .getFromLocationName(address.toString(), 1)

            // With no referred-to data, the map keeps its space but is hidden, and latLng is not
            // set, so setMapLocation does nothing.
            if (emptyReferredToData()) {
                binding.addressMapView.invisible()
            } else {
                binding.addressMapView.visible()
                // If the geocoder returns null or an empty list, this line throws. The catch then
                // skips storing the map and placing the marker.
                latLng = addresses!![0].let { LatLng(it.latitude, it.longitude) }
            }

            this.map = map
            setMapLocation()
        } catch (e: Exception) {
            // The map is left without a location when the address cannot be resolved
        }
    }

    /**
     * Works on local copies of both fields. It only proceeds when the map is ready and the address
     * has been geocoded, whichever of the two came last.
     */
    private fun setMapLocation() {
        val map = this.map
        val latLng = this.latLng
        if (map != null && latLng != null) {
            map.uiSettings.isMapToolbarEnabled = false
            // Gestures and the map toolbar are turned off so the map acts as a fixed preview. A
            // tap on it opens directions instead.
            map.uiSettings.setAllGesturesEnabled(false)
            // Centres the camera on the geocoded point at zoom 7 and places a single marker there.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 7.0f))
            map.addMarker(MarkerOptions().position(latLng))
            map.mapType = GoogleMap.MAP_TYPE_NORMAL
            map.setOnMapClickListener {
                openMapAtAddress()
            }
        }
    }

    private fun callPhoneNumber(phoneNumber: String) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call. The
        // chooser lets the user pick which dialer app to use.
        val dialerIntent = Intent(Intent.ACTION_DIAL)
        dialerIntent.data = Uri.parse(String.format("tel:%s", phoneNumber))
        startActivity(Intent.createChooser(dialerIntent, resources.getString(R.string.dial_using)))
    }

    override fun getToolbar(): Toolbar {
        return binding.referralDetailsToolbar
    }

    override fun getNavigationFeature(): NavigationFeature {
        return NavigationFeature.CARE
    }

    /**
     * This same name is sent to DatadogPredicate.rumView in onResume.
     */
    override fun getPageName(): String {
        return "Referral Details"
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

    /**
     * Receives the document ids for the tapped row. The view is locked and the flag cleared before
     * the fetch, so the observer acts on the result and repeat taps are blocked.
     */
    override fun onClick(document: List<String>) {
        view?.isUserInteractionEnabled(false)
        pageIsInitializing = false
        referralsViewModel.fetchDoucumentRecord(document)
    }
    /**
     * Hides both overlays, so the only error shown is the snackbar. setDuration replaces the
     * indefinite length, so the snackbar closes after 8000 ms.
     */
    private fun showError() {
        binding.reusableLoadingLayout.loadingContainerConstraintLayout.gone()
        binding.reusableErrorLayout.errorContainerConstraintLayout.gone()
        Snackbar.make(
            requireView(),
            getString(R.string.securemessages_an_error_occurred),
            Snackbar.LENGTH_INDEFINITE
        )
            .setIcon(
                ContextCompat.getDrawable(requireContext(), R.drawable.close),
                ContextCompat.getColor(requireContext(), R.color.dpl_white)
            )
            .setDuration(8000)
            .show()
    }

    /**
     * Shows the loading overlay and hides the error overlay, so only one of them is visible at a
     * time.
     */
    private fun showLoading() {
        binding.reusableLoadingLayout.loadingContainerConstraintLayout.visible()
        binding.reusableErrorLayout.errorContainerConstraintLayout.gone()
    }

    /**
     * Sets isEnabled on this view and then, recursively, on every descendant. Called on the root
     * view, it locks or unlocks the whole screen.
     */
    private fun View.isUserInteractionEnabled(enabled: Boolean) {
        isEnabled = enabled
        if (this is ViewGroup) {
            if (childCount > 0) {
                children.forEach { child ->
                    child.isUserInteractionEnabled(enabled)
                }
            }
        }
    }
}
