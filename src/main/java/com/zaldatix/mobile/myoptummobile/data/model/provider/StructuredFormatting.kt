/*
 * Pairs a main text with a secondary text, both non-null strings.
 */
package com.zaldatix.mobile.myoptummobile.data.model.provider

data class StructuredFormatting(
    val main_text: String,
    val secondary_text: String
)
