/*
 * Normalizes the name by trimming it and lower-casing it, then reads a fixed table. The table
 * lives in a private companion object, so every instance shares it and an instance holds no state
 * of its own.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch

import java.util.Locale

/**
 * Turns the name of a US state (or the District of Columbia or a territory), as a geocoder or a
 * state list gives it, into its two-letter postal code. Unknown names give null.
 */
class AbbreviatedState {

    /**
     * Example: " New York " becomes "new york" and gives "NY". Null, blank or an already
     * abbreviated "NY" give null, since the keys are full names. Locale.ROOT keeps the
     * lower-casing independent of the device's locale.
     */
    fun getAbbreviatedState(stateName: String?): String? =
        stateName?.trim()?.lowercase(Locale.ROOT)?.let { codes[it] }

    private companion object {
        /**
         * Keys must be lower-case with single spaces to match; both "u.s. virgin islands" and
         * "virgin islands" lead to "VI".
         */
        val codes = mapOf(
            "alabama" to "AL", "alaska" to "AK", "arizona" to "AZ", "arkansas" to "AR",
            "california" to "CA", "colorado" to "CO", "connecticut" to "CT", "delaware" to "DE",
            "district of columbia" to "DC", "florida" to "FL", "georgia" to "GA", "hawaii" to "HI",
            "idaho" to "ID", "illinois" to "IL", "indiana" to "IN", "iowa" to "IA",
            "kansas" to "KS", "kentucky" to "KY", "louisiana" to "LA", "maine" to "ME",
            "maryland" to "MD", "massachusetts" to "MA", "michigan" to "MI", "minnesota" to "MN",
            "mississippi" to "MS", "missouri" to "MO", "montana" to "MT", "nebraska" to "NE",
            "nevada" to "NV", "new hampshire" to "NH", "new jersey" to "NJ", "new mexico" to "NM",
            "new york" to "NY", "north carolina" to "NC", "north dakota" to "ND", "ohio" to "OH",
            "oklahoma" to "OK", "oregon" to "OR", "pennsylvania" to "PA", "rhode island" to "RI",
            "south carolina" to "SC", "south dakota" to "SD", "tennessee" to "TN", "texas" to "TX",
            "utah" to "UT", "vermont" to "VT", "virginia" to "VA", "washington" to "WA",
            "west virginia" to "WV", "wisconsin" to "WI", "wyoming" to "WY",
            "american samoa" to "AS", "guam" to "GU", "northern mariana islands" to "MP",
            "puerto rico" to "PR", "u.s. virgin islands" to "VI", "virgin islands" to "VI"
        )
    }
}
