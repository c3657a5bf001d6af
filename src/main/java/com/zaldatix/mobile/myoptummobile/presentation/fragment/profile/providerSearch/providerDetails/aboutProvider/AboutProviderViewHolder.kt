/*
 * Holds one about-provider row's title text view, attribute data text view and base layout. Each
 * is looked up once with findViewById when the holder is constructed from the item view.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.providerDetails.aboutProvider

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.R

class AboutProviderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val title: TextView = itemView.findViewById(R.id.title_textView)
    val attributeData: TextView = itemView.findViewById(R.id.attributeData_textView)
    val baseLayout: View = itemView.findViewById(R.id.base_constraintLayout)
}
