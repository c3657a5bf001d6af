package com.zaldatix.mobile.myoptummobile.core.utils

/*
 String extension functions.
 */


fun String.getNumberFromString(): String? {
    // No digits makes indexOfFirst -1, so substring throws and null is returned. "Rx 12.5 mg"
    // gives "12.5".
    try {
        return substring(indexOfFirst { it.isDigit() }, indexOfLast { it.isDigit() } + 1).filter { it.isDigit() || it == '.' }
    } catch (e: Exception) {
        // No digits found: fall through and return null
    }
    return null
}
