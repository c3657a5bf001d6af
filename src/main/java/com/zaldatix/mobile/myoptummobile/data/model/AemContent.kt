package com.zaldatix.mobile.myoptummobile.data.model

/**
 * AEM content made up of categories.
 * Individual categories and the associated content are in the AemCategory class.
 */
data class AemContent(
  val categories: @JvmSuppressWildcards List<AemCategory>,
  val slingResourceType: String
)
