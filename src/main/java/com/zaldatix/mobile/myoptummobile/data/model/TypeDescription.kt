/*
 * Wraps a single nullable description text, compared by value.
 */
package com.zaldatix.mobile.myoptummobile.data.model

data class TypeDescription(
    val text: String?
)
