/*
 * Shows a bottom sheet where the user picks a retail or mail-order pharmacy type and reports the
 * choice back. newInstance puts the starting type into the arguments, and onCreate copies it into
 * selectedPharmacyType. The radio group is checked to match that type and from then on writes each
 * user change back into the same field. Done passes the current value to the listener given to
 * setOnResultReceivedListener and closes the sheet, while Cancel closes it without reporting
 * anything.
 */
package com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.databinding.BottomSheetPharmacyRetailsMailorderBinding
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.data.model.PharmacyFilter
import kotlin.reflect.KFunction1

class BottomSheetPharmacyMailRetailSelectionFragment:
    BottomSheetDialogFragment() {
    /**
     * Starts as retail and is replaced first by the argument in onCreate and then by each radio
     * change.
     */
    private var selectedPharmacyType = PharmacyFilter.PHARMACY_TYPE_RETAIL

    /**
     * Kept only as a field, outside the arguments and saved state, so a fragment recreated by the
     * system has no listener until one is set again.
     */
    private var onResultReceivedListener: KFunction1<Int, Unit>? = null
    private lateinit var binding: BottomSheetPharmacyRetailsMailorderBinding

    companion object {
        private const val KEY_SELECTED_PHARMACY_TYPE = "key_selected_pharmacy_type"

        fun newInstance(selectedPharmacyType: Int): BottomSheetPharmacyMailRetailSelectionFragment {
            val fragment = BottomSheetPharmacyMailRetailSelectionFragment()
            val args = Bundle()
            args.putInt(KEY_SELECTED_PHARMACY_TYPE,selectedPharmacyType)
            fragment.arguments = args
            return fragment
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retrieve the selectedPharmacyType from the arguments
        arguments?.let {
            // getInt gives 0 for a missing key, but arguments built by newInstance always contain
            // it.
            selectedPharmacyType = it.getInt(KEY_SELECTED_PHARMACY_TYPE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached to container; the dialog adds the returned root itself.
        binding = BottomSheetPharmacyRetailsMailorderBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.done.setOnClickListener {
            // If no listener was set the call is skipped, and the sheet still closes.
            onResultReceivedListener?.invoke(selectedPharmacyType)
            dismiss()
        }

        binding.cancel.setOnClickListener {
            dismiss()
        }
        setPharmacyRetailMailRadioGroup()
        initAccessibility()

    }

    private fun initAccessibility(){
        // Posting delays the focus request and heading description until the view is attached, so
        // screen readers land on the heading once the sheet is shown.
        binding.pharmacyType.post {
            binding.pharmacyType.performAccessibilityAction(
                AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS,
                null
            )
            binding.pharmacyType.contentDescription = getString(
                R.string.global_heading,
                getString(R.string.pharmacy_type)
            ) }
        // Both options share one template string so they are announced in the same form.
        binding.retail.contentDescription = getString(
            R.string.plu_filter_type_accessibility_template,
            getString(R.string.pharmacy_retail)
        )

        binding.mailOrder.contentDescription = getString(
            R.string.plu_filter_type_accessibility_template,
            getString(R.string.pharmacy_mail_order)
        )
    }
    private fun setPharmacyRetailMailRadioGroup(){
        // An unknown type clears the group: with a value of 5, check(-1) leaves both buttons
        // unchecked while selectedPharmacyType stays 5 until the user taps one.
        binding.pharmacyTypeLayout.check(
            when (selectedPharmacyType) {
                PharmacyFilter.PHARMACY_TYPE_RETAIL -> R.id.retail
                PharmacyFilter.PHARMACY_TYPE_MAIL_ORDER -> R.id.mailOrder
                // Default to no selection
                else -> -1
            }
        )
        // Registered after the initial check, so only user changes reach it; any id other than the
        // two buttons leaves the field as it was.
        binding.pharmacyTypeLayout.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.retail -> selectedPharmacyType = PharmacyFilter.PHARMACY_TYPE_RETAIL
                R.id.mailOrder -> selectedPharmacyType = PharmacyFilter.PHARMACY_TYPE_MAIL_ORDER
            }
        }
    }

    /**
     * Maps a type constant to a lowercase label, giving an empty string for any other value.
     */
    private fun stringFromSearchType(selectedPharmacyType: Int): String {
        return when (selectedPharmacyType) {
            PharmacyFilter.PHARMACY_TYPE_RETAIL -> "retail"
            PharmacyFilter.PHARMACY_TYPE_MAIL_ORDER -> "mail order"
            else -> {
                ""
            }
        }
    }

    /**
     * Replaces any earlier listener; a function reference with one Int parameter fits this type.
     */
    fun setOnResultReceivedListener(listener: KFunction1<Int, Unit>) {
        onResultReceivedListener = listener
    }
}
