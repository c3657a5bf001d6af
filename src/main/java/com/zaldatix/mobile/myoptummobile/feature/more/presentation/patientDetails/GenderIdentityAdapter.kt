/*
 * Binds GenderIdentity items as radio-button rows and keeps one pending choice in each item's
 * isSelectedOnBottomSheetFragment flag. setSearchResults seeds that flag from the committed
 * isSelected, row taps move it, and the host sheet later reads it to commit. The list is kept by
 * reference, not copied, so flag changes are visible to whoever passed it in.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.patientDetails

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.databinding.RowProfileSelectionBinding
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.GenderIdentity

class GenderIdentityAdapter(private val context: Context) :
    RecyclerView.Adapter<GenderIdentityAdapter.GenderIdentityRowViewHolder>() {

    /**
     * Because this is lateinit, setSearchResults must run before the RecyclerView calls
     * getItemCount or onBindViewHolder, or access throws.
     */
    private lateinit var genderIdentityList: ArrayList<GenderIdentity>
    var selectedOption: GenderIdentity? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setSearchResults(searchResults: ArrayList<GenderIdentity>) {
        genderIdentityList = searchResults
        // Copying isSelected into the pending flag drops any pending choice left from an earlier
        // showing, so the rows open on the committed item.
        for (ethnicity in searchResults) {
            ethnicity.isSelectedOnBottomSheetFragment = ethnicity.isSelected
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): GenderIdentityRowViewHolder {
        val binding: RowProfileSelectionBinding =
            RowProfileSelectionBinding.inflate(LayoutInflater.from(context), parent, false)
        return GenderIdentityRowViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: GenderIdentityRowViewHolder, position: Int) {
        val genderIdentity: GenderIdentity = genderIdentityList[position]
        holder.radio_button.text = genderIdentity.value
        holder.radio_button.isChecked = genderIdentity.isSelectedOnBottomSheetFragment
        // A tap clears every item and then marks this one, e.g. with A, B, C and A checked,
        // tapping C leaves only C flagged. The full rebind then unchecks A's radio button.
        holder.layout.setOnClickListener {
            for (ethnicity: GenderIdentity in genderIdentityList) {
                ethnicity.isSelectedOnBottomSheetFragment = false
            }
            genderIdentityList[position].isSelectedOnBottomSheetFragment = true
            notifyDataSetChanged()
        }
    }

    /**
     * This reads the lateinit list, so it throws if called before setSearchResults.
     */
    override fun getItemCount(): Int = genderIdentityList.size

    class GenderIdentityRowViewHolder(binding: RowProfileSelectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val radio_button: RadioButton = binding.radioButton
        val layout: ConstraintLayout = binding.profileSelectionConstraintLayout
    }
}
