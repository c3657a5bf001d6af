/*
 * Defines ID card operations as RxJava sources: rename and delete emit the resulting card list,
 * get emits the cards, and save completes without a value.
 */
package com.zaldatix.mobile.myoptummobile.feature.idcards.data.repository

import com.zaldatix.mobile.myoptummobile.feature.idcards.data.model.IdCard

import io.reactivex.Completable
import io.reactivex.Single

interface IdCardRepository {
    fun renameIdCard(idCard: IdCard, newCardName: String): Single<List<IdCard>>
    fun deleteIdCard(idCard: IdCard): Single<List<IdCard>>
    fun getIdCards(): Single<List<IdCard>>
    fun saveIdCard(
        cardName: String?,
        frontByteArray: ByteArray,
        backByteArray: ByteArray?,
    ): Completable
}
