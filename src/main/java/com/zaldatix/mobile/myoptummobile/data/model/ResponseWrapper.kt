/*
 * Pairs a payload of any type with an optional error message.
 */
package com.zaldatix.mobile.myoptummobile.data.model

data class ResponseWrapper<T>(
    val data: T,
    val error: String?
)
