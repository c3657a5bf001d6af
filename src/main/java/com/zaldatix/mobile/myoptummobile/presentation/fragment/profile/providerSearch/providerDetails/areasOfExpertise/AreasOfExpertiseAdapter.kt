/*
 * Shows a list of expertise entries in a RecyclerView, one text row per entry. The fragment passes
 * the list to setAttributeList, which sorts it and refreshes the view. Each bound row then gets
 * the entry's description from onBindViewHolder, as both its visible text and its accessibility
 * label.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.providerDetails.areasOfExpertise

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.data.model.provider.Expertise

class AreasOfExpertiseAdapter(
    val context: Context
) : RecyclerView.Adapter<AreasOfExpertiseViewHolder>() {
    private val inflater = LayoutInflater.from(context)
    private var attributes: List<Expertise> = emptyList()

    fun setAttributeList(expertise: List<Expertise>) {
        // sortedBy returns a new list and leaves the caller's list unchanged; entries with a null
        // description sort first.
        this.attributes = expertise.sortedBy {
            it.description
        }
        // The whole list is replaced, so every row is rebound rather than only the changed
        // positions.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): AreasOfExpertiseViewHolder {
        val view = inflater.inflate(R.layout.row_areas_of_expertise_attribute, parent, false)
        return AreasOfExpertiseViewHolder(view)
    }

    override fun getItemCount(): Int {
        return attributes.size
    }

    override fun onBindViewHolder(vh: AreasOfExpertiseViewHolder, position: Int) {
        val attribute = attributes[position]
        if (attribute.description != null) {
            vh.description.contentDescription = attribute.description
        } else {
            vh.description.contentDescription = attribute.description
        }
        vh.description.text = attribute.description
    }
}
