/*
 * Serves one model type only: each create call either constructs a new ThreadDetailsViewModel
 * around the same injected MessagingApi or throws.
 */
package com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.threaddetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zaldatix.mobile.myoptummobile.feature.messaging.data.api.MessagingApi
import javax.inject.Inject

/**
 * Builds ThreadDetailsViewModel with the injected MessagingApi for ViewModelProvider.
 */
class ThreadDetailsViewModelFactory @Inject constructor(
    private val messagingApi: MessagingApi
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The test accepts ThreadDetailsViewModel or any of its supertypes, so the unchecked cast
        // to T holds. Any other requested class reaches the IllegalArgumentException.
        return if (modelClass.isAssignableFrom(ThreadDetailsViewModel::class.java)) {
            ThreadDetailsViewModel(messagingApi) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class in ThreadDetailsViewModelFactory")
        }
    }
}
