/*
 * Shows Relationship items in a bottom sheet and reports the selected item's key through a
 * callback. The list arrives through the arguments bundle, and the same list object is handed to
 * RelationshipAdapter, so the selection is kept on the items themselves. Done reads isSelected
 * directly from the list. Cancel restores the selection recorded in onCreate and then closes the
 * sheet.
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
import com.zaldatix.mobile.myoptummobile.databinding.FragmentRelationshipBinding
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.Relationship

class RelationshipBottomSheetFragment : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentRelationshipBinding
    private lateinit var relationshipAdapter: RelationshipAdapter
    private var initialSelectedRelationship: Relationship? = null
    private lateinit var relationshipList: ArrayList<Relationship>
    private var onResultReceivedListener: ((String) -> Unit)? = null

    companion object {
        private const val KEY_RELATIONSHIP = "relationship"

        fun newInstance(relationshipList: ArrayList<Relationship>): RelationshipBottomSheetFragment {
            val bundleArgs = Bundle()
            bundleArgs.putParcelableArrayList(KEY_RELATIONSHIP, relationshipList)
            val fragment = RelationshipBottomSheetFragment()
            fragment.arguments = bundleArgs
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws a NullPointerException if the fragment was created without newInstance's
        // arguments. The initial selection is captured here, before any row can be tapped, so it
        // reflects the list as it arrived.
        relationshipList = arguments?.getParcelableArrayList(KEY_RELATIONSHIP)!!
        initialSelectedRelationship = relationshipList.firstOrNull { it.isSelected }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentRelationshipBinding.inflate(layoutInflater, container, false)
        relationshipAdapter = RelationshipAdapter(requireContext())
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        val behavior = dialog.behavior
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.listOptions.adapter = relationshipAdapter
        binding.listOptions.layoutManager = LinearLayoutManager(view.context)
        relationshipAdapter.setSearchResults(relationshipList)

        binding.textDone.setOnClickListener {
            // Only the first selected item counts. If none is selected, the sheet stays open and
            // shows a toast instead of calling the listener.
            val selected = relationshipList.firstOrNull { it.isSelected }
            if (selected != null) {
                onResultReceivedListener?.invoke(selected.key)
                dismiss()
            } else {
               Toast.makeText(activity as Context, "Please select an option", Toast.LENGTH_SHORT).show()
            }
        }

        binding.textCancel.setOnClickListener {
            // cancel() runs before dismiss() so the items are back in their opening state when the
            // sheet closes.
            cancel()
            dismiss()
        }
    }

    /**
     * Clears the first selected item, assuming at most one is selected, then re-selects the item
     * equal to initialSelectedRelationship. If nothing was selected at creation, the second loop
     * finds no match and the list is left with no selection.
     */
    private fun cancel() {
        for (selectedRelationship in relationshipList) {
            if (selectedRelationship.isSelected) {
                selectedRelationship.isSelected = false
                break
            }
        }
        for (selectedRelationship in relationshipList) {
            if (selectedRelationship == initialSelectedRelationship) {
                selectedRelationship.isSelected = true
                break
            }
        }
    }

    /**
     * Without a listener, Done still closes the sheet but the key goes nowhere. The listener is
     * held only in this field, not in the arguments bundle.
     */
    fun setOnResultReceivedListener(listener: ((String) -> Unit)) {
        onResultReceivedListener = listener
    }
}
