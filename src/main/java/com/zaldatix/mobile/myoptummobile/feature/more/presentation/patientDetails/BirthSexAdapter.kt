/*
 * Shows a list of Sex options as single-choice radio rows and records the choice on the Sex
 * objects themselves. The caller passes the list in through setSearchResults. A tap on a row
 * clears isSelected on every item, sets it on the tapped item and redraws all rows, so any code
 * holding the same list reads the choice from it.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.patientDetails

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.databinding.RowProfileSelectionBinding
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.Sex
import java.util.ArrayList

class BirthSexAdapter(
    private val context: Context,
) : RecyclerView.Adapter<BirthSexAdapter.BirthSexRowViewHolder>() {
    /**
     * This is the caller's list itself, not a copy. It must be set through setSearchResults before
     * the RecyclerView asks for the item count, or the lateinit access throws.
     */
    private lateinit var birthSexList: ArrayList<Sex>

    fun setSearchResults(searchResults: ArrayList<Sex>) {
        this.birthSexList = searchResults
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BirthSexRowViewHolder {
        val itemBinding =
            RowProfileSelectionBinding.inflate(LayoutInflater.from(context), parent, false)
        return BirthSexRowViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: BirthSexRowViewHolder, position: Int) {
        val selection = birthSexList[position]
        holder.radio_button.text = selection.value
        holder.radio_button.isChecked = selection.isSelected
        holder.layout.setOnClickListener {
            // With three options, tapping row 1 leaves only item 1 selected. A full refresh is
            // needed because the row that was checked before may be elsewhere and must be redrawn
            // unchecked.
            birthSexList.map { it.isSelected = false }
            birthSexList[position].isSelected = true
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return birthSexList.size
    }

    class BirthSexRowViewHolder(rowProfileSelectionBinding: RowProfileSelectionBinding) :
        RecyclerView.ViewHolder(rowProfileSelectionBinding.root) {
        val layout: ConstraintLayout =
            rowProfileSelectionBinding.profileSelectionConstraintLayout
        val radio_button: RadioButton = rowProfileSelectionBinding.radioButton
    }
}
