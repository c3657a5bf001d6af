/*
 * Wraps a single nullable code string, compared by value.
 */
package com.zaldatix.mobile.myoptummobile.data.model

data class TypeCode(
    val code: String?
)
