/*
 * Implements the ID card repository by wrapping each persistent Realm data store call in a
 * deferred RxJava source. No storage work runs until subscription, and exceptions thrown by the
 * data store reach subscribers as errors.
 */
package com.zaldatix.mobile.myoptummobile.feature.idcards.data.repository

import com.zaldatix.mobile.myoptummobile.core.datastore.PersistentRealmDataStore
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.feature.idcards.data.model.IdCard

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class IdCardRepositoryImpl @Inject constructor(
    private val persistentRealmDataStore: PersistentRealmDataStore,
    private val configRepository: ConfigRepository
) : IdCardRepository {

    /**
     * Evaluated once, when the repository is constructed; every call below passes this
     * first-and-last-name string to scope its data store operation.
     */
    private val userIdentifier = "${configRepository.userConfig?.demographics?.firstName} ${configRepository.userConfig?.demographics?.lastName}"

    override fun renameIdCard(
        idCard: IdCard,
        newCardName: String
    ): Single<List<IdCard>> = Single.fromCallable {
        persistentRealmDataStore.renameIdCard(
            userIdentifier,
            idCard.createdTimeStamp,
            newCardName
        )
    }

    override fun deleteIdCard(idCard: IdCard): Single<List<IdCard>> = Single.fromCallable {
        persistentRealmDataStore.deleteIdCard(
            userIdentifier,
            idCard.createdTimeStamp
        )
    }

    override fun getIdCards(): Single<List<IdCard>> = Single.fromCallable {
        persistentRealmDataStore.getIdCards(userIdentifier)
    }

    override fun saveIdCard(
        cardName: String?,
        frontByteArray: ByteArray,
        backByteArray: ByteArray?,
    ): Completable = Completable.fromCallable {
        persistentRealmDataStore.saveIdCard(
            userIdentifier,
            cardName,
            frontByteArray,
            backByteArray,
        )
    }
}
