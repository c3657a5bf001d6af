/*
 * Shows the details of one provider. It reads the identifier, distance and address from its
 * arguments and asks a view model to fetch the details in onCreate. It then draws the result into
 * a view binding when the view model's LiveData reports success. The last successful response is
 * kept in a field, so the three sub-section rows can pass parts of it to child fragments that the
 * host activity adds through AddFragmentListener. The phone, address and share taps pass text
 * already shown on screen to activity helpers, and each tap and each resume sends an analytics
 * event.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.core.utils.StringFormattingUtils
import com.zaldatix.mobile.myoptummobile.core.utils.dialPhoneNumber
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.launchDirectionsInMap
import com.zaldatix.mobile.myoptummobile.core.utils.setAccessibilityRole
import com.zaldatix.mobile.myoptummobile.core.utils.shareDetails
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.databinding.FragmentPluProviderDetailsBinding
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.PluItemDetailsRecord
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.ProvidersDetails
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.ProvidersList
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.di.PluProviderSearchComponent
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.viewmodel.PluItemDetailsViewModel
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.viewmodel.PluItemDetailsViewModelFactory
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.AddFragmentListener
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ToolbarFragment
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import java.util.Locale
import javax.inject.Inject
import kotlin.properties.Delegates

class PluProviderDetailsFragment : ToolbarFragment() {
    /**
     * These delegates throw IllegalStateException if read before they are assigned, and onCreate
     * assigns all three before fetchApiCall reads them.
     */
    private var identifier: String by Delegates.notNull()
    private var distance: String by Delegates.notNull()
    private var itemAddress: String by Delegates.notNull()
    /**
     * Assigned in onCreateView, so getToolbar, the click handlers and the state handlers may only
     * run after the view has been inflated.
     */
    private lateinit var binding: FragmentPluProviderDetailsBinding
    private lateinit var pluItemDetailsViewModel: PluItemDetailsViewModel
    /**
     * Null until the first SUCCESS arrives, and set again on every SUCCESS even when its record is
     * null, so a sub-detail tap can pass nulls to the child fragments.
     */
    private var pluItemProviderDetailsResponse: Pair<PluItemDetailsRecord?, ArrayList<ProvidersList>?>? =
        null
    private lateinit var addFragmentListener: AddFragmentListener
    companion object {
        private const val KEY_IDENTIFIER = "identifier"
        private const val KEY_DISTANCE = "distance"
        private const val KEY_ITEM_ADDRESS = "address"
        /**
         * Every argument is optional: a null is stored in the bundle as is, and onCreate turns a
         * missing distance or address into an empty string.
         */
        fun newInstance(identifierType: String? = null, distance: String? = null, itemAddress: String? = null): PluProviderDetailsFragment {
            val fragment = PluProviderDetailsFragment()
            val bundle = Bundle()
            bundle.putString(KEY_IDENTIFIER, identifierType)
            bundle.putString(KEY_DISTANCE, distance)
            bundle.putString(KEY_ITEM_ADDRESS, itemAddress)
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun shouldShowToolbar(): Boolean = true

    override fun getPageName(): String = getString(R.string.plu_provider_details_title)

    override fun shouldShowHomeAsUp(): Boolean = true

    override fun shouldShowHomeButton(): Boolean =
        true

    /**
     * Reads the binding, so the base class must call this only after onCreateView has run.
     */
    override fun getToolbar(): Toolbar = binding.toolbar
    @Inject
    lateinit var pluItemDetailsViewModelFactory: PluItemDetailsViewModelFactory

    /**
     * The sub-detail rows push child fragments through the host, so attaching to an activity that
     * does not implement AddFragmentListener fails at once.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AddFragmentListener) {
            addFragmentListener = context
        } else {
            throw IllegalStateException("Calling activity must implement AddFragmentListener")
        }
    }
    /**
     * The order matters: arguments are read first, then injection sets the factory that
     * ViewModelProvider needs, then the fetch uses the arguments. onCreate runs once for each
     * fragment instance, while onViewCreated runs again whenever the view is rebuilt.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        identifier = arguments?.getString(KEY_IDENTIFIER).toString()
        distance = arguments?.getString(KEY_DISTANCE) ?: ""
        itemAddress = arguments?.getString(KEY_ITEM_ADDRESS) ?: ""
        setHasOptionsMenu(true)
        // Must come before the ViewModelProvider call, because pluItemDetailsViewModelFactory is
        // lateinit and is only set by this injection.
        getComponent(PluProviderSearchComponent::class.java).inject(this)
        // Scoped to this fragment's own viewModelStore, so the view model lives as long as this
        // fragment instance.
        pluItemDetailsViewModel = ViewModelProvider(viewModelStore, pluItemDetailsViewModelFactory)[PluItemDetailsViewModel::class.java]
        fetchApiCall()
    }
    /**
     * The observer is registered here because handling needs the binding, and it is tied to
     * viewLifecycleOwner so updates stop when the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.pluItemDetailsToolbarText.text = getString(R.string.plu_provider_details_title)
        binding.pluItemDetailsToolbarText.contentDescription = getString(R.string.global_heading, getString(R.string.plu_provider_details_title))
        observeProviderItemDetails()
        // Posting waits until the view is attached, so screen readers move focus to the heading
        // after the layout pass and not before it.
        binding.pluItemDetailsToolbarText.post { binding.pluItemDetailsToolbarText.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null) }
        initializeClickListener()
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPluProviderDetailsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }
    /**
     * A single listener picks the action by view id. An id not listed here, such as
     * faxMessageText, matches no branch and does nothing. Try again hides the error pane, and the
     * view model's LOADING status then shows the spinner.
     */
    private val clickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.phoneNumber -> launchDialPad()
            R.id.addressText -> launchDirections()
            R.id.shareText -> shareItemDetails()
            R.id.subDetailsOne -> launchSubDetailsOneFragment()
            R.id.subDetailsTwo -> launchSubDetailsTwoFragment()
            R.id.subDetailsThree -> launchSubDetailsThreeFragment()
            R.id.tryAgain -> {
                binding.errorLayout.root.gone()
                fetchApiCall()
            }
        }
    }
    /**
     * Runs from onViewCreated, after onCreateView has inflated the binding.
     */
    private fun initializeClickListener() {
        binding.phoneNumber.setOnClickListener(clickListener)
        binding.faxMessageText.setOnClickListener(clickListener)
        binding.addressText.setOnClickListener(clickListener)
        binding.shareText.setOnClickListener(clickListener)
        binding.subDetailsOne.setOnClickListener(clickListener)
        binding.subDetailsTwo.setOnClickListener(clickListener)
        binding.subDetailsThree.setOnClickListener(clickListener)
        binding.errorLayout.tryAgain.setOnClickListener(clickListener)
    }
    private fun fetchApiCall() {
        pluItemDetailsViewModel.fetchProviderItemDetails(identifier, itemAddress, distance)
    }
    /**
     * Dials whatever the phone view shows, which is the formatted number or the hyphen placeholder
     * when no number came back.
     */
    private fun launchDialPad() = with(binding) {
        adobeClickAnalytics(phoneNumber.text.toString(), "phone number")
        requireActivity().dialPhoneNumber(phoneNumber.text.toString())
    }
    /**
     * Passes the formatted address text to the map helper, so a change to the address format also
     * changes what the map receives.
     */
    private fun launchDirections() = with(binding) {
        adobeClickAnalytics(addressText.text.toString(), "nearest location")
        requireActivity().launchDirectionsInMap(addressText.text.toString())
    }
    /**
     * Builds three lines from what is on screen: the name with its degree, the formatted address,
     * then the phone text.
     */
    private fun shareItemDetails() {
        val name = binding.name.text.toString()
        val address = binding.addressText.text.toString()
        val phoneNumber = binding.phoneNumber.text.toString()
        val stringBuilder = "$name\n$address\n$phoneNumber"
        adobeClickAnalytics("share", "share")
        requireActivity().shareDetails(stringBuilder)
    }
    /**
     * Reads from the cached response, so the child sees the data from the last SUCCESS, or nulls
     * if none has arrived yet.
     */
    private fun launchSubDetailsOneFragment() {
        adobeClickAnalytics("about this provider", "provider details")
        val providerDetails = pluItemProviderDetailsResponse?.first?.providersDetails
        val aboutThisProvider = pluItemProviderDetailsResponse?.first?.aboutThisProvider
        addFragmentListener.addFragment(AboutPluProviderFragment.newInstance(providerDetails, aboutThisProvider), true)
    }
    /**
     * Passes the provider list, the same list that decided whether this row is visible.
     */
    private fun launchSubDetailsTwoFragment() {
        adobeClickAnalytics("contact and location", "provider details")
        addFragmentListener.addFragment(PluContactAndLocationFragment.newInstance(pluItemProviderDetailsResponse?.second), true)
    }
    private fun launchSubDetailsThreeFragment() {
        adobeClickAnalytics("insurance and affiliation", "provider details")
        val insurancesAndAffiliations = pluItemProviderDetailsResponse?.first?.insuranceAndAffiliations
        addFragmentListener.addFragment(PluInsuranceAndAffiliationFragment.newInstance(insurancesAndAffiliations), true)
    }
    /**
     * The LiveData must not emit null, because the non-null assertion would throw a
     * NullPointerException.
     */
    private fun observeProviderItemDetails() {
        pluItemDetailsViewModel.providerItemDetails.observe(viewLifecycleOwner) { dataState ->
            handleProviderItemDetailResponse(dataState!!.status, dataState.data)
        }
    }
    /**
     * Keeps at most one of the loading, error and details panes visible. A SUCCESS without a
     * record counts as an error, and any other status leaves the views as they are.
     */
    private fun handleProviderItemDetailResponse(dataState: DataState.Status, pluItemProviderDetailsResponse: Pair<PluItemDetailsRecord?, ArrayList<ProvidersList>?>?) {
        when (dataState) {
            DataState.Status.LOADING -> {
                binding.loadingContainer.visible()
                binding.errorLayout.root.gone()
                binding.itemDetailsView.gone()
            }
            DataState.Status.SUCCESS -> {
                binding.loadingContainer.gone()
                // Cached before the null check, so an empty success still replaces an earlier
                // response.
                this.pluItemProviderDetailsResponse = pluItemProviderDetailsResponse
                if (pluItemProviderDetailsResponse?.first != null) {
                    binding.errorLayout.root.gone()
                    binding.itemDetailsView.visible()
                    initItemDetailsUI(pluItemProviderDetailsResponse.first, pluItemProviderDetailsResponse.second, null)
                } else {
                    showError()
                }
            }
            DataState.Status.ERROR -> showError()
            else -> {}
        }
    }
    /**
     * Hides both other panes first, so an error that arrives after a success does not leave stale
     * details on screen.
     */
    private fun showError() {
        binding.loadingContainer.gone()
        binding.itemDetailsView.gone()
        binding.errorLayout.root.visible()
        binding.errorLayout.error.text = getString(R.string.there_was_a_problem_loading)
        binding.errorLayout.pleaseTryAgain.text = getString(R.string.network_error)
    }
    /**
     * Fills the details pane from the record, using a safe call at each level, so any missing part
     * falls back to a default text or leaves the field empty.
     */
    private fun initItemDetailsUI(pluItemDetailsRecord: PluItemDetailsRecord?, providersList: ArrayList<ProvidersList>?, providersDetails: ArrayList<ProvidersDetails>?) = with(binding) {
        specialty.text = pluItemDetailsRecord?.providersDetails?.specialty
        // capitalize upper-cases only the first character, so "yes" becomes "Yes". A missing value
        // shows the office availability text.
        newPatient.text = pluItemDetailsRecord?.providersDetails?.acceptingNewPatient?.capitalize()
            ?: getString(R.string.plu_detail_office_availability)
        // The "+1" prefix is removed and the rest trimmed before formatting, so "+1 5551234567"
        // reaches the formatter as "5551234567". A null result shows the hyphen resource.
        phoneNumber.text = StringFormattingUtils.formatStringAsPhoneNumber(pluItemDetailsRecord?.providerAddress?.phoneNumber?.removePrefix("+1")?.trim()) ?: getString(
            R.string.hyphen_unicode
        )
        faxMessageText.text = getString(R.string.plu_details_send_message)
        addressText.text = getString(R.string.provider_address_format, pluItemDetailsRecord?.providerAddress?.addressLine, pluItemDetailsRecord?.providerAddress?.city, pluItemDetailsRecord?.providerAddress?.state, pluItemDetailsRecord?.providerAddress?.zipCode)
        with(binding) {
            // The content description repeats the text shown, so screen readers read the same
            // number that is displayed.
            phoneNumber.contentDescription = StringFormattingUtils.formatStringAsPhoneNumber(pluItemDetailsRecord?.providerAddress?.phoneNumber?.removePrefix("+1")?.trim()) ?: getString(
                R.string.hyphen_unicode
            )
            phoneNumber.setAccessibilityRole()
            // Uses the same format and arguments as the visible address, so the spoken and shown
            // text stay the same.
            addressText.contentDescription = getString(
                R.string.provider_address_format,
                pluItemDetailsRecord?.providerAddress?.addressLine,
                pluItemDetailsRecord?.providerAddress?.city,
                pluItemDetailsRecord?.providerAddress?.state,
                pluItemDetailsRecord?.providerAddress?.zipCode
            )
            addressText.setAccessibilityRole()
        }
        // distance is empty when no argument was given, and then the label is hidden. "2.5" is
        // formatted with the miles string and upper-cased with Locale.US, so the result does not
        // depend on the device locale.
        if (distance.isNotEmpty()) {
            distanceText.visible()
            distanceText.text = getString(R.string.plu_miles, distance).uppercase(Locale.US)
        } else {
            distanceText.gone()
        }
        // Strips square brackets from the degree's string form, so a degree whose toString is
        // "[MD, PhD]" becomes "MD, PhD".
        val providerDegree = (pluItemDetailsRecord?.providersDetails?.degree).toString()
            .replace("[", "").replace("]", "")
        name.text = getString(R.string.plu_name_and_degree_format, pluItemDetailsRecord?.providersDetails?.name, providerDegree)
        name.contentDescription = getString(R.string.plu_name_and_degree_heading, pluItemDetailsRecord?.providersDetails?.name, providerDegree)
        newPatient.visible()
        val pcpId = pluItemDetailsRecord?.aboutThisProvider?.pcpId
        val npi = pluItemDetailsRecord?.aboutThisProvider?.npi
        val status = pluItemDetailsRecord?.aboutThisProvider?.status
        // Section one is shown only when at least one of pcpId, npi or status is non-empty.
        if (pcpId.isNullOrEmpty() && npi.isNullOrEmpty() && status.isNullOrEmpty()) {
            subDetailsOne.gone()
        } else {
            setSubDetailsTextView(subDetailsOne, subDetailsOneText, getString(R.string.plu_details_section_one))
            subDetailsOne.contentDescription = getString(R.string.plu_details_section_one)
            subDetailsOne.setAccessibilityRole()
        }
        // Section two depends only on the provider list from the response pair, not on the record.
        if (!providersList.isNullOrEmpty()) {
            setSubDetailsTextView(subDetailsTwo, subDetailsTwoText, getString(R.string.plu_details_section_two))
            subDetailsTwo.contentDescription = getString(R.string.plu_details_section_two)
            subDetailsTwo.setAccessibilityRole()
        } else {
            subDetailsTwo.gone()
        }
        val healthPlan = pluItemDetailsRecord?.insuranceAndAffiliations?.healthPlanAccepted
        val networkMembership = pluItemDetailsRecord?.insuranceAndAffiliations?.networkMembership
        val hospitalName = pluItemDetailsRecord?.insuranceAndAffiliations?.hospitalName
        // Section three is hidden only when all three insurance fields are null or empty, and
        // shareText gets its accessibility role either way.
        if (healthPlan.isNullOrEmpty() && networkMembership.isNullOrEmpty() && hospitalName.isNullOrEmpty()) {
            subDetailsThree.gone()
            shareText.setAccessibilityRole()
        } else {
            setSubDetailsTextView(subDetailsThree, subDetailsThreeText, getString(R.string.plu_details_section_three))
            subDetailsThree.contentDescription = getString(R.string.plu_details_section_three)
            subDetailsThree.setAccessibilityRole()
            shareText.setAccessibilityRole()
        }
    }
    /**
     * Makes the row visible before setting its label, because a row can still be gone from an
     * earlier render.
     */
    private fun setSubDetailsTextView(subDetailsView: ConstraintLayout, subDetailTextView: TextView, text: String) {
        subDetailsView.visible()
        subDetailTextView.text = text
    }
    /**
     * A null argument is sent as the text "null", because of toString, and the action value is
     * used for both LinkName and TargetUrl.
     */
    fun adobeClickAnalytics(action: String? = null, linkRegion: String? = null) {
        val map = HashMap<AdobeVariables, String>()
        map[AdobeVariables.RelatedSiteSectionL1] = "find a provider"
        map[AdobeVariables.EventName] = "find a provider details clicks"
        map.putAll(
            mapOf(
                Pair(
                    AdobeVariables.EventType,
                    "click"
                ),
                Pair(
                    AdobeVariables.EventAction,
                    "track"
                ),
                Pair(AdobeVariables.LinkName, action.toString()),
                Pair(AdobeVariables.LinkRegion, linkRegion.toString()),
                Pair(AdobeVariables.TargetUrl, action.toString()),
            )
        )
        Analytics.trackAction("find a plu provider details clicks", map)
    }
    /**
     * putAll runs after the single assignments, so its PageName entry replaces the one set just
     * before it, and the map is sent with the PageName from putAll.
     */
    fun adobeStateAnalytics() {
        val state = HashMap<AdobeVariables, String>()
        state[AdobeVariables.RelatedSiteSectionL1] = "find a provider"
        state[AdobeVariables.SiteSectionL1] = "find a provider"
        state[AdobeVariables.PageName] = "provider details plu"
        state.putAll(
            mapOf(
                Pair(
                    AdobeVariables.EventType,
                    "pageload"
                ),
                Pair(
                    AdobeVariables.EventName,
                    "pageload"
                ),
                Pair(
                    AdobeVariables.EventAction,
                    "track"
                ),
                Pair(
                    AdobeVariables.PageName,
                    "find a provider:laww"
                ),
                Pair(
                    AdobeVariables.SiteSectionL2,
                    ""
                ),
                Pair(
                    AdobeVariables.SiteSectionL3,
                    ""
                ),
                Pair(
                    AdobeVariables.ShowUrgentCareOnly,
                    ""
                ),
            )
        )
        Analytics.trackState("zaldatix:myoptum:provider details plu", state)
    }
    /**
     * Runs on every resume, not only on first creation, so coming back to this screen logs another
     * page state and another RUM view under the page title.
     */
    override fun onResume() {
        super.onResume()
        adobeStateAnalytics()
        DatadogPredicate.rumView(getPageName())
    }
}
