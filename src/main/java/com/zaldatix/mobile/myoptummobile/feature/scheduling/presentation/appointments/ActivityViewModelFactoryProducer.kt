/*
 * When invoked, returns the host activity's default ViewModel factory; requireActivity throws if
 * the fragment is not attached to an activity.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.appointments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ActivityViewModelFactoryProducer(
    private val fragment: Fragment
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
