/*
 * Shows a member's medications in two tabs, active and past, for whichever delegate the config
 * repository has selected. On the first view creation it starts a fetch through the
 * activity-scoped view model. The LiveData observer sends each DataState to handleOrdersResponse,
 * which switches between the loading, error and content views and rebuilds the ViewPager tabs.
 * Picking a delegate from the toolbar dropdown or tapping retry resets the view model and fetches
 * again. Tab switches, back presses, banner taps and errors each send an analytics event, and flag
 * fields keep tab page-load events to alternating active/past switches.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.core.utils.StringFormattingUtils
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.setAccessibilityRole
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.core.utils.visibleOrGone
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.Medication
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.MedicationsResponse
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.FragmentMedicationsBinding
import com.zaldatix.mobile.myoptummobile.di.component.NavigationBarComponent
import com.zaldatix.mobile.myoptummobile.presentation.activity.LimitedAccessInfoFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.AddFragmentListener
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.NavigationBarFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.BaseTabsFragmentManager
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications.renewal.MedicationsRenewalFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.DelegatesListBottomSheetFragment
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import javax.inject.Inject

/**
 * Implements MedicationsFragmentListener through openMedicationsRenewalRequestPage, which hands
 * the chosen medications to the shared view model and asks the host activity to add the renewal
 * page.
 */
class MedicationsFragment : NavigationBarFragment(), MedicationsFragmentListener {

    /**
     * Filled by the NavigationBarComponent injection in onCreate, so it is only usable after that
     * call.
     */
    @Inject
    lateinit var medicationsViewModelFactory: MedicationsViewModelFactory

    /**
     * Supplies the selected delegate, the delegate list and the dropdown visibility rule. These
     * are read again on every fetch and analytics event rather than cached here.
     */
    @Inject
    lateinit var configRepository: ConfigRepository

    /**
     * Obtained with the activity as scope, so its LiveData outlives this fragment's view; the
     * non-first branch of onViewCreated relies on that to redraw without fetching.
     */
    private lateinit var medicationsViewModel: MedicationsViewModel
    /**
     * Rebuilt on every updateViewPager call: index 0 is the active tab and index 1 the past tab,
     * matching the order of tabTitles.
     */
    private lateinit var tabFragments: List<MedicationsTabsFragment>
    lateinit var binding: FragmentMedicationsBinding
    private lateinit var tabTitles: List<String>

    /**
     * Pager adapter, replaced by a new instance each time updateViewPager runs.
     */
    private lateinit var fragmentManager: BaseTabsFragmentManager
    /**
     * Set when a delegate is picked from the dropdown. The next tab selection that would send a
     * page-load event clears it instead and sends nothing, so one tab event after a delegate
     * change is skipped.
     */
    private var delegateslistnerFlag = false
    private lateinit var addFragmentListener: AddFragmentListener

    //Adobe Boolean Flag
    private var activeStateCallFlag = false
    /**
     * Together with activeStateCallFlag, this records which tab last sent a page-load event.
     * onViewCreated sets the active flag, so the first event goes out on selecting past, and after
     * that the two flags flip on each switch.
     */
    private var pastStateCallFlag = false

    /**
     * True only until the first onViewCreated. Later view creations on the same instance redraw
     * from the view model's cached value instead of fetching again.
     */
    private var shouldInitializePage = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Must run before the view model lookup below, which reads the injected factory.
        getComponent(NavigationBarComponent::class.java).inject(this)
        requireActivity().window.statusBarColor = ContextCompat.getColor(
            requireContext(),
            com.zaldatix.mobile.myoptummobile.R.color.firsttime_user_bg
        )
        medicationsViewModel = ViewModelProviders.of(
            requireActivity(),
            medicationsViewModelFactory
        )[MedicationsViewModel::class.java]

        interceptOnBackPressed()
        // The page-load event for the active tab is sent once here at creation; the tab listener
        // only reports later switches between tabs.
        adobeStateAnalytics("active", "my health:my health")
        adobeClickAnalytics()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMedicationsBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    private fun initializeObservers() {
        // Bound to viewLifecycleOwner, so the observer registered in each onViewCreated stops with
        // that view. Null values are skipped.
        medicationsViewModel.getMedicationsData().observe(viewLifecycleOwner) { response ->
            response?.let {
                handleOrdersResponse(response.status, response.data)
            }
        }
    }

