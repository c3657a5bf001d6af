/*
 * Turns a list of providers, which may hold null entries, into result rows showing distance, name,
 * licenses and address, and reports each row tap to a ProviderSearchResultsListener.
 * setSearchResults must run before the RecyclerView calls getItemCount, because the list is a
 * lateinit property and reading it earlier throws. Each bind picks the name field by entity type.
 * The same choice later sets the row's content description once the row is tapped.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.data.model.provider.Provider

class ProviderSearchResultsAdapter(
    private val context: Context,
    private val providerSearchResultsListener: ProviderSearchResultsListener
) : RecyclerView.Adapter<ProviderSearchResultsAdapter.ProviderRowViewHolder>() {

    /**
     * Holds the list reference passed to setSearchResults; it is swapped as a whole, never edited
     * here.
     */
    private lateinit var providersList: List<Provider?>

    /**
     * Redraws every row on each new result set; the lint warning about the broad notify call is
     * suppressed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setSearchResults(searchResults: List<Provider?>) {
        providersList = searchResults
        notifyDataSetChanged()
    }

    class ProviderRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val rowConstraintLayout: ConstraintLayout = itemView.findViewById(R.id.row_constraintLayout)
        val distance: TextView = itemView.findViewById(R.id.distance)
        val providerName: TextView = itemView.findViewById(R.id.providerName)
        val licenseInfo: TextView = itemView.findViewById(R.id.licenseInfo)
        val addressLine: TextView = itemView.findViewById(R.id.addressLine)
        val cityStateZip: TextView = itemView.findViewById(R.id.cityStateZip)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProviderRowViewHolder {
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.row_search_result_provider, parent, false)
        return ProviderRowViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProviderRowViewHolder, position: Int) {
        // Null entries leave the row untouched
        val provider = providersList[position] ?: return
        // Distance is rounded to two decimals before it goes into the format resource, e.g. 3.456
        // becomes "3.46".
        holder.distance.text =
            context.getString(
                R.string.search_results_distance_format,
                String.format("%.2f", provider.distance)
            )

        // entityType "P" shows fullName; any other value, including null, shows displayName.
        when (provider.entityType) {
            "P" -> {
                holder.providerName.text = provider.fullName
            }
            else -> {
                holder.providerName.text = provider.displayName
            }
        }

        // With a null licenseInfo this text is not set, so the view keeps the text it already has.
        if (provider.licenseInfo != null) {
            val licenseInfo = provider.licenseInfo
            val result = StringBuilder()
            licenseInfo?.size?.let {
                // Joins entries with ", " and leaves no trailing separator: ["MD", "DO"] gives
                // "MD, DO", and an empty list gives "".
                for (i in 0 until it) {
                    result.append(licenseInfo[i])
                    if (i != (licenseInfo.size - 1)) {
                        result.append(", ")
                    }
                }
            }
            holder.licenseInfo.text = result.toString()
        }
        holder.addressLine.text =
            context.getString(
                R.string.plu_provider_address,
                provider.address?.street
            )
        // String templates print a null address part as "null", e.g. "null, null null" when
        // address is null.
        holder.cityStateZip.text = "${provider.address?.city}, ${provider.address?.state} ${provider.address?.zip}"

        // The listener is set again on each bind, so it captures the provider for the current
        // position.
        holder.rowConstraintLayout.setOnClickListener {
            providerSearchResultsListener.providerOnClick(provider)

            // The content description is only set after a tap, using the same name choice as the
            // bind.
            when (provider.entityType) {
                "P" -> {
                    holder.rowConstraintLayout.contentDescription = provider.fullName + " clicked"
                }
                else -> {
                    holder.rowConstraintLayout.contentDescription = provider.displayName + " clicked"
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return providersList.size
    }
}
