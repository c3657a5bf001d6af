/*
 * Creates MedicationsViewModel for ViewModelProvider and hands it the injected MedicationsApi; a
 * request for any other class fails with IllegalArgumentException.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zaldatix.mobile.myoptummobile.data.api.MedicationsApi
import javax.inject.Inject

/**
 * Factory class responsible for creating and providing an instance of [MedicationsViewModel] with [medicationsApi].
 */
@Suppress("UNCHECKED_CAST")
class MedicationsViewModelFactory @Inject constructor(
    private val medicationsApi: MedicationsApi
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This passes when the requested class is MedicationsViewModel or a supertype of it, so
        // the unchecked cast below returns a type the caller can accept.
        if (!modelClass.isAssignableFrom(MedicationsViewModel::class.java))
            throw IllegalArgumentException("Unknown ViewModel class =/= MedicationsViewModelFactory")
        return MedicationsViewModel(medicationsApi) as T
    }
}
