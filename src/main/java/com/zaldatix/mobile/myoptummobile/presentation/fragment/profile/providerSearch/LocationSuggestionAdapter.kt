/*
 * This adapter lists location suggestions as rows, capped at five. Each row's text goes through
 * bold before it is shown. Tapping a row sends its plain text to the
 * ProviderSearchFragmentListener.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch

import android.content.Context
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.core.utils.bold
import com.zaldatix.mobile.myoptummobile.databinding.RowLocationBinding

class LocationSuggestionAdapter
internal constructor(
    context: Context,
    private var locations: List<String>,
    val providerSearchFragmentListener: ProviderSearchFragmentListener
) : RecyclerView.Adapter<LocationSuggestionAdapter.LocationVH>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private var searchTerm: String = ""
    companion object {
        const val LOCATIONS_LIMIT: Int = 5
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationVH {
        val itemView: RowLocationBinding = RowLocationBinding.inflate(inflater, parent, false)
        return LocationVH(itemView)
    }

    override fun getItemCount(): Int {
        // This caps the visible rows at LOCATIONS_LIMIT, so 8 suggestions give 5 rows and 3 give
        // 3. onBindViewHolder therefore only receives positions inside that cap.
        return if (locations.size > LOCATIONS_LIMIT) LOCATIONS_LIMIT else locations.size
    }

    override fun onBindViewHolder(vh: LocationVH, position: Int) {
        val text = SpannableString(locations[position]).apply { bold(searchTerm, true) }
        vh.setText(text)
    }


    inner class LocationVH(itemView: RowLocationBinding) : RecyclerView.ViewHolder(itemView.root) {
        private val locationtext: TextView = itemView.locationText

        fun setText(location: CharSequence) {
            locationtext.text = location
            // The listener is reset on every bind, so a recycled holder reports its current text.
            // toString drops the styling spans.
            itemView.setOnClickListener {
                providerSearchFragmentListener.tapLocationInputSuggestionOption(location.toString())
            }
        }
    }
}
