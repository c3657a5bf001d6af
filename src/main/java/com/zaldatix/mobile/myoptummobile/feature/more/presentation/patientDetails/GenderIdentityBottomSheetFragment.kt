/*
 * Presents GenderIdentity options in a fully expanded bottom sheet and returns the key of the
 * confirmed choice through a callback. newInstance packs the list into the arguments and onCreate
 * reads it back. onViewCreated passes it to GenderIdentityAdapter, which seeds and edits each
 * item's pending flag. Done commits the pending item into isSelected and reports its key; with
 * nothing pending it shows a toast and stays open. Cancel dismisses without touching isSelected,
 * and the pending flags are seeded again from isSelected the next time setSearchResults runs.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.patientDetails

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaldatix.mobile.myoptummobile.databinding.FragmentGenderIdentityBinding
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.GenderIdentity

class GenderIdentityBottomSheetFragment : BottomSheetDialogFragment() {

    private lateinit var genderIdentityList: ArrayList<GenderIdentity>
    private lateinit var genderIdentityAdapter: GenderIdentityAdapter
    private lateinit var binding: FragmentGenderIdentityBinding
    private var onResultReceivedListener: ((String) -> Unit)? = null

    companion object {
        private const val KEY_GENDER_IDENTITY = "genderIdentity"

        fun newInstance(genderIdentityList: ArrayList<GenderIdentity>): GenderIdentityBottomSheetFragment {
            val bundle = Bundle()
            bundle.putParcelableArrayList(KEY_GENDER_IDENTITY, genderIdentityList)
            val fragment = GenderIdentityBottomSheetFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! requires the argument set by newInstance, so creating the fragment any other way
        // throws here.
        genderIdentityList = arguments?.getParcelableArrayList<GenderIdentity>(KEY_GENDER_IDENTITY)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentGenderIdentityBinding.inflate(layoutInflater, container, false)
        // This must exist before onViewCreated, which attaches it to the list and feeds it the
        // items.
        genderIdentityAdapter = GenderIdentityAdapter(requireContext())
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        val behavior: BottomSheetBehavior<FrameLayout> = dialog.behavior
        // STATE_EXPANDED with skipCollapsed opens the sheet at full height, and a downward drag
        // then dismisses it rather than settling at peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.listOptionsGenderIdentity.adapter = genderIdentityAdapter
        binding.listOptionsGenderIdentity.layoutManager = LinearLayoutManager(view.context)
        // Calling this right after attaching the adapter, before the first layout, means
        // getItemCount does not meet the uninitialized list.
        genderIdentityAdapter.setSearchResults(genderIdentityList)
        binding.textDone.setOnClickListener {
            // find returns the first flagged item; after any tap the adapter leaves exactly one
            // flagged.
            val selectedOption = genderIdentityList.find { it.isSelectedOnBottomSheetFragment }
            if (selectedOption != null) {
                // Every isSelected is cleared before the chosen one is set, so an earlier commit
                // does not survive alongside the new one.
                genderIdentityList.forEach { it.isSelected = false }
                selectedOption.isSelected = true
                onResultReceivedListener?.invoke(selectedOption.key)
                dismiss()
            } else {
                Toast.makeText(activity, "Please select an option", Toast.LENGTH_SHORT).show()
            }
        }
        binding.textCancel.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Only one callback is kept; each call replaces the previous one.
     */
    fun setOnResultReceivedListener(listener: (String) -> Unit) {
        onResultReceivedListener = listener
    }
}
