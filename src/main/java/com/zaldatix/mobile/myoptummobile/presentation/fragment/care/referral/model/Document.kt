/*
 * Holds one document's file name, type and content, each nullable, as a parcelable value.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Document(
    val fileName: String?,
    val documentType: String?,
    val content: String?
) : Parcelable
