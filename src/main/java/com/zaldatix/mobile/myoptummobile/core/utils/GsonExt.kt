/*
 * Reified overloads let Gson parse generic types such as List<Item> by capturing the full type in
 * an anonymous TypeToken subclass.
 */
package com.zaldatix.mobile.myoptummobile.core.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader

inline fun <reified T : Any> Gson.fromJson(json: String) =
    fromJson<T>(json, object : TypeToken<T>() {}.type)

inline fun <reified T : Any> Gson.fromJson(json: JsonReader) =
    fromJson<T>(json, object : TypeToken<T>() {}.type)
