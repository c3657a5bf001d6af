/*
 * Helpers on Context and Fragment that choose a two-letter translation code from the device
 * locale, check a runtime permission, and map a visit-type label to an analytics visit type by
 * comparing it with localized resource strings.
 */
package com.zaldatix.mobile.myoptummobile.core.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zaldatix.mobile.myoptummobile.R
import java.util.Locale

/**
 * Any default language other than Spanish yields English, so a French locale gives "en".
 */
val Context.translationLanguage: String
    get() = if (Locale.getDefault().language != "es") {
        "en"
    } else {
        "es"
    }

@JvmName("translationLanguageOf")
fun Context.getTranslationLanguage(): String = translationLanguage

@JvmName("translationLanguageFor")
fun getTranslationLanguage(context: Context): String = context.translationLanguage

/**
 * Whether the app holds the given runtime permission.
 */
fun checkPermission(context: Context, permission: String): Boolean =
    ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

fun Fragment.checkPermission(permission: String): Boolean = checkPermission(requireContext(), permission)

/**
 * The label is matched case-insensitively against the localized phone and telehealth labels, and
 * any other value falls through to "in-person".
 */
fun Context?.getAdobeVisitType(visitType: String?): String {
    return when (visitType?.lowercase(Locale.US)) {
        this?.getString(R.string.appointment_phone_appointment)?.lowercase(Locale.US) -> "phone"
        this?.getString(R.string.appointment_telehealth)?.lowercase(Locale.US) -> "video"
        else -> "in-person"
    }
}
