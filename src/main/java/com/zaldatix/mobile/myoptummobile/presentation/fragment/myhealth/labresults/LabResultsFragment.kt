/*
 * Shows the signed-in user's or selected delegate's lab results as a sortable, filterable list,
 * with loading, empty, error and limited-access states. onCreate injects dependencies, gets the
 * activity-scoped LabResultsViewModel and starts the results and help-text fetches. onViewCreated
 * attaches LiveData observers that swap layouts. Each successful response is grouped by
 * processData into a map keyed by group name, whose isVisible flags hold the filter state.
 * filterData picks rows from visible groups, sortData orders them by selectedSortPosition, and the
 * adapter shows them. The sort and filter bottom sheets and the delegate picker change that state
 * and then push new data into the list.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.labresults

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.core.utils.InAppReview
import com.zaldatix.mobile.myoptummobile.core.utils.SafeDateFormat
import com.zaldatix.mobile.myoptummobile.core.utils.StringFormattingUtils
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.core.utils.visibleOrGone
import com.zaldatix.mobile.myoptummobile.core.utils.setAccessibilityRole
import com.zaldatix.mobile.myoptummobile.core.utils.setAsAccessibilityHeading
import com.zaldatix.mobile.myoptummobile.data.model.AemCategory
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.LabResult
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.LabResultsRecord
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.FragmentLabResultsBinding
import com.zaldatix.mobile.myoptummobile.di.component.NavigationBarComponent
import com.zaldatix.mobile.myoptummobile.presentation.activity.LabResultsFilterSortSelectionActivity
import com.zaldatix.mobile.myoptummobile.presentation.activity.LimitedAccessInfoFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.NavigationBarFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.OnItemClickListener
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.BottomSheetFilterDialogFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.BottomSheetRecyclerViewDialogFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.DelegatesListBottomSheetFragment
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState

import java.time.ZonedDateTime
import java.util.Locale

import javax.inject.Inject

/**
 * Implements BottomSheetFilterResponseListener so the filter sheet opened in
 * handleFilterBottomSheetView can return its choices through onFilterResult.
 */
class LabResultsFragment: NavigationBarFragment(), BottomSheetFilterDialogFragment.BottomSheetFilterResponseListener {
    private lateinit var binding: FragmentLabResultsBinding
    private var labResultsAdapter: LabResultsAdapter? = null
    /**
     * Index used by sortData: 0 is newest date first, 1 is oldest date first, 2 is panel name A to
     * Z, 3 is panel name Z to A. It starts at 0 to match the label set in initFilter.
     */
    private var selectedSortPosition = 0
    private lateinit var sortOptionsList: ArrayList<String>
    private lateinit var labResultsViewModel: LabResultsViewModel
    /**
     * Null until the first successful response; filterData and onFilterResult dereference it with
     * !!, so they may only run after updateFilteredLabResults. Keys are group names and isVisible
     * is the per-group filter flag.
     */
    private var filteredLabResults: Map<String, LabResultsViewModel.FilterableLabResultList>? = null
    private var lastUpdated: ZonedDateTime = ZonedDateTime.now()
    /**
     * Set when a response held results; showEmptyState uses it to tell "filters hid everything"
     * apart from "nothing to show".
     */
    private var dataExists = false

    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var labResultsViewModelFactory: LabResultsViewModelFactory

    companion object {
        /**
         * Passed to fetchLabResultsAEMRecord to select the help content for this screen.
         */
        const val KEY_PAGE_NAME = "lab-results-mobile"
        /**
         * Category whose "labsHelpText" property showAEMContent copies into the help text view.
         */
        const val KEY_LABRESULTS_CATEGORY = "labsHelp"
    }

