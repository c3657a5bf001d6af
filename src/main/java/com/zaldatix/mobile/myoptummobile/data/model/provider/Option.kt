/*
 * Pairs an option's name with its value, both non-null strings.
 */
package com.zaldatix.mobile.myoptummobile.data.model.provider

data class Option(
        val optionName: String,
        val optionValue: String
)
