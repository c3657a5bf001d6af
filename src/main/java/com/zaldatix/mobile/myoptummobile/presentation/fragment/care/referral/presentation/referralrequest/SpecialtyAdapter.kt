/*
 * Binds a list of specialties as radio-button rows that allow only one selection. The caller
 * supplies the list with setSearchResults, and a tapped row sets the isSelected flags on those
 * same objects. The adapter reports the tapped position to onItemClickListener and does not redraw
 * itself, so the listener is expected to refresh the rows.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.referralrequest

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.databinding.RowRadioButtonListBinding
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.OnItemClickListener
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.model.ReferralSpecialty

class SpecialtyAdapter(
    private val context: Context
) : RecyclerView.Adapter<SpecialtyAdapter.SelectProviderRowViewHolder>() {

    /**
     * Must be set with setSearchResults before the RecyclerView asks for items; until then
     * getItemCount throws because the property is lateinit.
     */
    private lateinit var specialtyList: List<ReferralSpecialty>
    var onItemClickListener: OnItemClickListener<Int>? = null

    fun setSearchResults(searchResults: List<ReferralSpecialty>) {
        specialtyList = searchResults
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectProviderRowViewHolder = SelectProviderRowViewHolder(
        RowRadioButtonListBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
    )

    override fun onBindViewHolder(
        holder: SelectProviderRowViewHolder,
        position: Int
    ) {
        val row = specialtyList[position]
        holder.apply {
            radioButton.text = row.specialty
            radioButton.isChecked = row.isSelected
            layout.setOnClickListener {
                // Keeps the one-selection rule: with three rows, tapping index 2 clears rows 0 and
                // 1 and sets row 2, then passes 2 to the listener. The position is the one
                // captured when the row was bound.
                specialtyList.forEach { it.isSelected = false }
                specialtyList[position].isSelected = true

                onItemClickListener?.onItemClicked(position)
            }
        }
    }

    override fun getItemCount(): Int = specialtyList.size

    class SelectProviderRowViewHolder(
        binding: RowRadioButtonListBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        val radioButton: RadioButton = binding.radioButton
        val layout: ConstraintLayout = binding.profileSelectionConstraintLayout
    }
}
