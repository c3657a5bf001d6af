/*
 * Normalizes text by trimming surrounding whitespace and lowercasing with the root locale,
 * independent of the device language.
 */
package com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.presentation.fragment

import java.util.Locale

private object TrimLowercase : Function1<String, String> {
    override fun invoke(text: String): String = text.trim().toLowerCase(Locale.ROOT)
}
