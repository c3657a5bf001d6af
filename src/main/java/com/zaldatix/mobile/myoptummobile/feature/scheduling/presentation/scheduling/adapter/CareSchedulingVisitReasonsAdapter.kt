/*
 * Shows each visit reason's reasonDesc as a tappable row and hands the tapped VisitReason to
 * VisitReasonListener.onVisitReasonClick. The list and listener are fixed at construction, and the
 * adapter holds no selection state, so the listener alone decides what a tap does.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.databinding.RowCareSchedulingVisitReasonBinding
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling.CareSchedulingVisitReasonsResponse.VisitReason

/** Visit Reason Adapter shows Visit Reasons **/
class CareSchedulingVisitReasonsAdapter(
    private val context: Context,
    val dataList: List<VisitReason>, val listener: VisitReasonListener
) : RecyclerView.Adapter<CareSchedulingVisitReasonsAdapter.VisitReasonsViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VisitReasonsViewHolder {
        return VisitReasonsViewHolder(RowCareSchedulingVisitReasonBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: VisitReasonsViewHolder, position: Int) {
        // The reason is captured when the row is bound, so the listener receives that exact object
        // rather than looking it up by position later.
        val data = dataList[position]
        holder.visitReasonTextView.text = data.reasonDesc
        holder.rowConstraintLayout.setOnClickListener {
            listener.onVisitReasonClick(data)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    interface VisitReasonListener {
        fun onVisitReasonClick(reason: VisitReason)
    }

    /**
     * Holds the row container, which takes the tap, and the text view that shows the description.
     */
    class VisitReasonsViewHolder(binding: RowCareSchedulingVisitReasonBinding) : RecyclerView.ViewHolder(binding.root) {
        val rowConstraintLayout: ConstraintLayout = binding.rowConstraintLayout
        val visitReasonTextView: TextView = binding.visitReasonTextView
    }
}
