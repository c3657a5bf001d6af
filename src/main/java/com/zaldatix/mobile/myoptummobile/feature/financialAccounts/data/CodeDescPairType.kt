/*
 * Pairs a code with its description; equality compares both strings.
 */
package com.zaldatix.mobile.myoptummobile.feature.financialAccounts.data

data class CodeDescPairType(
    val code: String,
    val desc: String
)
