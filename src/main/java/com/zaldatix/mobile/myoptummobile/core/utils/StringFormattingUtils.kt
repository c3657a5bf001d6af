/*
 * Formats values for display, such as dollar amounts, claim dates, paired values, heights,
 * fractions, phone numbers, zip codes and name initials, and adds String helpers for whitespace,
 * case and spoken digit descriptions. The companion object holds formatters called like static
 * members, while the top-level extensions stand alone. formatStringAsPhoneNumber relies on
 * removeAllWhiteSpace, and getNumeratorAsFloat relies on toFloatOrEmpty. Null or unparsable input
 * mostly yields a blank string, a fallback argument, zero or null rather than an exception.
 */
package com.zaldatix.mobile.myoptummobile.core.utils

import android.content.Context
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.data.model.ClaimsResponse
import java.util.Locale
import kotlin.math.roundToInt

class StringFormattingUtils {

    companion object {

        @JvmOverloads
        fun getDollarString(context: Context, amount: Number?, blankStr: String = ""): String {
            return amount?.let {
                val floatString = String.format("%.2f", it.toFloat())
                String.format(Locale.US, context.getString(R.string.dollar_amount), floatString)
            } ?: blankStr
        }

        fun getDateFormattedString(claimDate: String?): String {
            // Null gives an empty string; otherwise the text is parsed with dateResponseFormat and
            // re-rendered with displayFormat.
            return claimDate?.run {
                ClaimsResponse.displayFormat.format(
                    ClaimsResponse.dateResponseFormat.parse(this)
                )
            } ?: ""
        }

        @JvmOverloads
        fun getSpaceDelineatedStrings(context: Context, firstValue: String?, secondValue: String?, blankStr: String = ""): String {
            // Each null side is replaced by blankStr on its own, so one missing value still keeps
            // the other.
            val firstString = firstValue ?: blankStr
            val secondString = secondValue ?: blankStr
            return String.format(Locale.US, context.getString(R.string.space_delineated_values), firstString, secondString)
        }

        fun getHeightInFeet(heightInInches: String): Pair<String, String> {
            var feet = 0
            var inches = 0

            // The input is rounded to whole inches before splitting, so "70.6" rounds to 71 and
            // gives 5 feet 11 inches. Unparsable text is caught and leaves both values at 0.
            try {
                feet = heightInInches.toFloat().roundToInt() / 12
                inches = heightInInches.toFloat().roundToInt() % 12
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }

            return Pair(feet.toString(), inches.toString())
        }

        fun getNumeratorAsFloat(fraction: String): Float {
            // Only the text before the first slash is used, so "3 / 4" gives 3.0. Text with no
            // slash is parsed whole, and unparsable text becomes 0.
            val components = fraction.split("/")
            return components[0].trim().toFloatOrEmpty()
        }

        fun formatStringAsPhoneNumber(input: String?): String? {
            return input?.run {
                val nonNumericRegex = Regex("[-,)(]")
                // Only hyphens, commas, parentheses and whitespace are removed, so characters such
                // as dots or a plus sign remain and count toward the length.
                val digitsEnteredWithoutWhitespace = this.replace(nonNumericRegex, "").removeAllWhiteSpace()

                // For example, "555 1234" becomes "555-1234", ten characters give "(123)
                // 456-7890", eleven give "1 (234) 567-8901" and twelve give "+12 (345) 678-9012".
                // Any other length returns null.
                when (digitsEnteredWithoutWhitespace.length) {
                    7 -> {
                        String.format("%s-%s", digitsEnteredWithoutWhitespace.substring(0, 3), digitsEnteredWithoutWhitespace.substring(3, 7))
                    }
                    10 -> {
                        String.format("(%s) %s-%s", digitsEnteredWithoutWhitespace.substring(0, 3), digitsEnteredWithoutWhitespace.substring(3, 6), digitsEnteredWithoutWhitespace.substring(6, 10))
                    }
                    11 -> {
                        String.format("%s (%s) %s-%s", digitsEnteredWithoutWhitespace.substring(0, 1), digitsEnteredWithoutWhitespace.substring(1, 4), digitsEnteredWithoutWhitespace.substring(4, 7), digitsEnteredWithoutWhitespace.substring(7, 11))
                    }
                    12 -> {
                        String.format("+%s (%s) %s-%s", digitsEnteredWithoutWhitespace.substring(0, 2), digitsEnteredWithoutWhitespace.substring(2, 5), digitsEnteredWithoutWhitespace.substring(5, 8), digitsEnteredWithoutWhitespace.substring(8, 12))
                    }
                    else -> {
                        null
                    }
                }
            }
        }

        fun parseSenderInitials(fullName: String?): String {
            return fullName?.let {
                // Each letter run the regex matches counts as one name. Two names give both
                // initials, three skip the middle one ("alpha beta gamma" gives "AG"), and zero or
                // four or more fall back to the first initial or "".
                val names = Regex("([A-z])+").findAll(it).toList()
                when (names.size) {
                    1 -> {
                        names.getOrNull(0)?.value?.substring(0,1)?.toUpperCase(Locale.US) ?: " "
                    }

                    2 -> {
                        val name1Initial = names.getOrNull(0)?.value?.substring(0,1)?.toUpperCase(Locale.US) ?: " "
                        val name2Initial = names.getOrNull(1)?.value?.substring(0,1)?.toUpperCase(Locale.US) ?: " "
                        name1Initial + name2Initial
                    }

                    3 -> {
                        val name1Initial = names.getOrNull(0)?.value?.substring(0,1)?.toUpperCase(Locale.US) ?: " "
                        val name3Initial = names.getOrNull(2)?.value?.substring(0,1)?.toUpperCase(Locale.US) ?: " "
                        name1Initial + name3Initial
                    }

                    else -> { names.getOrNull(0)?.value?.substring(0,1)?.toUpperCase(Locale.US) ?: "" }
                }
            } ?: ""
        }
    }
}

