/*
 * Supplies ViewModelProvider with OtherViewModel instances built around the injected OtherApi. Any
 * other requested class is rejected with an IllegalArgumentException.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.api.OtherApi
import javax.inject.Inject

class OtherViewModelFactory @Inject constructor(private val otherApi: OtherApi) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches a supertype of OtherViewModel, such as ViewModel itself.
        if (modelClass.isAssignableFrom(OtherViewModel::class.java))
            return OtherViewModel(otherApi) as T
        throw IllegalArgumentException("Unknown ViewModel class =/= OtherViewModel")
    }
}
