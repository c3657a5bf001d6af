package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.appointments

import android.view.View
import kotlin.jvm.internal.Lambda

/**
 * Stateless singleton, so every address span shares this one handler.
 */
internal object SpannableAddressClickListener : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(view: View) {
        // Clicks on the address span do nothing
    }
}
