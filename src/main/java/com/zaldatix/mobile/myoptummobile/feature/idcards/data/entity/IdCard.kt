/*
 * Stores one ID card as a Realm object: a front image, an optional back image, a name and a
 * creation timestamp. equals compares the front image by content, along with the name and the
 * timestamp.
 */
package com.zaldatix.mobile.myoptummobile.feature.idcards.data.entity

import io.realm.RealmObject

open class IdCard(
    var frontByteArray: ByteArray = ByteArray(0),
    var cardName: String? = null,
    var backByteArray: ByteArray? = null,
    var createdTimeStamp: Long? = null
) : RealmObject() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as IdCard

        // contentEquals compares the bytes, because == on arrays only compares references.
        if (!frontByteArray.contentEquals(other.frontByteArray)) return false
        if (cardName != other.cardName) return false
        if (createdTimeStamp != other.createdTimeStamp) return false

        return true
    }

    override fun hashCode(): Int {
        var result = frontByteArray.contentHashCode()
        result = 31 * result + (cardName?.hashCode() ?: 0)
        result = 31 * result + (backByteArray?.contentHashCode() ?: 0)
        result = 31 * result + (createdTimeStamp?.hashCode() ?: 0)
        return result
    }
}
