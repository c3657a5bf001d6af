/*
 * Trims surrounding whitespace and lowercases under fixed US locale rules, so "  Cardio " becomes
 * "cardio" on any device.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.fragment

import java.util.Locale

internal object SearchTextNormalizer : (String) -> String {
    override fun invoke(text: String): String = text
        .trim()
        .lowercase(Locale.US)
}
