package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.appointments

import android.view.View
import kotlin.jvm.internal.Lambda

/**
 * Stateless singleton; every phone span shares this same handler.
 */
internal object SpannablePhoneClickListener : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(view: View) {
        // Clicks on the phone span do nothing
    }
}
