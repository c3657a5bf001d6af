/*
 * Holds one named category and its list of properties; either may be null.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling

data class AEMCategory(val category: String?, val properties: List<AEMProperty>?)
