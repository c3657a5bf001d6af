/*
 * Registers IdCardList and IdCard as the classes in one Realm module, so Realm persists exactly
 * these two entity types.
 */
package com.zaldatix.mobile.myoptummobile.data.entity

import com.zaldatix.mobile.myoptummobile.feature.idcards.data.entity.IdCard
import com.zaldatix.mobile.myoptummobile.feature.idcards.data.entity.IdCardList

import io.realm.annotations.RealmModule

@RealmModule(classes = [IdCardList::class, IdCard::class])
class RealmPersistentModule
