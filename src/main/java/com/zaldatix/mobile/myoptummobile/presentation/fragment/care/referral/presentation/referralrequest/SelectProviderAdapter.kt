/*
 * Shows ReferralProvider entries as radio-button rows, with the row text from name and the check
 * state from isSelected, and keeps at most one provider selected. setSearchResults must run before
 * the RecyclerView queries the adapter, because the lateinit list would otherwise throw in
 * getItemCount. A tap clears every provider's flag, sets the tapped one and passes its position to
 * onItemClickListener. No rows are rebound here, so the listener is responsible for the redraw.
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
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.model.ReferralProvider

class SelectProviderAdapter(
    private val context: Context
) :
    RecyclerView.Adapter<SelectProviderAdapter.SelectProviderRowViewHolder>() {

    /**
     * Held by reference, so the flag changes made in the click handler are visible to whoever
     * passed the list in.
     */
    private lateinit var selectProviderList: ArrayList<ReferralProvider>
    private var binding: RowRadioButtonListBinding? = null
    var onItemClickListener: OnItemClickListener<Int>? = null

    fun setSearchResults(
        searchResults: ArrayList<ReferralProvider>
    ) {
        this.selectProviderList = searchResults
        notifyDataSetChanged()
    }

    class SelectProviderRowViewHolder(binding: RowRadioButtonListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val radioButton: RadioButton = binding.radioButton
        val layout: ConstraintLayout = binding.profileSelectionConstraintLayout
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectProviderRowViewHolder {
        val binding =
            RowRadioButtonListBinding.inflate(LayoutInflater.from(context), parent, false)
        return SelectProviderRowViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SelectProviderRowViewHolder, position: Int) {
        val referralProvider: ReferralProvider = selectProviderList[position]
        holder.radioButton.text = referralProvider.name
        holder.radioButton.isChecked = referralProvider.isSelected
        // The handler uses the position captured at bind time. If row 3 is tapped, only
        // selectProviderList[3] stays selected, and 3 is reported to the listener.
        holder.layout.setOnClickListener {
            for (item in selectProviderList) {
                item.isSelected = false
            }
            selectProviderList[position].isSelected = true
            onItemClickListener?.onItemClicked(position)
        }
    }

    override fun getItemCount(): Int {
        return selectProviderList.size
    }
}