    /**
     * Injection must come before the ViewModelProvider call because it supplies
     * labResultsViewModelFactory. sortOptionsList must be filled here because initFilter, run
     * later in onViewCreated, reads its first element.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.firsttime_user_bg)
        setHasOptionsMenu(true)
        getComponent(NavigationBarComponent::class.java).inject(this)
        // Scoping to requireActivity lets the view model, and its last LiveData values, outlive
        // this fragment's view and be shared with other fragments of the activity.
        labResultsViewModel =
            ViewModelProvider(requireActivity(), labResultsViewModelFactory).get(LabResultsViewModel::class.java)
        // filterData treats the group keyed by this title differently, so the title is set before
        // any data is fetched and processed.
        labResultsViewModel.emptyLabResultTitle = getString(R.string.myhealth_labresults_test_name_not_available)
        lastUpdated = ZonedDateTime.now()
        adobeClickAnalytics()
        sortOptionsList = resources.getStringArray(R.array.labresults_sort_options).toList().toCollection(ArrayList())
        // A null relationshipId is passed when no delegate is selected. Fetching before the view
        // exists works because LiveData replays its latest value to the observers added in
        // onViewCreated.
        labResultsViewModel.fetchLabResultsData(configRepository.getSelectedDelegate()?.relationshipId)
        labResultsViewModel.fetchLabResultsAEMRecord(KEY_PAGE_NAME)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without the container, so the fragment manager attaches the root view itself.
        binding = FragmentLabResultsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties the observers to the view, so a recreated view
        // gets fresh observers and the current state.
        observeLabResultsData()
        observeLabResultsAEMData()
        initAccessibility()
        initToolBar()
        adobeStateAnalytics()
        initFilter()
        initializeDelegateManagement()
        // The card appears only when the selected delegate's accessType is exactly "LIMITED"; with
        // no delegate the card is hidden.
        showLimitedAccessCard(configRepository.getSelectedDelegate()?.accessType == "LIMITED")
        InAppReview.getReviewInfo(requireActivity())

        // Retry refetches for whichever delegate is selected now; the observer then drives the
        // layout change.
        binding.errorLayout.errorButtonTextView.setOnClickListener {
            labResultsViewModel.fetchLabResultsData(configRepository.getSelectedDelegate()?.relationshipId)
            lastUpdated = ZonedDateTime.now()
        }
    }


    /**
     * The dropdown's visibility follows configRepository.shouldShowDelegateDropdownSelector. The
     * initials and the accessibility description come from the selected delegate's first and last
     * names.
     */
    private fun initializeDelegateManagement() = with(binding) {
        toolbarHeader.expandLayoutToolbar.visibleOrGone { configRepository.shouldShowDelegateDropdownSelector() }

        // Null when no delegate is selected; parseSenderInitials then gets null.
        val delegateNameString = configRepository.getSelectedDelegate()?.let { "${it.firstName} ${it.lastName}" }

        toolbarHeader.textInitials.text = StringFormattingUtils.parseSenderInitials(delegateNameString)
        toolbarHeader.expandLayoutToolbar.contentDescription =
            configRepository.getSelectedDelegate()?.let {
                getString(R.string.delegate_initials, it.firstName, it.lastName)
            }

        // The click listener is set even when the dropdown is hidden.
        toolbarHeader.expandLayoutToolbar.setOnClickListener {
            expandDelegatesDropdown()
        }
    }

    /**
     * Opens the delegate list with the current selection marked.
     */
    private fun expandDelegatesDropdown() {
        DelegatesListBottomSheetFragment.newInstance(
            configRepository.getDelegatesList(),
            configRepository.getSelectedDelegate(),
        ).apply {
            setOnResultReceivedListener {
               // The new delegate is saved first so that the fetch below reads the new
               // relationshipId from configRepository. Reordering these steps would load the
               // previous delegate's results.
               configRepository.setSelectedDelegate(it)
                binding.toolbarHeader.textInitials.text =
                    StringFormattingUtils.parseSenderInitials("${it.firstName} ${it.lastName}")
                binding.toolbarHeader.expandLayoutToolbar.contentDescription = this@LabResultsFragment.getString(R.string.delegate_initials, it.firstName, it.lastName)
                showLimitedAccessCard(it.accessType == "LIMITED")
                labResultsViewModel.fetchLabResultsData(configRepository.getSelectedDelegate()?.relationshipId)
                lastUpdated = ZonedDateTime.now()
            }
        }.also { it.show(childFragmentManager, it.javaClass.name) }
    }

    private fun observeLabResultsData() {
        // A null emission is treated as an error; otherwise status and data go to
        // handleLabResultsData.
        labResultsViewModel.labResultsLiveData.observe(viewLifecycleOwner) { response ->
            response?.let { handleLabResultsData(it.status, it.data) } ?: run { showError() }
        }
    }

