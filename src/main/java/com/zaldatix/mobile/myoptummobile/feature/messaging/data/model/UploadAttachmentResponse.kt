/*
 * Nullable response model for an attachment upload; each returned Attachment is Parcelable, so it
 * can be passed through a Bundle or Intent.
 */
package com.zaldatix.mobile.myoptummobile.feature.messaging.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

data class UploadAttachmentResponse(
    val data: Data?,
    val error: Any?
) {
    data class Data(val attachment : List<Attachment>?){
        @Parcelize
        data class Attachment(
            val id: Int?,
            val mime_type: String?,
            val name: String?,
            val size: Int?
        ): Parcelable
    }
}
