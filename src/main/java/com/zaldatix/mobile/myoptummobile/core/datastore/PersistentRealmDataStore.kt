/*
 * Declares per-user ID card storage: list, save, rename and delete, where a card is picked by its
 * timestamp and rename and delete return the resulting card list.
 */
package com.zaldatix.mobile.myoptummobile.core.datastore

import com.zaldatix.mobile.myoptummobile.feature.idcards.data.model.IdCard

interface PersistentRealmDataStore {
    fun getIdCards(userIdentifier: String): List<IdCard>
    fun saveIdCard(userIdentifier: String, cardName:String?, frontByteArray: ByteArray, backByteArray: ByteArray?)
    fun renameIdCard(userIdentifier: String, idCardTimestamp: Long, newCardName: String): List<IdCard>
    fun deleteIdCard(userIdentifier: String, idCardTimestamp: Long): List<IdCard>
}
