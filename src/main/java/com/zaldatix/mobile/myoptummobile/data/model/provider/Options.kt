/*
 * Holds a nullable list of option strings alongside a nullable searched text.
 */
package com.zaldatix.mobile.myoptummobile.data.model.provider

data class Options(
        val options: ArrayList<String>?,
        val searchedText: String?
)
