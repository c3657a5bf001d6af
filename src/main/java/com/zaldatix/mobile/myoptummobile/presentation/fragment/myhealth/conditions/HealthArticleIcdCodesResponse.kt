/*
 * Holds a response listing health articles, each with a name and ICD codes.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.conditions

data class HealthArticleIcdCodesResponse(
    val healthArticles: List<HealthArticle>?
) {
  data class HealthArticle(
      val icdCodes: List<String>?,
      val name: String?,
  )
}
