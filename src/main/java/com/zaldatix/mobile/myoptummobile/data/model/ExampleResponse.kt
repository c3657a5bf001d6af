/*
 * Response model with a non-null title and message, as returned by ExampleApi.
 */
package com.zaldatix.mobile.myoptummobile.data.model

data class ExampleResponse(
    val title: String,
    val message: String
)
