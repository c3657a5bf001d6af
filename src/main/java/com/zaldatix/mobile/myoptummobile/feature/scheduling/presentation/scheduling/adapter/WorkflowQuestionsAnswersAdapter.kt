/*
 * Lists the answer options for a workflow question, each row showing an option's displayText, and
 * reports the tapped AnswerOption through QuestionWorkflowAdapterListener.onAnswerClick. It keeps
 * no state beyond the list and listener passed in, so whatever follows an answer is left to the
 * listener.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.databinding.RowCareSchedulingQuestionsBinding
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.response.AnswerOption

/** Adapter for the answer options of a workflow question **/
class WorkflowQuestionsAnswersAdapter(val dataList: List<AnswerOption>, val listener: QuestionWorkflowAdapterListener) :
    RecyclerView.Adapter<WorkflowQuestionsAnswersAdapter.AnswersViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswersViewHolder {
        return AnswersViewHolder(RowCareSchedulingQuestionsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: AnswersViewHolder, position: Int) {
        // Each row's click handler is bound to its own AnswerOption instance, so a tap reports the
        // option shown in that row.
        val data = dataList[position]
        holder.answerTextView.text = data.displayText
        holder.answerLayout.setOnClickListener {
            listener.onAnswerClick(data)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class AnswersViewHolder(binding: RowCareSchedulingQuestionsBinding): RecyclerView.ViewHolder(binding.root) {
        /**
         * The answer text lives in the binding's rowChoice view, and the tap target is
         * workflowAnswerRow.
         */
        val answerTextView: TextView = binding.rowChoice
        val answerLayout: ConstraintLayout  = binding.workflowAnswerRow
    }
    interface QuestionWorkflowAdapterListener {
        fun onAnswerClick(answer: AnswerOption)
    }
}
