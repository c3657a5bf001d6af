/*
 * Serves one model type only: each create call either constructs a new ComposeViewModel around the
 * same MessagingApi instance or throws.
 */
package com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.compose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zaldatix.mobile.myoptummobile.feature.messaging.data.api.MessagingApi
import javax.inject.Inject

/**
 * Builds ComposeViewModel with the injected MessagingApi for ViewModelProvider.
 */
class ComposeViewModelFactory @Inject constructor(
    private val messagingApi: MessagingApi
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The test is true for ComposeViewModel or any supertype such as ViewModel, so the new
        // instance always fits T. That is why the unchecked cast cannot fail.
        return if (modelClass.isAssignableFrom(ComposeViewModel::class.java)) {
            ComposeViewModel(messagingApi) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class in ComposeViewModelFactory")
        }
    }
}
