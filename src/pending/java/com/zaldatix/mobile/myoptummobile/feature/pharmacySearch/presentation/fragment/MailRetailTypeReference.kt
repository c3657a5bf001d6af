/*
 * Wraps a PharmacySearchFragment as an Int-taking function that forwards each call to its
 * onSelectedMailRetailType. The bound target becomes the receiver, which invoke casts back to the
 * fragment.
 */
package com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.presentation.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

private class MailRetailTypeReference<in T: Any?>(target: T): FunctionReferenceImpl(1, target, PharmacySearchFragment::class.java, "onSelectedMailRetailType", "onSelectedMailRetailType(I)V", 0), Function1<Int, Unit> {
    override fun invoke(type: Int) {
        (receiver as PharmacySearchFragment).onSelectedMailRetailType(type)
    }
}
