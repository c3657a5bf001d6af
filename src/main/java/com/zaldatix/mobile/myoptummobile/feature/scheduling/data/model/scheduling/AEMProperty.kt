package com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling

/**
 * One key/value entry of an AEM content category.
 */
data class AEMProperty(val key: String, val value: String)
