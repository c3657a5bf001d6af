/*
 * Shows a bottom sheet where the user picks one referring provider from the list passed to
 * newInstance, and hands the pick back through a callback. The provider list arrives in the
 * fragment arguments and is read in onCreate. onViewCreated then gives that same list to the
 * adapter, and Done reads the selection back from it. Cancel puts back the selection that was
 * there when the sheet opened. A line of contact text also links a phone number that opens the
 * dialer.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.referralrequest

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.accessibilityFocus
import com.zaldatix.mobile.myoptummobile.core.utils.bold
import com.zaldatix.mobile.myoptummobile.core.utils.dialPhoneNumber
import com.zaldatix.mobile.myoptummobile.core.utils.link
import com.zaldatix.mobile.myoptummobile.core.utils.setAsAccessibilityHeading
import com.zaldatix.mobile.myoptummobile.databinding.FragmentReferringProviderBinding
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.OnItemClickListener
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.model.ReferralProvider

class SelectProviderBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Holds the same list object given to the adapter, so Done and cancel() read and change the
     * same provider objects the rows display.
     */
    private lateinit var referralProviderList: ArrayList<ReferralProvider>
    private lateinit var binding: FragmentReferringProviderBinding
    private lateinit var selectProviderAdapter: SelectProviderAdapter
    /**
     * Kept only in memory and not in the arguments, so a recreated fragment has no listener until
     * one is set again.
     */
    private var onResultReceivedListener: ((ReferralProvider) -> Unit)? = null
    /**
     * The first provider marked selected when the sheet opened, or null if there was none;
     * cancel() restores it.
     */
    private var initialSelectedReferralType: ReferralProvider? = null


    companion object {
        private const val KEY_REFERRAL_PROVIDER = "referral_provider"

        /**
         * Handles returning a new instance of the [SelectProviderBottomSheetFragment]
         * with a given [referralProviderList]
         * @return A new instance
         */
        fun newInstance(
            referralProviderList: ArrayList<ReferralProvider>
        ): SelectProviderBottomSheetFragment {
            // The list travels in the arguments so it survives fragment recreation; onCreate
            // depends on this key being present.
            return SelectProviderBottomSheetFragment().apply {
                val bundle = Bundle().apply {
                    putParcelableArrayList(KEY_REFERRAL_PROVIDER, referralProviderList)
                }
                arguments = bundle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the fragment was built without newInstance, because then the arguments
        // are null or lack this key.
        referralProviderList = arguments?.getParcelableArrayList(KEY_REFERRAL_PROVIDER)!!
        initialSelectedReferralType = referralProviderList.find { it.isSelected }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReferringProviderBinding.inflate(
            layoutInflater,
            container, false
        )
        return binding.root
    }

    override fun onCreateDialog(
        savedInstanceState: Bundle?
    ): Dialog = BottomSheetDialog(requireContext(), theme).apply {
        behavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            // With skipCollapsed, dragging the sheet down hides it rather than stopping at the
            // collapsed height.
            skipCollapsed = true
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.textReferringProvider.setAsAccessibilityHeading()

        selectProviderAdapter = SelectProviderAdapter(requireContext()).apply {
            onItemClickListener = object : OnItemClickListener<Int> {
                override fun onItemClicked(
                    item: Int
                ) {
                    // Posting defers the full rebind until after the click handling returns, and
                    // focus then moves to Done for screen-reader users.
                    binding.listOptions.post { selectProviderAdapter.notifyDataSetChanged() }
                    binding.textDone.accessibilityFocus()
                }
            }
        }

        binding.listOptions.adapter = selectProviderAdapter
        binding.listOptions.layoutManager = LinearLayoutManager(view.context)
        selectProviderAdapter.setSearchResults(referralProviderList)

        binding.textDone.setOnClickListener {
            val selectedOption = referralProviderList.find { it.isSelected }
            // With no selection the sheet stays open and shows a toast; with a selection the
            // listener, if set, gets the provider before the dismiss.
            if (selectedOption != null) {
                onResultReceivedListener?.invoke(selectedOption)
                dismiss()
            } else {
                Toast.makeText(activity, "Please select an option", Toast.LENGTH_SHORT).show()
            }
        }

        binding.textCancel.setOnClickListener {
            // Puts the selection back first, so the shared list leaves the sheet as it was when
            // opened; the result listener is not called.
            cancel()
            dismiss()
        }

        val contactText = SpannableString(getString(R.string.referrals_dont_see_provider))
            .apply {
                // The phone-number text is both bolded and made a tappable link within the longer
                // sentence; tapping dials that same number.
                bold(getString(R.string.referrals_provider_phone_number))
                link(getString(R.string.referrals_provider_phone_number), false) {
                    requireActivity().dialPhoneNumber(getString(R.string.referrals_provider_phone_number))
                }
            }

        binding.textDontSeeProvider.text = contactText
        binding.textDontSeeProvider.highlightColor = Color.TRANSPARENT
        // LinkMovementMethod is needed for the clickable span to receive taps, and the transparent
        // highlight removes the colored flash on tap.
        binding.textDontSeeProvider.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun cancel() {
        // Clears the current pick, then re-marks the provider captured in onCreate. If there was
        // none, every provider ends up unselected.
        referralProviderList.find { it.isSelected }?.isSelected = false
        referralProviderList.find { it == initialSelectedReferralType }?.isSelected = true
    }

    fun setOnResultReceivedListener(
        listener: (ReferralProvider) -> Unit
    ) {
        onResultReceivedListener = listener
    }
}
