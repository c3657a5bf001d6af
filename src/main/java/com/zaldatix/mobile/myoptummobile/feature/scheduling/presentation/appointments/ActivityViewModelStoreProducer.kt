/*
 * When invoked, returns the host activity's ViewModelStore, so view models kept there live at
 * activity scope; throws when detached.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.appointments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
