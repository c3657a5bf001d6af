/*
 * Declares a typed key-value store with one store overload per type, nullable retrieve methods and
 * remove for one key.
 */
package com.zaldatix.mcoe.login

interface Storage {
    fun store(name: String, value: Long?)
    fun store(name: String, value: Int?)
    fun store(name: String, value: String?)
    fun store(name: String, value: Boolean?)

    fun  retrieveLong(name: String): Long?
    fun retrieveString(name: String): String?
    fun retrieveInteger(name: String): Int?
    fun retrieveBoolean(name: String): Boolean?

    fun remove(name: String)
}
