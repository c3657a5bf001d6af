package com.zaldatix.mobile.myoptummobile.swipecontrollerdemo

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.feature.messaging.data.model.ThreadResponse
import com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.inbox.MessagingInboxTabsAdapter

/**
 * Lets a thread row of the inbox be swiped to the left to show the menu behind it. Rows above the
 * threads (the search field) and rows whose menu already shows do not move. The swiped row's index
 * in threads goes to actions.onRowSwipedAway.
 */
class SwipeController(
    private val threads: List<ThreadResponse.Data.Thread?>,
    private val actions: SwipeControllerActions
) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        val thread = threads.getOrNull(threadIndex(viewHolder))
        return if (thread == null || thread.backgroundMenuBehindSwipeOverlayVisible) {
            0
        } else {
            makeMovementFlags(0, ItemTouchHelper.LEFT)
        }
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        actions.onRowSwipedAway(threadIndex(viewHolder))
    }

    /**
     * The index in threads of the thread the row shows (the row indexes the adapter's search-filtered list), found by
     * identity: each fetch attaches a controller, and only the one whose threads hold the shown row acts (-1 for others).
     */
    private fun threadIndex(viewHolder: RecyclerView.ViewHolder): Int =
        (viewHolder.bindingAdapter as? MessagingInboxTabsAdapter)?.filteredMessages
            ?.getOrNull(viewHolder.adapterPosition - MessagingInboxTabsAdapter.HEADER_ROW_COUNT)
            ?.let { threads.indexOfFirst { t -> t === it } } ?: -1
}
