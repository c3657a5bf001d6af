/*
 * Builds the display text for one weekday's opening hours from a list of HoursOfOperationsInWeek
 * entries. getWeeklyHours first puts the list in Sunday-to-Saturday order with
 * orderHoursOfOperations. It then keeps the entries whose dayOfWeek contains the requested weekday
 * name. Finally it turns them into one of three texts: an open-24-hours label, a call-the-office
 * label, or comma-joined 12-hour time ranges. The only shared state is the context and the list
 * passed in at construction.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.hoursofoperations

import android.content.Context
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.SafeDateFormat
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.HoursOfOperationsInWeek

class HoursOfOperationsUtil(
    val context: Context,
    val hoursOfOperations: List<HoursOfOperationsInWeek?>?
) {

    fun getWeeklyHours(weekdayName: String): CharSequence? {
        val allResponseValuesForFriday = getAllResponseValuesForWeekday(
            orderHoursOfOperations(hoursOfOperations), weekdayName
        )
        return getWeekdayDisplayText(allResponseValuesForFriday)
    }

    /**
     * The first entry with twentyFourHours true wins. A list where every entry is null, including
     * an empty list, gives the call-office text, and so does a null list, because both sizes are
     * then null. Otherwise each non-null entry becomes a "from - to" range.
     */
    private fun getWeekdayDisplayText(weekdayHours: List<HoursOfOperationsInWeek?>?): CharSequence? {
        return when {
            weekdayHours.isNullOrEmpty().not() &&
                weekdayHours?.find {
                    it?.twentyFourHours == true
                } != null -> context.getString(R.string.plu_detail_open_24_hours)
            weekdayHours?.size == weekdayHours?.filter {
                it == null
            }?.size -> context.getString(R.string.plu_detail_call_office_for_availability)
            else -> weekdayHours?.filterNotNull()?.mapNotNull {
                ("" + convertToTwelveHoursFormat(it.fromHour) + " - " + convertToTwelveHoursFormat(it.toHour))
            }?.joinToString(", ")
        } ?: context.getString(R.string.plu_detail_call_office_for_availability)
    }

    /**
     * Parses a 24-hour time and prints it with an AM/PM marker. The marker is replaced with "a.m."
     * or "p.m." in either letter case, because the formatter's casing is not fixed here.
     */
    private fun convertToTwelveHoursFormat(string: String?): String {
        return SafeDateFormat.reformatTime(string, "HH:mm", "h:mm a")
            .orEmpty()
            .replace("AM", " a.m.")
            .replace("PM", " p.m.")
            .replace("am", " a.m.")
            .replace("pm", " p.m.")
    }

    /**
     * Matching is a case-insensitive substring test, so a dayOfWeek of "MONDAY" matches "monday".
     * Null entries and entries with a null dayOfWeek are dropped.
     */
    private fun getAllResponseValuesForWeekday(
        hoursOfOperations: List<HoursOfOperationsInWeek?>?,
        weekdayName: String
    ): List<HoursOfOperationsInWeek?>? {
        return hoursOfOperations
            ?.filter {
                it?.dayOfWeek?.contains(weekdayName, ignoreCase = true) == true
            }
    }

    /**
     * Returns null for a null or empty input. Otherwise it appends each day's matches in week
     * order, and entries whose dayOfWeek names no weekday are left out.
     */
    fun orderHoursOfOperations(
        hoursOfOperations: List<HoursOfOperationsInWeek?>?
    ): List<HoursOfOperationsInWeek?>? {
        return if (hoursOfOperations.isNullOrEmpty()) {
            null
        } else {
            mutableListOf<HoursOfOperationsInWeek?>().apply {
                listOf(
                    "sunday",
                    "monday",
                    "tuesday",
                    "wednesday",
                    "thursday",
                    "friday",
                    "saturday"
                ).forEach {
                    val orderedObject = getAllResponseValuesForWeekday(
                        hoursOfOperations,
                        it
                    )?.sortedWith(
                        compareBy {
                            // compareBy puts null keys first, so entries without a number word
                            // come before "one", which comes before "two". Ties keep their input
                            // order.
                            getWeekdayIndex(it?.dayOfWeek)
                        }
                    )

                    if (orderedObject == null) {
                        add(null)
                    } else {
                        addAll(orderedObject)
                    }
                }
            }
        }
    }

    /**
     * The words are tested in order from "one" to "five", and the first match wins. A null value,
     * or one without any of these words, gives null.
     */
    private fun getWeekdayIndex(
        dayOfWeek: String?
    ): Int? {
        dayOfWeek ?: return null
        return when {
            dayOfWeek.contains("one", ignoreCase = true) -> 1
            dayOfWeek.contains("two", ignoreCase = true) -> 2
            dayOfWeek.contains("three", ignoreCase = true) -> 3
            dayOfWeek.contains("four", ignoreCase = true) -> 4
            dayOfWeek.contains("five", ignoreCase = true) -> 5
            else -> return null
        }
    }
}
