/*
 * Shows the Sex options passed in its arguments in an expanded bottom sheet and reports the chosen
 * option's text to a listener. onCreate reads the list and remembers which item was already
 * selected. The view is then bound to a BirthSexAdapter that shares and changes that same list.
 * Done passes the first selected item's value to the listener, or shows a toast when nothing is
 * selected, and then closes the sheet. Cancel puts back the remembered selection before closing.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.patientDetails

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
import com.zaldatix.mobile.myoptummobile.databinding.FragmentBirthSexBinding
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.Sex
import java.util.ArrayList

class BirthSexBottomSheetFragment : BottomSheetDialogFragment() {
    private lateinit var birthSexAdapter: BirthSexAdapter
    private lateinit var binding: FragmentBirthSexBinding
    private lateinit var birthSexList: ArrayList<Sex>

    private var initialSelectedSex: Sex? = null
    private var onResultReceivedListener: ((String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the fragment was created without a list under KEY_BIRTH_SEX, so the
        // fragment must be built through newInstance.
        birthSexList = arguments?.getParcelableArrayList<Sex>(KEY_BIRTH_SEX) as ArrayList<Sex>
        // This is null when no incoming item is selected, and cancel then leaves every item
        // unselected.
        initialSelectedSex = birthSexList.firstOrNull { it.isSelected }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBirthSexBinding.inflate(layoutInflater, container, false)
        birthSexAdapter = BirthSexAdapter(requireContext())

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        val behavior = dialog.behavior
        // Because the sheet opens expanded and skipCollapsed is set, dragging it down hides it
        // instead of stopping at a collapsed height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.listOptions.adapter = birthSexAdapter
        binding.listOptions.layoutManager = LinearLayoutManager(view.context)
        // The adapter keeps this same list, so taps in the sheet change the items that Done and
        // Cancel read below.
        birthSexAdapter.setSearchResults(birthSexList)

        val selectedSex = birthSexList.firstOrNull { it == initialSelectedSex }
        selectedSex?.isSelected = true

        binding.textDone.setOnClickListener {
            // Return selected item to the listener
            val selection = birthSexList.firstOrNull { it.isSelected }
            if (selection != null) {
                onResultReceivedListener?.invoke(selection.value)
            } else {
                Toast.makeText(activity, "Please select an option", Toast.LENGTH_SHORT).show()
            }
            // This runs in both branches, so after the toast the sheet still closes and the
            // listener is not called.
            dismiss()
        }

        binding.textCancel.setOnClickListener {
            cancel()
            dismiss()
        }
    }

    /**
     * Remove any partial selection and reset if there was already input
     */
    private fun cancel() {
        // Remove any partial selection
        val selection = this.birthSexList.firstOrNull { it.isSelected }
        // Only the first selected item is cleared, because after any tap the adapter leaves
        // exactly one item selected.
        selection?.isSelected = false

        // Re-select initial selection
        val resetSelection = this.birthSexList.firstOrNull { it == initialSelectedSex }
        resetSelection?.isSelected = true
    }

    companion object {
        private const val KEY_BIRTH_SEX = "birthsex"

        fun newInstance(birthSexList: ArrayList<Sex>): BirthSexBottomSheetFragment {
            val args = Bundle()
            args.putParcelableArrayList(KEY_BIRTH_SEX, birthSexList)

            val fragment = BirthSexBottomSheetFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * This must be set before Done is pressed; without a listener the selection is not reported
     * anywhere.
     */
    fun setOnResultReceivedListener(listener: (String) -> Unit){
        this.onResultReceivedListener = listener
    }

}
