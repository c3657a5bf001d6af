/*
 * Holds one user's stored ID cards in Realm, with userIdentifier as the primary key, so each user
 * has one list.
 */
package com.zaldatix.mobile.myoptummobile.feature.idcards.data.entity

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class IdCardList(
    @PrimaryKey
    var userIdentifier: String = "",

    var idCards: RealmList<IdCard> = RealmList()
) : RealmObject()
