/*
 * Mirrors an FAQ payload: optional error and data, with categories that each pair a name with a
 * nullable question–answer list.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.data.model

data class FAQsResponse(val error: String?, val data: FAQsData?) {

    data class FAQsData(val categories: List<Category>?)

    data class Category(val questions: List<Question>?, val category: String)

    data class Question(val question: String, val answer: String)
}
