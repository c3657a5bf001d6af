/*
 * Maps the three nullable flags of a versioning reply to a status, and any null flag gives NONE.
 */
package com.zaldatix.mcoe.versioning.data

enum class VersionStatus {
    OPTIONAL,
    REQUIRED,
    SUNSET_COMING,
    SUNSET,
    NONE;

    companion object {
        fun getVersionStatus(data: VersioningResponse.Data): VersionStatus {
            // After this null check the flags are smart-cast to Boolean. For example, canContinue
            // false, showMessage true and updateButton true gives REQUIRED. A showMessage of false
            // always falls through to NONE.
            return if (data.canContinue == null || data.showMessage == null || data.updateButton == null) {
                VersionStatus.NONE
            } else {
                when {
                    data.canContinue && data.showMessage && data.updateButton -> OPTIONAL
                    !data.canContinue && data.showMessage && data.updateButton -> REQUIRED
                    data.canContinue && data.showMessage && !data.updateButton -> SUNSET_COMING
                    !data.canContinue && data.showMessage && !data.updateButton -> SUNSET
                    else -> NONE
                }
            }
        }
    }
}
