/*
 * Shared pharmacy-search constants: sort codes, pharmacy type codes as letters and as ints, a map
 * radius, and a fallback location.
 */
package com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.data.model

object PharmacyFilter {
    const val SORT_BY_NAME_ASC = 3
    const val SORT_BY_NAME_DESC = 4
    const val MAIL_ORDER = "M"
    const val RETAIL = "R"
    const val PHARMACY_TYPE_RETAIL: Int = 1
    const val PHARMACY_TYPE_MAIL_ORDER: Int = 2
    const val MAP_RADIUS_TWENTY: Float = 9.5F
    /**
     * These coordinates, city, state and postal code together form one default location.
     */
    const val DEFAULT_LATITUDE: Double = 33.91795
    const val DEFAULT_LONGITUDE: Double = -118.39964
    const val DEFAULT_CITY = "Los Angeles"
    const val DEFAULT_STATE = "CA"
    const val DEFAULT_POSTAL = "90245"
}
