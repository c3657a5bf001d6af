/*
 * Shows State items as a list of radio-button rows and makes the tapped row the only selected one
 * by writing isSelected on the State objects themselves. The list is kept by reference, so whoever
 * passed it in can read the user's choice straight from its own list.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.patientDetails

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.databinding.RowProfileSelectionBinding
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.State

class StateAdapter(private val context: Context) : RecyclerView.Adapter<StateAdapter.StateRowViewHolder>() {
    /**
     * Set only through setSearchResults; calling getItemCount or binding before that call throws
     * because the property is still uninitialized.
     */
    private lateinit var stateList: ArrayList<State>

    fun setSearchResults(searchResults: ArrayList<State>) {
        // Keeps the caller's list rather than a copy, so selection changes made by the click
        // handler show up in that same list.
        this.stateList = searchResults
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateRowViewHolder {
        val inflatedView = RowProfileSelectionBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return StateRowViewHolder(inflatedView)
    }

    override fun onBindViewHolder(holder: StateRowViewHolder, position: Int) {
        val stateItem = stateList[position]

        holder.radio_button.text = stateItem.value
        // Set on every bind because a recycled holder still carries the check state of the row it
        // showed before.
        holder.radio_button.isChecked = stateItem.isSelected

        // Single selection: clear every row, then select the tapped one
        holder.layout.setOnClickListener {
            for (opt in stateList) {
                opt.isSelected = false
            }
            // position is the value captured when this row was bound; the full
            // notifyDataSetChanged that follows rebinds every row, which clears the previously
            // checked radio and gives each listener a fresh position.
            stateList[position].isSelected = true
                    notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return stateList.size
    }

    class StateRowViewHolder(
        binding: RowProfileSelectionBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val layout: ConstraintLayout = binding.profileSelectionConstraintLayout
        val radio_button: RadioButton = binding.radioButton
    }
}
