/*
 * Holds one FAQ entry's category, question, answer and search text, all nullable; @Parcelize lets
 * it travel in a Bundle.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FAQsQuestionDetails(val categoryName: String?, val question: String?, val answer: String?,
                               val searchText: String?) : Parcelable
