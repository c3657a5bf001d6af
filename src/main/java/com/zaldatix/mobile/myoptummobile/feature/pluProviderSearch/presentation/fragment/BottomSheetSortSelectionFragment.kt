/*
 * Lets the user choose how search results are sorted, by distance or by name in either direction,
 * and returns the choice through a function reference. newInstance stores the current sort and the
 * provider-or-location type in the arguments, and onCreate restores them. The radio group then
 * keeps selectedSortBy in step with the user's taps. Done passes that value to the listener and
 * dismisses the sheet, while cancel only dismisses it. A page-load event is sent on each resume,
 * and a click event on each button.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.databinding.PluSortBottomSheetItemBinding
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.PluFilter
import kotlin.jvm.functions.Function1
import kotlin.reflect.KFunction

class  BottomSheetSortSelectionFragment : BottomSheetDialogFragment() {

    companion object {
        private const val KEY_SELECTED_SORT_BY = "selected_sort_by"
        private const val KEY_SELECTED_PLU_TYPE = "selected_plu_type"

        /**
         * When selectedSortBy is null its key is left out, so onCreate falls back to sorting by
         * distance.
         */
        fun newInstance(
            selectedSortBy: Int? = null,
            selectedPluType: Int
        ): BottomSheetSortSelectionFragment {
            val bottomSheetFragment = BottomSheetSortSelectionFragment()
            val arguments = Bundle()
            arguments.putInt(KEY_SELECTED_PLU_TYPE, selectedPluType)
            if(selectedSortBy != null)
            arguments.putInt(KEY_SELECTED_SORT_BY, selectedSortBy)
            bottomSheetFragment.arguments = arguments
            return bottomSheetFragment
        }

    }

    /**
     * Must reference a function that takes one Int and returns Unit, because the done handler
     * casts it to that shape before calling it. It is not kept in the arguments, so if the
     * fragment is recreated the listener is null and done only dismisses.
     */
    private var onResultReceivedListener: KFunction<Unit>? = null
    private lateinit var binding: PluSortBottomSheetItemBinding
    private var selectedSortBy = PluFilter.SORT_BY_DISTANCE
    private var selectedPluType = PluFilter.PLU_TYPE_PROVIDER

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing sort key gives SORT_BY_DISTANCE through getInt's default, and a missing bundle
        // gives the same value through the elvis operator.
        selectedSortBy = arguments?.getInt(KEY_SELECTED_SORT_BY, PluFilter.SORT_BY_DISTANCE) ?: PluFilter.SORT_BY_DISTANCE
        selectedPluType = arguments?.getInt(KEY_SELECTED_PLU_TYPE) ?: PluFilter.PLU_TYPE_PROVIDER
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PluSortBottomSheetItemBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.done.setOnClickListener {
            // Logs the sort selected at the time of the click. For example, opening with distance
            // and picking A to Z sends "a-to-z".
            adobeClickAnalytics(selectedPluType == PluFilter.PLU_TYPE_PROVIDER,"done", stringFromSort(selectedSortBy))
            // The listener is a function reference that takes the selected sort type
            onResultReceivedListener?.let { (it as Function1<Int, Unit>).invoke(selectedSortBy) }
            dismiss()
        }
        binding.cancel.setOnClickListener {
            // Also logs the sort selected at the time of the click, even though nothing is
            // applied. Opening with distance, picking A to Z and cancelling still sends "a-to-z".
            adobeClickAnalytics(selectedPluType == PluFilter.PLU_TYPE_PROVIDER,"cancel", stringFromSort(selectedSortBy))
            dismiss()
        }

        setSortSelectionRadioGroup()
        initAccessibility()
    }

    private fun initAccessibility() {
        with(binding) {
            sortBy.apply {
                // Posting waits until the view is attached, so accessibility focus lands on the
                // heading when the sheet opens.
                post {
                    performAccessibilityAction(AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, null)
                    contentDescription = getString(R.string.global_heading, getString(R.string.sort_by))
                }
            }
            distance.contentDescription = getString(R.string.plu_filter_sortby_accessibility_template, getString(R.string.distance))
            aToz.contentDescription = getString(R.string.plu_filter_sortby_accessibility_template, getString(R.string.atoz))
            zToa.contentDescription = getString(R.string.plu_filter_sortby_accessibility_template, getString(R.string.ztoa))
        }
    }

    private fun setSortSelectionRadioGroup() {
        // An unknown sort value maps to -1, which clears the group so no option is shown as
        // checked.
        binding.sortingLayout.check(
            when (selectedSortBy) {
                PluFilter.SORT_BY_DISTANCE -> R.id.distance
                PluFilter.SORT_BY_NAME_ASC -> R.id.aToz
                PluFilter.SORT_BY_NAME_DESC -> R.id.zToa
                else -> -1
            }
        )
        // The listener is set after the initial check, so restoring the selection does not pass
        // through it.
        binding.sortingLayout.setOnCheckedChangeListener { _, checkedID ->
            when (checkedID) {
                R.id.distance -> selectedSortBy = PluFilter.SORT_BY_DISTANCE
                R.id.aToz -> selectedSortBy = PluFilter.SORT_BY_NAME_ASC
                R.id.zToa -> selectedSortBy = PluFilter.SORT_BY_NAME_DESC
            }
        }
    }

    /**
     * Sends one sort click event. The section label comes from the flag, and a null flag means
     * nothing is tracked. Null action or sort values are sent as the text "null".
     */
    fun adobeClickAnalytics(providerOrLocation: Boolean? = null , action : String? = null , sortBy: String? = null) {
        val variableMap: HashMap<AdobeVariables, String> = hashMapOf()
        if(providerOrLocation != null) {
            if (providerOrLocation) {
                variableMap[AdobeVariables.RelatedSiteSectionL1] = "find a provider"
            } else {
                variableMap[AdobeVariables.RelatedSiteSectionL1] = "find a location"
            }
        }


        variableMap.putAll(
            hashMapOf(
                AdobeVariables.EventType to "click",
                AdobeVariables.EventAction to "track",
                AdobeVariables.EventName to "find a sort by clicks",
                AdobeVariables.SortBy to sortBy.toString(),
                AdobeVariables.LinkName to action.toString(),
                AdobeVariables.LinkRegion to "sortBy",
                AdobeVariables.TargetUrl to action.toString(),
            )
        )
        if(providerOrLocation != null) {
            if (providerOrLocation) {

                Analytics.trackAction("find a provider sortBy clicks plu", variableMap)
            } else {
                Analytics.trackAction("find a location  sortBy clicks plu", variableMap)
            }
        }
    }

    /**
     * Sends a page-load event for the sort sheet. It sets both the site section and the related
     * section from the flag and leaves the lower section levels and the urgent-care field as empty
     * strings.
     */
    fun adobeStateAnalytics(providerOrLocation: Boolean? = null , sortBy: String? = null) {
        val variableMap: HashMap<AdobeVariables, String> = hashMapOf()
        if(providerOrLocation != null) {
            if (providerOrLocation) {
                variableMap[AdobeVariables.RelatedSiteSectionL1] = "find a provider"

                variableMap[AdobeVariables.SiteSectionL1] = "find a provider"
            } else {
                variableMap[AdobeVariables.RelatedSiteSectionL1] = "find a location"

                variableMap[AdobeVariables.SiteSectionL1] = "find a location"
            }
        }

        variableMap.putAll(
            hashMapOf(
                AdobeVariables.EventType to "pageload",
                AdobeVariables.EventName to "pageload",
                AdobeVariables.EventAction to "track",
                AdobeVariables.PageName to "sortBy",
                AdobeVariables.SortBy to sortBy.toString(),
                AdobeVariables.SiteSectionL2 to "",
                AdobeVariables.SiteSectionL3 to "",
                AdobeVariables.ShowUrgentCareOnly to "",

                )
        )
        if(providerOrLocation != null) {
            if (providerOrLocation) {

                Analytics.trackState("zaldatix:myoptum:provider sortBy plu", variableMap)
            } else {
                Analytics.trackState("zaldatix:myoptum:location sortBy plu", variableMap)
            }
        }
    }



    override fun onResume() {
        super.onResume()

        // Runs on each resume, so returning to the sheet sends the page-load event again with the
        // sort selected at that moment.
        adobeStateAnalytics(selectedPluType == PluFilter.PLU_TYPE_PROVIDER,stringFromSort(selectedSortBy))
    }


    /**
     * Turns a sort constant into its analytics label. Any unknown value gives an empty string.
     */
    private fun stringFromSort(sortBy: Int): String {
        return when (sortBy) {
            PluFilter.SORT_BY_DISTANCE -> "distance"
            PluFilter.SORT_BY_NAME_DESC -> "z-to-a"
            PluFilter.SORT_BY_NAME_ASC -> "a-to-z"
            else -> ""
        }
    }

    /**
     * Must be called before the user taps done, or the choice is not delivered.
     */
    fun setOnResultReceivedListener(listener: KFunction<Unit>) {
        this.onResultReceivedListener = listener
    }

}
