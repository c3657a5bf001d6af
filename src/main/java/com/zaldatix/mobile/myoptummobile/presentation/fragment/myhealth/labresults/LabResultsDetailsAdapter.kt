/*
 * Renders a lab panel's detail list in a RecyclerView. The list has a panel-name header followed
 * by one row per entry of results, and each entry is either a lab value row or a dated section
 * heading. Position 0 is always the header, and every later position p maps to results[p - 1], so
 * getItemCount, getItemViewType and onBindViewHolder must keep that one-slot offset in step.
 * getItemViewType picks the view type from the entry's class, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder fills the holder by checking its class.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.labresults

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.core.utils.SafeDateFormat
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.databinding.ContactAndLocationTitleBinding
import com.zaldatix.mobile.myoptummobile.databinding.LabResultDetailsListSectionBinding
import com.zaldatix.mobile.myoptummobile.databinding.LabResultsDetailsListBinding

class LabResultsDetailsAdapter(private val context: Context,
                               val results: List<LabResultDetailsEntity>,
                               val panelName: String?): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes returned by getItemViewType; onCreateViewHolder treats any code other than
     * the header and row codes as a section.
     */
    companion object {
        const val VIEW_TYPE_LAB_RESULTS_HEADER = 1
        const val VIEW_TYPE_LAB_RESULTS_ROW_ITEM = 2
        const val VIEW_TYPE_LAB_SECTION = 3
    }

    class LabResultsDetailsViewHolder(view: LabResultsDetailsListBinding):
        RecyclerView.ViewHolder(view.root) {
        var labResult: TextView = view.labResults
        var result: TextView = view.result
        var value: TextView = view.value
        var dividerline: View = view.dividerline

    }

    class LabResultsDetailsHeaderViewHolder(view: ContactAndLocationTitleBinding):
        RecyclerView.ViewHolder(view.root) {
        var title: TextView = view.title

    }

    class LabResultSectionViewHolder(view: LabResultDetailsListSectionBinding):
        RecyclerView.ViewHolder(view.root) {
        var dateOfOrder: TextView = view.dateOfOrder
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_LAB_RESULTS_HEADER -> LabResultsDetailsHeaderViewHolder(ContactAndLocationTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            VIEW_TYPE_LAB_RESULTS_ROW_ITEM -> LabResultsDetailsViewHolder(LabResultsDetailsListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> LabResultSectionViewHolder(LabResultDetailsListSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LabResultsDetailsHeaderViewHolder) {
            val list = results.getOrNull(position)
            val item = if (list is LabWrapper) list else null
            item?.let {
                val resultData = it.lab
            }
            val isPanel = panelName != null
            holder.title.visibility = if(isPanel) View.VISIBLE else View.GONE
            holder.title.text = panelName
            holder.title.contentDescription = panelName
        } else if (holder is LabResultsDetailsViewHolder) {
            // Shifts by one because position 0 is the header; this branch only runs for positions
            // whose entry getItemViewType found to be a LabWrapper, so the cast holds.
            var resultData = results[position-1] as LabWrapper
            var item = resultData.lab
            // A row is shown when at least one of name, result or units is present; an entry with
            // all three null collapses instead.
            if (item.labName != null || item.result != null || item.units != null) {
                holder.itemView.visible()
                holder.dividerline.visible()
                // Restores full-width, wrap-height params because a recycled holder may still
                // carry the 0x0 params set by the collapse branch below.
                holder.itemView.layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
                holder.labResult?.isVisible=item.labName != null
                holder.result?.visibility= if(item.result != null) View.VISIBLE else View.GONE
                holder.labResult.text = item.labName
                holder.result.text = item.result
                holder.value.text = item.units
            } else {
                holder.itemView.gone()
                // Hiding the view alone still leaves its slot in the list; zero-size params make
                // the row take no space.
                holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
                holder.dividerline.gone()
            }
        } else if (holder is LabResultSectionViewHolder) {
            // Every entry that is not a LabWrapper is routed here, so such entries must be
            // LabSection or this cast throws.
            var resultData = results[position-1] as LabSection
            holder.dateOfOrder.visibility = if(resultData.sectionName != null) View.VISIBLE else View.GONE
            // Parses sectionName with a millisecond, zone-offset pattern and shows it as
            // abbreviated month, day and year.
            holder.dateOfOrder.text = SafeDateFormat.reformat(resultData.sectionName,
                "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "MMM dd, yyyy", true)
        } else {
            throw IllegalArgumentException("Invalid type of data in " + "LabResultsDetailsViewHolder onBindViewHolder Position: " + position)
        }
    }

    /**
     * Removes from the highest index down so each remaining index stays valid; with three
     * decorations it removes 2, then 1, then 0.
     */
    fun RecyclerView.clearDecorations() {
        if (itemDecorationCount > 0) {
            for (j in itemDecorationCount - 1 downTo 0) {
                removeItemDecorationAt(j)
            }
        }
    }

    // One extra row for the panel header at position 0
    override fun getItemCount(): Int {
        return results.size+1
    }

    override fun getItemViewType(position: Int): Int {
      return if(position == 0){
            VIEW_TYPE_LAB_RESULTS_HEADER
        }else {
          (results[position-1] is LabWrapper).let {
              if(it) {
                  VIEW_TYPE_LAB_RESULTS_ROW_ITEM
              } else{
                  VIEW_TYPE_LAB_SECTION
              }
          }
        }
    }

}
