/*
 * Presents a PharmacySearchFragment as an Int-taking function reference whose calls go to its
 * onSelectedSortItemsList, passing the chosen sort value straight through.
 */
package com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.presentation.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

private class SortItemsReference<in T: Any?>(target: T): FunctionReferenceImpl(1, target, PharmacySearchFragment::class.java, "onSelectedSortItemsList", "onSelectedSortItemsList(I)V", 0), Function1<Int, Unit> {
    override fun invoke(sortBy: Int) {
        (receiver as PharmacySearchFragment).onSelectedSortItemsList(sortBy)
    }
}
