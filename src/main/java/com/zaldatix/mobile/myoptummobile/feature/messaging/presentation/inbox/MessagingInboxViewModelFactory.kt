/*
 * Serves one model type only: each create call either constructs a new MessagingInboxViewModel
 * around the same injected MessagingApi or throws.
 */
package com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.inbox

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zaldatix.mobile.myoptummobile.feature.messaging.data.api.MessagingApi
import javax.inject.Inject

/**
 * Builds MessagingInboxViewModel with the injected MessagingApi for ViewModelProvider.
 */
class MessagingInboxViewModelFactory @Inject constructor(
    private val messagingApi: MessagingApi
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The test accepts MessagingInboxViewModel or any of its supertypes, so the unchecked cast
        // to T holds. Any unrelated class reaches the IllegalArgumentException.
        return if (modelClass.isAssignableFrom(MessagingInboxViewModel::class.java)) {
            MessagingInboxViewModel(messagingApi) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class in MessagingInboxViewModelFactory")
        }
    }
}
