package com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.inbox

import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.format.DateUtils
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.SafeDateFormat
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.invisible
import com.zaldatix.mobile.myoptummobile.core.utils.setAccessibilityRole
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.databinding.RowMessaginginboxMessageBinding
import com.zaldatix.mobile.myoptummobile.databinding.RowMessaginginboxSearchviewBinding
import com.zaldatix.mobile.myoptummobile.databinding.RowTextviewPlaceholderBinding
import com.zaldatix.mobile.myoptummobile.feature.messaging.data.model.ThreadResponse.Data.Thread
import java.util.Locale

/**
 * adapter for one inbox tab: row 0 is the search field (or the empty-inbox message), and the rows
 * after it are the threads that match the current search text.
 */
class MessagingInboxTabsAdapter(
    private val context: Context,
    private var inboxMessages: List<Thread?>,
    private val messagingInboxTabsListener: MessagingInboxTabsListener,
    private val pageType: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var searchText = ""

    /**
     * only set in onAttachedToRecyclerView, so getItemCount and getItemViewType must not run on a
     * non-empty inbox before the adapter is attached.
     */
    lateinit var filteredMessages: List<Thread?>

    companion object {
        // number of rows before the first thread, so a thread's list index is its adapter position
        // minus this value (position 3 maps to filteredMessages[2]).
        const val HEADER_ROW_COUNT = 1
        private const val TYPE_SEARCH = 1
        private const val TYPE_MESSAGE = 2
        private const val TYPE_TEXTVIEW = 3
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // the filter is seeded with a copy of the full list and then narrowed by any search text
        // already entered, before the first layout reads it.
        filteredMessages = this.inboxMessages.toList()
        filterMessagesBySearchText()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_SEARCH -> {
                val binding = RowMessaginginboxSearchviewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SearchViewHolder(binding)
            }
            TYPE_MESSAGE -> {
                val binding = RowMessaginginboxMessageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ThreadViewHolder(binding)
            }
            TYPE_TEXTVIEW -> {
                val binding = RowTextviewPlaceholderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                TextViewViewHolder(binding)
            }
            else -> throw IllegalArgumentException(
                "Invalid view type in MessagingInboxAdapter"
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SearchViewHolder) {
            holder.binding.searchEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // every keystroke rebuilds the filtered list, so the rows below the search
                    // field follow the typed text live.
                    searchText = text.toString().lowercase(Locale.US)
                    filterMessagesBySearchText()

                    if (text != null && text.isNotEmpty()) {
                        holder.binding.searchTextInputLayout.endIconDrawable = AppCompatResources.getDrawable(
                            context,
                            R.drawable.ic_close_black_24dp
                        )
                        holder.binding.searchTextInputLayout.isEndIconVisible = true
                    } else {
                        holder.binding.searchTextInputLayout.isEndIconVisible = false
                    }
                }

                override fun afterTextChanged(s: Editable?) { }
            })

            // the clear icon starts hidden and is shown by the watcher only while the field holds
            // text.
            holder.binding.searchTextInputLayout.isEndIconVisible = false
            holder.binding.searchTextInputLayout.setEndIconOnClickListener {
                // clearing the text fires onTextChanged with an empty string, which resets the
                // filter to the whole inbox and hides the clear icon again.
                holder.binding.searchEditText.text?.clear()
                holder.binding.searchEditText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }
            holder.binding.searchEditText.setOnFocusChangeListener { view: View, hasFocus: Boolean ->
                if (hasFocus) { // change the background to blue (instead of light blue) so there is more contrast between the searchbox background and search field when it's focused
                    holder.binding.searchEditText.background = AppCompatResources.getDrawable(
                        context,
                        R.drawable.searchbox_rounded_border_selected
                    )
                } else { // change the background to a light blue when the search field is not focused
                    holder.binding.searchEditText.background = AppCompatResources.getDrawable(
                        context,
                        R.drawable.searchbox_rounded_border_unselected
                    )
                }

                // removes the search icon when the search field is focused (because there would be two search icons; one
                // being the icon in the box of the search field (start icon) and another being the icon label (above the
                // search field)
                if (view.hasFocus()) { // clear the search icon on talkback when the user enters and interacts with the search field
                    holder.binding.searchTextInputLayout.startIconDrawable = null
                } else { // brings back the search field when talkback leaves the search field
                    holder.binding.searchTextInputLayout.setStartIconDrawable(R.drawable.ic_search_magnifying_glass)
                }
            }
        } else if (holder is ThreadViewHolder) {
            // getOrNull leaves the row unbound rather than throwing when the position has no
            // matching thread in the current filter.
            val thread = filteredMessages.getOrNull(position - HEADER_ROW_COUNT)

            if (thread != null) {
                // listeners are set again on every bind because recycled holders would otherwise
                // keep the previous thread's callbacks.
                holder.binding.removableConstraintLayout.isClickable = true
                holder.binding.removableConstraintLayout.setOnClickListener {
                    messagingInboxTabsListener.inboxThreadOnClick(thread)
                }

                // set the sender with the search term emphasis
                holder.binding.senderTextView.text = getHighlightedSearchText(thread.who ?: "", searchText)

                // show the marker for if the thread is unread
                if (thread.isUnread) {
                    holder.binding.circleIconImageView.visible()
                } else {
                    holder.binding.circleIconImageView.invisible()
                }
                // set the time the message was received
                holder.binding.receivedTimeTextView.text = parseDate(thread.date_updated)
                // set the subject with the search term emphasis
                holder.binding.subjectTextView.text = getHighlightedSearchText(
                    thread.subject ?: "",
                    searchText
                )

                // show the paperclip if there was an attachment
                if (thread.attachment_count != null && thread.attachment_count > 0) {
                    holder.binding.attachmentImageView.visible()
                } else {
                    holder.binding.attachmentImageView.gone()
                }
                // set body text with the search term emphasis
                holder.binding.bodyTextView.text = getHighlightedSearchText(
                    thread.summary ?: "",
                    searchText
                )
                // share the 'click event' for both of the rows for the message
                holder.binding.detailsBackgroundConstraintLayout.isClickable = true
                holder.binding.detailsBackgroundConstraintLayout.setOnClickListener {
                    messagingInboxTabsListener.inboxThreadOnClick(thread)
                }

                // set the time the message was received on the context menu row
                holder.binding.receivedTimeBackgroundTextView.text = parseDate(thread.date_updated)
                // both branches refresh accessibility first; only the visibility of the top row
                // differs, showing the context menu row underneath when it is gone.
                if (thread.backgroundMenuBehindSwipeOverlayVisible) {
                    // hide the 'top row' (with the thread details) if the 'bottom row' (with the
                    // context menu options) is visible
                    setRowAccessibility(holder, thread)
                    holder.binding.removableConstraintLayout.gone()
                } else {
                    // hide the context menu options (mark read/unread & archive/unarchive) if the
                    // 'top row' (with the thread details) is visible
                    setRowAccessibility(holder, thread)
                    holder.binding.removableConstraintLayout.visible()
                }

                // set the copy of the mark read/unread button
                if (thread.isUnread) {
                    holder.binding.markUnreadTextView.text = context.getText(R.string.securemessages_mark_read)
                } else {
                    holder.binding.markUnreadTextView.text = context.getText(R.string.securemessages_mark_unread)
                }

                // pass the click back into the app in order to handle it
                holder.binding.readButtonConstraintLayout.setOnClickListener {
                    messagingInboxTabsListener.onMarkReadUnreadClicked(thread)
                }

                // change the archive/unarchive text depending on what page the user is on
                if (pageType == "inbox") { // 'user is in the Inbox page'
                    holder.binding.archiveTextView.text = context.getText(R.string.securemessages_archive)
                } else if (pageType == "archive") { // 'user is in the Archive page'
                    holder.binding.archiveTextView.text = context.getText(R.string.securemessages_unarchive)
                }
                // pass the click back into the app in order to handle it
                holder.binding.archiveButtonConstraintLayout.setOnClickListener {
                    messagingInboxTabsListener.onMarkArchiveUnarchiveClicked(thread)
                }
            }
        } else if (holder is TextViewViewHolder) {
            // this holder appears at position 0 when the inbox is empty and at position 1 when the
            // inbox has threads but none match the search.
            if (inboxMessages.isEmpty()) {
                // visible heading explaining that there are no messages to display

                holder.binding.titleTextTextView.gone()
                holder.binding.textTextView.text = context.getString(R.string.securemessages_you_have_no_messages)

                holder.binding.rowConstraintLayout.setOnClickListener(null)
                holder.binding.rowConstraintLayout.isClickable = false
            } else if (filteredMessages.isEmpty()) {
                // visible heading explaining that there are no messages to display based on the search filter

                holder.binding.titleTextTextView.visible()
                holder.binding.textTextView.text = context.getString(
                    R.string.adjust_your_search_and_try_again
                )

                holder.binding.rowConstraintLayout.setOnClickListener(null)
                holder.binding.rowConstraintLayout.isClickable = false
            }
        } else {
            throw IllegalArgumentException(
                "Invalid type of data in MessagingInboxAdapter onBindViewHolder. Position: $position"
            )
        }
    }

    /**
     * Changes the accessibility text for each of the rows so that the user can swipe left/right to
     * independently choose each of the column options.
     */
    private fun setRowAccessibility(holder: ThreadViewHolder, thread: Thread) {
        // a recycled row still holds the custom actions of the thread it was bound to before
        holder.accessibilityActionIds.forEach { ViewCompat.removeAccessibilityAction(holder.binding.removableConstraintLayout, it) }
        holder.accessibilityActionIds.clear()
        // when the context menu row is showing, its controls are exposed to TalkBack as separate
        // buttons; otherwise they are hidden, and the same read/unread and archive choices are
        // offered as custom actions on the top row instead.
        if (thread.backgroundMenuBehindSwipeOverlayVisible) {
            // top row (with the details) is hidden
            holder.binding.contextMenuRowConstraintLayout.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            // context menu row is visible
            holder.binding.detailsBackgroundConstraintLayout.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            holder.binding.detailsBackgroundConstraintLayout.setAccessibilityRole("button")
            // context menu items
            holder.binding.readButtonConstraintLayout.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            holder.binding.readButtonConstraintLayout.setAccessibilityRole("button")
            holder.binding.archiveButtonConstraintLayout.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            holder.binding.archiveButtonConstraintLayout.setAccessibilityRole("button")
            holder.binding.archiveTextView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            holder.binding.markUnreadTextView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            holder.binding.receivedTimeBackgroundTextView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        } else {
            // context menu row is hidden
            holder.binding.contextMenuRowConstraintLayout.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            // top row (with the details) is visible
            holder.binding.detailsBackgroundConstraintLayout.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            // context menu items
            holder.binding.readButtonConstraintLayout.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            holder.binding.archiveButtonConstraintLayout.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            holder.binding.archiveTextView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            holder.binding.markUnreadTextView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            holder.binding.receivedTimeBackgroundTextView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO

            // the click actions that are added to the accessibility will allow users to swipe
            // left and then choose the available options
            if (thread.isUnread) {
                // the action label follows the current read state, matching the text bound on
                // markUnreadTextView.
                holder.accessibilityActionIds += ViewCompat.addAccessibilityAction(
                    holder.binding.removableConstraintLayout,
                    context.getText(R.string.securemessages_mark_read)

                ) { _, _ ->
                    messagingInboxTabsListener.onMarkReadUnreadClicked(thread)
                    true
                }
            } else {
                holder.accessibilityActionIds += ViewCompat.addAccessibilityAction(
                    holder.binding.removableConstraintLayout,
                    context.getText(R.string.securemessages_mark_unread)

                ) { _, _ ->
                    messagingInboxTabsListener.onMarkReadUnreadClicked(thread)
                    true
                }
            }

            if (pageType == "inbox") { // 'user is in the Inbox page'
                holder.accessibilityActionIds += ViewCompat.addAccessibilityAction(
                    holder.binding.removableConstraintLayout,
                    context.getText(R.string.securemessages_archive)
                ) { _, _ ->
                    messagingInboxTabsListener.onMarkArchiveUnarchiveClicked(thread)
                    true
                }
            }

            if (pageType == "archive") { // 'user is in the Archive page'
                holder.accessibilityActionIds += ViewCompat.addAccessibilityAction(
                    holder.binding.removableConstraintLayout,
                    context.getText(R.string.securemessages_unarchive)
                ) { _, _ ->
                    messagingInboxTabsListener.onMarkArchiveUnarchiveClicked(thread)
                    true
                }
            }
        }
    }

    /**
     * Highlights the first instance of the given search term in the given string so the user can
     * see what part of the string matches their search term.
     */
    private fun getHighlightedSearchText(originalText: String, searchText: String): SpannableString {
        val highlightedSearchText = SpannableString(originalText)

        // both strings are lowercased so the match ignores case, and the span indexes come from
        // the lowercased text; only the first occurrence is highlighted, e.g. "smi" in "Dr. Smith"
        // spans 4 to 7.
        val startIndex = originalText.lowercase(Locale.US).indexOf(searchText.lowercase(Locale.US))
        if (startIndex != -1) {
            val endIndex = startIndex + searchText.length
            highlightedSearchText.setSpan(
                BackgroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.search_text_highlight_blue
                    )
                ),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return highlightedSearchText
    }

    /**
     * Formats the date string from the format passed into it to turn it into a string that changes
     * the format based on whether the message was sent today.
     */
    private fun parseDate(messageDateString: String): String {
        // parse the String date to a ZonedDateTime
        val messageDate = SafeDateFormat.toDate(messageDateString, "yyyy-MM-dd'T'HH:mm:ssX")

        // return the time if the message is from today, otherwise the date

        if (messageDate == null) {
            // a date that cannot be parsed shows as an empty time label rather than failing the
            // bind.
            return ""
        } else {
            // format the results
            return if (DateUtils.isToday(messageDate.toEpochSecond() * 1000)) {
                // messages from today show only the time, e.g. 3:05 PM; older ones show a month
                // abbreviation, day and four-digit year.
                SafeDateFormat.toDateString(messageDate, "h:mm a", true) ?: ""
            } else {
                SafeDateFormat.toDateString(messageDate, "MMM d, yyyy", true) ?: ""
            }
        }
    }

    /**
     * Filters through the messages that are in the inbox (inboxMessages) to find the messages to display in the list.
     * Checks if the search term is found in the sender, in the subject, or in the summary of an inbox
     * record.
     */
    private fun filterMessagesBySearchText() {
        val shownRows = itemCount - HEADER_ROW_COUNT
        // an empty search shows the whole inbox without running the filter.
        if (searchText.isEmpty()) {
            filteredMessages = inboxMessages
        } else {
            // a thread matches when its sender, subject or summary contains the term, ignoring
            // case; null fields never match.
            filteredMessages = inboxMessages.filter { inboxRow ->
                inboxRow?.who?.contains(searchText, ignoreCase = true) == true ||
                    inboxRow?.subject?.contains(searchText, ignoreCase = true) == true ||
                    inboxRow?.summary?.contains(searchText, ignoreCase = true) == true
            }
        }

        // also true when the inbox itself is empty, since the filtered list is empty then as well.
        if (filteredMessages.isEmpty()) {
            messagingInboxTabsListener.setNoResultsFoundBackground(true)

        } else {
            messagingInboxTabsListener.setNoResultsFoundBackground(false)

        }
        // the rows after row 0 are removed and inserted anew, so the search field is not rebound,
        // which would reset its focus and listeners while the user is typing.
        notifyItemRangeRemoved(HEADER_ROW_COUNT, shownRows)
        notifyItemRangeInserted(HEADER_ROW_COUNT, itemCount - HEADER_ROW_COUNT)
    }

    /**
     * Determines what type of View to return based on what is needed to show in the Recyclerview
     */
    override fun getItemViewType(position: Int): Int {
        // the types here must agree with getItemCount: with an empty inbox there is only row 0,
        // and with no matches only rows 0 and 1.
        return when (position) {
            0 -> {
                // is the search field row if the inbox has messages. If there are no inbox
                // messages to show, indicate that in its own row.
                if (inboxMessages.isEmpty()) {
                    TYPE_TEXTVIEW
                } else {
                    TYPE_SEARCH
                }
            }

            1 -> { // search results returned 0 messages (uses the title of a row)
                if (filteredMessages.isEmpty()) {
                    TYPE_TEXTVIEW
                } else {
                    TYPE_MESSAGE
                }
            }

            else -> TYPE_MESSAGE
        }
    }

    /**
     * Returns how many items are shown in the list
     * (Equal to the number of filtered messages plus a heading row)
     */
    override fun getItemCount(): Int {
        // e.g. 5 threads in the inbox with 2 matching the search gives 3 rows; 0 matching gives 2
        // rows, the search field and the no-results message.
        return if (inboxMessages.isEmpty()) { // only the message row if there are no messages in the inbox
            HEADER_ROW_COUNT
        } else if (filteredMessages.isEmpty()) { // show the no search results message on its own row below the search row
            HEADER_ROW_COUNT + 1
        } else {
            HEADER_ROW_COUNT + filteredMessages.size
        }
    }

    /**
     * Returns the position of the item as its id
     */
    override fun getItemId(position: Int): Long {
        // the id follows the position, so the same thread gets a different id after the filter
        // moves it.
        return position.toLong()
    }

    /**
     * Holds the view information for `RowMessaginginboxSearchviewBinding` (a textbox for sending a search)
     */
    inner class SearchViewHolder(val binding: RowMessaginginboxSearchviewBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Holds the view information for the `RowMessaginginboxMessageBinding` (a long row in the list)
     */
    inner class ThreadViewHolder(val binding: RowMessaginginboxMessageBinding) : RecyclerView.ViewHolder(binding.root) {
        // ids of the custom accessibility actions the last bind added to the top row
        val accessibilityActionIds = mutableListOf<Int>()
    }

    /**
     * Holds the view information for the `RowTextviewPlaceholderBinding` (a long text row in the list)
     */
    inner class TextViewViewHolder(val binding: RowTextviewPlaceholderBinding) : RecyclerView.ViewHolder(binding.root)
}
