/*
 * Shows the reply body as an editable row in a RecyclerView and keeps the typed text in the public
 * bodyEditText property, where callers read the draft. onBindViewHolder fills each row from that
 * property, then attaches a watcher that writes every change back through persistBodyEditText.
 */
package com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.compose.reply

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.databinding.RowMessagingreplyEdittextBinding
import com.zaldatix.mobile.myoptummobile.feature.messaging.data.model.ThreadDetailsResponse

/**
 * bodyEditText is both the text shown on bind and the latest text typed, because the watcher
 * overwrites it on each change.
 */
class ComposeReplyAdapter(
    private val context: Context,
    private var messages: List<ThreadDetailsResponse.Data.Message>,
    var bodyEditText: String = ""
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val TYPE_EDIT_TEXT = 0
        private const val TYPE_HISTORY_MESSAGE = 1

        /**
         * Added to messages.size in getItemCount, so three messages give four rows.
         */
        private const val HEADER_ROW_COUNT = 1
    }

    /**
     * Returns the edit-text type for every position, so onCreateViewHolder always takes its first
     * branch and each row is an EditTextViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return TYPE_EDIT_TEXT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            TYPE_EDIT_TEXT -> {
                val binding = RowMessagingreplyEdittextBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                EditTextViewHolder(binding)
            }
            else -> {
                throw IllegalArgumentException("Invalid view type in ComposeReplyAdapter")
            }
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        when (holder) {
            is EditTextViewHolder -> {
                // Runs before this watcher is attached, so filling the field does not call
                // persistBodyEditText through it.
                holder.binding.bodyEditText.setText(bodyEditText)

                holder.binding.bodyEditText.addTextChangedListener(object : TextWatcher {
                    override fun onTextChanged(
                        charSequence: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                        // A null charSequence becomes the string "null" through the nullable
                        // toString.
                        persistBodyEditText(charSequence.toString())
                    }

                    override fun beforeTextChanged(
                        charSequence: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {}
                })
            }
            else -> {
                throw IllegalArgumentException("Invalid type of data in ComposeReplyAdapter onBindViewHolder. Position: $position")
            }
        }

    override fun getItemCount() = messages.size + HEADER_ROW_COUNT

    private fun persistBodyEditText(bodyEditText: String) {
        // Qualified with the adapter label because the parameter shares the property's name and,
        // as a val, cannot be assigned.
        this@ComposeReplyAdapter.bodyEditText = bodyEditText
    }

    inner class EditTextViewHolder(val binding: RowMessagingreplyEdittextBinding) :
        RecyclerView.ViewHolder(binding.root)
}
