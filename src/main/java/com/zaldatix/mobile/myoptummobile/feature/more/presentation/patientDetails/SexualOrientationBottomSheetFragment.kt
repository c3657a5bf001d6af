/*
 * Shows SexualOrientation items in a bottom sheet through SexualOrientationAdapter and reports the
 * committed choice's key through a callback. The adapter records taps on
 * isSelectedOnBottomSheetFragment of the shared items. Done copies that working choice into
 * isSelected, while Cancel only closes the sheet and leaves isSelected untouched. Because
 * setSearchResults copies isSelected back into the working flag each time the view is created,
 * discarded taps do not carry into the next opening.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.patientDetails

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaldatix.mobile.myoptummobile.databinding.FragmentSexualOrientationBinding
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.SexualOrientation

class SexualOrientationBottomSheetFragment : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentSexualOrientationBinding
    private lateinit var sexualOrientationAdapter: SexualOrientationAdapter
    private lateinit var sexualOrientationList: ArrayList<SexualOrientation>
    private var onResultReceivedListener: ((String) -> Unit)? = null

    companion object {
        private const val KEY_SEXUAL_ORIENTATION = "sexualOrientation"

        fun newInstance(sexualOrientationList: ArrayList<SexualOrientation>): SexualOrientationBottomSheetFragment {
            val bundleArgs = Bundle()
            bundleArgs.putParcelableArrayList(KEY_SEXUAL_ORIENTATION, sexualOrientationList)
            val fragment = SexualOrientationBottomSheetFragment()
            fragment.arguments = bundleArgs
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws a NullPointerException when the fragment was not created through
        // newInstance.
        sexualOrientationList = arguments?.getParcelableArrayList(KEY_SEXUAL_ORIENTATION)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSexualOrientationBinding.inflate(layoutInflater, container, false)
        sexualOrientationAdapter = SexualOrientationAdapter(requireContext())
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        val behavior = dialog.behavior
        // The sheet opens fully expanded. skipCollapsed makes a downward drag dismiss the sheet
        // instead of stopping at the collapsed height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
        return dialog
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.listOptionsSexualOrientation.adapter = sexualOrientationAdapter
        binding.listOptionsSexualOrientation.layoutManager = LinearLayoutManager(view.context)

        // Seeds the working flags that Done reads, so pressing Done without tapping a row returns
        // the choice already committed.
        sexualOrientationAdapter.setSearchResults(sexualOrientationList)

        binding.textDone.setOnClickListener {
            val selected = sexualOrientationList.firstOrNull { it.isSelectedOnBottomSheetFragment }
            if (selected != null) {
                // Clearing every item first leaves exactly one isSelected set. Example: with A
                // committed, tapping B and then Done sets A to false and B to true, and B's key
                // goes to the listener.
                sexualOrientationList.forEach { it.isSelected = false }
                selected.isSelected = true
                onResultReceivedListener?.invoke(selected.key)
                dismiss()
            } else {
                Toast.makeText(activity as Context, "Please select an option", Toast.LENGTH_SHORT).show()
            }
        }

        // No rollback is needed here, because taps only changed the working flags and the next
        // setSearchResults overwrites them from isSelected.
        binding.textCancel.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Without a listener, Done still commits the choice and closes the sheet, but no key is
     * delivered.
     */
    fun setOnResultReceivedListener(listener: ((String) -> Unit)) {
        onResultReceivedListener = listener
    }
}
