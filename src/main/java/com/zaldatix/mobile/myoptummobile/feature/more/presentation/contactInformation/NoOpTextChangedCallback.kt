/*
 * A shared callback that accepts text and three integers and ignores them.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.contactInformation

object NoOpTextChangedCallback : (CharSequence?, Int, Int, Int) -> Unit {
    override fun invoke(p1: CharSequence?, p2: Int, p3: Int, p4: Int) {
    }
}
