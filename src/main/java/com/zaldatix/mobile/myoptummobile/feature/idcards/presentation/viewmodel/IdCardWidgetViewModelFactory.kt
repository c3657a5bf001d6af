/*
 * Builds IdCardWidgetViewModel instances for ViewModelProvider, passing the injected repository,
 * schedulers and preference store straight to its constructor.
 */
package com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zaldatix.mobile.cleanarchitecturehelper.executors.RxSchedulers
import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore
import com.zaldatix.mobile.myoptummobile.feature.idcards.data.repository.IdCardRepository
import javax.inject.Inject

class IdCardWidgetViewModelFactory @Inject constructor(
    private val idCardRepository: IdCardRepository,
    private val rxSchedulers: RxSchedulers,
    private val sharedPreferenceDataStore: SharedPreferenceDataStore
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype such as ViewModel itself. Any
        // unrelated class falls through to the IllegalArgumentException.
        if (modelClass.isAssignableFrom(IdCardWidgetViewModel::class.java)) {
            return IdCardWidgetViewModel(idCardRepository, rxSchedulers, sharedPreferenceDataStore) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
