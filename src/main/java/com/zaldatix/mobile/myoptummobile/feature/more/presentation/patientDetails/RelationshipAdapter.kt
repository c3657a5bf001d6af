/*
 * Shows a list of Relationship entries as single-choice radio rows in a RecyclerView. Each row
 * click writes isSelected directly on the list the caller passed in, so the caller sees the new
 * choice at once with no confirm step. setSearchResults must run before the RecyclerView asks for
 * the item count, because the list is lateinit.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.patientDetails

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.zaldatix.mobile.myoptummobile.databinding.RowProfileSelectionBinding
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.Relationship

class RelationshipAdapter(
    private val context: Context
) : RecyclerView.Adapter<RelationshipAdapter.RelationshipRowViewHolder>() {

    /**
     * This is the same list object the caller supplied, not a copy, so selection changes land in
     * the caller's list.
     */
    private lateinit var relationshipList: ArrayList<Relationship>

    fun setSearchResults(searchResults: ArrayList<Relationship>) {
        relationshipList = searchResults
        notifyDataSetChanged()
    }

    class RelationshipRowViewHolder(binding: RowProfileSelectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val layout : ConstraintLayout = binding.profileSelectionConstraintLayout
        val radio_button : RadioButton = binding.radioButton
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelationshipRowViewHolder {
        val binding = RowProfileSelectionBinding.inflate(LayoutInflater.from(context), parent, false)
        return RelationshipRowViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RelationshipRowViewHolder, position: Int) {
        val relationship = relationshipList[position]
        holder.radio_button.text = relationship.value
        holder.radio_button.isChecked = relationship.isSelected
        holder.layout.setOnClickListener {
            // Clears every flag before setting the clicked one, so at most one entry stays
            // selected. For example, clicking row 2 after row 0 leaves only index 2 true, and the
            // full refresh unchecks row 0's button.
            relationshipList.forEach { it.isSelected = false }
            relationshipList[position].isSelected = true
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return relationshipList.size
    }


}
