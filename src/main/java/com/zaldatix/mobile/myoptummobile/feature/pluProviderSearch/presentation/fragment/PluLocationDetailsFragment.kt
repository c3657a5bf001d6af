/*
 * Shows the details of one location picked from a search. It reads an identifier, a distance and a
 * search record from its arguments and asks the view model in onCreate to fetch detail and
 * care-team data. It then renders the view model's LiveData as a loading, success or error layout.
 * On success it fills the name, phone, address, distance, weekly hours and up to three sub-detail
 * rows, each shown only when it has data. Phone, address and share clicks hand the shown text to
 * activity extension helpers, and sub-detail rows push child fragments through the host's
 * AddFragmentListener using the last stored response. Clicks and each resume also send analytics
 * events.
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
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.lifecycle.ViewModelProvider
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.core.utils.StringFormattingUtils
import com.zaldatix.mobile.myoptummobile.core.utils.dialPhoneNumber
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.launchDirectionsInMap
import com.zaldatix.mobile.myoptummobile.core.utils.shareDetails
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.databinding.FragmentPluLocationDetailsBinding
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.PluItemDetailsRecord
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.PluSearchRecord
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.ProvidersDetails
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.hoursofoperations.HoursOfOperationsUtil
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.di.PluProviderSearchComponent
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.viewmodel.PluItemDetailsViewModel
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.viewmodel.PluItemDetailsViewModelFactory
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.AddFragmentListener
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ToolbarFragment
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import java.util.Locale
import javax.inject.Inject
import kotlin.properties.Delegates

/**
 * Tells the toolbar base class to show a toolbar with a home-as-up button, taken from
 * binding.toolbar, so the binding must be inflated before getToolbar is called.
 */
class PluLocationDetailsFragment : ToolbarFragment() {

    /**
     * Set in onAttach from the host activity and used only to push the sub-detail fragments with
     * the back-stack flag set to true.
     */
    private lateinit var addFragmentListener: AddFragmentListener

    /**
     * Delegates.notNull throws if read before it is assigned; onCreate assigns both values before
     * fetchApiCall reads them.
     */
    private var identifier by Delegates.notNull<String>()
    /**
     * An empty string means no distance is known, and showSuccess then hides the distance text.
     */
    private var distance by Delegates.notNull<String>()
    /**
     * Supplies the opening hours for the weekly table, which come from the search result rather
     * than from the fetched details.
     */
    private var pluSearchRecord: PluSearchRecord? = null
    /**
     * Holds the last SUCCESS payload, stored even when its first element is null; sub-detail
     * clicks read it, so they pass null data if tapped before any success.
     */
    private var pluLocationDetailsResponse: Pair<PluItemDetailsRecord?, ArrayList<ProvidersDetails>>? = null
    private lateinit var binding: FragmentPluLocationDetailsBinding
    private lateinit var pluItemDetailsViewModel: PluItemDetailsViewModel

    /**
     * Filled by the component injection in onCreate, which has to run before the ViewModelProvider
     * line uses it.
     */
    @Inject
    lateinit var pluItemDetailsViewModelFactory: PluItemDetailsViewModelFactory

