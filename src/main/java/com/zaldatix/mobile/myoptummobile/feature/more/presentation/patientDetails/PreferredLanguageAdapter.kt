/*
 * Shows a list of preferred languages as radio rows, where tapping a row leaves exactly that one
 * row checked. Choices are tracked in each item's isSelectedOnBottomSheetFragment flag, which
 * setSearchResults seeds from isSelected. Taps therefore change only this working flag and leave
 * isSelected as it was.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.patientDetails

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.databinding.RowProfileSelectionBinding
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.PrimaryLanguage

class PreferredLanguageAdapter(private val context: Context) :
    RecyclerView.Adapter<PreferredLanguageAdapter.PreferredLanguageRowViewHolder>() {

    /**
     * The list is held by reference, not copied, so the caller's list sees each flag change;
     * calling getItemCount before setSearchResults throws because the property is lateinit.
     */
    private lateinit var preferredLanguageList: ArrayList<PrimaryLanguage>

    fun setSearchResults(searchResults: ArrayList<PrimaryLanguage>) {
        preferredLanguageList = searchResults

        for (i in searchResults) {
            i.isSelectedOnBottomSheetFragment = i.isSelected
        }

        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PreferredLanguageRowViewHolder {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = RowProfileSelectionBinding.inflate(inflater, parent, false)
        return PreferredLanguageRowViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PreferredLanguageRowViewHolder, position: Int) {
        val preferredLanguage = preferredLanguageList[position]

        // Both text and check state are set on every bind because recycled holders still show the
        // previous item's values.
        holder.radio_button.text = preferredLanguage.value
        // picklist values
        holder.radio_button.isChecked = preferredLanguage.isSelectedOnBottomSheetFragment
        // for binding pre-selected language

        holder.layout.setOnClickListener {

            // unCheck all checked languages
            for (i in preferredLanguageList) {
                i.isSelectedOnBottomSheetFragment = false
            }

            // auto check the selected language
            preferredLanguage.isSelectedOnBottomSheetFragment = true
            // The whole list is rebound because the previously checked row, wherever it is, must
            // redraw unchecked.
            this.notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return preferredLanguageList.size
    }

    // ////////////////////////////// ViewHolder //////////////////////////////////////////

    class PreferredLanguageRowViewHolder(binding: RowProfileSelectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val layout: ConstraintLayout = binding.profileSelectionConstraintLayout
        val radio_button: RadioButton = binding.radioButton
    }
}
