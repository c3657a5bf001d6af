/*
 * Bottom sheet that lets the user pick one of four sort orders for vital details and hands the
 * choice back through a callback. newInstance stores the current choice in arguments, and onCreate
 * reads it back. The radio group is checked to match it, then updates selectedSortBy as the user
 * taps. Done passes the value to the listener, logs an analytics click and dismisses, while Cancel
 * only dismisses and logs.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.vitals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.databinding.FragmentVitalDetalsSortBottomSheetBinding

class VitalDetailsSortBottomSheetFragment : BottomSheetDialogFragment() {
    private lateinit var binding: FragmentVitalDetalsSortBottomSheetBinding
    private var selectedSortBy: String = FILTER_NEWEST_TO_OLDEST
    /**
     * Held only in this instance's field and not in arguments, so a recreated fragment has no
     * listener until it is set again.
     */
    private var onResultReceivedListener: ((String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key falls back to newest-to-oldest, for example after newInstance() is called
        // with no argument.
        selectedSortBy = arguments?.getString(KEY_SELECTED_SORT_BY) ?: FILTER_NEWEST_TO_OLDEST
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentVitalDetalsSortBottomSheetBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setSortSelectionRadioGroup()
        binding.doneButton.setOnClickListener {
            // The value passed is the last radio selection, even if the user never changed it.
            onResultReceivedListener?.let { listener ->
                listener(selectedSortBy)
            }
            // For "Highest to lowest" the link name becomes "sort by:highest to lowest:done" once
            // adobeClickAnalytics lowercases it.
            adobeClickAnalytics("sort by:$selectedSortBy:done", "sort:top", "done clicks")
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            // Cancel never calls the listener, so any choice made in the sheet is discarded.
            dismiss()
            adobeClickAnalytics("sort by:cancel", "sort:top", "cancel clicks")
        }
    }

    private fun setSortSelectionRadioGroup() {
        // The group is checked before the listener is attached, so this initial check does not
        // reassign selectedSortBy. An unknown string maps to -1, which leaves no button checked.
        binding.sortingLayout.check(
            when (selectedSortBy) {
                FILTER_OLDEST_TO_NEWEST -> R.id.oldestToNewest_vitals
                FILTER_NEWEST_TO_OLDEST -> R.id.newestToOldest_vitals
                FILTER_HIGHEST_TO_LOWEST -> R.id.highestToLowest_vitals
                FILTER_LOWEST_TO_HIGHEST -> R.id.lowestToHighest_vitals
                else -> -1
            },
        )

        // The else branch keeps the previous value, for example when the group reports -1 after
        // being cleared.
        binding.sortingLayout.setOnCheckedChangeListener { _, i ->
            selectedSortBy = when (i) {
                R.id.oldestToNewest_vitals -> FILTER_OLDEST_TO_NEWEST
                R.id.newestToOldest_vitals -> FILTER_NEWEST_TO_OLDEST
                R.id.highestToLowest_vitals -> FILTER_HIGHEST_TO_LOWEST
                R.id.lowestToHighest_vitals -> FILTER_LOWEST_TO_HIGHEST
                else -> selectedSortBy
            }
        }
    }

    /**
     * The link name, region and target are lowercased, while the event name and section are fixed.
     */
    private fun adobeClickAnalytics(linkName: String, linkRegion: String, targetUrl: String) {
        Analytics.trackAction(
            "my health clicks",
            hashMapOf(
                AdobeVariables.EventType to "click",
                AdobeVariables.EventAction to "track",
                AdobeVariables.EventName to "my health clicks",
                AdobeVariables.RelatedSiteSectionL1 to "my health",
                AdobeVariables.LinkName to linkName.lowercase(),
                AdobeVariables.LinkRegion to linkRegion.lowercase(),
                AdobeVariables.TargetUrl to targetUrl.lowercase(),
            ),
        )
    }

    fun setOnResultReceivedListener(listener: (String) -> Unit) {
        onResultReceivedListener = listener
    }

    companion object {
        private const val KEY_SELECTED_SORT_BY = "selected_sort_by"
        /**
         * These strings are both the values given to the listener and the values matched in the
         * two when blocks.
         */
        const val FILTER_OLDEST_TO_NEWEST = "Oldest to newest"
        const val FILTER_NEWEST_TO_OLDEST = "Newest to oldest"
        const val FILTER_HIGHEST_TO_LOWEST = "Highest to lowest"
        const val FILTER_LOWEST_TO_HIGHEST = "Lowest to highest"

        /**
         * A null argument leaves the bundle empty, so onCreate uses the default order.
         */
        fun newInstance(selectedSortBy: String? = null): VitalDetailsSortBottomSheetFragment {
            val sortBottomSheetFragment = VitalDetailsSortBottomSheetFragment()
            val args = Bundle()
            selectedSortBy?.let { args.putString(KEY_SELECTED_SORT_BY, it) }
            sortBottomSheetFragment.arguments = args

            return sortBottomSheetFragment
        }
    }
}
