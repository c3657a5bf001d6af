/*
 * Binds SexualOrientation items to radio-button rows. setSearchResults seeds each item's working
 * flag from its committed isSelected. A row tap then moves that working flag to the tapped item
 * and rebinds every row, so the caller's own list object carries the pending choice.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.patientDetails

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.databinding.RowProfileSelectionBinding
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.SexualOrientation

/**
 * Single-choice list. Taps change only isSelectedOnBottomSheetFragment, leaving isSelected for the
 * caller to commit.
 */
class SexualOrientationAdapter(private val context: Context) :
    RecyclerView.Adapter<SexualOrientationAdapter.SexualOrientationRowViewHolder>() {

    /**
     * Set only by setSearchResults. Binding or counting rows before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sexualOrientationList: ArrayList<SexualOrientation>

    fun setSearchResults(searchResults: ArrayList<SexualOrientation>) {
        sexualOrientationList = searchResults

        // Discards taps left over from an earlier, uncommitted session, so the working flag starts
        // equal to the last committed choice.
        for (sexualOrientation in searchResults)
                sexualOrientation.isSelectedOnBottomSheetFragment = sexualOrientation.isSelected

        notifyDataSetChanged()
    }

    class SexualOrientationRowViewHolder(
        binding: RowProfileSelectionBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val layout: ConstraintLayout = binding.profileSelectionConstraintLayout
        val radio_button: RadioButton = binding.radioButton
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): SexualOrientationRowViewHolder {
        val binding = RowProfileSelectionBinding.inflate(LayoutInflater.from(context), parent, false)
        return SexualOrientationRowViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SexualOrientationRowViewHolder, position: Int) {
        val sexualOrientation = sexualOrientationList[position]
        holder.radio_button.text = sexualOrientation.value
        holder.radio_button.isChecked = sexualOrientation.isSelectedOnBottomSheetFragment

        // The captured position stays valid because every tap calls notifyDataSetChanged, which
        // rebinds all rows with fresh positions. Example: with four items and row 1 checked,
        // tapping row 3 clears flags 0 to 3 and sets flag 3, and the rebind unchecks row 1's radio
        // button.
        holder.layout.setOnClickListener {
            for (item in sexualOrientationList)
                item.isSelectedOnBottomSheetFragment = false

            sexualOrientationList[position].isSelectedOnBottomSheetFragment = true
            notifyDataSetChanged()
        }
    }

    /**
     * Relies on setSearchResults having run, as noted on the list field.
     */
    override fun getItemCount(): Int {
        return sexualOrientationList.size
    }
}
