/*
 * Holds a single school name, which must not be null.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

data class School(
    val schoolName: String
)
