/*
 * Feeds a RecyclerView from a nullable list of support categories. Each row shows the category
 * title and a stack of SupportInquiriesView children, one for each non-null property, and the
 * stack is rebuilt on every bind. The context and listener given at construction are passed to
 * each child.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.contactus

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling.AEMCategory
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.AddFragmentListener

import javax.inject.Inject

class SupportNumbersAdapter @Inject constructor(
    val context:Context,
    val dataList: List<AEMCategory>?,private val addFragmentListener:AddFragmentListener
) : RecyclerView.Adapter<SupportNumbersAdapter.SupportNumbersViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SupportNumbersViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_support_numbers_list, parent, false)
        return SupportNumbersViewHolder(view)
    }

    override fun onBindViewHolder(holder: SupportNumbersViewHolder, position: Int) {
        // A null list never reaches this point, because the item count is then zero; the position
        // is expected to be in range.
        val currentItem = dataList?.get(position)
        holder.supportNumberTitleTextView.text =currentItem?.category
        // Holders are recycled, so without this clearing a reused row would keep the previous
        // category's children and then add more.
        holder.supportInquiries_LinearLayout.removeAllViews()
        currentItem?.properties?.forEach { property ->
            val supportInquiriesView: SupportInquiriesView?= property?.let {
                // Children are built with the adapter's context, not the parent's, so they take
                // that context's theme.
                SupportInquiriesView(context,addFragmentListener, it)
            }

            supportInquiriesView?.let { holder.supportInquiries_LinearLayout.addView(it) }

        }

        holder.itemView.tag = currentItem
    }

    override fun getItemCount() = dataList?.size ?: 0

    class SupportNumbersViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var supportNumberTitleTextView = itemView.findViewById<TextView>(R.id.support_number_title)
        var supportInquiries_LinearLayout = itemView.findViewById<LinearLayout>(R.id.inquiries_layout)
    }
}
