/*
 * Shows a list of Race entries as single-choice radio rows in a RecyclerView, keeping a pending
 * choice in isSelectedOnBottomSheetFragment apart from the committed isSelected. setSearchResults
 * must run before the RecyclerView asks for items, because the list is lateinit. Row clicks change
 * only the pending flag, and the owner decides whether to copy it into isSelected.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.patientDetails

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.zaldatix.mobile.myoptummobile.databinding.RowProfileSelectionBinding
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.Race

class RaceAdapter(
    private val context: Context
) : RecyclerView.Adapter<RaceAdapter.RaceRowViewHolder>() {

    /**
     * Holds the caller's own list object, so flag changes made here show up in the list the caller
     * passed in.
     */
    private lateinit var raceList: ArrayList<Race>

    fun setSearchResults(searchResults: ArrayList<Race>) {
        raceList = searchResults
        // Resets each pending flag to the committed one, so the list opens with the committed
        // entry checked.
        for(race in raceList) {
            race.isSelectedOnBottomSheetFragment = race.isSelected
        }
        notifyDataSetChanged()
    }

    class RaceRowViewHolder(binding: RowProfileSelectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val layout : ConstraintLayout = binding.profileSelectionConstraintLayout
        val radio_button : RadioButton = binding.radioButton
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RaceRowViewHolder {
        val binding = RowProfileSelectionBinding.inflate(LayoutInflater.from(context), parent, false)
        return RaceRowViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RaceRowViewHolder, position: Int) {
        val race = raceList[position]
        holder.radio_button.text = race.value
        holder.radio_button.isChecked = race.isSelectedOnBottomSheetFragment
        holder.layout.setOnClickListener {
            // Clears every pending flag before setting the clicked one, so at most one row is
            // checked. The full refresh also unchecks the row that was checked before.
            raceList.forEach {
                it.isSelectedOnBottomSheetFragment = false
            }
            raceList[position].isSelectedOnBottomSheetFragment = true
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return raceList.size
    }


}
