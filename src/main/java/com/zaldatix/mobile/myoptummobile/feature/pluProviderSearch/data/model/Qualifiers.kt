/*
 * Gson maps three JSON arrays of plan, network and care strings onto these lists, using the exact
 * keys given.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

import com.google.gson.annotations.SerializedName

data class Qualifiers(
    @SerializedName("Health_Plans_Accepted")
    val healthPlansAccepted: List<String>,
    @SerializedName("NetworkMembership")
    val networkMembership: List<String>,
    @SerializedName("philosophyOfCare")
    val philosophyOfCare: List<String>
)
