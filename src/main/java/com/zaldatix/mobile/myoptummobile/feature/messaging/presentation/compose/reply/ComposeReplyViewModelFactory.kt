/*
 * Serves one model type only: each create call either constructs a new ComposeReplyViewModel
 * around the same MessagingApi instance or throws.
 */
package com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.compose.reply

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zaldatix.mobile.myoptummobile.feature.messaging.data.api.MessagingApi
import javax.inject.Inject

/**
 * Builds ComposeReplyViewModel with the injected MessagingApi for ViewModelProvider.
 */
class ComposeReplyViewModelFactory @Inject constructor(
    private val messagingApi: MessagingApi
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The test accepts ComposeReplyViewModel or any of its supertypes, so the cast to T cannot
        // fail. Any other requested class reaches the IllegalArgumentException.
        return if (modelClass.isAssignableFrom(ComposeReplyViewModel::class.java)) {
            ComposeReplyViewModel(messagingApi) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class in ComposeReplyViewModelFactory")
        }
    }
}
