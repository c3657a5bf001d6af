/*
 * Pairs an id string with a source-system code.
 */
package com.zaldatix.mobile.myoptummobile.feature.financialAccounts.data

data class IdentifierType(
    val id: String,
    val sourceSysCode: String
)
