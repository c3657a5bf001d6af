/*
 * A shared after-text-changed callback that ignores the edited text.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.contactInformation

import android.text.Editable

object NoOpAfterTextChangedCallback : (Editable?) -> Unit {
    override fun invoke(p1: Editable?) {
    }
}
