/*
 * Uses the supplied producer's extras when that producer exists and returns non-null; otherwise
 * falls back to the host activity's default creation extras, throwing if detached.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.appointments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
