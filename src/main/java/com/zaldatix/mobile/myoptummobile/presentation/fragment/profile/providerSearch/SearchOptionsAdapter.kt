/*
 * Lists suggestion strings for the provider input field, showing at most OPTIONS_LIMIT rows. A tap
 * hands the chosen string to ProviderSearchFragmentListener.tapProviderInputSuggestionOption.
 * Entries past the limit stay in optionsList, but no row ever displays them.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.databinding.RowOptionsBinding

class SearchOptionsAdapter(
    private val context: Context,
    private val optionsList: ArrayList<String>,
    private val providerSearchFragmentListener: ProviderSearchFragmentListener
) : RecyclerView.Adapter<SearchOptionsAdapter.ViewHolder>() {

    companion object {
        /**
         * Upper bound on visible suggestion rows.
         */
        const val OPTIONS_LIMIT = 5
    }

    inner class ViewHolder(binding: RowOptionsBinding) : RecyclerView.ViewHolder(binding.root) {
        val optionsText = binding.optionsText
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowOptionsBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.optionsText.text = optionsList[position]
        holder.optionsText.setOnClickListener {
            // The option is read from optionsList at the captured position when the tap happens,
            // not when the row is bound.
            providerSearchFragmentListener.tapProviderInputSuggestionOption(optionsList[position])
        }
    }

    override fun getItemCount(): Int {
        // Caps the row count: 8 options give 5 rows, and 3 options give 3.
        return if (optionsList.size <= OPTIONS_LIMIT) optionsList.size else OPTIONS_LIMIT
    }
}
