/*
 * Shows a bottom sheet where the user picks ascending or descending name order for pharmacy
 * results. newInstance packs the current sort and pharmacy type into arguments, and onCreate reads
 * them back. onViewCreated checks the matching radio button, and radio changes update
 * pharmacySortBy. Done passes that value to the callback set through setOnResultReceivedListener
 * and then dismisses the sheet.
 */
package com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.databinding.BottomSheetPharmacySortByBinding
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.data.model.PharmacyFilter
import kotlin.reflect.KFunction

class BottomSheetPharmacySearchSortFragment : BottomSheetDialogFragment() {
    private val KEY_PHARMACY_SORT_BY = "pharmacy_sort_by"
    private val KEY_SELECTED_PHARMACY_TYPE = "selected_pharmacy_type"
    private lateinit var binding: BottomSheetPharmacySortByBinding
    /**
     * Default used until onCreate reads the arguments; it is also the value sent on Done if the
     * user never touches the radio group.
     */
    private var pharmacySortBy = PharmacyFilter.SORT_BY_NAME_ASC
    private var selectedPharmacyType = PharmacyFilter.PHARMACY_TYPE_RETAIL
    /**
     * Stays null unless setOnResultReceivedListener is called first; while null, Done only
     * dismisses.
     */
    private var onResultReceivedListener: KFunction<Unit>? = null

    companion object {
        /**
         * Values go into arguments rather than constructor parameters so they survive the system
         * recreating the fragment. The keys are read from the new instance because they are
         * instance properties.
         */
        fun newInstance(
                pharmacySortBy: Int,
                selectedPharmacyType: Int) : BottomSheetPharmacySearchSortFragment {
            val fragment = BottomSheetPharmacySearchSortFragment()
            val args = Bundle().apply {
                putInt(fragment.KEY_PHARMACY_SORT_BY, pharmacySortBy)
                putInt(fragment.KEY_SELECTED_PHARMACY_TYPE, selectedPharmacyType)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fallback applies only when there is no arguments bundle at all; a bundle that lacks
        // the key yields getInt's default of 0 instead.
        pharmacySortBy = arguments?.getInt(KEY_PHARMACY_SORT_BY) ?: PharmacyFilter.SORT_BY_NAME_ASC
        selectedPharmacyType = arguments?.getInt(KEY_SELECTED_PHARMACY_TYPE) ?: PharmacyFilter.PHARMACY_TYPE_RETAIL
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetPharmacySortByBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.done.setOnClickListener {
            // The listener is a function reference that takes the selected sort order
            @Suppress("UNCHECKED_CAST")
            onResultReceivedListener?.let { (it as (Int) -> Unit).invoke(pharmacySortBy) }
            dismiss()
        }
        // Cancel dismisses without invoking the listener, so any radio change made in the sheet is
        // discarded.
        binding.cancel.setOnClickListener {
            dismiss()
        }
        // Both calls use binding, which onCreateView has just assigned; calling them earlier would
        // hit an uninitialized lateinit.
        setSortSelectionRadioGroup()
        initAccessibility()
    }

    private fun initAccessibility() {
        // Posted so the focus request and heading label run after the view is attached and laid
        // out, moving screen-reader focus to the title when the sheet opens.
        binding.sortBy.post {
            binding.sortBy.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
            binding.sortBy.contentDescription = getString(R.string.global_heading, getString(R.string.sort_by))
        }

        // Each option's description wraps its visible label text in the shared sort-by
        // accessibility template string.
        binding.aToz.contentDescription =
                getString(R.string.plu_filter_sortby_accessibility_template, getString(R.string.atoz))
        binding.zToa.contentDescription =
                getString(R.string.plu_filter_sortby_accessibility_template, getString(R.string.ztoa))
    }

    // 3 sorts A to Z, 4 sorts Z to A
    private fun setSortSelectionRadioGroup() {
        // Passing -1 clears the group, so any incoming value other than the two name sorts leaves
        // no button checked; for example, SORT_BY_NAME_DESC checks zToa.
        binding.sortingLayout.check(when (pharmacySortBy) {
            PharmacyFilter.SORT_BY_NAME_ASC -> R.id.aToz
            PharmacyFilter.SORT_BY_NAME_DESC -> R.id.zToa
            else -> -1
        })
        // The listener is registered after the initial check, so that programmatic check does not
        // fire it.
        binding.sortingLayout.setOnCheckedChangeListener { _, checkedId ->
            pharmacySortBy = when (checkedId) {
                R.id.aToz -> PharmacyFilter.SORT_BY_NAME_ASC
                R.id.zToa -> PharmacyFilter.SORT_BY_NAME_DESC
                else -> {
                    // An unknown id, such as -1 from a cleared group, returns early and keeps the
                    // previous pharmacySortBy.
                    return@setOnCheckedChangeListener
                }
            }
        }
    }

    /**
     * Maps the two name sorts to hyphenated labels; any other value yields an empty string.
     */
    private fun stringFromSort(sortBy: Int) = when (sortBy) {
        PharmacyFilter.SORT_BY_NAME_ASC -> "a-to-z"
        PharmacyFilter.SORT_BY_NAME_DESC -> "z-to-a"
        else -> ""
    }

    /**
     * Stores the callback that Done calls; it must accept a single Int, because Done casts it to
     * (Int) -> Unit before invoking it.
     */
    fun setOnResultReceivedListener(listener: KFunction<Unit>) {
        onResultReceivedListener = listener

    }

}
