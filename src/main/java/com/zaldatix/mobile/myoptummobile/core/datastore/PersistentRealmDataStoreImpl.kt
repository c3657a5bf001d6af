/*
 * Stores ID card images per user in an encrypted Realm file, grouping each user's cards under one
 * IdCardList record found by the user identifier. Every method opens its own Realm from the shared
 * configuration and closes it before returning. Cards are matched by the millisecond timestamp set
 * when they are saved. Results are returned as plain IdCard models copied from the stored
 * entities.
 */
package com.zaldatix.mobile.myoptummobile.core.datastore

import com.zaldatix.mobile.myoptummobile.data.encryption.RealmKeyProvider
import com.zaldatix.mobile.myoptummobile.data.entity.RealmPersistentModule
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.feature.idcards.data.entity.IdCardList
import com.zaldatix.mobile.myoptummobile.feature.idcards.data.entity.IdCard as IdCardEntity
import com.zaldatix.mobile.myoptummobile.feature.idcards.data.model.IdCard

import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmObject

import java.util.Calendar

import javax.inject.Inject

class PersistentRealmDataStoreImpl @Inject constructor(
    realmKeyProvider: RealmKeyProvider,
    configRepository: ConfigRepository
) : PersistentRealmDataStore {

    /**
     * Read once at construction; if hashId is null, string interpolation gives the file name
     * "null.realm".
     */
    private val hashId = configRepository.userConfig?.demographics?.hashId

    // Encrypted Realm file named after the user's hash id
    private val persistentConfig: RealmConfiguration = RealmConfiguration.Builder()
        .name("$hashId.realm")
        .modules(RealmPersistentModule())
        .encryptionKey(realmKeyProvider.getRealmKey())
        .schemaVersion(1)
        .migration(RealmMigrationInstructions())
        .build()

    override fun getIdCards(userIdentifier: String): List<IdCard> {
        // use closes the Realm when the block exits, including through the return, so results are
        // copied into plain models before then.
        Realm.getInstance(persistentConfig).use { realm ->
            val idCards = arrayListOf<IdCard>()
            // Yields an empty list when the user has no IdCardList; the !! throws if any stored
            // card has a null timestamp.
            realm.where(IdCardList::class.java)
                .equalTo("userIdentifier", userIdentifier)
                .findFirst()
                ?.idCards?.forEach { card ->
                    idCards.add(IdCard(card.cardName, card.frontByteArray, card.backByteArray, card.createdTimeStamp!!))
                }
            return idCards
        }
    }

    override fun saveIdCard(userIdentifier: String, cardName:String?, frontByteArray: ByteArray, backByteArray: ByteArray?) {
        Realm.getInstance(persistentConfig).use { realm ->
            val idCardList = realm.where(IdCardList::class.java)
                .equalTo("userIdentifier", userIdentifier)
                .findFirst()
            // The first save for a user creates the IdCardList; later saves append to the existing
            // one.
            when {
                idCardList != null -> {
                    realm.executeTransaction {
                        val newIdCard = it.createObject(IdCardEntity::class.java).apply {
                            this.cardName = cardName
                            this.frontByteArray = frontByteArray
                            this.backByteArray = backByteArray
                            // This millisecond value is the timestamp that renameIdCard and
                            // deleteIdCard later match against.
                            this.createdTimeStamp = Calendar.getInstance().timeInMillis
                        }

                        idCardList.idCards.add(newIdCard)
                    }
                }
                else -> {
                    realm.executeTransaction {
                        // The user identifier is passed as the primary key, so each user has at
                        // most one list.
                        val newIdCardList = it.createObject(IdCardList::class.java, userIdentifier)
                        val newIdCard = it.createObject(IdCardEntity::class.java).apply {
                            this.cardName = cardName
                            this.frontByteArray = frontByteArray
                            this.backByteArray = backByteArray
                            this.createdTimeStamp = Calendar.getInstance().timeInMillis
                        }

                        newIdCardList.idCards.add(newIdCard)
                        it.copyToRealmOrUpdate(newIdCardList)
                    }
                }
            }
        }
    }

    /**
     * Renames the card with the matching timestamp and returns the user's whole card list; an
     * unknown timestamp changes nothing, and a user with no list gets an empty result.
     */
    override fun renameIdCard(userIdentifier: String, idCardTimestamp: Long, newCardName: String): List<IdCard> {
        Realm.getInstance(persistentConfig).use { realm ->
            val idCards = arrayListOf<IdCard>()
            realm.where(IdCardList::class.java)
                .equalTo("userIdentifier", userIdentifier)
                .findFirst()
                ?.let { idCardList ->
                    idCardList.idCards?.let { it ->
                        realm.executeTransaction {
                            // If two cards share a timestamp, find takes the first one in list
                            // order.
                            val renameCard = idCardList.idCards.find {
                                it.createdTimeStamp == idCardTimestamp
                            }
                            renameCard?.cardName = newCardName
                            // The copy is made inside the transaction after the change, so the
                            // returned list already carries the new name.
                            idCardList.idCards.forEach { card ->
                                idCards.add(IdCard(card.cardName, card.frontByteArray, card.backByteArray, card.createdTimeStamp!!))
                            }
                        }
                    }
                }

            return idCards
        }
    }

    /**
     * Removes the card with the matching timestamp and returns the cards left, or an empty list
     * when the user has no IdCardList.
     */
    override fun deleteIdCard(userIdentifier: String, idCardTimestamp: Long): List<IdCard> {
        Realm.getInstance(persistentConfig).use { realm ->
            val idCards = arrayListOf<IdCard>()
            realm.where(IdCardList::class.java)
                .equalTo("userIdentifier", userIdentifier)
                .findFirst()
                ?.let { idCardList ->
                    idCardList.idCards?.let { it ->
                        realm.executeTransaction {
                            val deleteCard = idCardList.idCards.find {
                                it.createdTimeStamp == idCardTimestamp
                            }
                            // Removing from the list only unlinks the card; the next line deletes
                            // the object itself so it does not stay in the file.
                            idCardList.idCards.remove(deleteCard)
                            deleteCard?.let { card -> RealmObject.deleteFromRealm(card) }
                            idCardList.idCards.forEach { card ->
                                idCards.add(IdCard(card.cardName, card.frontByteArray, card.backByteArray, card.createdTimeStamp!!))
                            }
                        }
                    }
                }
            return idCards
        }
    }

}
