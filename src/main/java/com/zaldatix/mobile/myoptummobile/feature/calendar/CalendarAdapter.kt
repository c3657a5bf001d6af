/*
 * Adapts an array of dates, where null marks an empty cell, to a GridView month calendar. Each
 * cell shows its day of month. A cell is clickable only when its yyyy-MM-dd string is in
 * slotsAvailableDate. The selected cell is tracked by index in selectedPosition, which starts from
 * lastSelectedDate. A click notifies onDateSelectedListener with the index and restyles the old
 * and new cells in place through updateItem. The passed Calendar is shared and overwritten by
 * every getView call.
 */
package com.zaldatix.mobile.myoptummobile.feature.calendar

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.GridView
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.SafeDateFormat
import com.zaldatix.mobile.myoptummobile.core.utils.setAccessibilityRole
import com.zaldatix.mobile.myoptummobile.databinding.CalendarDayBinding
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.OnItemClickListener
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashSet

class CalendarAdapter(
    private val context: Context,
    private val dates: Array<Date?>,
    private val slotsAvailableDate: LinkedHashSet<String>,
    private val lastSelectedDate: LocalDate?,
    private val calendar: Calendar,
    private val gridView: GridView,
) : BaseAdapter() {
    /**
     * Receives the grid index of the tapped cell, not the date, so the caller maps it back through
     * getItem.
     */
    var onDateSelectedListener: OnItemClickListener<Int>? = null
    /**
     * -1 means no selection. The init block sets it to the first index whose date, read in the
     * system time zone, equals lastSelectedDate.
     */
    var selectedPosition: Int = -1

    init {
        if (lastSelectedDate != null) {
            for (i in dates.indices) {
                val date = dates[i]?.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDate()
                if (date == lastSelectedDate) {
                    selectedPosition = i
                    break
                }
            }
        }
    }

    override fun getCount(): Int = dates.size

    override fun getItem(position: Int): Date? = dates[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A new view is inflated for every call because convertView is ignored, so no cell state
        // carries over between positions.
        val binding = CalendarDayBinding.inflate(LayoutInflater.from(context), parent, false)
        val date = dates[position]

        if (date != null) {
            // Overwrites the shared calendar, so its time reflects whichever cell was bound last.
            calendar.time = date
            binding.date.text = calendar[Calendar.DAY_OF_MONTH].toString()
            // Date.toString() is parsed back with the matching pattern and reformatted for the
            // spoken description; a failed reformat gives an empty string.
            val formattedDate = SafeDateFormat.reformat(
                calendar.time.toString(),
                "E MMM dd HH:mm:ss zzz yyyy",
                "EEE dd MMM yyyy"
            ) ?: ""

            binding.dayFrame.setAccessibilityRole()
            binding.dayFrame.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES

            // The same text is reformatted to yyyy-MM-dd, the form the keys of slotsAvailableDate
            // are matched against.
            val formattedDatetoMatch = SafeDateFormat.reformat(
                calendar.time.toString(),
                "E MMM dd HH:mm:ss zzz yyyy",
                "yyyy-MM-dd"
            ) ?: ""

            if (slotsAvailableDate.contains(formattedDatetoMatch)) {
                binding.date.setTextColor(Color.BLACK)
                // Keeps the old index before moving the selection so that both cells can be
                // restyled; with no earlier selection the old index is -1, getChildAt returns
                // null, and updateItem returns early.
                binding.dayFrame.setOnClickListener {
                    val previousPosition = selectedPosition
                    selectedPosition = position
                    onDateSelectedListener?.onItemClicked(position)

                    updateItem(previousPosition, gridView)
                    updateItem(selectedPosition, gridView)

                    // Set after updateItem so the tapped cell ends up described as selected.
                    binding.dayFrame.contentDescription = "$formattedDate selected"
                }

                // Selection is shown only on available dates; a stored index that points to an
                // unavailable date draws no highlight.
                if (position == selectedPosition) {
                    binding.dayFrame.setBackgroundResource(R.drawable.selected_day)
                    binding.date.setTextColor(Color.WHITE)
                    binding.dayFrame.contentDescription = "$formattedDate selected"
                } else {
                    binding.dayFrame.background = null
                    binding.date.setTextColor(context.getColor(R.color.straight_line_grey))
                    binding.dayFrame.contentDescription = "$formattedDate available to select"
                }
            /**When a day does not have any available slots, mark it as disabled for accessibility*/
            } else {
                binding.date.setTextColor(context.getColor(R.color.rebrand_gray_4))
                binding.dayFrame.setOnClickListener(null)
                binding.dayFrame.background = null
                binding.dayFrame.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                binding.date.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                binding.dayFrame.contentDescription = "$formattedDate not available"
            }
        } else {
            // Empty cells are blank, unclickable and hidden from accessibility services.
            binding.dayFrame.setOnClickListener(null)
            binding.dayFrame.background = null
            binding.date.text = ""

            binding.dayFrame.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binding.dayFrame.isKeyboardNavigationCluster = false
        }
        return binding.root
    }

    private fun updateItem(position: Int, gridView: GridView) {
        // Converts the adapter index to a child index by subtracting the first visible position;
        // cells scrolled off screen have no child and are skipped.
        val child = gridView.getChildAt(position - gridView.firstVisiblePosition) ?: return
        val binding = CalendarDayBinding.bind(child)
        // Use the date of the updated cell, not the one last bound to the shared calendar
        val dateText = (dates[position] ?: calendar.time).toString()
        val formattedDatetoMatch = SafeDateFormat.reformat(
            dateText,
            "E MMM dd HH:mm:ss zzz yyyy",
            "yyyy-MM-dd"
        ) ?: ""
        val formattedDate = SafeDateFormat.reformat(
            dateText,
            "E MMM dd HH:mm:ss zzz yyyy",
            "EEE dd MMM yyyy"
        ) ?: ""

        // Selection wins over availability. Only background, text colour and description change
        // here; click listeners and accessibility importance keep whatever getView set.
        if (position == selectedPosition) {
            binding.dayFrame.setBackgroundResource(R.drawable.selected_day)
            binding.date.setTextColor(Color.WHITE)
            binding.dayFrame.contentDescription = "$formattedDate selected"
        } else if (slotsAvailableDate.contains(formattedDatetoMatch)) {

            binding.dayFrame.background = null
            binding.date.setTextColor(context.getColor(R.color.straight_line_grey))
            binding.dayFrame.contentDescription = "$formattedDate available to select"

        } else {
            binding.date.setTextColor(context.getColor(R.color.rebrand_gray_4))
            binding.dayFrame.background = null
            binding.dayFrame.contentDescription = "$formattedDate not available"

        }
    }
}
