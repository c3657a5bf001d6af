/*
 * Builds ImmunizationsViewModel instances that share the injected API for a ViewModelProvider; it
 * rejects any other requested class.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.immunizations

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zaldatix.mobile.myoptummobile.data.api.ImmunizationsApi
import javax.inject.Inject

class ImmunizationsViewModelFactory @Inject constructor(private val immunizationsApi: ImmunizationsApi) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype of ImmunizationsViewModel, such as ViewModel
        // itself.
        if (modelClass.isAssignableFrom(ImmunizationsViewModel::class.java)) {
            return ImmunizationsViewModel(immunizationsApi) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class =/= ImmunizationsViewModelFactory")
        }
    }
}
