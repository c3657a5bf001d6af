/*
 * Holds a nullable list of categories and a nullable sling resource type string.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling

data class AEMResponse(val categories: List<AEMCategory>?, val slingResourceType: String?)
