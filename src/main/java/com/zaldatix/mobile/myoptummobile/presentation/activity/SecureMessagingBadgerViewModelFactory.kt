package com.zaldatix.mobile.myoptummobile.presentation.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zaldatix.mobile.myoptummobile.feature.messaging.data.api.MessagingApi
import javax.inject.Inject

class SecureMessagingBadgerViewModelFactory @Inject constructor(
    private val messagingApi: MessagingApi
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SecureMessagingBadgerViewModel(messagingApi) as T
    }
}
