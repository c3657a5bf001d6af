/*
 * Shows a bottom sheet of radio buttons for choosing how referrals are sorted, and hands the
 * choice back through a function the caller supplies. newInstance stores the current sort and a
 * denied-tab flag in the arguments, and onCreate reads them back. onViewCreated checks the
 * matching radio button, hides the approved and pending options on the denied tab, and wires up
 * the buttons. selectedSortBy is the shared state: radio changes update it, Done passes it to the
 * listener, and Cancel closes the sheet without calling the listener.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.databinding.ReferralSortBottomSheetItemBinding
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.model.ReferralsResponse
import kotlin.reflect.KFunction

class BottomSheetSortReferralFragment : BottomSheetDialogFragment() {

    private lateinit var binding: ReferralSortBottomSheetItemBinding

    /**
     * Default used when no sort arrives in the arguments, so newInstance(null, false) opens with
     * newest-to-oldest selected.
     */
    private var selectedSortBy: ReferralsResponse.SortBy = ReferralsResponse.SortBy.SORT_BY_NEWEST_TO_OLDEST
    private var isDeniedTab: Boolean = false
    /**
     * Kept only in this field and not in the arguments, so it must be set on each instance through
     * setOnResultReceivedListener; without it, Done only dismisses.
     */
    private var onResultReceivedListener: KFunction<Unit>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing value, or one that is not a SortBy, leaves the default in place.
        arguments?.getSerializable(KEY_SELECTED_SORT_BY)?.let { sort ->
            if (sort is ReferralsResponse.SortBy) {
                selectedSortBy = sort
            }
        }

        // A missing flag reads as false, which shows all options.
        isDeniedTab = arguments?.getBoolean(KEY_IS_DENIED_TAB) ?: false
    }

    companion object {
        private const val KEY_SELECTED_SORT_BY = "selected_sort_by"
        private const val KEY_IS_DENIED_TAB = "is_denied_tab"

        fun newInstance(selectedSortBy: ReferralsResponse.SortBy?, isDeniedTab: Boolean): BottomSheetSortReferralFragment {
            val fragment = BottomSheetSortReferralFragment()
            val args = Bundle()

            // A null sort is not written at all, so onCreate keeps its default.
            selectedSortBy?.let {
                args.putSerializable(KEY_SELECTED_SORT_BY, it)
            }

            args.putBoolean(KEY_IS_DENIED_TAB, isDeniedTab)

            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ReferralSortBottomSheetItemBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        // The stored KFunction is cast without a check and called with one SortBy argument, so the
        // registered function has to take exactly that parameter.
        binding.doneButton.setOnClickListener {
            onResultReceivedListener?.let { listener ->
                @Suppress("UNCHECKED_CAST")
                (listener as (ReferralsResponse.SortBy) -> Unit).invoke(selectedSortBy)
            }
            dismiss()
        }

        binding.cancelButton.setOnClickListener {
            dismiss()
        }

        // The radio button is checked before its change listener is attached, so this first check
        // does not alter selectedSortBy.
        setSortSelectionRadioGroup()
        updateSortSelection()
    }

    private fun setSortSelectionRadioGroup() {
        // Neither when expression has an else branch, so every new SortBy value needs a radio id
        // in both mappings.
        if (isDeniedTab) {
            // Approved/pending options are hidden on the denied tab, so they fall back to newest first
            binding.sortingLayout.check(
                when (selectedSortBy) {
                    ReferralsResponse.SortBy.SORT_BY_NEWEST_TO_OLDEST -> R.id.newestToOldest
                    ReferralsResponse.SortBy.SORT_BY_OLDEST_TO_NEWEST -> R.id.oldestToNewest
                    ReferralsResponse.SortBy.SORT_BY_NAME_ASC -> R.id.aToZ
                    ReferralsResponse.SortBy.SORT_BY_NAME_DESC -> R.id.zToA
                    ReferralsResponse.SortBy.SORT_BY_APPROVED -> R.id.newestToOldest
                    ReferralsResponse.SortBy.SORT_BY_PENDING -> R.id.newestToOldest
                }
            )
        } else {
            binding.sortingLayout.check(
                when (selectedSortBy) {
                    ReferralsResponse.SortBy.SORT_BY_NEWEST_TO_OLDEST -> R.id.newestToOldest
                    ReferralsResponse.SortBy.SORT_BY_OLDEST_TO_NEWEST -> R.id.oldestToNewest
                    ReferralsResponse.SortBy.SORT_BY_NAME_ASC -> R.id.aToZ
                    ReferralsResponse.SortBy.SORT_BY_NAME_DESC -> R.id.zToA
                    ReferralsResponse.SortBy.SORT_BY_APPROVED -> R.id.approved
                    ReferralsResponse.SortBy.SORT_BY_PENDING -> R.id.pending
                }
            )
        }
        // Any other id, such as the -1 a RadioGroup reports when it is cleared, leaves
        // selectedSortBy unchanged.
        binding.sortingLayout.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.newestToOldest -> selectedSortBy = ReferralsResponse.SortBy.SORT_BY_NEWEST_TO_OLDEST
                R.id.oldestToNewest -> {
                    selectedSortBy = ReferralsResponse.SortBy.SORT_BY_OLDEST_TO_NEWEST
                }

                R.id.aToZ -> {
                    selectedSortBy = ReferralsResponse.SortBy.SORT_BY_NAME_ASC
                }
                R.id.zToA -> {
                    selectedSortBy = ReferralsResponse.SortBy.SORT_BY_NAME_DESC
                }
                R.id.approved -> {
                    selectedSortBy = ReferralsResponse.SortBy.SORT_BY_APPROVED
                }
                R.id.pending -> {
                    selectedSortBy = ReferralsResponse.SortBy.SORT_BY_PENDING
                }
            }
        }
    }

    /**
     * Changes visibility only; the checked button was already chosen by
     * setSortSelectionRadioGroup, so this call order does not affect the selection.
     */
    private fun updateSortSelection() {
        if (isDeniedTab) {
            binding.approved.gone()
            binding.pending.gone()
        } else {
            binding.approved.visible()
            binding.pending.visible()
        }
    }

    /**
     * Replaces any earlier listener, so Done calls only the last one set.
     */
    fun setOnResultReceivedListener(listener: KFunction<Unit>) {
        onResultReceivedListener = listener
    }
}
