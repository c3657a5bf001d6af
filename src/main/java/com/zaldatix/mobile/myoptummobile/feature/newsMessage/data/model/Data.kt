/*
 * Response payload: a nullable category list and a resource type.
 */
package com.zaldatix.mobile.myoptummobile.feature.newsMessage.data.model

data class Data(
    val categories: List<Categories>?,
    val slingResourceType: String?
)
