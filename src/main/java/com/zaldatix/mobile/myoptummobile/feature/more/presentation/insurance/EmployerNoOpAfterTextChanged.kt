/*
 * A callback taking an Editable that ignores every call.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.insurance

import android.text.Editable

internal object EmployerNoOpAfterTextChanged : (Editable?) -> Unit {
    override fun invoke(editable: Editable?) = Unit
}
