/*
 * A named category with its key-value property list; both nullable.
 */
package com.zaldatix.mobile.myoptummobile.feature.newsMessage.data.model

data class Categories(
    val category: String?,
    val properties: List<Properties>?
)
