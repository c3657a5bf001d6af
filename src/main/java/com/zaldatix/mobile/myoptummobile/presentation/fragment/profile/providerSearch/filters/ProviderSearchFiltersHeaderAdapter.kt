/*
 * Shows one header row for each filter option that ProviderSearchFilters currently reports as
 * enabled, and tapping a row asks the fragment listener to disable that option. The adapter keeps
 * no copy of the options: the count and each bind ask getEnabledFilterOptions again, so the list
 * shown follows the filter state held in ProviderSearchFilters.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.filters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.databinding.RowProviderSearchFiltersHeaderViewBinding

class ProviderSearchFiltersHeaderAdapter(

    private val providerSearchFilters: ProviderSearchFilters,
    private val providerSearchFiltersFragmentListener: ProviderSearchFiltersFragmentListener

) : RecyclerView.Adapter<ProviderSearchFiltersHeaderAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            RowProviderSearchFiltersHeaderViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The position indexes a fresh enabled list, so the adapter must be notified whenever that
        // list changes, or the count and this lookup can disagree.
        val filterOption = providerSearchFilters.getEnabledFilterOptions()[position]
        holder.optionText.text = filterOption.optionName

        // The option's name and code are captured at bind time.
        holder.row.setOnClickListener {
            providerSearchFiltersFragmentListener.disableFilter(
                filterOption.optionName,
                filterOption.optionCode
            )
        }

    }

    override fun getItemCount() =
        providerSearchFilters.getEnabledFilterOptions().size

    /**
     * Holds the row's text view and clickable root layout, looked up once per holder.
     */
    class ViewHolder(binding: RowProviderSearchFiltersHeaderViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val optionText: TextView = binding.headerOptionTextTextView
        val row: ConstraintLayout = binding.headerRowConstraintLayout

    }

}