    private fun observeLabResultsAEMData() {
        labResultsViewModel.labResultsAEMLiveData.observe(viewLifecycleOwner) { response ->
            response?.let {
                // LOADING and other statuses leave the help text as it is. SUCCESS with an empty
                // category list also changes nothing, while null categories or ERROR hide it.
                when (response.status) {
                    DataState.Status.SUCCESS -> {
                        if (response.data?.categories != null) {
                            if (response.data!!.categories.isNotEmpty()) {
                                showAEMContent(response.data!!.categories)
                            }
                        } else
                            binding.labResultsAEMText.gone()
                    }
                    DataState.Status.ERROR -> {
                        binding.labResultsAEMText.gone()
                    }
                    else -> {}
                }

            }
        }
    }

    /**
     * Every category named KEY_LABRESULTS_CATEGORY is applied in order, so if several match, the
     * last one's text stays.
     */
    private fun showAEMContent(categories: List<AemCategory>) {
        categories.forEach {
            if (it.category == KEY_LABRESULTS_CATEGORY) {
                val properties = it.properties
                // first throws NoSuchElementException when no property has the key; runCatching
                // turns that into an empty string, which blanks the view.
                val labsHelpText = runCatching {
                    properties.first { property -> property.key == "labsHelpText" }.value
                }.getOrElse { "" }
                binding.labResultsAEMText.text = labsHelpText.toString()
            }
        }
    }

    /**
     * Hides every content, control and error view, including the help text, so only the spinner
     * and its caption remain.
     */
    private fun showLoading() = with(binding) {
        loadingContainer.visible()
        loadingContainerText.visible()
        noLabResult.gone()
        noLabResultTest.gone()
        healthLabResultslist.gone()
        errorLayout.errorContainerConstraintLayout.gone()
        labresultsSortby.sortedByLayout.gone()
        labresultsFilter.filterByLayout.gone()
        labresultsMainFilter.gone()
        updatedLabresults.gone()
        labResultsAEMText.gone()
    }

    /**
     * The main filter entry stays hidden here as in every other state; sort and filter controls,
     * the list, the updated date and the help text are shown.
     */
    private fun showSuccess() = with(binding) {
        loadingContainer.gone()
        loadingContainerText.gone()
        errorLayout.errorContainerConstraintLayout.gone()
        healthLabResultslist.visible()
        noLabResult.gone()
        noLabResultTest.gone()
        labresultsSortby.sortedByLayout.visible()
        labresultsFilter.filterByLayout.visible()
        labresultsMainFilter.gone()
        updatedLabresults.visible()
        labResultsAEMText.visible()
    }


    private fun showEmptyState() = with(binding) {
        // With dataExists true, results exist but the filters hid them all, so the sort and filter
        // controls stay visible to let the user undo the filter. Otherwise only the no-results
        // message is shown.
        if (dataExists) {
            noLabResultTest.text = getString(R.string.myhealth_labresults_no_results)
            noLabResult.text = getString(R.string.myhealth_labresults_no_results_filter)
            labresultsFilter.filterByLayout.visible()
            noLabResultTest.visible()
            labresultsSortby.sortedByLayout.visible()
            labresultsMainFilter.gone()
        } else {
            noLabResult.text = getString(R.string.no_lab_result)
            labresultsFilter.filterByLayout.gone()
            noLabResultTest.gone()
            labresultsSortby.sortedByLayout.gone()
            labresultsMainFilter.gone()
        }
        noLabResult.visible()
        healthLabResultslist.gone()
        loadingContainer.gone()
        loadingContainerText.gone()
        errorLayout.errorContainerConstraintLayout.gone()
        updatedLabresults.gone()
        labResultsAEMText.visible()
    }

    /**
     * Maps one emission to a layout; LOADING shows the spinner and unknown statuses do nothing.
     */
    private fun handleLabResultsData(dataState: DataState.Status, response: LabResultsRecord?) {
        when (dataState) {
            DataState.Status.LOADING -> {
                showLoading()
            }
            DataState.Status.SUCCESS -> {
                // A non-empty error field wins over any data in the same SUCCESS response.
                if (!response?.error.isNullOrEmpty()) {
                    showError()
                } else if (!response?.data?.results.isNullOrEmpty()) {
                    // dataExists is set before showSuccess and before the adapter exists, so the
                    // adapter's size callback sees true.
                    dataExists = true
                    showSuccess()
                    // response is non-null here because the isNullOrEmpty check on its results
                    // passed.
                    updateFilteredLabResults(response!!)
                    applyAdapter(filterData())
                    setLastUpdated(filterData())
                } else {
                    // showEmptyState runs before dataExists is cleared, so it reads the value left
                    // by the previous response.
                    showEmptyState()
                    dataExists = false
                }
            }
            DataState.Status.ERROR -> {
                showError()
            }
            else -> {}
        }
    }

