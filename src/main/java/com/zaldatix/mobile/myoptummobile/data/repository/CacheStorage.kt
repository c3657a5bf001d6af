/*
 * Keeps Storage values in memory only, one HashMap per value type, so nothing outlives the object.
 * One name can hold a separate value in each map: each retrieve reads only the map of its own
 * type, while remove and clear sweep all four.
 */
package com.zaldatix.mobile.myoptummobile.data.repository

import com.zaldatix.mcoe.login.Storage

class CacheStorage : Storage {

    private val strings = HashMap<String, String?>()
    private val ints = HashMap<String, Int?>()
    private val longs = HashMap<String, Long?>()
    private val bools = HashMap<String, Boolean?>()

    /**
     * Storing null keeps the key mapped to null, so retrieveLong then returns null just as for a
     * name never stored.
     */
    override fun store(name: String, value: Long?) {
        longs[name] = value
    }

    override fun store(name: String, value: Int?) {
        ints[name] = value
    }

    override fun store(name: String, value: String?) {
        strings[name] = value
    }

    override fun store(name: String, value: Boolean?) {
        bools[name] = value
    }

    override fun retrieveLong(name: String): Long? = longs[name]

    override fun retrieveInteger(name: String): Int? = ints[name]

    override fun retrieveString(name: String): String? = strings[name]

    override fun retrieveBoolean(name: String): Boolean? = bools[name]

    override fun remove(name: String) {
        strings.remove(name)
        longs.remove(name)
        ints.remove(name)
        bools.remove(name)
    }

    /**
     * Not an override, so only callers holding a CacheStorage, not a plain Storage, can reach it.
     */
    fun clear() {
        strings.clear()
        longs.clear()
        ints.clear()
        bools.clear()
    }
}
