/*
 * Builds AddIdCardViewModel with the injected repository and schedulers for a ViewModelProvider,
 * and rejects any class it can't produce with IllegalArgumentException.
 */
package com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zaldatix.mobile.cleanarchitecturehelper.executors.RxSchedulers
import com.zaldatix.mobile.myoptummobile.feature.idcards.data.repository.IdCardRepository

import javax.inject.Inject

class AddIdCardViewModelFactory @Inject constructor(private val idCardRepository: IdCardRepository, private val rxSchedulers: RxSchedulers) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also lets a supertype such as ViewModel pass, so this view model is
        // returned for it too.
        if (!modelClass.isAssignableFrom(AddIdCardViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        return AddIdCardViewModel(idCardRepository, rxSchedulers) as T
    }

}