    companion object {
        /**
         * Sent unchanged as the details and careTeam request values in fetchApiCall.
         */
        private const val DETAILS = "detail"
        private const val CARE_TEAM = "careteam"
        private const val KEY_IDENTIFIER = "identifier"
        private const val KEY_DISTANCE = "distance"
        private const val KEY_SEARCH_RECORD = "search_record"

        /**
         * Either string may be null and is stored as null; only the search record is required.
         */
        fun newInstance(identifierType: String? = null, distance: String? = null, pluSearchRecord: PluSearchRecord): PluLocationDetailsFragment {
            return PluLocationDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_IDENTIFIER, identifierType)
                    putString(KEY_DISTANCE, distance)
                    putParcelable(KEY_SEARCH_RECORD, pluSearchRecord)
                }
            }
        }
    }

    /**
     * One listener serves every clickable view and dispatches on the view id; an id that matches
     * no branch does nothing.
     */
    private val clickListener = View.OnClickListener {
        when (it?.id) {
            binding.phoneNumber.id -> launchDialPad()
            binding.addressText.id -> launchDirections()
            binding.subDetailsOne.id -> launchSubDetailsOneFragment()
            binding.subDetailsTwo.id -> launchSubDetailsTwoFragment()
            binding.subDetailsThree.id -> launchSubDetailsThreeFragment()
            binding.shareText.id -> shareItemDetails()
            // Retry hides the error layout and fetches again, and the resulting LOADING state
            // brings up the spinner.
            binding.errorLayout.tryAgain.id -> {
                gone(binding.errorLayout.root)
                fetchApiCall()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast on attach, so navigation to sub-details can assume the listener is set.
        if (context is AddFragmentListener) addFragmentListener = context
        else throw IllegalStateException("Calling activity must implement AddFragmentListener")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        identifier = arguments?.getString(KEY_IDENTIFIER).toString()
        // A missing distance becomes an empty string so that the isNotEmpty check in showSuccess
        // can hide the label.
        distance = arguments?.getString(KEY_DISTANCE) ?: ""
        pluSearchRecord = arguments?.getParcelable(KEY_SEARCH_RECORD)
        setHasOptionsMenu(true)
        // Injection has to happen before the next line reads pluItemDetailsViewModelFactory, which
        // would otherwise throw as an uninitialized lateinit.
        getComponent(PluProviderSearchComponent::class.java).inject(this)
        // The fetch runs in onCreate, not onViewCreated, so recreating only the view does not
        // start a second request.
        pluItemDetailsViewModel = ViewModelProvider(viewModelStore, pluItemDetailsViewModelFactory).get(PluItemDetailsViewModel::class.java)
        fetchApiCall()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.pluItemDetailsToolbarText.text = getString(R.string.plu_location_details_title)
        binding.pluItemDetailsToolbarText.contentDescription = getString(R.string.global_heading, getString(R.string.plu_location_details_title))
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed;
        // LiveData hands its latest value to a new observer, so a recreated view redraws the last
        // state.
        observeLocationItemDetails()
        // Move accessibility focus to the title once it is laid out
        binding.pluItemDetailsToolbarText.post {
            binding.pluItemDetailsToolbarText.performAccessibilityAction(
                AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS,
                null
            )
        }
        initializeClickListener()
    }

    private fun initializeClickListener() {
        binding.apply {
            phoneNumber.setOnClickListener(clickListener)
            faxMessageText.setOnClickListener(clickListener)
            addressText.setOnClickListener(clickListener)
            shareText.setOnClickListener(clickListener)
            subDetailsOne.setOnClickListener(clickListener)
            subDetailsTwo.setOnClickListener(clickListener)
            subDetailsThree.setOnClickListener(clickListener)
            errorLayout.tryAgain.setOnClickListener(clickListener)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Uses the fragment's own layoutInflater rather than the inflater parameter; the binding
        // is kept for all later view access.
        binding = FragmentPluLocationDetailsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    private fun fetchApiCall() {
        pluItemDetailsViewModel.fetchCareAndLocationDetails(
            groupReferenceId = identifier,
            details = DETAILS,
            distance = distance,
            careTeam = CARE_TEAM
        )
    }

    private fun launchDialPad() {
        // Both the analytics label and the dialed number are the displayed text, which may be the
        // hyphen placeholder when no number was returned.
        adobeClickAnalytics(binding.phoneNumber.text.toString(), "phone number")
        requireActivity().dialPhoneNumber(binding.phoneNumber.text.toString())
    }

    private fun launchDirections() {
        adobeClickAnalytics(binding.addressText.text.toString(), "nearest location")
        // The displayed, already formatted address string is what gets passed to the map helper.
        requireActivity().launchDirectionsInMap(binding.addressText.text.toString())
    }

    private fun shareItemDetails() {
        // Shares three lines joined by newlines: name, address, then phone, exactly as shown on
        // screen.
        val details = binding.name.text.toString() + "\n" + binding.addressText.text.toString() + "\n" + binding.phoneNumber.text.toString()
        adobeClickAnalytics("share", "share")
        requireActivity().shareDetails(details)
    }

    private fun launchSubDetailsOneFragment() {
        adobeClickAnalytics("care team", "location details")
        // Passes the providers list (second of the pair), or null if no success has been stored.
        addFragmentListener.addFragment(PluLocationCareTeamFragment.newInstance(pluLocationDetailsResponse?.second), true)
    }

    private fun launchSubDetailsTwoFragment() {
        adobeClickAnalytics("offerings", "location details")
        // Offerings and languages both pass the same aboutThisProvider object and differ only in
        // the title string.
        val data = pluLocationDetailsResponse?.first?.aboutThisProvider
        addFragmentListener.addFragment(
            PluLocationOfferingsAndLanguagesFragment.newInstance(data, getString(R.string.plu_location_details_section_two)),
            true
        )
    }

    private fun launchSubDetailsThreeFragment() {
        adobeClickAnalytics("languages", "location details")
        val data = pluLocationDetailsResponse?.first?.aboutThisProvider
        addFragmentListener.addFragment(
            PluLocationOfferingsAndLanguagesFragment.newInstance(data, getString(R.string.plu_location_details_section_three)),
            true
        )
    }

    private fun observeLocationItemDetails() {
        pluItemDetailsViewModel.locationItemDetails.observe(viewLifecycleOwner) {
            // Each emission carries a status and an optional payload, which are split here.
            handleLocationItemDetailResponse(it!!.status, it.data)
        }
    }

    private fun handleLocationItemDetailResponse(
        dataState: DataState.Status,
        response: Pair<PluItemDetailsRecord?, ArrayList<ProvidersDetails>>?
    ) {
        // LOADING shows only the spinner, ERROR shows only the error layout, and SUCCESS shows the
        // details only when a record is present.
        when (dataState) {
            DataState.Status.ERROR -> showError()
            DataState.Status.SUCCESS -> {
                gone(binding.loadingContainer)
                // Stored before the null check, so a success without a record still replaces the
                // earlier response.
                pluLocationDetailsResponse = response
                // A SUCCESS with a null record falls back to the same error layout as ERROR.
                if (response != null && response.first != null) {
                    gone(binding.errorLayout.root)
                    visible(binding.itemDetailsView)
                    showSuccess(response.first, response.second)
                } else showError()
            }
            DataState.Status.LOADING -> {
                visible(binding.loadingContainer)
                gone(binding.errorLayout.root)
                gone(binding.itemDetailsView)
            }
        }
    }

    /**
     * Hides both the spinner and the details so that only the error layout and its Try again
     * button remain.
     */
    private fun showError() {
        gone(binding.loadingContainer)
        gone(binding.itemDetailsView)
        visible(binding.errorLayout.root)
        binding.errorLayout.error.text = getString(R.string.there_was_a_problem_loading)
        binding.errorLayout.pleaseTryAgain.text = getString(R.string.network_error)
    }

    private fun showSuccess(response: PluItemDetailsRecord? = null, hoursOfOperations: ArrayList<ProvidersDetails>? = null) {
        binding.specialty.text = response?.providersDetails?.specialty
        // showLocationsPage, called at the end of this method, hides newPatient, so this text is
        // set but not visible.
        binding.newPatient.text =
            response?.providersDetails?.acceptingNewPatient?.capitalize() ?: getString(R.string.plu_detail_office_availability)
        // A number starting with "+1" loses that prefix and surrounding spaces before formatting,
        // and a null from the formatter shows the hyphen string instead.
        val phoneObj = response?.providerAddress?.phoneNumber?.removePrefix("+1")?.trim()
        val phoneNumber = StringFormattingUtils.formatStringAsPhoneNumber(phoneObj) ?: getString(R.string.hyphen_unicode)
        binding.phoneNumber.text = phoneNumber
        binding.faxMessageText.text = getString(R.string.plu_details_send_message)
        val addressLine = response?.providerAddress?.addressLine
        val city = response?.providerAddress?.city
        val state = response?.providerAddress?.state
        val zip = response?.providerAddress?.zipCode
        // All four address parts go into the format resource as they are, including any that are
        // null.
        val addressText = getString(R.string.provider_address_format, addressLine, city, state, zip)
        binding.addressText.text = addressText

        // These descriptions make screen readers announce the phone and address as buttons, since
        // both are clickable.
        binding.phoneNumber.contentDescription = getString(R.string.global_button, phoneNumber)
        binding.addressText.contentDescription = getString(R.string.global_button, addressText)

        if (distance.isNotEmpty()) {
            visible(binding.distanceText)
            // For example, distance "2.5" fills the plu_miles resource and the result is
            // uppercased; Locale.US keeps that case mapping the same on every device locale.
            binding.distanceText.text = getString(R.string.plu_miles, distance).uppercase(Locale.US)
        } else gone(binding.distanceText)

        showLocationsPage(response, hoursOfOperations)
    }

    private fun showLocationsPage(response: PluItemDetailsRecord?, hoursOfOperations: ArrayList<ProvidersDetails>?) {
        binding.name.text = response?.providersDetails?.name
        binding.name.contentDescription = getString(R.string.global_heading, response?.providersDetails?.name)
        // Runs after showSuccess has set the new-patient text and hides that view.
        gone(binding.newPatient)
        // Hours come from the search record in the arguments, and the lookup uses lowercase
        // English day names.
        val hoursOfOperationsUtil = HoursOfOperationsUtil(requireContext(), pluSearchRecord?.hoursOfOperation)
        binding.mondayHoursTextView.text = hoursOfOperationsUtil.getWeeklyHours("monday")
        binding.tuesdayHoursTextView.text = hoursOfOperationsUtil.getWeeklyHours("tuesday")
        binding.wednesdayHoursTextView.text = hoursOfOperationsUtil.getWeeklyHours("wednesday")
        binding.thursdayHoursTextView.text = hoursOfOperationsUtil.getWeeklyHours("thursday")
        binding.fridayHoursTextView.text = hoursOfOperationsUtil.getWeeklyHours("friday")
        binding.saturdayHoursTextView.text = hoursOfOperationsUtil.getWeeklyHours("saturday")
        binding.sundayHoursTextView.text = hoursOfOperationsUtil.getWeeklyHours("sunday")

        // The care-team row appears only when the providers list has at least one entry.
        if (!hoursOfOperations.isNullOrEmpty()) {
            setSubDetailsTextView(
                binding.subDetailsOne,
                binding.subDetailsOneText,
                getString(R.string.plu_location_details_section_one)
            )
            binding.subDetailsOne.contentDescription =
                getString(R.string.global_button, getString(R.string.plu_location_details_section_one))
        } else gone(binding.subDetailsOne)

        val servicesOfferings = response?.aboutThisProvider?.locationService
        val specialities = response?.aboutThisProvider?.specialities
        // The offerings row is hidden only when both the services and specialities lists are null
        // or empty, so either one is enough to show it.
        if (servicesOfferings.isNullOrEmpty() && specialities.isNullOrEmpty()) gone(binding.subDetailsTwo)
        else {
            setSubDetailsTextView(
                binding.subDetailsTwo,
                binding.subDetailsTwoText,
                getString(R.string.plu_location_details_section_two)
            )
            binding.subDetailsTwo.contentDescription =
                getString(R.string.global_button, getString(R.string.plu_location_details_section_two))
        }

        val languages = response?.aboutThisProvider?.languages
        // The languages row appears only when the language list is non-empty; its click passes the
        // whole aboutThisProvider object.
        if (!languages.isNullOrEmpty()) {
            setSubDetailsTextView(
                binding.subDetailsThree,
                binding.subDetailsThreeText,
                getString(R.string.plu_location_details_section_three)
            )
            binding.subDetailsThree.contentDescription =
                getString(R.string.global_button, getString(R.string.plu_location_details_section_three))
        } else gone(binding.subDetailsThree)
    }

    /**
     * Makes a row visible and sets its title; rows without data are hidden by the else branches
     * instead.
     */
    private fun setSubDetailsTextView(constraintLayout: ConstraintLayout, textView: TextView, name: String) {
        visible(constraintLayout)
        textView.text = name
    }

    override fun getPageName(): String = getString(R.string.plu_location_details_title)

    override fun shouldShowToolbar(): Boolean = true
    override fun getToolbar(): Toolbar = binding.toolbar

    override fun shouldShowHomeButton(): Boolean = true
    override fun shouldShowHomeAsUp(): Boolean = true

    /**
     * String templates turn null arguments into the text "null"; the action is sent both as the
     * link name and as the target URL.
     */
    fun adobeClickAnalytics(action: String? = null, linkRegion: String? = null) {
        val data = HashMap<AdobeVariables, String>()
        data[AdobeVariables.RelatedSiteSectionL1] = "find a location"
        data[AdobeVariables.EventName] = "find a location details clicks"
        data.putAll(
            hashMapOf(
                AdobeVariables.EventType to "click",
                AdobeVariables.EventAction to "track",
                AdobeVariables.LinkName to "$action",
                AdobeVariables.LinkRegion to "$linkRegion",
                AdobeVariables.TargetUrl to "$action"
            )
        )
        // Sent once per handled click, before that click's action is performed.
        Analytics.trackAction("find a plu location details clicks", data)
    }

    fun adobeStateAnalytics() {
        val data = HashMap<AdobeVariables, String>()
        data[AdobeVariables.RelatedSiteSectionL1] = "find a location"
        data[AdobeVariables.SiteSectionL1] = "find a location"
        data[AdobeVariables.PageName] = "location details plu"
        // putAll runs after the direct assignments, so any key present in both, such as PageName,
        // keeps the value from this map.
        data.putAll(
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
        Analytics.trackState("zaldatix:myoptum:location details plu", data)
    }

    /**
     * onResume runs on every return to this screen, for example after backing out of a sub-detail
     * fragment, so the page-load event and the monitoring view are sent each time.
     */
    override fun onResume() {
        super.onResume()
        adobeStateAnalytics()
        DatadogPredicate.rumView(pageName)
    }
}
