package com.zaldatix.mobile.myoptummobile.core.utils

import android.app.Activity
import android.content.Intent
import com.zaldatix.mobile.myoptummobile.presentation.activity.WebLoginActivity
import java.math.BigDecimal
import java.util.Locale

object AppUtils {

    /**
     * Restart the activity in application
     */
    fun restartApp(activity: Activity) {
        activity.apply {
            startActivity(Intent(
                    activity, WebLoginActivity::class.java))
            finish()
        }
        // Ending the process discards all in-memory state, which finish() alone would keep.
        Runtime.getRuntime().exit(0)
    }

    /**
     * Returns the formatted string with first letter of the string in CAPITAL case
     * If input string is null, it returns null
     * If input string is empty, it returns empty string
     *
     * @param str String to be formatted (capitalized)
     *
     * @return formatted string with first letter of the string in CAPITAL case
     */
    fun capitalizeFirstChar(str: String?): String? {
        return when {
            str == null -> {
                null
            }
            str.isEmpty() -> {
                str
            }
            str.length == 1 -> {
                // Locale.US keeps case mapping independent of the device locale, for example the
                // Turkish dotted and dotless i.
                str.uppercase(Locale.US)
            }
            else -> {
                // The rest is lowercased: "hELLO" becomes "Hello".
                val normalizeStr = str.lowercase(Locale.US)
                normalizeStr.substring(0, 1).uppercase(Locale.US) + normalizeStr.substring(1, normalizeStr.length)
            }
        }
    }

    /**
     * Returns the formatted string with first letter of the every word in CAPITAL case
     * If input string is null, it returns null
     * If input string is empty, it returns empty string
     *
     * @param str String to be formatted (capitalized)
     *
     * @return formatted string with first letter of the every word in CAPITAL case
     */
    fun capitalizeFirstCharEachWord(str: String?): String? {
        return when {
            str == null -> {
                null
            }
            str.isEmpty() -> {
                str
            }
            str.length == 1 -> {
                str.uppercase(Locale.US)
            }
            else -> {
                // Splits on single spaces only, so runs of spaces give empty words that are kept:
                // "new  york" becomes "New  York". Tabs and newlines are not word breaks.
                str.split(" ").map {
                    capitalizeFirstChar(it)
                }.joinToString(" ")
            }
        }
    }

    /**
     * Compare two nullable values and takes null values into consideration
     * @param value1 should be nullable
     * @param value2 should be nullable
     * @param ascending boolean which decides whether to compare in ascending order or not
     * @return if ascending is true then null values are smaller otherwise bigger
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> doCompare(
        value1: Comparable<T>?,
        value2: Comparable<T>?,
        ascending: Boolean
    ): Int {
        // Null sorts first when ascending and last when descending. For example, with ascending
        // true, (null, 5) gives -1.
        return if (value1 == null && value2 == null) {
            0
        } else if (value1 == null) {
            if (ascending) {
                -1
            } else {
                1
            }
        } else if (value2 == null) {
            if (ascending) {
                1
            } else {
                -1
            }
        } else {
            value1.run {
                if (ascending) {
                     compareTo(value2 as T)
                } else {
                    // Descending swaps the operands instead of negating the result.
                    value2.compareTo(this as T)
                }
            }
        }
    }

    fun convertIntoDecimals(value: BigDecimal): String {
        return when {
            // With scale 0, "5" becomes "5.00". With scale 1, "5.5" becomes "5.50". Larger scales
            // are left unchanged.
            value.scale() <= 0 -> {
                "${value.toPlainString()}.00"
            }
            value.scale() == 1 -> {
                "${value}0"
            }
            else -> {
                "${value}"
            }
        }
    }

    /**
     * Method takes double meter value and convert it to miles
     */
    fun convertMilesIntoMeters(meters: Double): Double {
        // Multiplies by miles per meter: 1000.0 gives about 0.621.
        return meters * 0.000621371192
    }
}
