/*
 * Backs the secure-messaging thread list: a title row and a search row come first, then one row
 * per thread, or a single no-results row when nothing matches. onAttachedToRecyclerView fills
 * filteredMessages from inboxMessages. Typing in the search row rewrites searchText and
 * filteredMessages and tells the RecyclerView to rebind the rows below the headers. Thread rows
 * read searchText to highlight matches. Taps and long presses on a thread call
 * toggleMultiSelectionOnRow. That method sets isMultiSelected on the thread objects and reports
 * changes through MessagingInboxListener, so selection state lives on the shared thread list
 * rather than in the adapter.
 */
package com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.inbox

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.format.DateUtils
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.SafeDateFormat
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.feature.messaging.data.model.ThreadResponse
import java.util.Locale

/**
 * pageType is compared against the literals "archive", "sent" and "inbox". Any other value leaves
 * the title text as inflated and still allows selection. inboxMessages is the unfiltered source,
 * and selection counting and clearing always walk it, not the filtered list.
 */
class MessagingInboxAdapter(
    private val context: Context,
    private var inboxMessages: List<ThreadResponse.Data.Thread?>,
    private val pageType: String,
    private val messagingInboxListener: MessagingInboxListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {

        /**
         * View types for the four row layouts. HEADER_ROW_COUNT is the number of fixed rows (title
         * and search) before the first thread, so adapter position minus 2 gives the index into
         * filteredMessages.
         */
        private const val TYPE_TITLE = 0
        private const val TYPE_SEARCH = 1
        private const val TYPE_MESSAGE = 2
        private const val TYPE_TEXTVIEW = 3
        private const val HEADER_ROW_COUNT = 2

        /**
         * Builds up to two uppercase initials from the runs that the pattern matches. Two runs
         * give first plus second ("Jane Doe" gives "JD"). Three runs give first plus third,
         * skipping a middle name ("Mary Ann Smith" gives "MS"). One run gives one letter. Four or
         * more runs also give only the first letter, and no match gives an empty string.
         */
        fun parseSenderInitials(fullSenderName: String): String {

            // Split the name into its runs of letters
            val nameParts = Regex("([A-z])+").findAll(fullSenderName).toList()

            return when (nameParts.size) {

                // Get only the first initial
                1 -> nameParts.getOrNull(0)?.value?.substring(0, 1)?.uppercase(Locale.US) ?: " "

                // Get first letter of both names
                2, 3 -> {
                    val firstNameFirstLetter = nameParts.getOrNull(0)?.value?.substring(0, 1)?.uppercase(Locale.US) ?: " "
                    // With exactly three parts, index 2 is the last name, so the middle part is
                    // ignored.
                    val lastNameFirstLetter = if (nameParts.size == 2) {
                        nameParts.getOrNull(1)?.value?.substring(0, 1)?.uppercase(Locale.US)
                    } else {
                        nameParts.getOrNull(2)?.value?.substring(0, 1)?.uppercase(Locale.US)
                    } ?: " "
                    return "${firstNameFirstLetter}${lastNameFirstLetter}"
                }

                // Get only the first initial, if there is one
                else -> nameParts.getOrNull(0)?.value?.substring(0, 1)?.uppercase(Locale.US) ?: ""
            }
        }
    }

    /**
     * Holds the search box text already lowercased with Locale.US. It is empty until the user
     * types, which means no filtering.
     */
    var searchText = ""
    /**
     * Assigned only in onAttachedToRecyclerView and filterMessagesBySearchText. getItemCount,
     * getItemViewType and binding all read it, so the adapter must be attached before the
     * RecyclerView asks for rows. With an empty search it refers to the same list object as
     * inboxMessages.
     */
    lateinit var filteredMessages: List<ThreadResponse.Data.Thread?>

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // Each non-null thread gets its circleColor set once here, before any thread row is bound
        // and reads it.
        inboxMessages.forEach { it?.randomizeCircleColor() }
        // Starts unfiltered. The copy is replaced by the first text change in the search box.
        filteredMessages = inboxMessages.toList()
    }

    /**
     * The view type comes from getItemViewType, so every position maps to exactly one of these
     * four layouts.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            TYPE_TITLE -> TitleViewHolder(LayoutInflater.from(context).inflate(R.layout.row_messaginginbox_title, parent, false))
            TYPE_SEARCH -> SearchViewHolder(LayoutInflater.from(context).inflate(R.layout.row_messaginginbox_searchview, parent, false))
            TYPE_MESSAGE -> ThreadViewHolder(LayoutInflater.from(context).inflate(R.layout.row_messaginginbox_message, parent, false))
            TYPE_TEXTVIEW -> TextViewViewHolder(LayoutInflater.from(context).inflate(R.layout.row_textview_placeholder, parent, false))
            else -> throw IllegalArgumentException("Invalid view type in MessagingInboxAdapter")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is TitleViewHolder -> {
                // Picks the heading string from pageType. The sent and archive pages reuse the
                // same row layout as the inbox.
                when (pageType) {
                    "archive" -> holder.titleTextView.text = context.getString(R.string.securemessages_archived)
                    "sent" -> holder.titleTextView.text = context.getString(R.string.securemessages_sent)
                    "inbox" -> holder.titleTextView.text = context.getString(R.string.securemessages_messages)
                }
            }
            is SearchViewHolder -> {
                holder.hamburgerMenuImageView.setOnClickListener {
                    messagingInboxListener.onHamburgerMenuClick()
                }

                // Each keystroke refilters the list and rebinds all thread rows below the headers,
                // so highlights follow the current text.
                holder.searchEditText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {

                        // Filter the message threads based on search text
                        searchText = sequence.toString().lowercase(Locale.US)
                        filterMessagesBySearchText()

                        // Show or hide the clear search button
                        if ((sequence?.length ?: 0) > 0) {
                            // The clear button is shown only while the box holds at least one
                            // character.
                            holder.closeButtonImageView.visible()
                        } else {
                            holder.closeButtonImageView.gone()
                        }
                    }

                    override fun afterTextChanged(editable: Editable?) {}
                })

                // Clearing the text fires onTextChanged with an empty sequence, which restores the
                // full list and hides this button.
                holder.closeButtonImageView.setOnClickListener {
                    holder.searchEditText.text.clear()
                }
            }
            is ThreadViewHolder -> {

                // Example: adapter position 2 is filteredMessages[0]. The title and search rows
                // are never part of the list. A null thread binds nothing and leaves the recycled
                // views unchanged.
                val messagePosition = position - HEADER_ROW_COUNT
                val thread = filteredMessages[messagePosition]

                thread?.let { message ->

                    // Pass the inbox message thread to the listeners
                    holder.rowConstraintLayout.setOnClickListener { messagingInboxListener.inboxThreadOnClick(message) }

                    // Color the circle icon and show the sender initials in it
                    val drawable = holder.circleIconImageView.background as GradientDrawable
                    // The circle's background must be a GradientDrawable for the cast above. The
                    // colour comes from randomizeCircleColor, applied when the adapter was
                    // attached.
                    drawable.setColor(message.circleColor)
                    holder.circleTextView.text = parseSenderInitials(message.who ?: "")

                    // If the sender name matches the search text, highlight the search text in the name
                    holder.senderTextView.text = getHighlightedSearchText(message.who ?: "", searchText)

                    // A null unread count is treated as zero. When the count is positive, the
                    // badge shows and sender and subject turn bold. Both branches set every view,
                    // because recycled rows keep earlier state.
                    if (message.unread_message_count ?: 0 > 0) {
                        holder.badgeIconImageView.visible()
                        holder.senderTextView.setTypeface(null, Typeface.BOLD)
                        holder.subjectTextView.setTypeface(null, Typeface.BOLD)
                    } else {
                        holder.badgeIconImageView.gone()
                        holder.senderTextView.setTypeface(null, Typeface.NORMAL)
                        holder.subjectTextView.setTypeface(null, Typeface.NORMAL)
                    }

                    // Convert the date string into the desired date format
                    holder.receivedTimeTextView.text = parseDate(message.date_updated)

                    // If the subject matches the search text, highlight the search text in the subject
                    holder.subjectTextView.text = getHighlightedSearchText(message.subject ?: "", searchText)

                    // If message contains an attachment, display the icon
                    if (message.attachment_count ?: 0 > 0) {
                        holder.attachmentTextView.visible()
                    } else {
                        holder.attachmentTextView.gone()
                    }

                    // If the body text matches the search text, highlight the search text in the body
                    holder.bodyTextView.text = getHighlightedSearchText(message.summary ?: "", searchText)

                    // Multi select events
                    holder.circleIconImageView.setOnClickListener {
                        // The captured position is the one at bind time. Filtering rebinds rows,
                        // so the value stays in step with the current list.
                        toggleMultiSelectionOnRow(message, position, it)
                    }

                    holder.circleIconImageView.setOnLongClickListener {
                        toggleMultiSelectionOnRow(message, position, it)
                        return@setOnLongClickListener true
                    }

                    // While any thread is selected, a tap toggles selection instead of opening the
                    // thread. This replaces the click listener set earlier in this bind.
                    holder.rowConstraintLayout.setOnClickListener {
                        if (getMultiSelectionCount() > 0) {
                            toggleMultiSelectionOnRow(message, position, it)
                        } else {
                            messagingInboxListener.inboxThreadOnClick(message)
                        }
                    }

                    holder.rowConstraintLayout.setOnLongClickListener {
                        toggleMultiSelectionOnRow(message, position, it)
                        return@setOnLongClickListener true
                    }

                    // Multi-select visual treatment on rows of inbox
                    if (message.isMultiSelected) {
                        // Activated and selected states let the row background drawable reflect
                        // selection. The check icon takes the place of the initials.
                        holder.rowConstraintLayout.isActivated = true
                        holder.rowConstraintLayout.isSelected = true
                        holder.checkIconImageView.visible()
                        holder.circleTextView.gone()
                    } else {
                        holder.rowConstraintLayout.isActivated = false
                        holder.rowConstraintLayout.isSelected = false
                        holder.checkIconImageView.gone()
                        holder.circleTextView.visible()
                    }
                }
            }
            is TextViewViewHolder -> {
                holder.textTextView.text = context.getString(R.string.securemessages_no_results_found)
            }
            else -> throw IllegalArgumentException("Invalid type of data in MessagingInboxAdapter onBindViewHolder. Position: $position")
        }
    }

    /**
     * The id is the adapter position, so a thread's id changes whenever filtering moves it to
     * another row.
     */
    override fun getItemId(position: Int) = position.toLong()

    // Title and search rows, plus the messages or a single no-results row
    override fun getItemCount() = if (filteredMessages.isEmpty()) 3 else filteredMessages.size + HEADER_ROW_COUNT

    /**
     * Positions 0 and 1 are always headers. With an empty filtered list, getItemCount is 3 and
     * position 2 becomes the no-results row. Otherwise, 5 threads give 7 rows, positions 2 to 6.
     */
    override fun getItemViewType(position: Int) = when (position) {
        0 -> TYPE_TITLE
        1 -> TYPE_SEARCH
        2 -> if (filteredMessages.isEmpty()) {
            TYPE_TEXTVIEW
        } else {
            TYPE_MESSAGE
        }
        else -> TYPE_MESSAGE
    }

    /**
     * Highlights only the first case-insensitive occurrence. Example: text "Lab Results" with
     * search "res" gives spanStart 4 and spanEnd 7, so "Res" is highlighted. A search not found
     * returns the text without spans.
     */
    private fun getHighlightedSearchText(originalText: String, searchText: String): SpannableString {

        val highlightedText = SpannableString(originalText)

        // Skip highlighting if position of substring is invalid
        val spanStart = originalText.lowercase(Locale.US).indexOf(searchText.lowercase(Locale.US))
        if (spanStart == -1) {
            return highlightedText
        }

        val spanBackgroundColor = BackgroundColorSpan(ContextCompat.getColor(context, R.color.search_text_highlight_blue))
        // The end offset uses the search length on the assumption that lowercasing keeps the
        // original text's offsets.
        val spanEnd = spanStart + searchText.length
        highlightedText.setSpan(spanBackgroundColor, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return highlightedText
    }

    /**
     * Parses an ISO-style timestamp with a zone offset. Timestamps from today show as hour, minute
     * and AM/PM. Older ones show as abbreviated month and day. A null or unparseable string gives
     * an empty label.
     */
    private fun parseDate(messageDateString: String?): String {

        // Convert a date string into the desired date format
        val messageDate = SafeDateFormat.toDate(messageDateString, "yyyy-MM-dd'T'HH:mm:ssX")

        return when {
            messageDate == null -> ""
            // toEpochSecond is in seconds, and DateUtils.isToday expects milliseconds, hence the
            // times 1000.
            DateUtils.isToday(messageDate.toEpochSecond() * 1000) -> SafeDateFormat.toDateString(messageDate, "h:mm a", true) ?: ""
            else -> SafeDateFormat.toDateString(messageDate, "MMM d", true) ?: ""
        }
    }

    /**
     * Does nothing on the sent page. Selecting a thread first clears every other selection, so at
     * most one thread is selected at a time. The listener's engage and disengage calls mark
     * entering and leaving that state.
     */
    private fun toggleMultiSelectionOnRow(thread: ThreadResponse.Data.Thread, position: Int, view: View) {

        // No multi select in sent page
        if (pageType != "sent") {
            if (thread.isMultiSelected) {
                // Deselect row
                thread.isMultiSelected = false
                view.announceForAccessibility(context.getString(R.string.securemessages_deselected_row))
                messagingInboxListener.disengageMultiSelect()
            } else {
                // Select row
                if (getMultiSelectionCount() > 0) {
                    // Other selected rows are cleared and rebound before this thread is marked, so
                    // the listener never sees two selections.
                    clearAllSelections()
                }
                thread.isMultiSelected = true
                view.announceForAccessibility(context.getString(R.string.securemessages_selected_row))
                messagingInboxListener.engageMultiSelect(thread)
            }
            // Rebinds only this row, so its check icon and activated state match isMultiSelected.
            notifyItemChanged(position)
        }
    }

    /**
     * Walks the full unfiltered list and notifies by that list's index plus the header offset.
     */
    private fun clearAllSelections() {
        inboxMessages.forEachIndexed { index, thread ->
            if (thread?.isMultiSelected == true) {
                thread.isMultiSelected = false
                notifyItemChanged(index + HEADER_ROW_COUNT)
            }
        }
    }

    /**
     * Counts selections across all threads, including those hidden by the current filter.
     */
    private fun getMultiSelectionCount(): Int = inboxMessages.count { it?.isMultiSelected == true }

    /**
     * A thread matches when its sender, subject or summary contains the search text, ignoring
     * case. Null threads and null fields never match a non-empty search.
     */
    private fun filterMessagesBySearchText() {
        // Must be read before filteredMessages changes. Example: 5 shown threads give 5. An empty
        // list still counts 1 for the no-results row, since itemCount is 3 then.
        val shownRows = itemCount - HEADER_ROW_COUNT
        filteredMessages = if (searchText.isEmpty()) {
            inboxMessages
        } else {
            inboxMessages.filter {
                it?.who?.contains(searchText, true) == true ||
                    it?.subject?.contains(searchText, true) == true ||
                    it?.summary?.contains(searchText, true) == true
            }
        }
        // Removes all old rows below the headers, then inserts the new count. For example, 5 rows
        // removed and 2 matches give 2 rows inserted at position 2, or 1 no-results row when
        // nothing matches.
        notifyItemRangeRemoved(HEADER_ROW_COUNT, shownRows)
        notifyItemRangeInserted(HEADER_ROW_COUNT, itemCount - HEADER_ROW_COUNT)
    }

    /**
     * Holds the heading text view for position 0.
     */
    inner class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleTextView: TextView = itemView.findViewById(R.id.title_textView)
    }

    /**
     * Holds the menu button, search field and clear button for position 1.
     */
    inner class SearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val hamburgerMenuImageView: ImageView = itemView.findViewById(R.id.hamburgerMenu_imageView)
        val searchEditText: EditText = itemView.findViewById(R.id.search_editText)
        val closeButtonImageView: ImageView = itemView.findViewById(R.id.closeButton_imageView)
    }

    /**
     * Holds each view that a thread row binds. The attachment field is an ImageView, despite its
     * name.
     */
    inner class ThreadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rowConstraintLayout: ConstraintLayout = itemView.findViewById(R.id.row_constraintLayout)
        val circleIconImageView: ImageView = itemView.findViewById(R.id.circleIcon_imageView)
        val badgeIconImageView: ImageView = itemView.findViewById(R.id.badgeIcon_imageView)
        val checkIconImageView: ImageView = itemView.findViewById(R.id.checkboxIcon_imageView)
        val circleTextView: TextView = itemView.findViewById(R.id.circle_textView)
        val senderTextView: TextView = itemView.findViewById(R.id.sender_textView)
        val receivedTimeTextView: TextView = itemView.findViewById(R.id.receivedTime_textView)
        val subjectTextView: TextView = itemView.findViewById(R.id.subject_textView)
        val attachmentTextView: ImageView = itemView.findViewById(R.id.attachment_imageView)
        val bodyTextView: TextView = itemView.findViewById(R.id.body_textView)
    }

    /**
     * Holds the single text view used for the no-results message.
     */
    inner class TextViewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textTextView: TextView = itemView.findViewById(R.id.text_textView)
    }
}
