/*
 * Shows a person's medical conditions in two tabs, active and past, either for the signed-in user
 * or for a delegate chosen from a bottom sheet. Once the view exists, it checks whether the
 * selected delegate has LIMITED access. If so, it clears the view-model data and draws empty tabs
 * with a limited-access card. Otherwise it starts two fetches, one for conditions and one for
 * health-article ICD codes, and waits until both LiveData streams hold a value. When both have
 * arrived, it groups conditions by status, keeps the newest recorded time for each group, and
 * rebuilds the ViewPager with one ConditionsTabsFragment per tab. Loading, success and error
 * states each toggle the same set of views.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.conditions

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.core.utils.SafeDateFormat
import com.zaldatix.mobile.myoptummobile.core.utils.StringFormattingUtils
import com.zaldatix.mobile.myoptummobile.core.utils.bold
import com.zaldatix.mobile.myoptummobile.core.utils.callPhoneNumber
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.link
import com.zaldatix.mobile.myoptummobile.core.utils.setAccessibilityRole
import com.zaldatix.mobile.myoptummobile.core.utils.setAsAccessibilityHeading
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.core.utils.visibleOrGone
import com.zaldatix.mobile.myoptummobile.data.model.ConfigFeature
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.CategoryListItemData
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.ConditionsResponse
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.CustomAlertDialogBinding
import com.zaldatix.mobile.myoptummobile.databinding.FragmentConditionsBinding
import com.zaldatix.mobile.myoptummobile.di.component.NavigationBarComponent
import com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.compose.ComposeActivity
import com.zaldatix.mobile.myoptummobile.presentation.activity.LimitedAccessInfoFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.NavigationBarFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.OnItemClickListener
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.BaseTabsFragmentManager
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.MyHealthSharedViewModel
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.DelegatesListBottomSheetFragment
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import java.util.Locale
import javax.inject.Inject

/**
 * This fragment shows the Conditions tabs - active and past
 */
class ConditionsFragment : NavigationBarFragment() {
    /**
     * Set in onCreateView and read by nearly every method here, so none of them may run before the
     * view is inflated.
     */
    private lateinit var binding: FragmentConditionsBinding
    /**
     * Scoped to the activity, so its LiveData values outlive this fragment's view; that is why
     * resetLiveData runs before each fetch or limited-access redraw.
     */
    private lateinit var conditionsViewModel: ConditionsViewModel
    private lateinit var myHealthSharedViewModel: MyHealthSharedViewModel
    /**
     * Replaced on every updateViewPager call; position 0 is the active tab and position 1 the past
     * tab, matching tabTitles.
     */
    private lateinit var tabFragments: List<ConditionsTabsFragment>
    /**
     * Read by index inside the TabLayoutMediator callback, so its order must match tabFragments.
     */
    private lateinit var tabTitles: List<String>
    private lateinit var baseTabsFragmentManager: BaseTabsFragmentManager
    /**
     * Derived from the selected delegate's accessType; while true, both observers drop incoming
     * responses so the limited-access view stays in place.
     */
    private var isAccessTypeLimited: Boolean = false

    /**
     * Filled by the inject call in onCreate and used right after it to build the activity-scoped
     * view model.
     */
    @Inject
    lateinit var conditionsViewModelFactory: ConditionsViewModelFactory

    @Inject
    lateinit var configRepository: ConfigRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Injection must come before the ViewModel lookup below, because that lookup reads the
        // injected factory.
        getComponent(NavigationBarComponent::class.java).inject(this)

        conditionsViewModel = ViewModelProviders.of(
            requireActivity(),
            conditionsViewModelFactory
        )
            .get(ConditionsViewModel::class.java)

        myHealthSharedViewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
        ).get(MyHealthSharedViewModel::class.java)

        // Runs once per fragment creation, not each time the view is recreated.
        adobeClickAnalytics()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentConditionsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar subtitle is marked as an accessibility heading and then given the page
        // title.
        initAccessibility()
        initToolBar()
        val selectedDelegate = configRepository.selectedDelegate
        // A null selected delegate counts as not limited, so the user's own records are fetched.
        isAccessTypeLimited = selectedDelegate?.accessType == "LIMITED"

        // Observers are registered before either branch, so any value posted by refreshPageData's
        // fetches reaches them; viewLifecycleOwner ties them to this view's lifetime.
        initializeObservers()
        if (isAccessTypeLimited) {
            conditionsViewModel.resetLiveData()
            // Passing null builds both tabs empty, with timestamps of 0 and the limited-access
            // card shown, and makes no network call.
            showConditionsData(null)
        } else {
            refreshPageData()
        }

        initializeOnClickListeners()
        initializeDelegateManagement()
    }

    private fun initializeObservers() {
        // Null values are skipped by the safe call, so a cleared LiveData does not change the
        // screen.
        conditionsViewModel.conditionsLiveData.observe(viewLifecycleOwner) {
            it?.run { if (!isAccessTypeLimited) handleConditionsResponse(it.status) }
        }

        conditionsViewModel.healthArticleIcdCodesLiveData.observe(viewLifecycleOwner) {
            it?.run { if (!isAccessTypeLimited) handleHealthArticleIcdCodesResponse(it.status) }
        }
    }

    private fun initializeOnClickListeners() {
        // The error layout's retry button runs the same full reload as the first page load.
        binding.errorLayout.errorButtonTextView.setOnClickListener {
            refreshPageData()
        }
    }

    /**
     * Order matters: the loading views go up first, then both LiveData are cleared so
     * isAllPageLoadResponsesReturned waits for the new results, and only then do the two fetches
     * start.
     */
    private fun refreshPageData() {
        showLoading()
        conditionsViewModel.resetLiveData()
        // A null relationshipId is passed through when no delegate is selected.
        conditionsViewModel.fetchConditionsRecord(configRepository.selectedDelegate?.relationshipId)
        conditionsViewModel.fetchHealthArticleIcdCodes()
    }

    private fun initializeDelegateManagement() {
        // The delegate selector appears only when the repository says the dropdown should be
        // shown.
        binding.toolbarHeader.expandLayoutToolbar.visibleOrGone {
            configRepository.shouldShowDelegateDropdownSelector()
        }
        // Initials come from "first last" of the selected delegate; with no delegate, null is
        // passed to the parser.
        binding.toolbarHeader.textInitials.text = StringFormattingUtils.parseSenderInitials(
            configRepository.selectedDelegate?.run { "$firstName $lastName" }
        )
        binding.toolbarHeader.expandLayoutToolbar.contentDescription =
            configRepository.selectedDelegate?.run {
                getString(R.string.delegate_initials, firstName, lastName)
            }
        binding.toolbarHeader.expandLayoutToolbar.setOnClickListener { expandDelegatesDropdown() }
    }

    private fun expandDelegatesDropdown() {
        val delegateListBottomSheetFragment = DelegatesListBottomSheetFragment.newInstance(
            configRepository.delegatesList,
            configRepository.selectedDelegate
        )
        // The repository is updated before refreshPageData runs, so the fetch reads the new
        // delegate's relationshipId.
        delegateListBottomSheetFragment.setOnResultReceivedListener { selectedDelegateObject ->
            configRepository.selectedDelegate = selectedDelegateObject
            binding.toolbarHeader.textInitials.text =
                StringFormattingUtils.parseSenderInitials("${selectedDelegateObject.firstName} ${selectedDelegateObject.lastName}")
            binding.toolbarHeader.expandLayoutToolbar.contentDescription = getString(R.string.delegate_initials, selectedDelegateObject.firstName, selectedDelegateObject.lastName)
            // The same limited-or-fetch branch as onViewCreated runs again for the newly chosen
            // delegate.
            isAccessTypeLimited = selectedDelegateObject.accessType == "LIMITED"
            if (isAccessTypeLimited) {
                conditionsViewModel.resetLiveData()
                showConditionsData(null)
            } else {
                refreshPageData()
            }
        }
        // Shown on childFragmentManager, so the sheet belongs to this fragment rather than the
        // activity.
        delegateListBottomSheetFragment.show(childFragmentManager, delegateListBottomSheetFragment::class.java.name)
    }

    /**
     * True once both LiveData hold any value, LOADING included; showData then checks the
     * conditions status itself.
     */
    private fun isAllPageLoadResponsesReturned(): Boolean {
        return conditionsViewModel.conditionsLiveData.value != null &&
            conditionsViewModel.healthArticleIcdCodesLiveData.value != null
    }

    /**
     * A SUCCESS result with null data is treated the same as an error.
     */
    private fun handleConditionsResponse(dataStatus: DataState.Status) {
        when (dataStatus) {
            DataState.Status.LOADING -> showLoading()
            DataState.Status.SUCCESS -> {
                if (conditionsViewModel.conditionsLiveData.value?.data != null) {
                    showData()
                } else {
                    showError()
                }
            }
            DataState.Status.ERROR -> showError()
        }
    }

    /**
     * Both SUCCESS and ERROR lead to showData, so a failed ICD-code lookup never blocks the page;
     * the result then depends only on the conditions status.
     */
    private fun handleHealthArticleIcdCodesResponse(dataStatus: DataState.Status) {
        when (dataStatus) {
            DataState.Status.LOADING -> showLoading()
            DataState.Status.SUCCESS -> showData()
            DataState.Status.ERROR -> showData()
        }
    }

    /**
     * Draws nothing until both responses exist. Example: conditions SUCCESS arrives while ICD
     * codes are still null, so nothing happens; when ICD codes arrive, even as ERROR, the tabs are
     * drawn. If conditions are still LOADING, neither branch runs and the loading views stay.
     */
    private fun showData() {
        if (isAllPageLoadResponsesReturned()) {
            if (conditionsViewModel.conditionsLiveData.value?.status == DataState.Status.SUCCESS) {
                showConditionsData(conditionsViewModel.conditionsLiveData.value?.data?.conditions)
            } else if (conditionsViewModel.conditionsLiveData.value?.status == DataState.Status.ERROR) {
                showError()
            }
        }
    }

    /**
     * Switches to the content views and shows a long toast with the generic loading-error text.
     */
    private fun showArticleErrorMessage() {
        showSuccess()
        Toast.makeText(context, context?.getString(R.string.error_loading), Toast.LENGTH_LONG)
            .show()
    }

    /**
     * Receives null in the limited-access case, which leaves both lists empty and both timestamps
     * at 0.
     */
    private fun showConditionsData(conditionsData: List<ConditionsResponse.Condition?>?) {
        showSuccess()
        conditionsViewModel.populateArticleTitleNames()
        val activeConditionsList: ArrayList<CategoryListItemData> = arrayListOf()
        val pastConditionsList: ArrayList<CategoryListItemData> = arrayListOf()
        // Newest dateRecorded per tab in milliseconds; 0 means no parseable date was seen.
        var activeLastUpdatedMillis = 0L
        var pastLastUpdatedMillis = 0L
        var millis: Long
        // The get-in-touch text is prepared only when secure messaging is enabled.
        if (configRepository.hasFeature(ConfigFeature.SECURE_MESSAGING)) {
            spannableText()
        }
        // showSuccess does not touch the limited-access card, so its visibility is set here for
        // both cases.
        if (isAccessTypeLimited) {
            binding.limitedAccessCardViewConditions.root.visible()
            binding.limitedAccessCardViewConditions.learnMoreButton.setOnClickListener {
                startActivity(
                    Intent(
                        activity,
                        LimitedAccessInfoFragment::class.java
                    )
                )
            }
        } else {
            binding.limitedAccessCardViewConditions.root.gone()
        }

        // Null entries and entries without condition text are skipped and appear in neither tab.
        conditionsData?.forEach { conditions ->
            if (conditions?.condition != null) {
                // Parses dateRecorded with the given pattern and converts epoch seconds to
                // milliseconds; an unparseable or missing date gives 0. Example: 1,000 seconds
                // becomes 1,000,000 ms.
                millis = SafeDateFormat.toDate(
                    conditions.dateRecorded,
                    "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
                )?.toEpochSecond().run { this ?: 0L } * 1000
                val categoryItemListData = CategoryListItemData(
                    categoryTitleValue = conditions.condition,
                    articleName = conditions.articleName
                )
                // Status is lowercased with Locale.US, so "Active" and "ACTIVE" both go to the
                // active tab; any other status, null included, goes to past.
                when (conditions.status?.lowercase(Locale.US)) {
                    "active" -> {
                        // Running maximum: recorded times of 5,000 then 3,000 leave 5,000.
                        activeLastUpdatedMillis = if (millis > activeLastUpdatedMillis) {
                            millis
                        } else {
                            activeLastUpdatedMillis
                        }
                        activeConditionsList.add(categoryItemListData)
                    }
                    else -> {
                        pastLastUpdatedMillis = if (millis > pastLastUpdatedMillis) {
                            millis
                        } else {
                            pastLastUpdatedMillis
                        }
                        pastConditionsList.add(categoryItemListData)
                    }
                }
            }
        }

        updateViewPager(
            activeConditionsList,
            activeLastUpdatedMillis,
            pastConditionsList,
            pastLastUpdatedMillis
        )
    }

    private fun spannableText() {
        val stringToChange = getString(R.string.billpay_get_in_touch)
        val spannable = SpannableString(getString(R.string.myhealth_to_get_in_touch))
        spannable.link(stringToChange, false) {}
        spannable.bold(stringToChange, false)
        val spanStartIndex = spannable.indexOf(stringToChange)
        val spanEndIndex = spanStartIndex + stringToChange.length + 1
        spannable.setSpan(StyleSpan(Typeface.BOLD), spanStartIndex, spanEndIndex, 0)
    }

    /**
     * Builds a three-button dialog: call, send a message, or cancel.
     */
    private fun showGetInTouchDialog() {
        val dialog =
            AlertDialog.Builder(requireContext(), R.style.CustomAlertDialog)
                .create()
        val dialogBinding = CustomAlertDialogBinding.inflate(layoutInflater)
        dialog.setView(dialogBinding.root)
        dialog.setCancelable(true)
        ViewCompat.setAccessibilityHeading(dialogBinding.title, true)
        dialogBinding.title.text = getString(R.string.limited_access_title)
        dialogBinding.subTitle.text = getString(R.string.limited_access_sub_title)
        dialogBinding.positiveButton.text =
            getString(R.string.call_us, getString(R.string.appointments_phone_no))
        dialogBinding.neutralButton.text = getString(R.string.myhealth_send_a_message)
        dialogBinding.negativeButton.text = getString(R.string.cancel)
        dialogBinding.title.setAccessibilityRole("Heading")
        dialogBinding.neutralButton.setAccessibilityRole()
        dialogBinding.negativeButton.setAccessibilityRole()
        dialogBinding.positiveButton.setAccessibilityRole()
        dialogBinding.negativeButton.setOnClickListener {
            dialog.dismiss()
        }
        dialogBinding.positiveButton.setOnClickListener {
            // The number to dial is taken from the call button's label by removing the call_only
            // text and trimming, so it relies on that label being built from call_us with the
            // phone number.
            val phoneNumber = dialogBinding.positiveButton
                .text
                .toString()
                .replace(getString(R.string.call_only), "")
                .trim()
            callPhoneNumber(phoneNumber)
            dialog.dismiss()
        }
        dialogBinding.neutralButton.setOnClickListener {
            ComposeActivity.start(requireContext())
            dialog.dismiss()
        }

        if (dialog.isShowing.not()) {
            dialog.show()
        }
    }

    private fun updateViewPager(
        activeList: ArrayList<CategoryListItemData>,
        activeLastUpdated: Long,
        pastList: ArrayList<CategoryListItemData>,
        pastLastUpdated: Long
    ) {
        // Each refresh builds new tab fragments; the two tabs differ only in data, timestamp,
        // empty-state text and tab name.
        val activeTabFragment = createTabFragment(
            dataList = activeList,
            lastUpdated = activeLastUpdated,
            emptyDataText = getString(R.string.myhealth_no_conditions_to_view),
            tabName = "active"
        )
        val pastTabFragment = createTabFragment(
            dataList = pastList,
            lastUpdated = pastLastUpdated,
            emptyDataText = getString(R.string.past_conditions_list_empty),
            tabName = "past"
        )

        tabFragments = arrayListOf(
            activeTabFragment,
            pastTabFragment
        )
        tabTitles = arrayListOf(
            getString(R.string.global_active),
            getString(R.string.global_past)
        )

        // A new adapter is created on every refresh, which replaces the previous tab fragments.
        baseTabsFragmentManager = BaseTabsFragmentManager(this, tabFragments)

        // The current tab is saved before the adapter is swapped. Example: a user on Past (1)
        // switches delegate, the new adapter lands on 0, and the posted call moves the pager back
        // to 1 after layout.
        val previousTabIndex = binding.viewPager.currentItem
        binding.viewPager.adapter = baseTabsFragmentManager
        TabLayoutMediator(
            binding.tabsLayout, binding.viewPager
        ) { tab, position ->
            tab.text = tabTitles[position]
            tab.contentDescription = tabTitles[position]
        }.attach()
        if (binding.viewPager.currentItem != previousTabIndex) {
            binding.viewPager.post { binding.viewPager.setCurrentItem(previousTabIndex, true) }
        }

        binding.tabsLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Relies on TabLayout's internal view tree: child 0 is the tab strip, each tab is
                // a LinearLayout, and child 1 of that tab is its label TextView. A different
                // structure would make these casts fail.
                val vg: ViewGroup = binding.tabsLayout.getChildAt(0) as ViewGroup
                val tabs = vg.getChildAt(tab.position) as LinearLayout
                val tabTextView = tabs.getChildAt(1) as TextView
                tabTextView.typeface = ResourcesCompat.getFont(
                    requireContext(),
                    R.font.optumsans_bold
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val vg: ViewGroup = binding.tabsLayout.getChildAt(0) as ViewGroup
                val tabs = vg.getChildAt(tab.position) as LinearLayout
                val tabTextView = tabs.getChildAt(1) as TextView
                tabTextView.typeface = ResourcesCompat.getFont(
                    requireContext(),
                    R.font.optumsans_regular
                )
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // The first tab is already selected when the listener is added, so its label is made bold
        // directly here.
        val vg: ViewGroup = binding.tabsLayout.getChildAt(0) as ViewGroup
        val tabs = vg.getChildAt(0) as LinearLayout
        val tabTextView = tabs.getChildAt(1) as TextView
        tabTextView.typeface = ResourcesCompat.getFont(requireContext(), R.font.optumsans_bold)
    }

    private fun createTabFragment(
        dataList: ArrayList<CategoryListItemData>,
        lastUpdated: Long,
        emptyDataText: String,
        tabName: String
    ): ConditionsTabsFragment {
        // Every tab gets its own copy of the sort labels from resources.
        val sortOptionArray = resources.getStringArray(R.array.conditions_sort_options)
        val sortOptionsList = sortOptionArray.toMutableList()
        val tabFragment: ConditionsTabsFragment = ConditionsTabsFragment.newInstance(
            pageName = "Conditions",
            dataList = dataList,
            dateLastUpdated = lastUpdated,
            sortOptions = ArrayList(sortOptionsList),
            emptyDataText = emptyDataText,
            tabName = tabName
        )
        tabFragment.setSortOptionsListener(object : OnItemClickListener<Int> {
            override fun onItemClicked(item: Int) {
                // Index 0 sorts by title ascending and index 1 by title descending; any other
                // index does nothing.
                when (item) {
                    0 -> tabFragment.sortData(CategoryListItemData.CategorySortEnum.SORT_BY_TITLE_ASC)
                    1 -> tabFragment.sortData(CategoryListItemData.CategorySortEnum.SORT_BY_TITLE_DESC)
                }
            }
        })
        return tabFragment
    }

    /**
     * Hides the limited-access card as well, so it reappears only when showConditionsData runs.
     */
    private fun showLoading() {
        binding.loadingContainer.visible()
        binding.loadingContainerText.visible()
        binding.viewPager.gone()
        binding.errorLayout.root.gone()
        binding.limitedAccessCardViewConditions.root.gone()
        binding.tabsLayout.gone()
    }

    /**
     * Leaves the limited-access card unchanged; showConditionsData decides whether it is shown.
     */
    private fun showSuccess() {
        binding.loadingContainer.gone()
        binding.loadingContainerText.gone()
        binding.viewPager.visible()
        binding.errorLayout.root.gone()
        binding.tabsLayout.visible()
    }

    /**
     * Hides the tabs and pager together, so no stale list shows behind the retry layout.
     */
    private fun showError() {
        binding.loadingContainer.gone()
        binding.loadingContainerText.gone()
        binding.viewPager.gone()
        binding.errorLayout.root.visible()
        binding.limitedAccessCardViewConditions.root.gone()
        binding.tabsLayout.gone()
    }

    private fun initAccessibility() {
        binding.toolbarHeader.toolbarSubtitle.setAsAccessibilityHeading()
    }

    private fun initToolBar() {
        binding.toolbarHeader.toolbarSubtitle.visible()
        binding.toolbarHeader.toolbarSubtitle.text = getString(R.string.conditions)
    }

    override fun onResume() {
        super.onResume()
        // Reports a RUM view each time the fragment resumes, using getPageName.
        DatadogPredicate.rumView(pageName)
    }

    override fun getToolbar(): Toolbar = binding.toolbarHeader.toolbar
    override fun shouldShowHomeButton(): Boolean = true
    override fun shouldShowToolbar(): Boolean = true
    override fun shouldShowHomeAsUp(): Boolean = true

    /**
     * Marks this screen as part of the My Health navigation section.
     */
    override fun getNavigationFeature(): NavigationFeature = NavigationFeature.MY_HEALTH

    /**
     * Sends one fixed click event that names "conditions" as the link, with an empty link region.
     */
    fun adobeClickAnalytics() {
        Analytics.trackAction(
            "my health clicks",
            hashMapOf(
                AdobeVariables.EventType to "click",
                AdobeVariables.EventAction to "track",
                AdobeVariables.EventName to "my health clicks",
                AdobeVariables.RelatedSiteSectionL1 to "my health",
                AdobeVariables.LinkRegion to "",
                AdobeVariables.LinkName to "conditions",
                AdobeVariables.TargetUrl to "medical records"
            )
        )
    }

    /**
     * The same literal is passed as pageName to each tab fragment in createTabFragment.
     */
    override fun getPageName(): String {
        return "Conditions"
    }
}
