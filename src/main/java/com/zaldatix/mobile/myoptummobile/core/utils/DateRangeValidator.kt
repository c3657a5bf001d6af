/*
 * Material date picker validator that accepts a date only when it falls within an inclusive range
 * between two UTC epoch-millisecond bounds, compared by whole day. The raw bounds are what gets
 * parceled, and the derived LocalDate values are rebuilt on every construction.
 */
package com.zaldatix.mobile.myoptummobile.core.utils

import android.os.Parcel
import android.os.Parcelable
import com.google.android.material.datepicker.CalendarConstraints
import java.time.Duration
import java.time.LocalDate

/**
 * [CalendarConstraints.DateValidator] implementation which only allows dates between 2
 * explicit dates. Note: dates are considered UTC values
 */
class DateRangeValidator(
    private val startDay: Long,
    private val endDay: Long
) : CalendarConstraints.DateValidator {

    /**
     * Millis are truncated to whole epoch days, so 86,400,000 ms plus any part of a day becomes
     * day 1, 1970-01-02.
     */
    private val startDate: LocalDate = LocalDate.ofEpochDay(Duration.ofMillis(startDay).toDays())
    private val endDate: LocalDate = LocalDate.ofEpochDay(Duration.ofMillis(endDay).toDays())

    constructor(parcel: Parcel) : this(parcel.readLong(), parcel.readLong())

    override fun isValid(date: Long): Boolean {
        val givenDate = LocalDate.ofEpochDay(Duration.ofMillis(date).toDays())
        // Both ends are inclusive; if startDay falls after endDay, no date passes.
        return (givenDate.isEqual(startDate) || givenDate.isAfter(startDate)) &&
            (givenDate.isEqual(endDate) || givenDate.isBefore(endDate))
    }

    override fun describeContents(): Int = 0

    /**
     * The write order must match the Parcel constructor's read order: start, then end.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(startDay)
        parcel.writeLong(endDay)
    }

    companion object CREATOR : Parcelable.Creator<DateRangeValidator> {
        override fun createFromParcel(parcel: Parcel): DateRangeValidator {
            return DateRangeValidator(parcel)
        }

        override fun newArray(size: Int): Array<DateRangeValidator?> {
            return arrayOfNulls(size)
        }
    }
}
