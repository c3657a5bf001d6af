/*
 * Each delegate maps one property to one SharedPreferences key. A read returns the stored value or
 * the given default. A write goes through edit().apply(), which updates the in-memory values at
 * once and saves to disk asynchronously, so a read right after a write sees the new value.
 */
package com.zaldatix.mobile.myoptummobile.core.datastore

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegates that read and write one SharedPreferences key each.
 */
class BooleanPreference(private val prefs: SharedPreferences, private val key: String, private val default: Boolean) :
    ReadWriteProperty<Any, Boolean> {
    override fun getValue(thisRef: Any, property: KProperty<*>) = prefs.getBoolean(key, default)
    /**
     * apply returns Unit, which matches the return type setValue needs.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) = prefs.edit().putBoolean(key, value).apply()
}

class StringPreference(private val prefs: SharedPreferences, private val key: String, private val default: String) :
    ReadWriteProperty<Any, String> {
    /**
     * getString's result is nullable, so the default is applied again to keep the property
     * non-null.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>) = prefs.getString(key, default) ?: default
    override fun setValue(thisRef: Any, property: KProperty<*>, value: String) = prefs.edit().putString(key, value).apply()
}

class IntPreference(private val prefs: SharedPreferences, private val key: String, private val default: Int) :
    ReadWriteProperty<Any, Int> {
    override fun getValue(thisRef: Any, property: KProperty<*>) = prefs.getInt(key, default)
    override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) = prefs.edit().putInt(key, value).apply()
}
