/*
 * Lets ViewModelProvider build NewsMsgViewModel, passing it the injected NewsMessageApi. Any other
 * class is refused.
 */
package com.zaldatix.mobile.myoptummobile.feature.newsMessage.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zaldatix.mobile.myoptummobile.feature.newsMessage.data.api.NewsMessageApi
import javax.inject.Inject

class NewsMsgViewModelFactory @Inject constructor(
    private val newsMessageApi: NewsMessageApi,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom matches NewsMsgViewModel or a supertype of it, so the cast to T holds.
        // Anything else throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(NewsMsgViewModel::class.java)) return NewsMsgViewModel(
            newsMessageApi,
        ) as T
        else throw IllegalArgumentException("Unknown ViewModel class =/= NewsMsgViewModelFactory")
    }
}
