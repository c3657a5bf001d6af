/*
 * Holds a required error string alongside optional location detail data.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

class PluLocationItemDetailsRecord (
    val error: String,

    val data: LocationDataDetails?
)
