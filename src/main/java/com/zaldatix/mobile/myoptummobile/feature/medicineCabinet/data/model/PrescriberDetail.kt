/*
 * Immutable value that holds a prescriber's name parts, phone and postal address as strings.
 */
package com.zaldatix.mobile.myoptummobile.feature.medicineCabinet.data.model

/**
 * Every field defaults to an empty string, so callers may leave any of them out; data-class
 * equality compares all ten.
 */
data class PrescriberDetail(
    val address1: String = "",
    val address2: String = "",
    val city: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val middleInitial: String = "",
    val name: String = "",
    val phone: String = "",
    val state: String = "",
    val zip: String = ""
)
