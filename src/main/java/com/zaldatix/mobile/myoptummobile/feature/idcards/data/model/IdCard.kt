package com.zaldatix.mobile.myoptummobile.feature.idcards.data.model

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Parcel
import android.os.Parcelable

import java.io.ByteArrayOutputStream

/**
 * Data class representing front/back [IdCard] images.
 * @param cardName: [String] name of the card.
 * @param frontByteArray: [ByteArray] image of the front side of the card.
 * @param backByteArray: [ByteArray] image of the back side of the card.
 * @param createdTimeStamp: [Long] representing the time stamp of when the card was added.
 * @param isUserViewingFrontOfCard: [Boolean] flag for tracking which side of the card is showing.
 */
data class IdCard(
    val cardName: String?,
    val frontByteArray: ByteArray,
    val backByteArray: ByteArray?,
    val createdTimeStamp: Long,
    var isUserViewingFrontOfCard: Boolean = true
) : Parcelable {
    /**
     * The image is decoded again on every read, and no Bitmap is cached.
     */
    val frontImagePng: Bitmap
        get() = convertByteArrayToBitmap(frontByteArray)

    /**
     * Null when the card has no back image.
     */
    val backImagePng: Bitmap?
        get() = if (backByteArray != null)
            convertByteArrayToBitmap(backByteArray)
        else null

    /**
     * Reads fields in the same order writeToParcel writes them. The front image is required, so a
     * null there throws. The flag arrives as 1 or 0.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.createByteArray()!!,
        source.createByteArray(),
        source.readLong(),
        source.readInt() == 1
    )

    private fun convertByteArrayToBitmap(byteArray: ByteArray): Bitmap {
        val bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream)
        return bitmap
    }

    /**
     * Two cards are equal when their front bytes, back bytes and timestamp match. cardName and
     * isUserViewingFrontOfCard are ignored, so flipping a card does not change equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as IdCard

        if (!frontByteArray.contentEquals(other.frontByteArray)) return false
        if (!backByteArray.contentEquals(other.backByteArray)) return false
        if (createdTimeStamp != other.createdTimeStamp) return false

        return true
    }

    /**
     * Uses the same fields as equals. A missing back image contributes 0.
     */
    override fun hashCode(): Int {
        var result = frontByteArray.contentHashCode()
        result = 31 * result + (backByteArray?.contentHashCode() ?: 0)
        result = 31 * result + createdTimeStamp.hashCode()
        return result
    }

    /**
     * Write order must match the Parcel constructor exactly, or fields are read into the wrong
     * slots.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardName)
        dest.writeByteArray(frontByteArray)
        dest.writeByteArray(backByteArray)
        dest.writeLong(createdTimeStamp)
        dest.writeInt(if (isUserViewingFrontOfCard) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IdCard> = object : Parcelable.Creator<IdCard> {
            override fun createFromParcel(source: Parcel): IdCard {
                return IdCard(source)
            }

            override fun newArray(size: Int): Array<IdCard?> {
                return arrayOfNulls(size)
            }
        }
    }
}