    /**
     * On a reload the old map keeps the user's filter choices. Example: old {A visible, B hidden}
     * and new groups {B, C} give B hidden, C as processData set it, and A dropped.
     */
    private fun updateFilteredLabResults(labResultsRecord: LabResultsRecord) {
        // We maintain the state to show/hide when user applied filters
        filteredLabResults?.let {
            // The old map is still held as "it" while the field is replaced, so its flags can be
            // copied onto the new map.
            filteredLabResults = labResultsViewModel.processData(labResultsRecord)
            it.forEach { filterItem ->
                if (filteredLabResults?.keys?.contains(filterItem.key) == true)
                    filteredLabResults?.get(filterItem.key)?.isVisible = filterItem.value.isVisible
            }
        } ?: run {
            filteredLabResults = labResultsViewModel.processData(labResultsRecord)
        }
    }

    /**
     * Always sorts newest first, whatever sort the user chose. It takes the displayDate of the
     * first result with lab data, or the first result's date if none has any.
     */
    private fun setLastUpdated(data: List<LabResult>) {
        val sortedData = sortData(data, 0)
        var latestDate = sortedData.firstOrNull()?.displayDate
        for (labResult in sortedData) {
            if (labResult.hasLabData()) {
                latestDate = labResult.displayDate
                break
            }
        }

        binding.updatedLabresults.text =
            String.format(Locale.US, getString(R.string.global_updated_template), latestDate)
    }

    /**
     * A null list leaves the current adapter untouched. Each successful response builds a new
     * adapter, sorted with the current sort position, with history buttons enabled.
     */
    private fun applyAdapter(response: List<LabResult>?) {
        response ?: return
        binding.healthLabResultslist.layoutManager = LinearLayoutManager(requireContext())
        labResultsAdapter = LabResultsAdapter(
            requireContext(),
            sortData(response),
            childFragmentManager
        ).also { it.showHistoryButton = true }
        labResultsAdapter?.let { adapter ->
            adapter.labResultsAdapterListener = object : LabResultsAdapterListener {
                // Passes the whole group for panelName, not just the row shown, plus the current
                // "updated" label text, to the history screen.
                override fun onHistoryClick(panelName: String) {
                    navigationBarListener.addNavigationBarFragment(
                    LabResultsHistoryFragment.newInstance(
                        filteredLabResults!![panelName]?.labs,
                        panelName,
                        binding.updatedLabresults.text.toString()
                    ), true
                )
                }

                // An empty list while data exists means the filters removed every row, so the
                // filter empty state is shown; any other count shows the success layout.
                override fun notifyDataSizeChange(itemCount: Int) {
                    if (itemCount == 0 && dataExists) {
                        showEmptyState()
                    } else {
                        showSuccess()
                    }
                }
            }
        }
        binding.healthLabResultslist.adapter = labResultsAdapter
    }


    /**
     * Sends the page-load event; it runs on every view creation, including returns from the back
     * stack.
     */
    private fun adobeStateAnalytics() {
        Analytics.trackState(
            "my health:lab results",
            hashMapOf(
                AdobeVariables.EventType to "pageload",
                AdobeVariables.EventName to "pageload",
                AdobeVariables.EventAction to "track",
                AdobeVariables.PageName to "my health:lab results\"",
                AdobeVariables.RelatedSiteSectionL1 to "my health",
                AdobeVariables.SiteSectionL1 to "my health",
                AdobeVariables.SiteSectionL2 to "",
                AdobeVariables.SiteSectionL3 to "",
            )
        )
    }

    /**
     * Sends the navigation click event from onCreate, once per fragment instance.
     */
    private fun adobeClickAnalytics() {
        Analytics.trackAction(
            "my health clicks",
            hashMapOf(
                AdobeVariables.EventType to "click",
                AdobeVariables.EventAction to "track",
                AdobeVariables.EventName to "my health clicks",
                AdobeVariables.PageName to "lab results",
                AdobeVariables.RelatedSiteSectionL1 to "my health",
                AdobeVariables.LinkName to "lab results",
                AdobeVariables.LinkRegion to "medical records",
                AdobeVariables.TargetUrl to "medical records",
            )
        )
    }

