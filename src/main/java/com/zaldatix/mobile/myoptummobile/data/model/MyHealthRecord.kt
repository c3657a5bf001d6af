/*
 * Gson model holding health data read from the "data" key, plus an optional error string.
 */
package com.zaldatix.mobile.myoptummobile.data.model

import com.google.gson.annotations.SerializedName

data class MyHealthRecord(
        @SerializedName("data") val myHealthData: MyHealthData?,
        val error: String?
)
