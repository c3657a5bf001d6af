package com.zaldatix.mobile.myoptummobile.core.utils

import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MILLISECOND
import java.util.Calendar.MINUTE
import java.util.Calendar.SECOND
import java.util.Calendar.getInstance
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class SafeDateFormat {
  companion object {
    /**
     * Matches the text of java.util.Date.toString(), for example "Mon Jan 05 10:00:00 UTC 2024".
     */
    const val INITIAL_DATE_FORMAT_1 = "EEE MMM dd HH:mm:ss zzz yyyy"
    const val INITIAL_DATE_FORMAT_2 = "MM/dd/yyyy HH:mm:ss z"
    const val INITIAL_DATE_FORMAT_3 = "MM/dd/yyyy HH:mm:ss"
    const val INITIAL_DATE_FORMAT_4 = "yyyy-MM-dd HH:mm"
    const val DESIRED_DATE_FORMAT_WITH_ZONE_ID = "yyyy-MM-dd'T'HH:mm:ss.SSS zzz"
    const val BILLING_DATE_FORMAT = "MM/dd/yyyy"
    const val DESIRED_DATE_FORMAT_1 = "MMM dd, yyyy"
    const val DESIRED_DATE_FORMAT_2 = "EEEE, MMM dd"
    const val DESIRED_DATE_FORMAT_3 = "EEEE, d MMM yyyy"
    const val DESIRED_DATE_FORMAT_4 = "EEEE, MMM. d, yyyy"
    const val DESIRED_DATE_FORMAT_5 = "MMMM dd, yyyy"
    const val DESIRED_DATE_FORMAT_6 = "EEEE, MMM dd, yyyy"
    const val DESIRED_DATE_FORMAT_7 = "EEE, MMM dd, yyyy"
    const val DESIRED_DATE_FORMAT_8 = "yyyy-MM-dd"
    const val DESIRED_DATE_FORMAT_9 = "EEE, MMM d, yyyy"
    const val DESIRED_DATE_FORMAT_10 = "EEEE, MMM d, yyyy"
    const val DESIRED_DATE_FORMAT_SINGLE_DIGIT = "EEEE, MMM d"
    const val CALENDER_TIME_FORMAT = "E MMM dd HH:mm:ss zzz yyyy"
    const val TIME_FORMAT_WITH_TIMEZONE = "h:mm a zz"
    const val RESPONSE_ZONE_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
    const val ACCESSIBILITY_FORMAT = "EEE dd MMM yyyy"

    /**
     * X accepts a literal "Z" for UTC, while Z in the format above expects "+0000".
     */
    const val RESPONSE_ZONE_DATE_FORMAT_1 = "yyyy-MM-dd'T'HH:mm:ss.SSSX"

    /**
     * Converts a [ZonedDateTime] object to a formatted date string.
     *
     * This function formats a [ZonedDateTime] object according to the provided [dateFormat] pattern.
     * Optionally, it can convert the date to a specified local time zone before formatting.
     *
     * @param zonedDateTime The [ZonedDateTime] object to be formatted.
     * @param dateFormat The pattern to format the date in.
     * @param convertToLocalTimeZone If true, the date will be converted to the local time zone or the provided [timeZone].
     * @param timeZone The time zone to which the date will be converted if [convertToLocalTimeZone] is true. If null, the system's default time zone will be used.
     * @return The formatted date string, or null if the conversion fails or the input is null.
     */
    fun toDateString(
      zonedDateTime: ZonedDateTime?,
      dateFormat: String,
      convertToLocalTimeZone: Boolean = false,
      timeZone: String? = null
    ): String? {
      // Null input gives null rather than an exception, so callers can chain these helpers.
      if (zonedDateTime == null) return null
      return try {
        // Uses the device locale, so month and day names come out in the user's language.
        val formatter = DateTimeFormatter.ofPattern(dateFormat)
        if (convertToLocalTimeZone) {
          // Keeps the same instant and moves the wall clock; 10:00 at UTC shown in a UTC-5 zone
          // becomes 05:00.
          val localDate = zonedDateTime.withZoneSameInstant(
            when (timeZone) {
              // The system zone is read on every call, so a change to the device zone applies at
              // once.
              null -> ZoneId.systemDefault()
              else -> ZoneId.of(timeZone)
            }
          )
          localDate.format(formatter)
        } else zonedDateTime.format(formatter)
      } catch (e: Exception) {
        null
      }
    }

    /**
     * Converts a date in final string form to the [ZonedDateTime] object using the given [dateFormat].
     *
     * This method transforms a string representing a date into a [ZonedDateTime] object
     * based on the specified [dateFormat].
     *
     * @param date The date string that needs to be converted.
     * @param dateFormat The pattern used to parse the date string.
     * @return The [ZonedDateTime] object, or `null` if the conversion fails.
     */
    fun toDate(date: String?, dateFormat: String): ZonedDateTime? {
      if (date == null) return null
      return try {
        // Locale.US lets English month and day names parse whatever the device locale is.
        val formatter = DateTimeFormatter.ofPattern(dateFormat).withLocale(Locale.US)
        // The text must carry a zone or offset; a date-only pattern such as BILLING_DATE_FORMAT
        // fails here and gives null.
        ZonedDateTime.parse(date, formatter)
      } catch (e: Exception) {
        null
      }
    }

    /**
     * Converts a date in string format to a [Date] object using the given [dateFormat].
     *
     * This function attempts to parse the provided date string using the specified date format.
     * If the parsing is successful, a [Date] object is returned. If an error occurs during parsing,
     * the function returns `null`.
     *
     * @param date The date string to be converted.
     * @param dateFormat The pattern to parse the date.
     * @return The parsed [Date] object, or null if parsing fails.
     */
    fun toSimpleDate(date: String?, dateFormat: String): Date? {
      if (date == null) return null
      return try {
        // A new SimpleDateFormat is made on each call because instances are not thread-safe and
        // cannot be shared.
        val dateFormatter = SimpleDateFormat(dateFormat, Locale.US)
        // Parses from the start of the text, so trailing characters are ignored; with no zone in
        // the pattern the default time zone is used.
        dateFormatter.parse(date)
      } catch (e: Exception) {
        null
      }
    }

    /**
     * Reformats a date string from the initial format to the desired format.
     * Optionally converts the date to the local time zone or a specified time zone.
     *
     * @param date The date string to be reformatted.
     * @param initialFormat The format of the input date string.
     * @param desiredFormat The desired format of the output date string.
     * @param convertToLocalTimeZone If true, the date will be converted to the local time zone or specified time zone.
     * @param timeZone The time zone to convert the date to. If null, the system's default time zone will be used.
     * @return The reformatted date string, or null if the input is null or an error occurs.
     */
    fun reformat(
      date: String?,
      initialFormat: String,
      desiredFormat: String,
      convertToLocalTimeZone: Boolean = false,
      timeZone: String? = null
    ): String? {
      if (date == null) return null
      return try {
        // If toDate fails it returns null, and toDateString turns that into a null result.
        toDateString(
          zonedDateTime = toDate(date, initialFormat),
          dateFormat = desiredFormat,
          convertToLocalTimeZone = convertToLocalTimeZone,
          timeZone = timeZone
        )
      } catch (e: Exception) {
        null
      }
    }

    /**
     * Converts a time string from one format to another.
     *
     * This function reformat the time string from the [initialFormat] to [desiredFormat].
     *
     * @param time The time string to be reformatted.
     * @param initialFormat The pattern used to parse the input time string.
     * @param desiredFormat The pattern used to format the output time string.
     * @return The reformatted time string, or null if an exception occurs.
     */
    fun reformatTime(time: String?, initialFormat: String, desiredFormat: String): String? {
      if (time == null) return null
      return try {
        val formatter = DateTimeFormatter.ofPattern(initialFormat)
        // No zone is involved, so the time is reformatted exactly as given.
        val localTime = LocalTime.parse(time, formatter)
        localTime.format(DateTimeFormatter.ofPattern(desiredFormat))
      } catch (e: Exception) {
        null
      }
    }

    /**
     * Converts a date string from one format to another.
     *
     * This function reformat the date string from the [initialFormat] to [desiredFormat].
     *
     * @param date The date string to be reformatted.
     * @param initialFormat The pattern used to parse the input date string.
     * @param desiredFormat The pattern used to format the output date string.
     * @return The reformatted date string, or null if an exception occurs.
     */
    fun reformatLocalDate(date: String?, initialFormat: String, desiredFormat: String): String? {
      if (date == null) return null
      return try {
        val formatter = DateTimeFormatter.ofPattern(initialFormat)
        // Parsed and formatted without any time zone, so the calendar date never shifts.
        val localDate = LocalDate.parse(date, formatter)
        localDate.format(DateTimeFormatter.ofPattern(desiredFormat))
      } catch (e: Exception) {
        null
      }
    }

    /**
     * Converts a date-time string from one format to another.
     *
     * This function reformat the date-time string from the [initialFormat] to [desiredFormat].
     *
     * @param date The date-time string to be reformatted.
     * @param initialFormat The pattern used to parse the input date-time string.
     * @param desiredFormat The pattern used to format the output date-time string.
     * @return The reformatted date-time string, or null if an exception occurs.
     */
    fun reformatLocalDateTime(date: String?, initialFormat: String, desiredFormat: String): String? {
      if (date == null) return null
      return try {
        val formatter = DateTimeFormatter.ofPattern(initialFormat)
        val localDateTime = LocalDateTime.parse(date, formatter)
        localDateTime.format(DateTimeFormatter.ofPattern(desiredFormat))
      } catch (e: Exception) {
        null
      }
    }

    /**
     * Retrieves a [java.util.Calendar] instance set to the start of the current day (midnight) in the specified time zone.
     *
     * @param timeZone The time zone to use for the calendar. If null, the default time zone is used.
     * @return A Calendar instance set to the start of the current day in the specified time zone.
     */
    fun getTodayCalendar(timeZone: TimeZone? = null): Calendar {
      val calendar = timeZone?.let { getInstance(it) } ?: getInstance()
      // Clearing these four fields leaves midnight at the start of today's date.
      calendar[HOUR_OF_DAY] = 0
      calendar[MINUTE] = 0
      calendar[SECOND] = 0
      calendar[MILLISECOND] = 0
      timeZone?.let { calendar.timeZone = it }
      return calendar
    }

    /**
     * Calculates the number of weeks between two dates.
     *
     * This function takes two dates as epoch milliseconds, converts them to
     * local date-times in the system's default time zone, and then calculates
     * the number of whole weeks between them.
     *
     * @param startDate The start date in epoch milliseconds.
     * @param endDate The end date in epoch milliseconds.
     * @return The number of weeks between the two dates.
     */
    fun getNumberOfWeeks(startDate: Long, endDate: Long): Long {

      val startInstant = Instant.ofEpochMilli(startDate)

      val endInstant = Instant.ofEpochMilli(endDate)

      // Counts whole weeks, cut toward zero: 13 days gives 1, and an end 13 days before the start
      // gives -1.
      return ChronoUnit.WEEKS.between(
        LocalDateTime.ofInstant(startInstant, ZoneId.systemDefault()),
        LocalDateTime.ofInstant(endInstant, ZoneId.systemDefault())
      )
    }
  }
}
