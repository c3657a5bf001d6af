/*
 * Shows the details screen for one search result, either a provider or a location, picked by the
 * plu type read from the arguments in onCreate. onCreate injects the factory, gets the view model
 * and starts the fetch for that type. onViewCreated then sets the toolbar title, subscribes to the
 * matching view-model stream with the view lifecycle, and wires one shared click listener. Each
 * LOADING, SUCCESS or ERROR state switches between the spinner, the details block and the error
 * layout. A successful result is kept in a field so the three sub-detail rows can pass parts of it
 * to the fragments they open through the host's AddFragmentListener, and taps and resumes send
 * analytics events labelled by provider or location.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.dialPhoneNumber
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.launchDirectionsInMap
import com.zaldatix.mobile.myoptummobile.core.utils.shareDetails
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.core.utils.StringFormattingUtils
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.PluItemDetailsRecord
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.ProvidersDetails
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.ProvidersList
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.di.PluProviderSearchComponent
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.viewmodel.PluItemDetailsViewModel
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.viewmodel.PluItemDetailsViewModelFactory
import com.zaldatix.mobile.myoptummobile.presentation.component.BrandedProgressSpinner
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.AddFragmentListener
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ToolbarFragment
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import kotlin.properties.Delegates

class PluItemDetailsFragment : ToolbarFragment() {
    /**
     * Must be set by the component injection in onCreate before the ViewModelProvider call reads
     * it, or the lateinit access throws.
     */
    @Inject
    lateinit var pluItemDetailsViewModelFactory: PluItemDetailsViewModelFactory
    private lateinit var pluItemDetailsViewModel: PluItemDetailsViewModel
    /**
     * Filled in onAttach from the host activity; every sub-detail launch goes through it, so the
     * host must implement the interface or attaching fails.
     */
    private lateinit var addFragmentListener: AddFragmentListener
    /**
     * These notNull delegates throw if read before onCreate assigns them, so the click handlers,
     * fetch calls and getPageName must only run after onCreate.
     */
    private var identifier : String by Delegates.notNull()
    private var pluType : Int by Delegates.notNull()
    /**
     * Empty when no distance argument was given; initItemDetailsUI hides the distance label in
     * that case.
     */
    private var distance : String by Delegates.notNull()
    private var itemAddress : String by Delegates.notNull()
    /**
     * Only the field matching pluType is ever filled, by the SUCCESS branch of its handler; it
     * stays null until then, so sub-detail launches before a result pass null parts to the child
     * fragments.
     */
    private var pluItemProviderDetailsResponse: Pair<PluItemDetailsRecord, ArrayList<ProvidersList>>?= null
    private var pluLocationDetailsResponse: Pair<PluItemDetailsRecord, ArrayList<ProvidersDetails>>?= null

    /**
     * One listener instance is shared by every clickable view and dispatches on the view id; lazy
     * creation means it is built on the first call to initializeClickListener.
     */
    private val clickListener by lazy {
        View.OnClickListener { view ->
            when(view.id){
                R.id.phoneNumber -> {
                    launchDialPad()

                }
                R.id.faxMessageText -> {}
                R.id.addressText -> {
                    launchDirections()
                }
                R.id.shareText -> {
                    shareItemDetails()
                }
                R.id.subDetailsOne -> {
                    // pluType is passed so each launcher chooses the provider or location child
                    // fragment itself.
                    launchSubDetailsOneFragment(pluType)
                }
                R.id.subDetailsTwo -> {
                    launchSubDetailsTwoFragment(pluType)
                }
                R.id.subDetailsThree -> {
                    launchSubDetailsThreeFragment(pluType)
                }
                // Retry hides the error block and repeats the same fetch; the view model's next
                // LOADING state then brings the spinner back through the observer.
                R.id.tryAgain -> {
                    requireView().findViewById<View>(R.id.error_layout).gone()
                    fetchApiCall(pluType)
                }
            }
        }
    }

    companion object {
        private const val KEY_IDENTIFIER = "identifier"
        private const val KEY_PLU_TYPE = "plu_type"
        private const val KEY_DISTANCE = "distance"
        private const val KEY_ITEM_ADDRESS = "address"
        /**
         * Fixed arguments sent with every location fetch, alongside the identifier and distance.
         */
        private const val DETAILS = "detail"
        private const val CARE_TEAM = "careteam"

        // Plu type of a provider; any other value is treated as a location
        private const val PLU_PROVIDER = 2

        /**
         * Every argument is optional; strings are stored even when null, but the plu type is
         * stored only when given.
         */
        fun newInstance(identifierType: String? = null, pluType: Int? = null, distance: String? = null, itemAddress: String? = null): PluItemDetailsFragment {
            return PluItemDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_IDENTIFIER, identifierType)
                    pluType?.let { putInt(KEY_PLU_TYPE, it) }
                    putString(KEY_DISTANCE, distance)
                    putString(KEY_ITEM_ADDRESS, itemAddress)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement AddFragmentListener, since sub-detail screens are added by the
        // host rather than by this fragment.
        if (context is AddFragmentListener) {
            addFragmentListener = context
        } else {
            throw IllegalStateException("Calling activity must implement AddFragmentListener")
        }
    }

    /**
     * The order here matters: arguments are read first because the fetch uses them, and injection
     * must come before the view model is created from the injected factory.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        identifier = arguments?.getString(KEY_IDENTIFIER).toString()
        pluType = arguments?.getInt(KEY_PLU_TYPE) ?: PLU_PROVIDER
        // orEmpty turns a missing distance or address into an empty string, which the notNull
        // fields accept and the UI treats as absent.
        distance = arguments?.getString(KEY_DISTANCE).orEmpty()
        itemAddress = arguments?.getString(KEY_ITEM_ADDRESS).orEmpty()
        setHasOptionsMenu(true)
        getComponent(PluProviderSearchComponent::class.java).inject(this)
        // Scoping the view model to this fragment's own store gives each details screen its own
        // instance.
        pluItemDetailsViewModel =
            ViewModelProvider(viewModelStore, pluItemDetailsViewModelFactory).get(
                PluItemDetailsViewModel::class.java
            )
        // The fetch starts before any view exists; its states reach the screen only after
        // onViewCreated subscribes, when the observable stream hands the newest value to the new
        // observer.
        fetchApiCall(pluType)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same layout serves both kinds of item; only the title and the stream observed
        // differ.
        if (pluType == PLU_PROVIDER){
            requireView().findViewById<TextView>(R.id.pluItemDetails_ToolbarText).text = getString(R.string.plu_provider_details_title)
            observeProviderItemDetails()
        }
        else{
            requireView().findViewById<TextView>(R.id.pluItemDetails_ToolbarText).text = getString(R.string.plu_location_details_title)
            observeLocationItemDetails()
        }
        // Click wiring comes after the view exists because every lookup goes through requireView.
        initializeClickListener()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_plu_item_details, container, false)
    }

    /**
     * The fax/message view is registered too, although the shared listener takes no action for its
     * id.
     */
    private fun initializeClickListener(){
        requireView().findViewById<TextView>(R.id.phoneNumber)
            .setOnClickListener(clickListener)
        requireView().findViewById<TextView>(R.id.faxMessageText)
            .setOnClickListener(clickListener)
        requireView().findViewById<TextView>(R.id.addressText)
            .setOnClickListener(clickListener)
        requireView().findViewById<TextView>(R.id.shareText)
            .setOnClickListener(clickListener)
        requireView().findViewById<ConstraintLayout>(R.id.subDetailsOne)
            .setOnClickListener(clickListener)
        requireView().findViewById<ConstraintLayout>(R.id.subDetailsTwo)
            .setOnClickListener(clickListener)
        requireView().findViewById<ConstraintLayout>(R.id.subDetailsThree)
            .setOnClickListener(clickListener)
        requireView().findViewById<TextView>(R.id.tryAgain)
            .setOnClickListener(clickListener)
    }

    /**
     * Picks the view-model call by type: providers are fetched with identifier, address and
     * distance, locations with identifier, the DETAILS and CARE_TEAM constants and distance.
     */
    private fun fetchApiCall(pluType: Int?){
        if (pluType == PLU_PROVIDER) {
            pluItemDetailsViewModel.fetchProviderItemDetails(identifier, itemAddress, distance)
        } else {
            pluItemDetailsViewModel.fetchCareAndLocationDetails(identifier, DETAILS, distance, CARE_TEAM)
        }
    }


    /**
     * The number handed to the dialer is the text as displayed after formatting, not the raw value
     * from the response.
     */
    private fun launchDialPad() {
        adobeClickAnalytics(pluType == PLU_PROVIDER, requireView().findViewById<TextView>(R.id.phoneNumber).text.toString(), "phone number")
        requireActivity()
            .dialPhoneNumber(requireView().findViewById<TextView>(R.id.phoneNumber).text.toString())
    }

    /**
     * The address passed to the map app is the combined string built by provider_address_format in
     * initItemDetailsUI.
     */
    private fun launchDirections() {
        adobeClickAnalytics(pluType == PLU_PROVIDER, requireView().findViewById<TextView>(R.id.addressText).text.toString(), "nearest location")
        requireActivity().launchDirectionsInMap(requireView().findViewById<TextView>(R.id.addressText).text.toString())
    }

    /**
     * Shares the three displayed lines, name, address and phone, joined by newlines, so the shared
     * text matches what the user sees.
     */
    private fun shareItemDetails(){
        val mDetails = StringBuilder()
            .append(requireView().findViewById<TextView>(R.id.name).text).append('\n')
            .append(requireView().findViewById<TextView>(R.id.addressText).text).append('\n')
            .append(requireView().findViewById<TextView>(R.id.phoneNumber).text).toString()
        adobeClickAnalytics(pluType == PLU_PROVIDER, "share", "share")
        requireActivity().shareDetails(mDetails)
    }

    /**
     * Row one shows the provider's about data, or for a location the care-team list from the
     * second part of the stored pair.
     */
    private fun launchSubDetailsOneFragment(pluType: Int?) {
        if (pluType == PLU_PROVIDER) {
            adobeClickAnalytics(pluType == PLU_PROVIDER, "about this provider", "provider details")
            addFragmentListener.addFragment(
                AboutPluProvider.newInstance(pluItemProviderDetailsResponse?.first?.providersDetails,pluItemProviderDetailsResponse?.first?.aboutThisProvider
                ), true
            )
        } else {
            adobeClickAnalytics(pluType == PLU_PROVIDER, "care team", "location details")
            addFragmentListener.addFragment(
                PluLocationCareTeamFragment.newInstance(pluLocationDetailsResponse?.second), true
            )
        }
    }

    /**
     * Row two opens the contact and location list for a provider, or the location's offerings
     * section.
     */
    private fun launchSubDetailsTwoFragment(pluType: Int?) {
        if (pluType == PLU_PROVIDER) {
            adobeClickAnalytics(pluType == PLU_PROVIDER, "contact and location", "provider details")
            addFragmentListener.addFragment(
                PluContactAndLocationFragment.newInstance(pluItemProviderDetailsResponse?.second),
                true
            )
        }
        else{
            adobeClickAnalytics(pluType == PLU_PROVIDER, "offerings", "location details")
            // Rows two and three for a location open the same fragment with the same
            // aboutThisProvider data; only the section title string passed in differs.
            addFragmentListener.addFragment(
                PluLocationOfferingsAndLanguagesFragment
                    .newInstance(
                        pluLocationDetailsResponse?.first?.aboutThisProvider,
                        getString(R.string.plu_location_details_section_two)
                    ), true
            )
        }
    }

    /**
     * Row three shows insurance and affiliations for a provider, or the languages section for a
     * location.
     */
    private fun launchSubDetailsThreeFragment(pluType: Int?) {
        if (pluType == PLU_PROVIDER) {
            adobeClickAnalytics(pluType == PLU_PROVIDER, "insurance and affiliation", "provider details")
            addFragmentListener.addFragment(
                PluInsuranceAndAffiliationFragment.newInstance(pluItemProviderDetailsResponse?.first?.insuranceAndAffiliations),
                true
            )
        }
        else{
            adobeClickAnalytics(pluType == PLU_PROVIDER, "languages", "location details")
            addFragmentListener.addFragment(
                PluLocationOfferingsAndLanguagesFragment
                    .newInstance(
                        pluLocationDetailsResponse?.first?.aboutThisProvider,
                        getString(R.string.plu_location_details_section_three)
                    ), true
            )
        }
    }


    /**
     * Observing with viewLifecycleOwner ties the subscription to the view, so updates stop when
     * the view is destroyed and a new view subscribes again.
     */
    private fun observeLocationItemDetails() {
        pluItemDetailsViewModel.locationItemDetails.observe(
            viewLifecycleOwner,
            Observer {
                handleLocationItemDetailResponse(it.status, it.data)
            }
        )
    }

    /**
     * LOADING shows only the spinner, ERROR shows only the error block, and SUCCESS shows the
     * details block only when the record in the pair's first slot is present.
     */
    private fun handleLocationItemDetailResponse(
        dataState: DataState.Status?,
        response: Pair<PluItemDetailsRecord, ArrayList<ProvidersDetails>>?
    ) {
        when (dataState) {
            DataState.Status.LOADING -> {
                requireView().findViewById<BrandedProgressSpinner>(R.id.loadingContainer).visible()
                requireView().findViewById<View>(R.id.error_layout).gone()
                requireView().findViewById<ConstraintLayout>(R.id.itemDetailsView).gone()

            }
            DataState.Status.SUCCESS -> {
                requireView().findViewById<BrandedProgressSpinner>(R.id.loadingContainer).gone()
                // The response is stored before the null check, so the field follows the latest
                // success even when that success carries no record.
                pluLocationDetailsResponse = response
                if (response?.first != null) {
                    requireView().findViewById<View>(R.id.error_layout).gone()
                    requireView().findViewById<ConstraintLayout>(R.id.itemDetailsView).visible()
                    // A location passes its care-team list as the third argument and null for the
                    // provider list, which selects the location rules for the sub-detail rows.
                    initItemDetailsUI(
                        response.first,
                        null, response.second
                    )
                } else {
                    showError()
                }
            }
            DataState.Status.ERROR -> showError()
            else -> Unit
        }
    }

    private fun observeProviderItemDetails() {
        pluItemDetailsViewModel.providerItemDetails.observe(
            viewLifecycleOwner,
            Observer {
                handleProviderItemDetailResponse(it.status, it.data)
            }
        )
    }

    /**
     * Same state handling as the location handler, but with the provider stream's types and the
     * provider list passed to initItemDetailsUI.
     */
    private fun handleProviderItemDetailResponse(
        dataState: DataState.Status?,
        response: Pair<PluItemDetailsRecord, ArrayList<ProvidersList>>?
    ) {
        when (dataState) {
            DataState.Status.LOADING -> {
                requireView().findViewById<BrandedProgressSpinner>(R.id.loadingContainer).visible()
                requireView().findViewById<View>(R.id.error_layout).gone()
                requireView().findViewById<ConstraintLayout>(R.id.itemDetailsView).gone()
            }
            DataState.Status.SUCCESS -> {
                requireView().findViewById<BrandedProgressSpinner>(R.id.loadingContainer).gone()
                pluItemProviderDetailsResponse = response
                if (response?.first != null) {
                    requireView().findViewById<View>(R.id.error_layout).gone()
                    requireView().findViewById<ConstraintLayout>(R.id.itemDetailsView).visible()
                    initItemDetailsUI(response.first, response.second, null)
                } else {
                    showError()
                }
            }
            DataState.Status.ERROR -> showError()
            else -> Unit
        }
    }

    /**
     * Hides both spinner and details before showing the error block, so only one of the three
     * regions is visible; the two message texts are rewritten on every call.
     */
    private fun showError() {
        requireView().findViewById<BrandedProgressSpinner>(R.id.loadingContainer).gone()
        requireView().findViewById<ConstraintLayout>(R.id.itemDetailsView).gone()
        requireView().findViewById<View>(R.id.error_layout).visible()
        requireView().findViewById<View>(R.id.error_layout).findViewById<TextView>(R.id.error).text =
            getString(R.string.there_was_a_problem_loading)
        requireView().findViewById<View>(R.id.error_layout).findViewById<TextView>(R.id.pleaseTryAgain).text =
            getString(R.string.network_error)
    }

    /**
     * Fills the shared fields first and then applies type-specific rules; each sub-detail row is
     * made visible only when its backing data is non-empty and hidden otherwise, so rows from an
     * earlier result do not linger.
     */
    private fun initItemDetailsUI(pluItemDetailsRecord: PluItemDetailsRecord?, providersList: ArrayList<ProvidersList>?, providersDetails:ArrayList<ProvidersDetails>?) {
        requireView().findViewById<TextView>(R.id.specialty).text =
            pluItemDetailsRecord?.providersDetails?.specialty
        // capitalize turns a value such as "yes" into "Yes"; with no value the office availability
        // string is shown.
        requireView().findViewById<TextView>(R.id.newPatient).text =
            pluItemDetailsRecord?.providersDetails?.acceptingNewPatient?.capitalize()
                ?: getString(R.string.plu_detail_office_availability)
        // removePrefix("+1") then trim turns "+1 " followed by ten digits into just the ten digits
        // before formatting; when the formatter yields null the hyphen placeholder is shown.
        requireView().findViewById<TextView>(R.id.phoneNumber).text =
            StringFormattingUtils.formatStringAsPhoneNumber(pluItemDetailsRecord?.providerAddress?.phoneNumber?.removePrefix("+1")?.trim())
                ?: getString(R.string.hyphen_unicode)
        requireView().findViewById<TextView>(R.id.faxMessageText).text =
            getString(R.string.plu_details_send_message)
        requireView().findViewById<TextView>(R.id.addressText).text = getString(
            R.string.provider_address_format,
            pluItemDetailsRecord?.providerAddress?.addressLine,
            pluItemDetailsRecord?.providerAddress?.city,
            pluItemDetailsRecord?.providerAddress?.state,
            pluItemDetailsRecord?.providerAddress?.zipCode
        )
        // An empty distance hides the label; otherwise the plu_miles text is upper-cased with
        // Locale.US so the result does not depend on the device language.
        if (distance.isEmpty()) requireView().findViewById<TextView>(R.id.distanceText).gone() else {
            requireView().findViewById<TextView>(R.id.distanceText).visible()
            requireView().findViewById<TextView>(R.id.distanceText).text =
                getString(R.string.plu_miles, distance).uppercase(Locale.US)
        }

        if (pluType == PLU_PROVIDER) {
            // The degree is turned into a string and its square brackets removed, so a value that
            // prints as [MD, PhD] shows as MD, PhD.
            requireView().findViewById<TextView>(R.id.name).text = getString(
                R.string.plu_name_and_degree_format,
                pluItemDetailsRecord?.providersDetails?.name,
                pluItemDetailsRecord?.providersDetails?.degree.toString().replace("[", "")
                    .replace("]", "")
            )
            // The same name and degree go into the content description through a separate heading
            // format, for accessibility services.
            requireView().findViewById<TextView>(R.id.name).contentDescription = getString(
                R.string.plu_name_and_degree_heading,
                pluItemDetailsRecord?.providersDetails?.name,
                pluItemDetailsRecord?.providersDetails?.degree.toString().replace("[", "")
                    .replace("]", "")
            )
            requireView().findViewById<TextView>(R.id.newPatient).visible()
            // Row one stays hidden only when pcpId, npi and status are all null or empty; any one
            // of them makes it visible.
            if(pluItemDetailsRecord?.aboutThisProvider?.pcpId.isNullOrEmpty() && pluItemDetailsRecord?.aboutThisProvider?.npi.isNullOrEmpty() && pluItemDetailsRecord?.aboutThisProvider?.status.isNullOrEmpty()){
                requireView().findViewById<ConstraintLayout>(R.id.subDetailsOne).gone()
            }
            else{
                requireView().findViewById<ConstraintLayout>(R.id.subDetailsOne)
                    .setSubDetailsTextView(requireView().findViewById(R.id.subDetailsOneText), getString(R.string.plu_details_section_one))
            }

            // Row two depends on the provider list taken from the response's second part.
            if(providersList.isNullOrEmpty()){
                requireView().findViewById<ConstraintLayout>(R.id.subDetailsTwo).gone()
            }
            else{
                requireView().findViewById<ConstraintLayout>(R.id.subDetailsTwo)
                    .setSubDetailsTextView(requireView().findViewById(R.id.subDetailsTwoText), getString(R.string.plu_details_section_two))
            }

            // Row three needs at least one of accepted health plans, network membership or
            // hospital name.
            if(pluItemDetailsRecord?.insuranceAndAffiliations?.healthPlanAccepted.isNullOrEmpty() && pluItemDetailsRecord?.insuranceAndAffiliations?.networkMembership.isNullOrEmpty() && pluItemDetailsRecord?.insuranceAndAffiliations?.hospitalName.isNullOrEmpty()){
                requireView().findViewById<ConstraintLayout>(R.id.subDetailsThree).gone()
            }
            else{
                requireView().findViewById<ConstraintLayout>(R.id.subDetailsThree)
                    .setSubDetailsTextView(requireView().findViewById(R.id.subDetailsThreeText), getString(R.string.plu_details_section_three))
            }
        } else {
            // Locations show the plain name with no degree, and the new-patient line is hidden.
            requireView().findViewById<TextView>(R.id.name).text =
                pluItemDetailsRecord?.providersDetails?.name
            requireView().findViewById<TextView>(R.id.name).contentDescription =
                pluItemDetailsRecord?.providersDetails?.name
            requireView().findViewById<TextView>(R.id.newPatient).gone()
            // Row one for a location is the care team, shown only when the care-team list is
            // non-empty.
            if (providersDetails.isNullOrEmpty()) {
                requireView().findViewById<ConstraintLayout>(R.id.subDetailsOne).gone()
            }else{
                requireView().findViewById<ConstraintLayout>(R.id.subDetailsOne)
                    .setSubDetailsTextView(requireView().findViewById(R.id.subDetailsOneText), getString(R.string.plu_location_details_section_one))
            }

            // Row two appears when either location services or specialities has content.
            if(pluItemDetailsRecord?.aboutThisProvider?.locationService.isNullOrEmpty() && pluItemDetailsRecord?.aboutThisProvider?.specialities.isNullOrEmpty()){
                requireView().findViewById<ConstraintLayout>(R.id.subDetailsTwo).gone()
            }
            else{
                requireView().findViewById<ConstraintLayout>(R.id.subDetailsTwo)
                    .setSubDetailsTextView(requireView().findViewById(R.id.subDetailsTwoText), getString(R.string.plu_location_details_section_two))
            }

            if(pluItemDetailsRecord?.aboutThisProvider?.languages.isNullOrEmpty()){
                requireView().findViewById<ConstraintLayout>(R.id.subDetailsThree).gone()
            }
            else{
                requireView().findViewById<ConstraintLayout>(R.id.subDetailsThree)
                    .setSubDetailsTextView(requireView().findViewById(R.id.subDetailsThreeText), getString(R.string.plu_location_details_section_three))
            }
        }

    }
    /**
     * Visibility is set here as well as the label because a row may have been hidden by an earlier
     * call.
     */
    private fun ConstraintLayout.setSubDetailsTextView(textView: TextView, name: String){
        visible()
        textView.text = name
    }

    /**
     * When providerOrLocation is null the map is filled but no event is sent, since the send is
     * inside the let; true selects the provider labels and false the location labels.
     */
    fun adobeClickAnalytics(providerOrLocation: Boolean? = null, action: String? = null, linkRegion: String? = null) {
        val map = HashMap<AdobeVariables, String>()
        providerOrLocation?.let {
            map[AdobeVariables.RelatedSiteSectionL1] = if (it) "find a provider" else "find a location"
        }
       providerOrLocation?.let {
           map[AdobeVariables.EventName] = if (it) "find a provider details clicks" else "find a location details clicks"
       }
        // The action string fills both the link name and the target URL entries.
        map.putAll(
            hashMapOf(
                AdobeVariables.EventType to "click",
                AdobeVariables.EventAction to "track",
                AdobeVariables.LinkName to action.toString(),
                AdobeVariables.LinkRegion to linkRegion.toString(),
                AdobeVariables.TargetUrl to action.toString()
            )
        )
        providerOrLocation?.let {
            Analytics.trackAction(
                if (it) "find a plu provider details clicks" else "find a plu location details clicks",
                map
            )
        }
    }

    /**
     * Called from onResume, so a page-load event is sent each time the screen comes back to the
     * foreground, not only on first display.
     */
    fun adobeStateAnalytics(providerOrLocation: Boolean? = null) {
        val map = HashMap<AdobeVariables, String>()
        providerOrLocation?.let {
            val event = if (it) "find a provider" else "find a location"
            map[AdobeVariables.RelatedSiteSectionL1] = event
            map[AdobeVariables.SiteSectionL1] = event
        }
        providerOrLocation?.let {
            map[AdobeVariables.PageName] = if (it) "provider details plu" else "location details plu"
        }
        map.putAll(
            hashMapOf(
                AdobeVariables.EventType to "pageload",
                AdobeVariables.EventName to "pageload",
                AdobeVariables.EventAction to "track",
                AdobeVariables.PageName to "find a provider:laww",
                AdobeVariables.SiteSectionL2 to "",
                AdobeVariables.SiteSectionL3 to "",
                AdobeVariables.ShowUrgentCareOnly to ""
            )
        )
        providerOrLocation?.let {
            Analytics.trackState(
                if (it) "zaldatix:myoptum:provider details plu" else "zaldatix:myoptum:location details plu",
                map
            )
        }
    }


    /**
     * Reads pluType, so it must only be called after onCreate.
     */
    override fun getPageName(): String =
        if (pluType == PLU_PROVIDER) getString(R.string.plu_provider_details_title) else getString(
            R.string.plu_location_details_title
        )

    override fun onResume() {
        super.onResume()
        adobeStateAnalytics(pluType == PLU_PROVIDER)
    }

    /**
     * requireView throws if the view does not exist, so the base class may only ask for the
     * toolbar while the view is alive.
     */
    override fun getToolbar(): Toolbar {
        return requireView().findViewById(R.id.toolbar)
    }

    /**
     * All three toolbar flags return true for both provider and location screens.
     */
    override fun shouldShowHomeAsUp(): Boolean {
        return true
    }

    override fun shouldShowHomeButton(): Boolean {
        return true
    }

    override fun shouldShowToolbar(): Boolean {
        return true
    }

}
