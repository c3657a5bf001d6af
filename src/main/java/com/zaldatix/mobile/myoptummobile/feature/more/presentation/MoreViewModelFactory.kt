/*
 * Supplies MoreViewModel instances to ViewModelProvider. Dagger injects the four dependencies into
 * this factory, and create passes them on to each new MoreViewModel it builds. Any other requested
 * class makes create throw an IllegalArgumentException.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore
import com.zaldatix.mobile.myoptummobile.data.repository.CacheStorage
import com.zaldatix.mobile.myoptummobile.feature.more.data.api.FAQsApi
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.api.AEMApi
import javax.inject.Inject

class MoreViewModelFactory
@Inject constructor(
    private val faqsApi: FAQsApi,
    private val sharedPreferenceDataStore: SharedPreferenceDataStore,
    private val cacheDataStore: CacheStorage,
    private val aemApi: AEMApi

) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom holds when modelClass is MoreViewModel or one of its supertypes. For
        // example, MoreViewModel::class.java passes and so does ViewModel::class.java, while an
        // unrelated ViewModel subclass fails.
        if (modelClass.isAssignableFrom(MoreViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return MoreViewModel(faqsApi, sharedPreferenceDataStore, cacheDataStore, aemApi) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class =/= MoreViewModelFactory")
    }
}
