/*
 * Shows Ethnicity options as single-choice radio rows and keeps the pending choice apart from the
 * committed one. setSearchResults copies each item's isSelected into
 * isSelectedOnBottomSheetFragment. Rows and taps use only that second flag, so isSelected stays
 * unchanged by anything done here.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.patientDetails

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.databinding.RowProfileSelectionBinding
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.Ethnicity
import java.util.ArrayList

class EthnicityAdapter(
    private val context: Context,
) : RecyclerView.Adapter<EthnicityAdapter.EthnicityRowViewHolder>() {
    /**
     * This is the caller's list, shared by reference. It must be set before the RecyclerView lays
     * out the rows.
     */
    private lateinit var ethnicityList: ArrayList<Ethnicity>

    fun setSearchResults(searchResults: ArrayList<Ethnicity>) {
        this.ethnicityList = searchResults
        for(ethnicity in searchResults){
            // Calling setSearchResults again throws away any pending tap and starts over from each
            // item's isSelected.
            ethnicity.isSelectedOnBottomSheetFragment = ethnicity.isSelected
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EthnicityRowViewHolder {
        val itemBinding =
            RowProfileSelectionBinding.inflate(LayoutInflater.from(context), parent, false)
        return EthnicityRowViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: EthnicityRowViewHolder, position: Int) {
        val selection = ethnicityList[position]
        holder.radio_button.text = selection.value
        holder.radio_button.isChecked = selection.isSelectedOnBottomSheetFragment
        holder.layout.setOnClickListener {
            // For example, with rows A, B and C and B pending, tapping C clears all three flags
            // and sets C's. Every row is then refreshed so that B's radio button unchecks.
            this.ethnicityList.map { it.isSelectedOnBottomSheetFragment = false  }   //remove any previous selection
            this.ethnicityList[position].isSelectedOnBottomSheetFragment = true     // add current selection
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return ethnicityList.size
    }

    class EthnicityRowViewHolder(rowProfileSelectionBinding: RowProfileSelectionBinding) :
        RecyclerView.ViewHolder(rowProfileSelectionBinding.root) {
        val layout: ConstraintLayout = rowProfileSelectionBinding.profileSelectionConstraintLayout
        val radio_button: RadioButton = rowProfileSelectionBinding.radioButton
    }
}
