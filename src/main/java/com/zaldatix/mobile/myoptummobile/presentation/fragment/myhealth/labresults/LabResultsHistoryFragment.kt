/*
 * Displays one lab panel's result history as a sortable list. newInstance stores the result list,
 * panel name and last-updated text in the arguments, and onCreate reads them back. onViewCreated
 * then fills in the header and builds the adapter from a copy sorted by selectedSortPosition.
 * Choosing an option in the bottom sheet updates that position and re-sorts the adapter's current
 * data in place. Both sort directions order dated results by parsed dateReported and put
 * blank-dated results last, in the order they were given.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.labresults

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.SafeDateFormat
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.setAccessibilityRole
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.LabResult
import com.zaldatix.mobile.myoptummobile.databinding.FragmentLabResultsHistoryBinding
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.NavigationBarFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.OnItemClickListener
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.BottomSheetRecyclerViewDialogFragment

class LabResultsHistoryFragment : NavigationBarFragment(){

    private lateinit var binding: FragmentLabResultsHistoryBinding
    /**
     * Labels come from a string array resource, and each label's index is the value stored in
     * selectedSortPosition; sortData has cases for positions 0 and 1.
     */
    private lateinit var sortOptionsList: ArrayList<String>
    /**
     * Starts at 0, newest first, which matches initFilter showing the first option's label.
     */
    private var selectedSortPosition: Int = 0
    private lateinit var labResultsAdapter: LabResultsAdapter
    /**
     * These three fields are public, so a caller may assign them before onCreate; onCreate only
     * fills any that are still uninitialized from the arguments.
     */
    lateinit var labResults: ArrayList<LabResult>
    lateinit var panelName: String
    lateinit var lastUpdated: String


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This changes the hosting activity's window, not a view owned by this fragment.
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(),
            R.color.firsttime_user_bg
        )
        setHasOptionsMenu(true)
        // The click event is sent from onCreate, once each time the fragment is created, before
        // any view exists.
        adobeClickAnalytics()
        val sortOptionsList = resources.getStringArray(R.array.labresults_history_sort_options)
        this.sortOptionsList = ArrayList(sortOptionsList.toMutableList())
        if (!::labResults.isInitialized) {
            // The unchecked cast expects newInstance to have stored an ArrayList of LabResult
            // under this key.
            labResults = arguments?.getSerializable(KEY_LABS_LIST) as ArrayList<LabResult>
        }
        if (!::panelName.isInitialized) {
            // If there are no arguments or no entry for the key, the header gets an empty string.
            panelName = arguments?.getString(KEY_PANEL_NAME, "") ?: ""
        }

        if (!::lastUpdated.isInitialized) {
            lastUpdated = arguments?.getString(KEY_LAST_UPDATED, "") ?: ""
        }
    }


    companion object {
        const val KEY_LABS_LIST = "key_labs_list"
        const val KEY_PANEL_NAME = "key_panel_name"
        const val KEY_LAST_UPDATED = "key_last_updated"

        /**
         * Values go into the arguments Bundle rather than fields so that the framework restores
         * them with the fragment, and onCreate reads them back under the same keys.
         */
        fun newInstance(
            labs: ArrayList<LabResult>?,
            panelName: String,
            lastUpdated: String
        ): LabResultsHistoryFragment {
            val arg = Bundle()
            arg.putSerializable(KEY_LABS_LIST, labs)
            arg.putString(KEY_PANEL_NAME, panelName)
            arg.putString(KEY_LAST_UPDATED, lastUpdated)
            val instance = LabResultsHistoryFragment()
            instance.arguments = arg
            return instance
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment's own layoutInflater is used without a parent, so the root is returned
        // unattached for the framework to add to its container.
        binding = FragmentLabResultsHistoryBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAccessibility()
        adobeStateAnalytics()
        initToolBar()
        initFilter()

        // panelName and lastUpdated were set in onCreate, which always runs before onViewCreated.
        binding.textLabResultsPanelName.text = panelName
        binding.updatedLabresults.text = lastUpdated
        // The list is sorted by the current selectedSortPosition before it reaches the adapter.
        applyAdapter(labResults)
    }

    override fun getToolbar(): Toolbar? {
        return binding.toolbarHeader.toolbar
    }

    override fun getPageName(): String {
        return "Lab Results"
    }

    override fun shouldShowToolbar(): Boolean {
        return true
    }

    override fun shouldShowHomeAsUp(): Boolean {
        return true
    }

    override fun shouldShowHomeButton(): Boolean {
        return true
    }

    override fun getNavigationFeature(): NavigationFeature {
        return NavigationFeature.MY_HEALTH
    }

    private fun applyAdapter(response: List<LabResult>?) {

        // When the list is null, no adapter is created, so handleSortBottomSheetView checks
        // whether labResultsAdapter is initialized before using it.
        if (response != null) {
            binding.healthLabResultslist.layoutManager = LinearLayoutManager(requireContext())
            val sortedData = sortData(response)

             // A new adapter is built each time the view is created, and it receives the sorted
             // copy rather than labResults itself.
             labResultsAdapter = LabResultsAdapter(
                requireContext(),
                sortedData,
                childFragmentManager,
            )
            // The flag is set before the adapter is attached to the RecyclerView.
            labResultsAdapter.showHistoryButton = false
            binding.healthLabResultslist.adapter = labResultsAdapter
        }
    }

    private fun adobeStateAnalytics() {
        Analytics.trackState(
            "my health:lab history",
            hashMapOf(
                AdobeVariables.EventType to "pageload",
                AdobeVariables.EventName to "pageload",
                AdobeVariables.EventAction to "track",
                AdobeVariables.PageName to "my health:lab history",
                AdobeVariables.RelatedSiteSectionL1 to "my health",
                AdobeVariables.SiteSectionL1 to "my health",
                AdobeVariables.SiteSectionL2 to "",
                AdobeVariables.SiteSectionL3 to ""
            )
        )
    }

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
                AdobeVariables.TargetUrl to "medical records"
            )
        )
    }

    private fun handleSortBottomSheetView() {
        // The sheet gets the full label list and the current position, so it opens with the active
        // choice selected.
        BottomSheetRecyclerViewDialogFragment(sortOptionsList).apply {
            setSelectedItemPosition(selectedSortPosition)
            setOnItemClickListener(object : OnItemClickListener<Pair<Int, String>> {
                // The pair is (index, label): the label goes into the sort text, the index becomes
                // selectedSortPosition, and the adapter's current rows are re-sorted with the new
                // position.
                override fun onItemClicked(any: Pair<Int, String>) {
                    any.apply {
                        binding.labresultsSortby.sortList.text = second
                        selectedSortPosition = first
                        if (::labResultsAdapter.isInitialized) {
                            labResultsAdapter.updateData(sortData(labResultsAdapter.getData()))
                        }
                    }
                }
            })
            // Shown through this fragment's childFragmentManager, with the class name as the tag.
            show(this@LabResultsHistoryFragment.childFragmentManager, this@LabResultsHistoryFragment.javaClass.name)
        }
    }


    /**
     * Sort the list of LabResult objects based on the selected sorting option.
     *
     * @param labResults The list of LabResult objects to be sorted.
     * @return A sorted list of LabResult objects based on the selected sorting option.
     */
    private fun sortData(labResults: List<LabResult>): List<LabResult> {
        val sortedData = ArrayList<LabResult>() // Create a new list to hold the sorted data
        // Position 0 sorts by date descending and position 1 ascending; both use
        // sortLabResultsByDate.
        when (selectedSortPosition) {
            0 -> {
                // Newest first
                sortedData.addAll(sortLabResultsByDate(labResults,true))
            }
            1 -> {
                 sortedData.addAll(sortLabResultsByDate(labResults, false))
            }
        }

        return sortedData // Return the sorted list
    }

    /**
     * Sort the list of LabResult objects by their reported dates.
     *
     * @param data The list of LabResult objects to be sorted.
     * @param isDescending A boolean indicating whether the sorting should be in descending order (default is true).
     * @return A sorted list of LabResult objects.
     */
    private fun sortLabResultsByDate(data: List<LabResult>, isDescending: Boolean = true): List<LabResult> {
        val sortedData = ArrayList<LabResult>() // Create a new list to hold the sorted data

        val withValues = ArrayList<LabResult>() // List to hold lab results with reported dates
        val withoutValues = ArrayList<LabResult>() // List to hold lab results without reported dates

        // Results are split by whether dateReported is blank, so only non-blank strings are
        // parsed. For example, results reported on day 9, on day 5 and with no date sort to day 9,
        // day 5, blank when descending, and to day 5, day 9, blank when ascending.
        data.forEach { result ->
            if (result.dateReported.isNotBlank()) {
                withValues.add(result) // Add to withValues if dateReported is not blank
            } else {
                withoutValues.add(result) // Add to withoutValues if dateReported is blank
            }
        }

        if (isDescending) {
            // Dates are parsed with a pattern that needs milliseconds and a numeric zone offset.
            sortedData.addAll(withValues.sortedByDescending { SafeDateFormat.toDate(it.dateReported, "yyyy-MM-dd'T'HH:mm:ss.SSSZ") })
        } else {
            // Ascending order is the descending result reversed. sortedByDescending is stable, so
            // results with equal dates end up in reverse input order here.
            sortedData.addAll(withValues.sortedByDescending { SafeDateFormat.toDate(it.dateReported, "yyyy-MM-dd'T'HH:mm:ss.SSSZ") }.asReversed())
        }
        // Blank-dated results go last in both directions, unsorted.
        sortedData.addAll(withoutValues) // Add remaining items (those with blank dateReported) to the end

        return sortedData // Return the sorted list
    }

    private fun initAccessibility() {
        // The subtitle is marked as a heading because initToolBar hides the title and leaves the
        // subtitle as the visible header text.
        ViewCompat.setAccessibilityHeading(binding.toolbarHeader.toolbarSubtitle, true)
        binding.labresultsSortby.sortedBy.setAccessibilityRole()
    }

    private fun initToolBar() {
        binding.apply {
            toolbarHeader.toolbarTitle.gone()
            toolbarHeader.expandLayoutToolbar.gone()
            toolbarHeader.toolbarSubtitle.visible()
            // The subtitle shows the history string while the title and the expandable toolbar
            // layout are hidden.
            toolbarHeader.toolbarSubtitle.text = getString(R.string.myhealth_history)
        }
    }

    private fun initFilter() {
        binding.apply {
            // The label starts as the first option to match the default selectedSortPosition of 0;
            // first() needs the resource array to be non-empty.
            labresultsSortby.sortList.text = sortOptionsList.first()
            // A tap anywhere on the sort row opens the bottom sheet, not only on the label text.
            labresultsSortby.sortedByLayout.setOnClickListener {
                handleSortBottomSheetView()
            }
        }
    }
}
