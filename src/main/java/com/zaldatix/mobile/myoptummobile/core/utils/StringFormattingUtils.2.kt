package com.zaldatix.mobile.myoptummobile.core.utils

import java.util.Locale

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
         * Inserting at 6 first keeps index 3 unchanged: "1234567890" -> "123456-7890" ->
         * "123-456-7890". Other lengths come back unchanged, and null becomes "".
         */
        StringBuilder(tenDigitPhoneNumber).insert(
            6,
            "-"
        ).insert(3, "-").toString()
    else
        tenDigitPhoneNumber ?: ""

/**
 * Formats a 9 digit zip code.
 * This assumes we always get a valid 5 digit zip or a valid 9 digit zip.
 */
fun formatZipCode(zipCode: String): String =
    when {
        // Splits an undashed nine digit zip after the fifth digit: "123456789" -> "12345-6789".
        zipCode.length == 9 && !zipCode.contains("-") -> {
            String.format("%s-%s", zipCode.substring(0, 5), zipCode.substring(5))
        }
        zipCode.length == 9 && zipCode.contains("-") -> {
            String.format("%s", zipCode.substring(0, 5).replace("-", ""), zipCode.substring(5))
        }
        else -> zipCode
    }

fun String.zipContentDescription(): String {
    // Only a five character, all-digit zip is spelled out: "12345" -> "1 2 3 4 5". Anything else
    // comes back unchanged.
    if (length != 5) return this
    toCharArray().forEach {
        if (!it.isDigit()) return this
    }
    return toCharArray().joinToString(separator = " ")
}

/**
 * Any non-digit returns the string unchanged. An empty string returns "".
 */
fun String.digitsContentDescription(): String {
    toCharArray().forEach {
        if (!it.isDigit()) return this
    }
    return toCharArray().joinToString(separator = " ")
}

fun String.isFloat(): Boolean = this.toFloatOrNull() != null

fun String.toFloatOrEmpty(): Float {
    // Text that cannot be parsed becomes 0, so callers cannot tell it apart from a real zero.
    return this.toFloatOrNull() ?: 0.0F
}

fun String.toTitleCase(): String {
    // Lowercases with Locale.ROOT so the result does not depend on the device locale. It splits on
    // single spaces, so runs of spaces are kept: "JOHN  SMITH" -> "John  Smith".
    return this.lowercase(Locale.ROOT).split(" ").joinToString(" ") { value ->
        value.replaceFirstChar { it.uppercase() }
    }
}

fun String.toSentenceCase(): String {
    val str = this.lowercase(Locale.ROOT)
    return str.replaceFirstChar { it.uppercase() }
}

fun String?.hyphenIfEmpty(): String {
    // The literal text "null" is also shown as "-".
    return if (isNullOrEmpty() || this == "null") "-" else this
}
