/*
 * Fills compact rows with a provider's joined license list and name, and passes row taps to a
 * ProviderSearchMapListListener. setSearchResults must be called before getItemCount, because the
 * list is lateinit. Null entries are not skipped. They take the empty-license path and get a null
 * name, and tapping one throws at the !! call.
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
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.data.model.provider.Provider

class ProvidersSearchResultsMapViewAdapter(
    private val context: Context,
    private var providerSearchMapListListener: ProviderSearchMapListListener
) : RecyclerView.Adapter<ProvidersSearchResultsMapViewAdapter.ProviderRowMapViewHolder>() {

    /**
     * Swapped as a whole by setSearchResults.
     */
    private lateinit var providersList: List<Provider?>

    @SuppressLint("NotifyDataSetChanged")
    fun setSearchResults(searchResults: List<Provider?>) {
        providersList = searchResults
        notifyDataSetChanged()
    }

    class ProviderRowMapViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val rowLinearLayout: ConstraintLayout = itemView.findViewById(R.id.row_map_providerresults)
        val providerLicense: TextView = itemView.findViewById(R.id.text_providerType_in_list_row)
        val providerName: TextView = itemView.findViewById(R.id.text_providerName_in_list_row)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProviderRowMapViewHolder {
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.providerresults_map_infowindow_list_row, parent, false)
        return ProviderRowMapViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProviderRowMapViewHolder, position: Int) {
        val provider = providersList[position]
        val licenseInfo = provider?.licenseInfo
        // A null provider, a null list or an empty list all call gone() on the license view
        // instead of setting its text.
        if (licenseInfo != null && licenseInfo.isNotEmpty()) {
            holder.providerLicense.text = getLicenseInfo(provider)
        } else {
            holder.providerLicense.gone()
        }

        // For a null provider the when falls to else, and the safe call sets the name text to
        // null.
        when (provider?.entityType) {
            "P" -> {
                holder.providerName.text = provider?.fullName
            }
            else -> {
                holder.providerName.text = provider?.displayName
            }
        }

        holder.rowLinearLayout.setOnClickListener {
            // Needs a non-null provider at this position; otherwise !! throws a
            // NullPointerException before the listener runs.
            providerSearchMapListListener.providerOnMapClick(provider!!)
            when (provider.entityType) {
                "P" -> {
                    holder.rowLinearLayout.contentDescription = provider.fullName + " clicked"
                }
                else -> {
                    holder.rowLinearLayout.contentDescription = provider.displayName + " clicked"
                }
            }
        }
    }

    /**
     * Builds a comma-separated string: ["MD", "DO"] gives "MD, DO". A null provider or a null list
     * gives "".
     */
    private fun getLicenseInfo(provider: Provider?): CharSequence {
        val result = StringBuilder()
        val licenseInfo = provider?.licenseInfo
        licenseInfo?.let {
            for (i in licenseInfo.indices) {
                result.append(licenseInfo[i])
                if (i != (licenseInfo.size - 1)) {
                    result.append(", ")
                }
            }
        }
        return result.toString()
    }

    override fun getItemCount(): Int {
        return providersList.size
    }
}