    /**
     * Maps a status to a view state. LOADING shows only the spinner. SUCCESS shows the tabs and,
     * when the response carries no error text, the pager; otherwise it shows the error layout.
     * ERROR shows the error layout and sends a network-error event. Any other status leaves the
     * views as they are.
     */
    private fun handleOrdersResponse(
        dataStatus: DataState.Status,
        response: MedicationsResponse?
    ) {
        when (dataStatus) {
            DataState.Status.LOADING -> {
                binding.loadingContainer.visible()
                binding.loadingContainerText.visible()
                binding.errorLayout.root.gone()
                binding.subTitleTextView.gone()
                binding.headingTextView.gone()
                binding.viewPager.gone()
                binding.tabsLayout.gone()
            }
            DataState.Status.SUCCESS -> {
                binding.loadingContainer.gone()
                binding.loadingContainerText.gone()
                binding.errorLayout.root.gone()
                binding.tabsLayout.visible()
                // A null response also counts as no error. Example: response is null, so error is
                // null, isNullOrEmpty is true, the medication list is empty, and two empty tabs
                // are shown.
                if (response?.error.isNullOrEmpty()) {
                    binding.viewPager.visible()
                    binding.errorLayout.root.gone()
                    val selectedDelegate = configRepository.selectedDelegate
                    // Only an accessType of exactly "LIMITED" shows the banner, and each such
                    // success also sends the banner-variant click event.
                    if (selectedDelegate?.accessType == "LIMITED") {
                        adobeClickAnalytics(true)
                        binding.limitedAccessCardViewMedications.loadingContainerConstraintLayout.visible()
                        binding.limitedAccessCardViewMedications.learnMoreButton.setAccessibilityRole()
                        binding.limitedAccessCardViewMedications.learnMoreButton.setOnClickListener(
                            View.OnClickListener {
                                // A tap sends its own click event before starting
                                // LimitedAccessInfoFragment through an explicit Intent.
                                adobeBannerClickAnalytics()
                                val intent = Intent(activity, LimitedAccessInfoFragment::class.java)
                                startActivity(intent)

                            }
                        )
                    } else binding.limitedAccessCardViewMedications.loadingContainerConstraintLayout.gone()
                    // Copied into a new ArrayList that both tab fragments receive; null data or a
                    // null medications list becomes an empty list.
                    val dataList = ArrayList<Medication>()
                    dataList.addAll(response?.data?.medications ?: listOf())
                    if (dataList.size == 0) {
                        binding.subTitleTextView.gone()
                        binding.headingTextView.gone()
                    } else {
                        binding.subTitleTextView.gone()
                        binding.headingTextView.gone()
                    }
                    updateViewPager(dataList)
                } else {
                    // The pager is still rebuilt, with an empty list, so the adapter no longer
                    // holds the previous medications while the error view shows.
                    showError()
                    updateViewPager(arrayListOf())
                }
            }
            DataState.Status.ERROR -> {
                showError()
                updateViewPager(arrayListOf())
                // Both strings fall back to empty when the fragment has no context.
                val errorMessageIos =
                    context?.getString(com.zaldatix.mobile.myoptummobile.R.string.myhealth_technical_error)
                        ?: ""
                val errorNameIos =
                    context?.getString(com.zaldatix.mobile.myoptummobile.R.string.network_error) ?: ""
                adobeNetworkErrorAnalytics(errorMessageIos, errorNameIos)

            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * Hides every content view, including the limited-access banner and the tab strip, so only the
     * error layout with its retry button stays visible.
     */
    private fun showError() {
        binding.loadingContainer.gone()
        binding.loadingContainerText.gone()
        binding.errorLayout.root.visible()
        binding.viewPager.gone()
        binding.subTitleTextView.gone()
        binding.headingTextView.gone()
        binding.limitedAccessCardViewMedications.loadingContainerConstraintLayout.gone()
        binding.tabsLayout.gone()
    }

    /**
     * Builds two new tab fragments from the same list, a new adapter and a new mediator. The
     * current page is read before the adapter is swapped and is restored in a posted call if the
     * swap moved it. Example: the user is on past (1), a delegate change refetches, the pager
     * falls back to 0, and the post calls setCurrentItem(1, true).
     */
    private fun updateViewPager(dataList: ArrayList<Medication>) {

        tabFragments = arrayListOf(
            createTabFragment(dataList, "active"),
            createTabFragment(dataList, "past")
        )
        tabTitles = arrayListOf(
            getString(
                com.zaldatix.mobile.myoptummobile.R.string
                    .global_active
            ),
            getString(
                com.zaldatix.mobile.myoptummobile.R.string
                    .global_past
            )
        )
        fragmentManager = BaseTabsFragmentManager(this, tabFragments)
        val currentItem = binding.viewPager.currentItem
        binding.viewPager.adapter = fragmentManager
        // Labels each tab from tabTitles by position, so tabTitles must be set before attach.
        TabLayoutMediator(
            binding.tabsLayout,
            binding.viewPager
        ) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
        if (binding.viewPager.currentItem != currentItem) {
            binding.viewPager.post {
                binding.viewPager.setCurrentItem(currentItem, true)
            }
        }
        // Called on every rebuild; it registers a tab listener and bolds the first tab's label.
        medicationTabAdobeTag()
    }

    /**
     * The listener sends tab page-load events and swaps label fonts. It depends on the TabLayout
     * view tree: child 0 is the tab strip, each tab is a LinearLayout, and that layout's child 1
     * is the TextView. A different tree makes these casts throw.
     */
    private fun medicationTabAdobeTag() {
        binding.tabsLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {

                when (tab.position) {
                    // Trace: after onViewCreated, active is true and past is false. Selecting past
                    // sends "medications:past" with previous page "my health:medications:active"
                    // and flips the flags. Selecting active then sends "medications:active" and
                    // flips them back. Two selections of the same tab in a row never send twice.
                    1 -> {
                        if (!pastStateCallFlag && activeStateCallFlag) {
                            // A pending delegate change consumes this switch: the flag is cleared,
                            // no event is sent, and the tab flags stay unchanged.
                            if (delegateslistnerFlag) delegateslistnerFlag = false
                            else {
                                adobeStateAnalytics("past", "my health:medications:active")
                                pastStateCallFlag = true
                                activeStateCallFlag = false
                            }
                        }
                    }
                    // Mirror of the past-tab case, sending the active page-load with the past tab
                    // as the previous page.
                    0 -> {
                        if (!activeStateCallFlag && pastStateCallFlag) {
                            if (delegateslistnerFlag) delegateslistnerFlag = false
                            else {
                                adobeStateAnalytics("active", "my health:medications:past")
                                activeStateCallFlag = true
                                pastStateCallFlag = false
                            }
                        }
                    }
                }
                val tabS = binding.tabsLayout.getChildAt(0) as ViewGroup
                val tabC = tabS.getChildAt(tab.position) as LinearLayout
                val tvText = tabC.getChildAt(1) as TextView
                tvText.typeface =
                    ResourcesCompat.getFont(requireContext(), R.font.optumsans_bold)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val tabS = binding.tabsLayout.getChildAt(0) as ViewGroup
                val tabC = tabS.getChildAt(tab.position) as LinearLayout
                val tvText = tabC.getChildAt(1) as TextView
                tvText.typeface =
                    ResourcesCompat.getFont(requireContext(), R.font.optumsans_regular)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        // The listener is added after the mediator attaches, so the initial selection never
        // reaches it. The first tab's label is therefore bolded directly here.
        val tabS = binding.tabsLayout.getChildAt(0) as ViewGroup
        val tabC = tabS.getChildAt(0) as LinearLayout
        val tvText = tabC.getChildAt(1) as TextView
        tvText.typeface =
            ResourcesCompat.getFont(requireContext(), R.font.optumsans_bold)
    }

    /**
     * Both tabs receive the same title and the full list; only tabName ("active" or "past")
     * differs between them.
     */
    private fun createTabFragment(
        dataList: ArrayList<Medication>,
        tabName: String
    ): MedicationsTabsFragment {
        val title = getString(com.zaldatix.mobile.myoptummobile.R.string.myhealth_medications_medications)
        return MedicationsTabsFragment.newInstance(title, dataList, tabName)
    }

    /**
     * The list is stored on the shared view model before the renewal fragment is added, because
     * MedicationsRenewalFragment.newInstance takes no arguments.
     */
    override fun openMedicationsRenewalRequestPage(medicationsToRenew: ArrayList<Medication>) {
        medicationsViewModel.userSelectedMedicationsForRenewal = medicationsToRenew
        addFragmentListener.addFragment(MedicationsRenewalFragment.newInstance(), true)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initializeObservers()
        // On the first view creation this shows the loading state and fetches records for the
        // selected delegate's relationshipId (null when none is selected) with "ALL". Later
        // creations replay the cached state at once, but only when it holds data.
        if (shouldInitializePage) {
            shouldInitializePage = false
            binding.loadingContainer.visible()
            binding.loadingContainerText.visible()
            binding.errorLayout.root.gone()
            binding.viewPager.gone()
            // Set default parameters for the API call
            val selectedDelegate =
                configRepository.selectedDelegate

            // Call the fetchMedicationsRecord function in the ViewModel
            medicationsViewModel.fetchMedicationsRecord(
                selectedDelegate?.relationshipId,
                "ALL"
            )
            // Renewal providers are fetched only here, not on retry or on a delegate change.
            medicationsViewModel.fetchRxRenewalNpiProviders()
        } else {
            val medicationsLiveData = medicationsViewModel.medicationsLiveData.value
            medicationsLiveData?.let { dataState ->
                dataState.data?.let { medicationsResponse ->
                    handleOrdersResponse(dataState.status, medicationsResponse)
                }
            }
        }
        // Retry button click listener
        binding.errorLayout.errorButtonTextView.setOnClickListener {
            // Reset live data before retrying
            medicationsViewModel.resetLiveData()

            // Set default parameters for the API call
            val selectedDelegate =
                configRepository.selectedDelegate

            // Call the fetchMedicationsRecord function in the ViewModel
            medicationsViewModel.fetchMedicationsRecord(
                selectedDelegate?.relationshipId,
                "ALL"
            )
        }

        initAccessibility()
        initializeDelegateManagement()
        getUserMRN()

        // Marks the active tab as already reported (onCreate sent its page-load), which primes the
        // alternation in the tab listener.
        if (!activeStateCallFlag) {
            activeStateCallFlag = true
        }

    }

    private fun initializeDelegateManagement() {
        // The dropdown area shows only when the repository allows delegate selection.
        binding.toolbarHeader.expandLayoutToolbar.visibleOrGone {
            configRepository.shouldShowDelegateDropdownSelector()
        }
        val delegate = configRepository.selectedDelegate
        // With no selected delegate, null is passed for the initials and the content description
        // becomes null.
        val userInitials = StringFormattingUtils
            .parseSenderInitials(delegate?.let { "${it.firstName} ${it.lastName}" })
        binding.toolbarHeader.textInitials.text = userInitials

        binding.toolbarHeader.expandLayoutToolbar.contentDescription =
            delegate?.let {
                getString(
                    R.string.delegate_initials,
                    it.firstName,
                    it.lastName
                )
            }

        binding.toolbarHeader.expandLayoutToolbar.setOnClickListener {
            expandDelegatesDropdown()
        }
    }

    /**
     * Opens the bottom sheet with the full delegate list and the current selection. A result
     * stores the new delegate, updates the initials and description, resets the view model and
     * refetches "ALL" for the new relationshipId.
     */
    private fun expandDelegatesDropdown() {
        val delegatesListBottomSheetFragment = DelegatesListBottomSheetFragment.newInstance(
            configRepository.getDelegatesList(),
            configRepository.selectedDelegate
        )

        delegatesListBottomSheetFragment.setOnResultReceivedListener {
            // Set before the refetch, so the next tab switch that would send a page-load event is
            // skipped.
            delegateslistnerFlag = true
            configRepository.selectedDelegate = it
            val userInitials = StringFormattingUtils.parseSenderInitials(
                "${it.firstName} ${it.lastName}"
            )
            binding.toolbarHeader.textInitials.text = userInitials
            binding.toolbarHeader.expandLayoutToolbar.contentDescription =
                getString(
                    R.string.delegate_initials,
                    it.firstName,
                    it.lastName
                )

            // Reset live data before fetching for the new delegate
            medicationsViewModel.resetLiveData()

            // Set default parameters for the API call
            val selectedDelegate =
                configRepository.selectedDelegate

            // Call the fetchMedicationsRecord function in the ViewModel
            medicationsViewModel.fetchMedicationsRecord(
                selectedDelegate?.relationshipId,
                "ALL"
            )
        }
        // Shown in childFragmentManager with the class name as tag, so the sheet's lifecycle
        // follows this fragment.
        delegatesListBottomSheetFragment.show(
            childFragmentManager,
            delegatesListBottomSheetFragment.javaClass.name
        )
    }

    private fun initAccessibility() {
        // Marks both titles as headings for screen readers.
        ViewCompat.setAccessibilityHeading(binding.toolbarHeader.toolbarTitle, true)
        ViewCompat.setAccessibilityHeading(
            binding.textMedicationsTitle,
            true
        )
    }

    override fun onResume() {
        super.onResume()
        // Reports a RUM view named by getPageName each time the fragment resumes.
        DatadogPredicate.rumView(getPageName())
    }

    override fun getPageName(): String {
        return "Medications"
    }

    override fun getToolbar(): Toolbar = binding.toolbarHeader.toolbar

    override fun getNavigationFeature(): NavigationBarFragment.NavigationFeature {
        return NavigationBarFragment.NavigationFeature.MY_HEALTH
    }

    override fun shouldShowHomeAsUp(): Boolean = true

    override fun shouldShowHomeButton(): Boolean = true

    override fun shouldShowToolbar(): Boolean = true

    /**
     * The callback is tied to this fragment's lifecycle. It disables itself first, so the
     * activity's onBackPressed goes to the next handler instead of back into this one; the back
     * click event is sent afterwards.
     */
    private fun interceptOnBackPressed() {
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(
            true
        ) {
            override fun handleOnBackPressed() {
                isEnabled = false
                activity?.onBackPressed()
                adobeBackClickAnalytics()
            }
        })
    }

    private fun adobeBackClickAnalytics() {
        val delegate = configRepository.selectedDelegate
        // Any accessType other than exactly "SELF", including no delegate at all, is reported as
        // "care-recipient". The other analytics methods use the same rule.
        val patientType: String =
            if (delegate?.accessType != "SELF") "care-recipient"
            else "self"

        Analytics.trackAction(
            "my health clicks",
            hashMapOf(
                AdobeVariables.EventType to "click",
                AdobeVariables.EventName to "my health clicks",
                AdobeVariables.EventAction to "track",
                AdobeVariables.PatientType to patientType,
                AdobeVariables.PageName to "my health",
                AdobeVariables.RelatedSiteSectionL1 to "my health",
                AdobeVariables.LinkName to "back",
                AdobeVariables.LinkRegion to "medical records:top",
                AdobeVariables.TargetUrl to "back",
                AdobeVariables.CareRecipientMrn to getUserMRN()
            )
        )
    }

    /**
     * Public; onCreate calls it with false and each LIMITED success calls it with true. The banner
     * variant adds a page name and a top link region; the plain variant has no page name and an
     * empty region.
     */
    fun adobeClickAnalytics(bannerFlag: Boolean = false) {
        val delegate = configRepository.selectedDelegate
        val patientType: String =
            if (delegate?.accessType != "SELF") "care-recipient"
            else "self"

        if (bannerFlag) {
            Analytics.trackAction(
                "my health clicks",
                hashMapOf(
                    AdobeVariables.EventType to "click",
                    AdobeVariables.EventAction to "track",
                    AdobeVariables.EventName to "my health clicks",
                    AdobeVariables.PatientType to patientType,
                    AdobeVariables.RelatedSiteSectionL1 to "my health",
                    AdobeVariables.PageName to "medications",
                    AdobeVariables.LinkRegion to "medical records:top",
                    AdobeVariables.TargetUrl to "medical records",
                    AdobeVariables.LinkName to "banner:you have limited access",
                    AdobeVariables.CareRecipientMrn to getUserMRN()
                )
            )
        } else {
            Analytics.trackAction(
                "my health clicks",
                hashMapOf(
                    AdobeVariables.EventType to "click",
                    AdobeVariables.EventAction to "track",
                    AdobeVariables.EventName to "my health clicks",
                    AdobeVariables.RelatedSiteSectionL1 to "my health",
                    AdobeVariables.PatientType to patientType,
                    AdobeVariables.LinkRegion to "",
                    AdobeVariables.TargetUrl to "medical records",
                    AdobeVariables.LinkName to "medications",
                    AdobeVariables.CareRecipientMrn to getUserMRN()
                )
            )
        }
    }

    private fun adobeBannerClickAnalytics() {
        val delegate = configRepository.selectedDelegate
        val patientType: String =
            if (delegate?.accessType != "SELF") "care-recipient"
            else "self"

        Analytics.trackAction(
            "my health clicks",
            hashMapOf(
                AdobeVariables.EventType to "click",
                AdobeVariables.EventAction to "track",
                AdobeVariables.EventName to "my health clicks",
                AdobeVariables.RelatedSiteSectionL1 to "my health",
                AdobeVariables.PageName to "medications",
                AdobeVariables.PatientType to patientType,
                AdobeVariables.LinkRegion to "medical records",
                AdobeVariables.TargetUrl to "medical records",
                AdobeVariables.LinkName to "learn more",
                AdobeVariables.CareRecipientMrn to getUserMRN()
            )
        )
    }

    /**
     * action goes to ErrorDescription, and errorType goes to both ErrorType and the event name;
     * for example, errorType "X" gives "error-X". The page name is always "medications:active",
     * whichever tab is showing.
     */
    private fun adobeNetworkErrorAnalytics(action: String, errorType: String) {
        val delegate = configRepository.selectedDelegate
        val patientType: String =
            if (delegate?.accessType != "SELF") "care-recipient"
            else "self"

        Analytics.trackAction(
            "error",
            hashMapOf(
                AdobeVariables.EventType to "error",
                AdobeVariables.EventName to "error-$errorType",
                AdobeVariables.EventAction to "track",
                AdobeVariables.PageName to "medications:active",
                AdobeVariables.RelatedSiteSectionL1 to "my health",
                AdobeVariables.RelatedSiteSectionL2 to "my health",
                AdobeVariables.RelatedSiteSectionL3 to "my health",
                AdobeVariables.PreviousPageName to "my health",
                AdobeVariables.ErrorType to errorType,
                AdobeVariables.PatientType to patientType,
                AdobeVariables.ErrorDescription to action,
                AdobeVariables.OptionalAttribute to "",
                AdobeVariables.CareRecipientMrn to getUserMRN()
            )
        )
    }

    /**
     * The state name and page name are both "medications:" followed by tabName, so "past" gives
     * "medications:past".
     */
    private fun adobeStateAnalytics(tabName: String, previousPage: String) {
        val delegate = configRepository.selectedDelegate
        val patientType: String =
            if (delegate?.accessType != "SELF") "care-recipient"
            else "self"

        Analytics.trackState(
            "medications:" + tabName,
            hashMapOf(
                AdobeVariables.EventType to "pageload",
                AdobeVariables.EventName to "pageload",
                AdobeVariables.EventAction to "track",
                AdobeVariables.PageName to "medications:" + tabName,
                AdobeVariables.PreviousPageName to previousPage,
                AdobeVariables.PatientType to patientType,
                AdobeVariables.RelatedSiteSectionL1 to "my health",
                AdobeVariables.SiteSectionL1 to "my health",
                AdobeVariables.SiteSectionL2 to "",
                AdobeVariables.SiteSectionL3 to "",
                AdobeVariables.CareRecipientMrn to getUserMRN()
            )
        )
    }

    /**
     * Returns blank for a SELF delegate, otherwise the delegate's mrn. Example: with no delegate,
     * accessType is null and so not "SELF"; the else branch then finds no delegate and returns "".
     */
    fun getUserMRN(): String {
        val delegate = configRepository.selectedDelegate
        val mrn: String = if (delegate?.accessType == "SELF") ""
        else configRepository.selectedDelegate?.mrn ?: ""

        return mrn
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Checked at attach time, so addFragmentListener is set before any renewal request; a host
        // activity without this interface makes attach throw IllegalStateException.
        if (context !is AddFragmentListener) {
            throw IllegalStateException("Calling activity must implement AddFragmentListener")
        }
        this.addFragmentListener = context
    }
}
