/*
 * Pairs a group name with its reference ID; either may be null.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

data class GroupAffiliation(
    val groupName: String?,
    val groupReferenceID: String?
)
