/*
 * Lets ViewModelProvider build MedicineCabinetWidgetViewModel, passing it the injected
 * PrescriptionUseCase. This factory can build no other model.
 */
package com.zaldatix.mobile.myoptummobile.feature.medicineCabinet.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zaldatix.mobile.myoptummobile.domain.usecase.PrescriptionUseCase
import javax.inject.Inject

class MedicineCabinetViewModelFactory @Inject constructor(
    private val prescriptionUseCase: PrescriptionUseCase,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom matches MedicineCabinetWidgetViewModel itself or a supertype of it. Any
        // other class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(MedicineCabinetWidgetViewModel::class.java)) return MedicineCabinetWidgetViewModel(
            prescriptionUseCase,
        ) as T
        else throw IllegalArgumentException("Unknown ViewModel class =/= MedicineCabinetViewModelFactory")
    }
}
