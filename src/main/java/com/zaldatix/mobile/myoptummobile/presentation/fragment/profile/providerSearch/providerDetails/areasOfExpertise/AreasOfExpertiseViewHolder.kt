/*
 * Holds one row's text view, looked up once when the holder is created, so that binding a row only
 * sets its description.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.providerDetails.areasOfExpertise

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.R

class AreasOfExpertiseViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    val description: TextView = itemView.findViewById(R.id.areasOfExpertiseAttribute_textView)
}
