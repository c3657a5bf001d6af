/*
 * Binds each message of a thread into a row showing the sender, the first recipient, the send date
 * and time, the body and at most one attachment link. A reply button appears only on the first row
 * outside the sent view, and a tap on it, or on an attachment with an id, is reported through
 * AdapterListener. Reply taps pass the whole message list plus the first message whose mid differs
 * from its sender's mid. Attachment names are underlined and colored by a case-insensitive match.
 */
package com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.threaddetails

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.SafeDateFormat
import com.zaldatix.mobile.myoptummobile.core.utils.bold
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.databinding.RowThreadMessageBinding
import com.zaldatix.mobile.myoptummobile.feature.messaging.data.model.ThreadDetailsResponse
import java.util.Locale

class ThreadDetailsAdapter(
    private val context: Context,
    private var messages: List<ThreadDetailsResponse.Data.Message>,
    private var threadPageType: String?,
    private val listener: AdapterListener?
) : RecyclerView.Adapter<ThreadDetailsAdapter.ViewHolder>()
{

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder
    {
        return ViewHolder(
            RowThreadMessageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int)
    {
        messages[position]?.run {
            holder.binding.senderTextView.text = sender?.name ?: ""

            // Recycled rows keep their old visibility, so the else branch must hide the button on
            // every other row.
            when {
                //first row && threadPageType is not sent, then attach reply handler
                position == 0 && threadPageType != "sent" -> {
                    holder.binding.replyButtonImageView.visible()
                    // On tap, the message passed is chosen by getReplyMessage; if none qualifies,
                    // nothing is sent.
                    holder.binding.replyButtonImageView.setOnClickListener {
                        //check if message that is not from logged in user
                        getReplyMessage()?.let {
                            listener?.replyButtonOnClick(messages, it)
                        }
                    }
                }
                else -> {
                    holder.binding.replyButtonImageView.gone()
                }
            }

            recipients?.recipient?.let {
                if (it.isNotEmpty()) {
                    // Only the first recipient is shown; the formatted text is rebuilt as a
                    // SpannableString so the label part can be bolded.
                    with(it[0]) {
                        holder.binding.toTextView.text =
                                String.format(
                                    Locale.US,
                                    context.getString(R.string.securemessage_to_template),
                                    this?.name ?: ""
                                )
                        holder.binding.toTextView.text =
                                SpannableString(holder.binding.toTextView.text).bold(
                                    context.getString(R.string.securemessages_to_colon)
                                )
                    }
                }
            }

            // The same timestamp is parsed twice with one input pattern, whose X accepts a zone
            // such as Z or +05:00, once for a full month-day-year date and once for a 12-hour time
            // with an AM/PM marker.
            val dateSent = SafeDateFormat.reformat(
                this.date_created,
                "yyyy-MM-dd'T'HH:mm:ssX",
                "MMMM d, yyyy",
                true
            )

            val timeSent = SafeDateFormat.reformat(
                this.date_created,
                "yyyy-MM-dd'T'HH:mm:ssX",
                "hh:mm a",
                true
            )

            holder.binding.dateSentTextView.text = String.format(
                Locale.US,
                context.getString(R.string.securemessage_date_template),
                dateSent, timeSent
            )

            holder.binding.dateSentTextView.text =
                SpannableString(holder.binding.dateSentTextView.text).bold(
                    context.getString(R.string.securemessages_date_colon)
                )

            //only the first attachment is shown
            this.attachments?.attachment?.getOrNull(0)?.let { attachment ->
                val attachmentName =
                    String.format(
                        Locale.US,
                        context.getString(R.string.securemessage_attachment_template),
                        attachment.name
                    )

                holder.binding.attachmentTextView.text =
                        getAttachmentSpannable(
                            attachmentName,
                            attachment.name ?: ""
                        )

                // The view is shown here and hidden by the trailing elvis only when there is no
                // first attachment, since the lambda ends in an if statement and so never yields
                // null.
                holder.binding.attachmentTextView.visible()

                // Without an attachment id no click listener is attached, so the link is shown but
                // not set up to open.
                if (attachment.attachment_id != null) {
                    holder.binding.attachmentTextView.setOnClickListener {
                        listener?.attachmentOnClick(attachment)
                    }
                }
            } ?: holder.binding.attachmentTextView.gone()

            holder.binding.bodyTextView.text = this.body
        }
    }

    /**
     * Scans from the start of messages, so the earliest matching message is returned, or null when
     * none matches.
     */
    private fun getReplyMessage(): ThreadDetailsResponse.Data.Message? =
            messages.firstOrNull {
                it?.mid != it?.sender?.mid
            }

    //underline and color the attachment name within the text, ignoring case
    private fun getAttachmentSpannable(text: String, stringToUnderline: String): SpannableString
    {
        // The search runs on a lowercased copy while the spans go on the original text, for
        // example text "File: Lab.PDF" with name "lab.pdf" matches at 6 and spans 6 to 13; with no
        // match the text is returned unstyled.
        val spannable = SpannableString(text)

        with(text.lowercase(Locale.US)) {
            val strStart = indexOf(stringToUnderline.lowercase(Locale.US))
            if (strStart != -1) {
                val strEnd = strStart + stringToUnderline.length

                spannable.setSpan(
                    UnderlineSpan(),
                    strStart,
                    strEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                spannable.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.selection_blue
                        )
                    ),
                    strStart,
                    strEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        return spannable
    }

    override fun getItemCount(): Int = messages.size

    /**
     * Holds the row binding so onBindViewHolder can reach each view directly.
     */
    inner class ViewHolder(
        val binding: RowThreadMessageBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
