/*
 * Presents a bottom sheet where the user picks one State from a list passed in through the
 * arguments, then reports the chosen key to one of two callbacks. The sheet has to be built with
 * newInstance, because onCreate unwraps the list and field arguments and fails without them. The
 * list is shared with StateAdapter, which marks the selection on its items. Done reads that mark,
 * while Cancel puts back the selection recorded in onCreate.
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
import com.zaldatix.mobile.myoptummobile.databinding.FragmentStateBinding
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.State

class StateBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Both callbacks are optional; if the matching one was never set, Done still dismisses without
     * reporting anything.
     */
    private var onPolicyHolderStateReceivedListener: ((String) -> Unit)? = null
    private var onResultReceivedListener: ((String) -> Unit)? = null
    private lateinit var binding: FragmentStateBinding
    private lateinit var stateAdapter: StateAdapter
    private lateinit var stateList: ArrayList<State>
    private lateinit var field: String
    /**
     * Captured before the user can touch the list so that cancel can restore it; it is null when
     * no item arrived selected.
     */
    private var initialSelectedState: State? = null

    companion object {
        private const val KEY_STATE = "state"
        private const val KEY_FIELD = "field"

        fun newInstance(stateList: ArrayList<State>, field: String): StateBottomSheetFragment {
            val args = Bundle()
            args.putParcelableArrayList(KEY_STATE, stateList)
            args.putString(KEY_FIELD, field)
            val fragment = StateBottomSheetFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        // The !! makes a fragment created without newInstance arguments fail here with a
        // NullPointerException.
        stateList = args?.getParcelableArrayList(KEY_STATE)!!
        field = arguments?.getString(KEY_FIELD)!!
        initialSelectedState = stateList.firstOrNull { it.isSelected }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStateBinding.inflate(layoutInflater, container, false)
        // Created here, before onViewCreated attaches it, because onViewCreated reads this
        // lateinit property.
        stateAdapter = StateAdapter(requireContext())
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            behavior.apply {
                // Opens fully expanded, and skipCollapsed makes a downward drag hide the sheet
                // instead of stopping at the collapsed height.
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.listOptions.adapter = stateAdapter
        binding.listOptions.layoutManager = LinearLayoutManager(view.context)

        stateList.let {
            stateAdapter.setSearchResults(stateList)
        }

        binding.textDone.setOnClickListener {
            // Reads isSelected from the shared list, which the adapter's click handler updates in
            // place.
            val selectedState = stateList.firstOrNull { it.isSelected }
            if (selectedState != null) {
                // Exact, case-sensitive match: "policyholder" goes to the policyholder callback,
                // and any other field, including different casing, goes to
                // onResultReceivedListener.
                if (field.equals("policyholder")){
                    onPolicyHolderStateReceivedListener?.invoke(selectedState.key)
                }else{
                    onResultReceivedListener?.invoke(selectedState.key)
                }
                dismiss()
            } else {
                // With no row selected the sheet stays open so the user can still choose.
                Toast.makeText(activity, "Please select an option", Toast.LENGTH_SHORT).show()
            }
        }

        binding.textCancel.setOnClickListener {
            // cancel undoes the in-place selection change on the list before the sheet closes.
            cancel()
            dismiss()
        }
    }

    // Restores the selection that was active when the sheet was opened
    private fun cancel() {
        // Clears only the first selected item, which is enough because after any tap the adapter
        // leaves a single item selected.
        val prevSelectedState = stateList.firstOrNull { it.isSelected }
        prevSelectedState?.isSelected = false

        // Matches with ==, so State's equals decides the hit; when initialSelectedState is null no
        // element matches and the list is left with nothing selected.
        val reselectInitialState = stateList.firstOrNull { it == initialSelectedState}
        reselectInitialState?.isSelected = true
    }

    fun setOnPolicyHolderStateReceivedListener(listener: (String) -> Unit) {
        onPolicyHolderStateReceivedListener = listener
    }
    fun setOnResultReceivedListener(listener: (String) -> Unit) {
        onResultReceivedListener = listener
    }
}
