/*
 * Holds the claims endpoint result and two shared date formats. Because arrays in data classes
 * compare by reference, equals and hashCode compare claims and warnings by content, ignoring
 * message.
 */
package com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.data.model

import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Locale

data class ClaimsResponse(
    val claims: Array<Claim>,
    val message: String,
    val warnings: Array<String>
) {
    companion object {
        /**
         * Parse response dates with this one, then format them with displayFormat.
         */
        val dateResponseFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val displayFormat: SimpleDateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ClaimsResponse

        if (!Arrays.equals(claims, other.claims)) return false
        if (!Arrays.equals(warnings, other.warnings)) return false

        return true
    }

    override fun hashCode(): Int {
        // Ignores message, matching equals.
        return Arrays.hashCode(claims) - Arrays.hashCode(warnings)
    }
}
