/*
 * Shows a bottom sheet, fully expanded, where the user picks one Ethnicity from a list passed in
 * through the fragment arguments, and reports the chosen item's key to a callback. The list goes
 * from newInstance into the arguments Bundle and is read back in onCreate. onViewCreated then
 * hands it to EthnicityAdapter and wires Done and Cancel. Each item has two flags: a pending one
 * that changes while the sheet is open, and isSelected, which Done commits. The caller sets the
 * callback after construction; without one, Done still commits and dismisses but reports nothing.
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
import com.zaldatix.mobile.myoptummobile.databinding.FragmentEthnicityBinding
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.Ethnicity

class EthnicityBottomSheetFragment : BottomSheetDialogFragment() {

    private lateinit var ethnicityList: ArrayList<Ethnicity>
    private lateinit var ethnicityAdapter: EthnicityAdapter
    private lateinit var binding: FragmentEthnicityBinding
    private var onResultReceivedListener: ((String) -> Unit)? = null

    companion object {
        private const val KEY_ETHNICITY = "ethnicity"

        /**
         * This is the only shown way to supply the list, and it puts the list under the same key
         * that onCreate reads.
         */
        fun newInstance(ethnicityList: ArrayList<Ethnicity>): EthnicityBottomSheetFragment {
            val bundle = Bundle()
            bundle.putParcelableArrayList(KEY_ETHNICITY, ethnicityList)
            val fragment = EthnicityBottomSheetFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! means the fragment must be built through newInstance, because a missing argument
        // throws here.
        ethnicityList = arguments?.getParcelableArrayList<Ethnicity>(KEY_ETHNICITY)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEthnicityBinding.inflate(layoutInflater, container, false)
        // The adapter is created here so that onViewCreated, which runs after onCreateView, can
        // attach it to the list.
        ethnicityAdapter = EthnicityAdapter(requireContext())
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        val behavior: BottomSheetBehavior<FrameLayout> = dialog.behavior
        // Opening expanded with skipCollapsed set makes the sheet appear at full height, and
        // dragging it down dismisses it instead of stopping at peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.listOptionsEthnicity.adapter = ethnicityAdapter
        binding.listOptionsEthnicity.layoutManager = LinearLayoutManager(view.context)
        // This runs right after the adapter is attached, in the same pass, so the list is in place
        // before the RecyclerView lays out any rows.
        ethnicityAdapter.setSearchResults(ethnicityList)
        binding.textDone.setOnClickListener {
            // Done reads the pending flag, not isSelected; only the found item is left with
            // isSelected set, and Cancel leaves isSelected untouched.
            val selectedOption = ethnicityList.find { it.isSelectedOnBottomSheetFragment }
            if (selectedOption != null) {
                // Clearing every item first leaves at most one committed item, e.g. if A was
                // committed and B is pending, A ends false and B true.
                ethnicityList.forEach { it.isSelected = false }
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
     * Only one callback is held; a later call replaces the earlier one.
     */
    fun setOnResultReceivedListener(listener: (String) -> Unit) {
        onResultReceivedListener = listener
    }
}
