/*
 * Holds a nullable list of conditions, and every field of each condition is nullable.
 */
package com.zaldatix.mobile.myoptummobile.data.model.myhealth

data class ConditionsResponse(
    val conditions: List<Condition>?
) {

    /**
     * articleName alone is var, so it can change after construction.
     */
    data class Condition(
        val condition: String?,
        val dateRecorded: String?,
        val displayDate: String?,
        val icdCode: String?,
        val source: String?,
        val status: String?,
        var articleName: String?
    )
}