    /**
     * Also hides the limited-access card. It leaves the no-results texts and the help text as they
     * were.
     */
    private fun showError() {
        binding.loadingContainer.gone()
        binding.loadingContainerText.gone()
        binding.healthLabResultslist.gone()
        binding.labresultsSortby.sortedByLayout.gone()
        binding.labresultsFilter.filterByLayout.gone()
        binding.updatedLabresults.gone()
        binding.errorLayout.errorContainerConstraintLayout.visible()
        binding.limitedAccessCardViewLabResults.loadingContainerConstraintLayout.gone()
    }

    /**
     * Opens with the current choice selected. A pick stores the index, updates the label and
     * re-sorts the adapter's current rows without filtering again.
     */
    private fun handleSortBottomSheetView() {
        BottomSheetRecyclerViewDialogFragment(sortOptionsList).apply {
            setSelectedItemPosition(selectedSortPosition)
            setOnItemClickListener(object : OnItemClickListener<Pair<Int, String>> {
                override fun onItemClicked(item: Pair<Int, String>) {
                    binding.labresultsSortby.sortList.text = item.second
                    selectedSortPosition = item.first
                    labResultsAdapter?.let { it.updateData(sortData(it.getData())) }
                }
            })
        }.show(childFragmentManager, javaClass.name)

    }

    /**
     * One option per group, in the map's iteration order, with its current visibility; results
     * come back through onFilterResult.
     */
    private fun handleFilterBottomSheetView() {
        val filterOptions = ArrayList<BottomSheetFilterDialogFragment.FilterOption>()
        filteredLabResults?.forEach {
            filterOptions.add(BottomSheetFilterDialogFragment.FilterOption(it.value.isVisible, it.key))
        }
        BottomSheetFilterDialogFragment.newInstance(
            getString(R.string.myhealth_test_types),
            filterOptions,
            this
        ).show(childFragmentManager, javaClass.name)
    }

    /**
     * The default argument reads selectedSortPosition at call time. Positions outside 0 to 3
     * return an empty list. Example: panel names "b", "A" and null at position 2 sort to null
     * (compared as ""), "A", "b", ignoring case.
     */
    private fun sortData(labResults: List<LabResult>, sortPosition: Int = selectedSortPosition): List<LabResult> {
        val data: ArrayList<LabResult> = arrayListOf()
        when (sortPosition) {
            0 -> data.addAll(sortLabResultsByDate(labResults, isDescending = true))
            1 -> data.addAll(sortLabResultsByDate(labResults, isDescending = false))
            2 -> data.addAll(labResults.sortedWith { t, t2 ->
                t.panelName.orEmpty().compareTo(t2.panelName.orEmpty(), ignoreCase = true)
            })
            3 -> data.addAll(labResults.sortedWith { t, t2 ->
                t2.panelName.orEmpty().compareTo(t.panelName.orEmpty(), ignoreCase = true)
            })
        }
        return data
    }

    /**
     * For each visible group other than the untitled one, only its first lab becomes a row,
     * flagged for a history button when the group has more than one lab. The untitled group adds
     * all its labs because they are not one test. Each group's lab list must be non-empty, since
     * first() throws on an empty list.
     */
    private fun filterData(): List<LabResult> {
        val data: ArrayList<LabResult> = arrayListOf()
        filteredLabResults!!.forEach {
            if (it.value.isVisible) {
                if (it.key != labResultsViewModel.emptyLabResultTitle) {
                    var latestResult = it.value.labs.first()
                    if (it.value.labs.size > 1) {
                        latestResult.shouldShowHistoryButton = true
                    }
                    data.add(latestResult)
                } else {
                    data.addAll(it.value.labs)
                }
            }
        }

        return sortData(data)
    }

