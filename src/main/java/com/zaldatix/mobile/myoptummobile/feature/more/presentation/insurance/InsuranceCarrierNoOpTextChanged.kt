/*
 * A text-changed callback with (text, start, before, count) that ignores every call.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.insurance

internal object InsuranceCarrierNoOpTextChanged : (CharSequence?, Int, Int, Int) -> Unit {
    override fun invoke(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
