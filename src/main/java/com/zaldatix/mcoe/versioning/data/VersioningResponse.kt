/*
 * Gson model of the versioning reply, where the JSON key "data" fills versionData. Its flags are
 * nullable, so missing values reach VersionStatus as null and give NONE.
 */
package com.zaldatix.mcoe.versioning.data

import com.google.gson.annotations.SerializedName

data class VersioningResponse(
    @SerializedName("data")
    val versionData: Data?,
    val error: String
) {

    data class Data(
        val canContinue: Boolean?,
        val message: String,
        val showMessage: Boolean?,
        val title: String,
        val updateButton: Boolean?,
        val version: String
    )
}