    /**
     * To Sort the date field of data class which is send as a string
     */
    private fun sortLabResultsByDate(data: List<LabResult>, isDescending: Boolean = true): List<LabResult> {
        // Results with a blank dateReported are set apart and appended after the dated ones in
        // both directions, keeping their input order. Example: day 9, undated X, day 5 gives [day
        // 9, day 5, X] descending and [day 5, day 9, X] ascending.
        val sortedLabResults: ArrayList<LabResult> = arrayListOf()
        val labResultsWithDate: ArrayList<LabResult> = arrayListOf()
        val labResultsWithoutDate: ArrayList<LabResult> = arrayListOf()
        data.forEach {
            if (it.dateReported.isNotBlank())
                labResultsWithDate.add(it)
            else
                labResultsWithoutDate.add(it)

        }

        if (isDescending) {
            sortedLabResults.addAll(
                labResultsWithDate.sortedByDescending {
                    SafeDateFormat.toDate(
                        it.dateReported, "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
                    )
                }
            )
        } else {
            // The ascending order is the reversed descending sort, so results with equal dates
            // appear in reverse input order.
            sortedLabResults.addAll(
                labResultsWithDate.sortedByDescending {
                    SafeDateFormat.toDate(
                        it.dateReported, "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
                    )
                }.reversed()
            )
        }
        sortedLabResults.addAll(labResultsWithoutDate)
        return sortedLabResults
    }


    /**
     * The learn-more listener is set again on each call, which replaces the previous one.
     */
    private fun showLimitedAccessCard(isAccessTypeLimited: Boolean) {
        if (isAccessTypeLimited) {
            binding.limitedAccessCardViewLabResults.loadingContainerConstraintLayout.visible()
            binding.limitedAccessCardViewLabResults.learnMoreButton.setOnClickListener {
                startActivity(Intent(activity as Context, LimitedAccessInfoFragment::class.java))
            }
        } else {
            binding.limitedAccessCardViewLabResults.loadingContainerConstraintLayout.gone()
        }
    }

    override fun shouldShowToolbar(): Boolean = true

    override fun shouldShowHomeButton(): Boolean = true

    override fun shouldShowHomeAsUp(): Boolean = true

    /**
     * Reads the lateinit binding, so it must not be called before onCreateView.
     */
    override fun getToolbar(): Toolbar? = binding.toolbarHeader.toolbar

    override fun getPageName(): String = "Lab Results"

    override fun getNavigationFeature(): NavigationFeature = NavigationFeature.MY_HEALTH

    /**
     * Flags are written back by key, and keys no longer in the map are skipped. The rows are then
     * rebuilt and re-sorted into the existing adapter. With no adapter yet, the flags are stored
     * but nothing is redrawn until the next successful response.
     */
    override fun onFilterResult(filteredResults: List<BottomSheetFilterDialogFragment.FilterOption>) {
        filteredResults.forEach { filterItem ->
            filteredLabResults!!.get(filterItem.filterOption)?.isVisible = filterItem.isVisible
        }
        labResultsAdapter?.let {
            val data = filterData()
            it.updateData(data)
        }
    }

    private fun initAccessibility() {
        // Marks the subtitle as a heading and gives the sort and filter rows an accessibility
        // role.
        binding.toolbarHeader.toolbarSubtitle.setAsAccessibilityHeading()
        binding.labresultsSortby.sortedByLayout.setAccessibilityRole()
        binding.labresultsFilter.filterByLayout.setAccessibilityRole()
    }

    private fun initToolBar() = with(binding) {
        toolbarHeader.toolbarSubtitle.visible()
        toolbarHeader.toolbarSubtitle.text = getString(R.string.myhealth_labresults)

    }

    private fun initFilter() {
        with(binding) {
            // This label is overwritten three lines below with the newest-to-oldest string, which
            // matches the default sort position 0.
            labresultsSortby.sortList.text = sortOptionsList.first()
            labresultsFilter.filterTitle.text = getString(R.string.myhealth_test_types)
            labresultsSortby.sortedBy.text = getString(R.string.global_sort)
            labresultsSortby.sortList.text = getString(R.string.global_newest_to_oldest)
            labresultsSortby.sortedByLayout.setOnClickListener {
                handleSortBottomSheetView()
            }
            labresultsFilter.filterByLayout.setOnClickListener {
                handleFilterBottomSheetView()
            }
            // Opens the separate filter and sort activity; the view is hidden by every state
            // method in this class.
            labresultsMainFilter.setOnClickListener {
                startActivity(Intent(activity as Context, LabResultsFilterSortSelectionActivity::class.java))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports this screen as a view to DatadogPredicate.rumView under pageName each time the
        // fragment resumes.
        DatadogPredicate.rumView(pageName)
    }

}
