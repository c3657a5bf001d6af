/*
 * Shows a bottom sheet of Pronoun options backed by PronounAdapter and passes the chosen pronoun's
 * key to a callback. newInstance stores the list in the arguments, onCreate restores it, and
 * onViewCreated hands that same list to the adapter. Row taps in the adapter set
 * isSelectedOnBottomSheetFragment on the shared Pronoun objects. Done reads that pending flag,
 * copies it into isSelected, notifies the listener and dismisses; with nothing flagged it shows a
 * toast and stays open. Cancel dismisses without copying anything, leaving isSelected as it was.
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
import com.zaldatix.mobile.myoptummobile.databinding.FragmentPronounBinding
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.Pronoun
import java.util.ArrayList

class PronounBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Stays null until setOnResultReceivedListener runs; while it is null, Done still updates
     * isSelected but reports no key.
     */
    private var onResultReceivedListener: ((key: String) -> Unit)? = null
    private lateinit var pronounList: ArrayList<Pronoun>
    private lateinit var binding: FragmentPronounBinding
    private lateinit var pronounAdapter: PronounAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Relies on the argument that newInstance writes under KEY_PRONOUN, and the cast expects
        // it to be present.
        pronounList = arguments?.getParcelableArrayList<Pronoun>(KEY_PRONOUN) as ArrayList<Pronoun>
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentPronounBinding.inflate(layoutInflater, container, false)
        // The adapter is created with the fragment's context and gets its data only when
        // setSearchResults is called in onViewCreated.
        pronounAdapter = PronounAdapter(requireContext())
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)
        val bottomSheetBehavior = bottomSheetDialog.behavior
        // Starts expanded and skips the collapsed state, so a downward drag hides the sheet
        // instead of stopping halfway.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.skipCollapsed = true
        return bottomSheetDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.listOptionsPronoun.adapter = pronounAdapter
        binding.listOptionsPronoun.layoutManager = LinearLayoutManager(view.context)
        // setSearchResults seeds the pending flags from isSelected, so the committed choice
        // appears checked when the sheet opens.
        pronounAdapter.setSearchResults(pronounList)

        binding.textDone.setOnClickListener {
            // The adapter seeds flags from isSelected and clears all but the tapped row on each
            // tap, so firstOrNull finds the chosen item. It returns null when nothing was tapped
            // and nothing was previously committed.
            val selectedPronoun = pronounList.firstOrNull { it.isSelectedOnBottomSheetFragment }
            if (selectedPronoun != null) {
                // The === identity comparison marks only this exact object. For example, with
                // items 0 to 2 and item 1 chosen, isSelected becomes false, true, false.
                pronounList.forEach { it.isSelected = it === selectedPronoun }
                onResultReceivedListener?.let { it(selectedPronoun.key) }
                dismiss()
            }else {
                Toast.makeText(activity, "Please select an option", Toast.LENGTH_SHORT).show()
            }
        }

        // Pending taps are dropped from the result; the next setSearchResults call reseeds the
        // flags from isSelected.
        binding.textCancel.setOnClickListener {
            dismiss()
        }
    }

    fun setOnResultReceivedListener(listener: (key: String) -> Unit) {
        onResultReceivedListener = listener
    }

    companion object {
        private const val KEY_PRONOUN = "pronoun"
        fun newInstance(pronouns: ArrayList<Pronoun>): PronounBottomSheetFragment {
            val args = Bundle()
            args.putParcelableArrayList(KEY_PRONOUN, pronouns)
            val fragment = PronounBottomSheetFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