/**
 * Removes against strings that have excess white space.
 *
 * @return - Returns a string that trims down any white space to a single white spaces.
 */
fun String.removeExcessWhiteSpace() = replace("\\s+".toRegex(), " ")

/**
 * Removes against strings that have ALL white space.
 *
 * @return - Returns a string that removes *ALL* white space found in the string.
 */
fun String.removeAllWhiteSpace() = replace("\\s+".toRegex(), "")

/**
 * Removes any strings that have parenthesis, hyphen, and comma.
 *
 * @return - Returns a string that removes any phone number with characters like parenthesis, hyphen, and comma.
 */
fun String.removePhoneNumberChar() = replace("[-,)(]".toRegex(), "").removeAllWhiteSpace()
    .trim()

/** The receiver-as-argument form the contact information and patient details screens call. */
@JvmName("removePhoneNumberCharOf")
fun removePhoneNumberChar(phone: String) = phone.removePhoneNumberChar()

/**
 * Formats a ten digit phone number to use only dashes.
 * 1234567890 -> 123-456-7890
 *
 * @param tenDigitPhoneNumber - Any ten digit phone number
 * @return - Returns a ten digit phone number with only dashes.
 */
fun formatTenDigitPhoneNumberToUseOnlyDashes(tenDigitPhoneNumber: String?) =
    if (tenDigitPhoneNumber?.length == 10)
        /**
         * The insert at 6 comes first so the insert at 3 doesn't shift it: "1234567890" becomes
         * "123456-7890", then "123-456-7890".
         */
        StringBuilder(tenDigitPhoneNumber).insert(
            6,
            "-"
        ).insert(3, "-").toString()
    else
        tenDigitPhoneNumber ?: ""

/**
 * Both functions compile to a static method taking one String in the same file class, so JvmName
 * keeps their JVM signatures from clashing.
 */
@JvmName("formatTenDigitPhoneNumberToUseOnlyDashesOf")
fun String?.formatTenDigitPhoneNumberToUseOnlyDashes() = formatTenDigitPhoneNumberToUseOnlyDashes(this)

/**
 * Formats a 9 digit zip code.
 * This assumes we always get a valid 5 digit zip or a valid 9 digit zip.
 */
fun formatZipCode(zipCode: String): String =
    when {
        // A nine-character string without a hyphen is split 5 plus 4, so "123456789" becomes
        // "12345-6789". Lengths other than nine are returned unchanged.
        zipCode.length == 9 && !zipCode.contains("-") -> {
            String.format("%s-%s", zipCode.substring(0, 5), zipCode.substring(5))
        }
        zipCode.length == 9 && zipCode.contains("-") -> {
            String.format("%s", zipCode.substring(0, 5).replace("-", ""), zipCode.substring(5))
        }
        else -> zipCode
    }

fun String.zipContentDescription(): String {
    // Only a five-character, all-digit string is spaced, so "12345" becomes "1 2 3 4 5"; anything
    // else is returned as is.
    if (length != 5) return this
    toCharArray().forEach {
        if (!it.isDigit()) return this
    }
    return toCharArray().joinToString(separator = " ")
}

fun String.digitsContentDescription(): String {
    // There is no length check here, so any all-digit string is spaced, and an empty string
    // returns empty.
    toCharArray().forEach {
        if (!it.isDigit()) return this
    }
    return toCharArray().joinToString(separator = " ")
}

fun String.isFloat(): Boolean = this.toFloatOrNull() != null

fun String.toFloatOrEmpty(): Float {
    // Unparsable text and "0" both give 0.0F, so the result alone can't tell them apart.
    return this.toFloatOrNull() ?: 0.0F
}

fun String.toTitleCase(): String {
    // Lowercases everything, then capitalises each space-separated word, so "hELLO wORLD" becomes
    // "Hello World". Repeated spaces survive as empty parts.
    return this.lowercase(Locale.ROOT).split(" ").joinToString(" ") { value ->
        value.replaceFirstChar { it.uppercase() }
    }
}

fun String.toSentenceCase(): String {
    // "hELLO World" gives "Hello world".
    val str = this.lowercase(Locale.ROOT)
    return str.replaceFirstChar { it.uppercase() }
}

fun String?.hyphenIfEmpty(): String {
    // The literal text "null" counts as missing too.
    return if (isNullOrEmpty() || this == "null") "-" else this
}
