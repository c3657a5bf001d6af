package com.zaldatix.mobile.myoptummobile.data.model

import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling.AEMProperty

/**
 * Represents a category of AEM content. Individual pieces of content are populated into the
 * properties list.
 */
data class AemCategory(
  val category: String,
  val properties: @JvmSuppressWildcards List<AEMProperty>
) {
  /**
   * Returns the first property whose key matches, or an empty string when none does.
   */
  fun getValue(key: String): String {
    properties.forEach { property ->
      if (property.key == key) {
        return property.value
      }
    }

    return ""
  }
}
