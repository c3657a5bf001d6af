/*
 * Shows ReferralType options as radio-button rows, with the row text from value and the check
 * state from isSelected, and keeps at most one item selected. setSearchResults must run before the
 * RecyclerView asks for items, because the list is lateinit and getItemCount would throw without
 * it. A tap updates the flags and reports the position to onItemClickListener, but the adapter
 * does not rebind on its own, so the listener has to refresh the rows.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.referralrequest

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.databinding.RowProfileSelectionBinding
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.ReferralType
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.OnItemClickListener

class ReferralTypeAdapter(
    private val context: Context
) :
    RecyclerView.Adapter<ReferralTypeAdapter.ReferralTypeRowViewHolder>() {

    /**
     * The caller's list is stored by reference, so the selection flags set here change the
     * caller's ReferralType objects as well.
     */
    private lateinit var referralTypeList: ArrayList<ReferralType>
    var onItemClickListener: OnItemClickListener<Int>? = null

    fun setSearchResults(
        searchResults: ArrayList<ReferralType>
    ) {
        this.referralTypeList = searchResults
        notifyDataSetChanged()
    }

    class ReferralTypeRowViewHolder(binding: RowProfileSelectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val radioButton: RadioButton = binding.radioButton
        val layout: ConstraintLayout = binding.profileSelectionConstraintLayout
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReferralTypeRowViewHolder {
        val binding =
            RowProfileSelectionBinding.inflate(LayoutInflater.from(context), parent, false)
        return ReferralTypeRowViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReferralTypeRowViewHolder, position: Int) {
        val referralType: ReferralType = referralTypeList[position]
        holder.radioButton.text = referralType.value
        holder.radioButton.isChecked = referralType.isSelected
        // The lambda captures the position from bind time, so it relies on the list not being
        // reordered while these rows are shown.
        holder.layout.setOnClickListener {
            // Clearing every flag first keeps a single selection. For example, if item 0 was
            // selected and row 2 is tapped, only item 2 ends with isSelected true.
            for (item in referralTypeList) {
                item.isSelected = false
            }
            referralTypeList[position].isSelected = true
            onItemClickListener?.onItemClicked(position)
        }
    }

    override fun getItemCount(): Int {
        return referralTypeList.size
    }
}
