/*
 * Builds VitalsViewModel with the injected VitalsApi for a ViewModelProvider; create throws
 * IllegalArgumentException when the assignability check fails and otherwise returns an unchecked
 * cast.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.vitals

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zaldatix.mobile.myoptummobile.data.api.VitalsApi
import javax.inject.Inject

class VitalsViewModelFactory @Inject constructor(
    private val vitalsApi: VitalsApi
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(VitalsViewModel::class.java)) { "Unknown ViewModel class =/= ExampleViewModel" }
        return VitalsViewModel(vitalsApi) as T
    }
}
