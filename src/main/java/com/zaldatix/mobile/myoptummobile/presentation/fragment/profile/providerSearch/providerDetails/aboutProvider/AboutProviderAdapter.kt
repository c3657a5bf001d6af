/*
 * Shows provider attributes in a RecyclerView, where each row has a title above its values, one
 * value per line. setData replaces the whole list and redraws every row. onBindViewHolder reads
 * that list by position and gives the last row extra bottom padding.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.providerDetails.aboutProvider

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.UIUtils

class AboutProviderAdapter(val context: Context) : RecyclerView.Adapter<AboutProviderViewHolder>() {

    private val inflater = LayoutInflater.from(this.context)
    /**
     * Starts empty, so getItemCount returns 0 until setData is called.
     */
    private var data = emptyList<AboutProviderFragment.AboutProviderAttribute>()

    fun setData(list: List<AboutProviderFragment.AboutProviderAttribute>) {
        this.data = list
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): AboutProviderViewHolder {
        val view = inflater.inflate(R.layout.row_about_this_provider, parent, false)
        return AboutProviderViewHolder(view)
    }

    override fun getItemCount(): Int {
        return this.data.size
    }

    override fun onBindViewHolder(viewHolder: AboutProviderViewHolder, position: Int) {
        val currentAttribute = this.data[position]
        viewHolder.title.text = currentAttribute.title
        viewHolder.attributeData.text = this.getAttributeDataText(currentAttribute)
        // Only the final row (for example position 2 of 3) gets 24dp of bottom padding, converted
        // to pixels for the device.
        if (this.data.size - 1 == position) {
            // Add Bigger Padding Bottom
            viewHolder.baseLayout.setPadding(0, 0, 0, UIUtils.convertDpToPx(this.context, 24))
        }
    }

    /**
     * Joins the values with newlines but adds none after the last, so ["A","B"] gives "A\nB" and
     * an empty list gives "".
     */
    private fun getAttributeDataText(attribute: AboutProviderFragment.AboutProviderAttribute): String {
        var returnValue = ""
        attribute.data.withIndex().forEach {
            returnValue += it.value
            if (it.index != attribute.data.size - 1) {
                returnValue += "\n"
            }
        }
        return returnValue
    }

}
