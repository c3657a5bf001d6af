/*
 * Holds one post-graduate training entry; the constants name two trainingType values.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

data class PostGraduateTraining(
    val trainingType: String?,
    val organizationName: String?
) {
    companion object {
        const val TRAINING_TYPE_INTERNSHIP = "Internship"
        const val TRAINING_TYPE_REFERENCE = "Reference"
    }
}
