/*
 * Creates AppMessageViewModel for ViewModelProvider, passing it the injected AppMessageApi, and
 * rejects every other ViewModel class.
 */
package com.zaldatix.mobile.myoptummobile.feature.appmessage.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zaldatix.mobile.myoptummobile.feature.appmessage.data.api.AppMessageApi
import javax.inject.Inject

class AppMessageViewModelFactory @Inject constructor(
    private val appMessageApi: AppMessageApi,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for any supertype of AppMessageViewModel. The
        // unchecked cast to T holds because of that check.
        if (modelClass.isAssignableFrom(AppMessageViewModel::class.java)) return AppMessageViewModel(
            appMessageApi,
        ) as T
        else throw IllegalArgumentException("Unknown ViewModel class =/= AppMessageViewModelFactory")
    }
}
