/*
 * Dagger constructs this factory through its injected constructor, supplying the scheduling and
 * AEM APIs. The activity receives an instance as an injected field.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.api.AEMApi
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.api.CareSchedulingApi
import javax.inject.Inject

/**
 * [ViewModelProvider.Factory] for the scheduling feature; it rejects every requested view model class.
 */
class CareSchedulingViewModelFactory @Inject constructor(
    private val careSchedulingApi: CareSchedulingApi,
    private val aemApi: AEMApi
) : ViewModelProvider.Factory {

    /**
     * The when holds only an else branch, so every call throws IllegalArgumentException whatever
     * modelClass is passed.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            else -> throw IllegalArgumentException("Unknown ViewModel class =/= CareSchedulingViewModelFactory")
        }
    }
}
