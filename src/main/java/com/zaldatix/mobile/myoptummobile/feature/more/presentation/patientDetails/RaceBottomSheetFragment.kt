/*
 * Presents the race list from its arguments in an expanded bottom sheet and reports the confirmed
 * choice through a callback. newInstance stores the list in the arguments and onCreate reads it
 * back. onCreateView builds the adapter, and onViewCreated hands the list to it, so these steps
 * depend on that lifecycle order. The adapter edits the same Race objects, and Done copies the
 * pending flag into isSelected before passing the chosen key to the listener.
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
import com.zaldatix.mobile.myoptummobile.databinding.FragmentRaceBinding
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.Race

class RaceBottomSheetFragment : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentRaceBinding
    private lateinit var raceList:  ArrayList<Race>
    private lateinit var raceAdapter: RaceAdapter
    /**
     * Set by the owner through setOnResultReceivedListener. If it is never set, Done still commits
     * and dismisses but reports nothing.
     */
    private var onResultReceivedListener: ((String?) -> Unit)? = null

    companion object {
        private const val KEY_RACE = "race"
        fun newInstance(raceList: ArrayList<Race>): RaceBottomSheetFragment {
            val args = Bundle()
            args.putParcelableArrayList(KEY_RACE, raceList)
            val fragment = RaceBottomSheetFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the arguments or the key are absent, so the fragment has to be
        // created through newInstance.
        raceList = arguments?.getParcelableArrayList<Race>(KEY_RACE) as ArrayList<Race>
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRaceBinding.inflate(layoutInflater, container, false)
        raceAdapter = RaceAdapter(requireContext())
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)
        val behavior = bottomSheetDialog.behavior
        // Opens fully expanded. With skipCollapsed, dragging down hides the sheet instead of
        // stopping at a collapsed height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
        return bottomSheetDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.listOptionsRace.adapter = raceAdapter
        binding.listOptionsRace.layoutManager = LinearLayoutManager(view.context)
        raceAdapter.setSearchResults(raceList)

        binding.textDone.setOnClickListener {
            // Reads the pending flag the adapter sets on row clicks. If no row was clicked and
            // nothing was committed before, this is null and a toast is shown instead.
            val selectedOption = raceList.firstOrNull { it.isSelectedOnBottomSheetFragment }
            if(selectedOption != null) {
                // Identity comparison marks only the chosen object as committed and clears every
                // other entry.
                raceList.forEach { it.isSelected = it === selectedOption }
                onResultReceivedListener?.invoke(selectedOption.key)
                dismiss()
            }
            else
                Toast.makeText(activity,"Please select an option", Toast.LENGTH_SHORT).show()
        }
        binding.textCancel.setOnClickListener {
            // Leaves isSelected untouched, so the next setSearchResults call brings back the
            // committed choice.
            dismiss()
        }

    }

    fun setOnResultReceivedListener(listener: (raceKey: String?) -> Unit) {
        onResultReceivedListener = listener
    }

}
