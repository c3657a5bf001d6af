/*
 * Parcelable form of one day's hours in which every field defaults to null, plus a companion that
 * turns a day key into a sortable week index.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HoursOfOperationsInWeek(
    val twentyFourHours: Boolean? = null, val dayOfWeek: String? = null, val fromHour: String? = null, val toHour: String? = null,
):Parcelable{

    companion object{

        // Day key to week index, Sunday being 0; -1 for unknown keys
        fun getWeekIndex(name:String?):Int = when (name) {
            // The when compares with equals, so a null or differently cased key, such as
            // mondayone, gives -1.
            MONDAY -> 1
            TUESDAY -> 2
            WEDNESDAY -> 3
            THURSDAY -> 4
            FRIDAY -> 5
            SATURDAY -> 6
            SUNDAY -> 0
            else -> -1
        }

        /**
         * Private, so callers can't reference these keys directly.
         */
        private const val SUNDAY = "SundayOne"
        private const val MONDAY = "MondayOne"
        private const val TUESDAY = "TuesdayOne"
        private const val WEDNESDAY = "WednesdayOne"
        private const val THURSDAY = "ThursdayOne"
        private const val FRIDAY = "FridayOne"
        private const val SATURDAY = "SaturdayOne"
    }
}
