/*
 * Realm migration that adds a String cardName field to the IdCard class when the stored schema is
 * at version 0; any other old version passes through unchanged.
 */
package com.zaldatix.mobile.myoptummobile.core.datastore

import io.realm.DynamicRealm
import io.realm.RealmMigration

class RealmMigrationInstructions : RealmMigration {
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        val schema = realm.schema
        // Schemas at version 0 lack the IdCard.cardName field
        if (oldVersion == 0L) {
            val idCardSchema = schema["IdCard"]
            idCardSchema!!.addField("cardName", String::class.java)
        }
    }
}
