/*
 * Shared integer codes for distance, patient, gender and sort choices, plus string defaults for
 * radius, gender letters, coordinates and postal code.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

object PluFilter {
    /**
     * Each distance code equals its mile count. All filter, sort and PLU_TYPE codes are distinct,
     * so one int identifies one choice.
     */
    const val FILTER_BY_TEN_MILES = 10
    const val FILTER_BY_TWENTY_MILES = 20
    const val FILTER_BY_HUNDRED_MILES = 100
    const val FILTER_BY_ACCEPTING_NEW_PATIENTS = 3
    const val FILTER_BY_ALL_PATIENTS = 4
    const val FILTER_BY_FIVE_MILES = 5
    const val FILTER_BY_GENDER_MALE = 6
    const val FILTER_BY_GENDER_FEMALE = 7
    const val FILTER_BY_GENDER_NO_PREFERENCE = 8
    const val SORT_BY_DISTANCE = 12
    const val SORT_BY_NAME_ASC = 13
    const val SORT_BY_NAME_DESC = 14
    const val PLU_TYPE_LOCATION = 1
    const val PLU_TYPE_PROVIDER = 2
    const val DEFAULT_RADIUS = "10"
    const val MALE = "M"
    const val FEMALE = "F"
    const val DEFAULT_LATITUDE = "33.9150066"
    const val DEFAULT_LONGITUDE = "-118.4046264"
    const val DEFAULT_POSTAL = "90245"
}
