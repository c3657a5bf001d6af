/*
 * Shows documents in a RecyclerView, one row per entry of data, with each row's posted date and
 * name. Tapping a row passes that document to the AdapterListener. onCreateViewHolder inflates a
 * row binding, ViewHolder caches the row's three views, and onBindViewHolder fills them for each
 * position. Because data is a public var, a caller that replaces it must notify the adapter before
 * the rows will change.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.documents

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.SafeDateFormat
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.DocumentsRecord
import com.zaldatix.mobile.myoptummobile.databinding.RowMyHealthDocumentBinding

class DocumentsAdapter(
    private val context: Context,
    var data: List<DocumentsRecord.Document>,
    private val listener: AdapterListener
) : RecyclerView.Adapter<DocumentsAdapter.ViewHolder>() {

    /**
     * Holds only the most recently inflated row binding. Rows read their views from their own
     * ViewHolder, not from this field.
     */
    private lateinit var binding: RowMyHealthDocumentBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = RowMyHealthDocumentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

       val document = data[position]
        document?.let {
            // The posted date is parsed as ISO text with milliseconds and a zone offset, then
            // shown as abbreviated month, day and year. A null or empty date shows a dash instead.
            if (!it.datePosted.isNullOrEmpty()) {
                holder.datePosted.text =   SafeDateFormat.reformat(document.datePosted,
                    "yyyy-MM-dd'T'HH:mm:ss.SSSX",
                    "MMM dd, yyyy",
                    false)
            } else {
                holder.datePosted.text = "-"
            }
            holder.documentName.text = document.documentName
            // Fills the global_button string resource with the document name, giving accessibility
            // services a label for the whole row.
            holder.rowConstraintLayout.contentDescription =
                context.getString(R.string.global_button, document.documentName)

            // The listener is set again on every bind, so a recycled row always reports the
            // document it was last bound to.
            holder.rowConstraintLayout.setOnClickListener {
                listener.onClick(document)
            }
        }
    }

    /**
     * Looks up the row's views once at creation, so binding does not search for them each time.
     */
    class ViewHolder(rowLayout: RowMyHealthDocumentBinding) : RecyclerView.ViewHolder(rowLayout.root) {

        val rowConstraintLayout = rowLayout.rowConstraintLayout
        val datePosted = rowLayout.datePostedTextView
        val documentName = rowLayout.documentNameTextView
    }
}
