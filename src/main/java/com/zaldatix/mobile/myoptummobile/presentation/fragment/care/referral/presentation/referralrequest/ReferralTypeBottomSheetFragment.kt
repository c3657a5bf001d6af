/*
 * A bottom sheet that lets the user pick one ReferralType and hands the chosen item's key to a
 * callback. newInstance packs the list and a field string into the arguments, and onCreate reads
 * them back and records the item selected on entry. onViewCreated attaches a ReferralTypeAdapter
 * to that same list, so taps change those ReferralType objects directly. Done sends the selected
 * key to the listener from setOnResultReceivedListener and closes the sheet. Cancel restores the
 * entry selection before closing.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.referralrequest

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaldatix.mobile.myoptummobile.core.utils.accessibilityFocus
import com.zaldatix.mobile.myoptummobile.core.utils.setAsAccessibilityHeading
import com.zaldatix.mobile.myoptummobile.databinding.FragmentReferralTypeBinding
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.ReferralType
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.OnItemClickListener

class ReferralTypeBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Stays null until setOnResultReceivedListener is called. In that case Done still dismisses
     * but reports nothing.
     */
    private var onResultReceivedListener: ((String?) -> Unit)? = null
    private var initialSelectedReferralType: ReferralType? = null

    private lateinit var binding: FragmentReferralTypeBinding
    private lateinit var referralTypeList: ArrayList<ReferralType>
    private lateinit var field: String
    private lateinit var referralTypeAdapter: ReferralTypeAdapter

    companion object {

        private const val KEY_REFERRAL_TYPE = "referral_type"
        private const val KEY_FIELD = "field"

        fun newInstance(
            referralTypeList: ArrayList<ReferralType>,
            field: String,
        ): ReferralTypeBottomSheetFragment =
            ReferralTypeBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(KEY_REFERRAL_TYPE, referralTypeList)
                    putString(KEY_FIELD, field)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These casts throw if the arguments or either key is missing, so the fragment depends on
        // being built through newInstance.
        referralTypeList =
            arguments?.getParcelableArrayList<ReferralType>(KEY_REFERRAL_TYPE) as ArrayList<ReferralType>
        field = arguments?.getString(KEY_FIELD) as String
        // Remembered so that cancel() can restore the original selection
        initialSelectedReferralType = referralTypeList.firstOrNull { it.isSelected }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReferralTypeBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        val standardBehavior = dialog.behavior
        standardBehavior.apply {
            // Starting expanded and skipping the collapsed state means a downward drag goes
            // straight from expanded to hidden.
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textReferralType.setAsAccessibilityHeading()
        referralTypeAdapter = ReferralTypeAdapter(requireContext())
        binding.listOptions.adapter = referralTypeAdapter
        binding.listOptions.layoutManager = LinearLayoutManager(view.context)
        referralTypeAdapter.onItemClickListener = object : OnItemClickListener<Int> {
            override fun onItemClicked(item: Int) {
                // The adapter has already flipped the isSelected flags but has not rebound. This
                // posted full refresh redraws every row so that only the tapped radio button shows
                // checked.
                binding.listOptions.post {
                    referralTypeAdapter.notifyDataSetChanged()
                }
                // After each choice, accessibility focus moves to Done so screen-reader users can
                // confirm.
                binding.textDone.accessibilityFocus()
            }
        }
        referralTypeAdapter.setSearchResults(referralTypeList)
        binding.textDone.setOnClickListener {
            // This reads the shared list, so it reflects the user's taps or, with no taps,
            // whatever item was preselected on entry.
            val selectedReferralType = referralTypeList.firstOrNull { it.isSelected }

            if (selectedReferralType != null) {
                onResultReceivedListener?.invoke(selectedReferralType.key)
                dismiss()
            } else {
                // With nothing selected the sheet stays open, and the listener is not called.
                Toast.makeText(activity, "Please select an option", Toast.LENGTH_SHORT).show()
            }
        }
        binding.textCancel.setOnClickListener {
            cancel()
            dismiss()
        }
    }

    /**
     * Clears the first selected item, then reselects the item that was selected in onCreate. For
     * example, if B was selected on entry and the user tapped D, D is cleared and B is set again.
     * If nothing was selected on entry, the second lookup matches nothing and the list ends with
     * no selection.
     */
    private fun cancel() {
        referralTypeList.firstOrNull { it.isSelected }?.isSelected = false
        referralTypeList.firstOrNull { it == initialSelectedReferralType }?.isSelected = true
    }

    /**
     * Must be set by the caller after newInstance, because the arguments carry only the list and
     * the field.
     */
    fun setOnResultReceivedListener(listener: (String?) -> Unit) {
        onResultReceivedListener = listener
    }
}
