/*
 * Pairs a response code with its text description; both are non-null.
 */
package com.zaldatix.mobile.myoptummobile.data.model

data class HSIDCacheResponse(val code: String, val desc: String)
