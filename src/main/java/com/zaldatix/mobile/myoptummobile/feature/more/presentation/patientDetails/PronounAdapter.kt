/*
 * Binds a list of Pronoun items to radio-button rows and tracks a pending single choice in
 * isSelectedOnBottomSheetFragment, without touching the committed isSelected. setSearchResults
 * must run before the RecyclerView asks for items, because dataList is lateinit, and it seeds the
 * pending flags from isSelected. A row tap clears every pending flag, sets the tapped row's flag
 * and redraws all rows.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.patientDetails

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.databinding.RowProfileSelectionBinding
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.Pronoun
import java.util.ArrayList

class PronounAdapter(private val context: Context) :
    RecyclerView.Adapter<PronounAdapter.ViewHolder>() {
    /**
     * This is the same list instance the fragment holds, so flag changes made here are visible to
     * the fragment's Done handler.
     */
    private lateinit var dataList: ArrayList<Pronoun>

    fun setSearchResults(searchResults: ArrayList<Pronoun>) {
        dataList = searchResults

        // Copying isSelected into the pending flag makes the sheet open with the last committed
        // choice already checked.
        dataList.forEach { pronouns ->
            pronouns.isSelectedOnBottomSheetFragment = pronouns.isSelected
        }

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        val view = RowProfileSelectionBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data: Pronoun = dataList[position]

        holder.radio_button.text = data.value
        holder.radio_button.isChecked = data.isSelectedOnBottomSheetFragment

        // The full notifyDataSetChanged rebinds every row, which is how the previously checked
        // radio button gets unchecked.
        holder.layout.setOnClickListener {
            dataList.forEach {
                it.isSelectedOnBottomSheetFragment = false
            }

            dataList[position].isSelectedOnBottomSheetFragment = true
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class ViewHolder(binding: RowProfileSelectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val layout: ConstraintLayout = binding.profileSelectionConstraintLayout
        val radio_button: RadioButton = binding.radioButton
    }
}
