package com.zaldatix.mobile.myoptummobile.presentation.fragment.care

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zaldatix.mobile.myoptummobile.data.api.ConfigApi
import javax.inject.Inject

class CareFragmentViewModelFactory @Inject constructor(
    private val configApi: ConfigApi
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(CareFragmentViewModel::class.java))
            return CareFragmentViewModel(configApi) as T
        throw IllegalArgumentException("Unknown ViewModel class =/= CareFragmentViewModelFactory")
    }
}
