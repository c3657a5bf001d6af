/*
 * Builds ComposeMessageViewModel with its two injected APIs for a ViewModelProvider and refuses
 * any other requested class.
 */
package com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.compose.message

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zaldatix.mobile.myoptummobile.feature.messaging.data.api.MessagingApi
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.api.CareSchedulingApi
import javax.inject.Inject

class ComposeMessageViewModelFactory @Inject constructor(
    private val messagingApi: MessagingApi,
    private val careSchedulingApi: CareSchedulingApi
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a requested supertype, so the cast below matches T.
        return if (modelClass.isAssignableFrom(ComposeMessageViewModel::class.java)) {
            ComposeMessageViewModel(messagingApi, careSchedulingApi) as T
        } else {
            // Any other class fails at once and does not return an object of the wrong type.
            throw IllegalArgumentException("Unknown ViewModel class in ComposeMessageViewModelFactory")
        }
    }
}
