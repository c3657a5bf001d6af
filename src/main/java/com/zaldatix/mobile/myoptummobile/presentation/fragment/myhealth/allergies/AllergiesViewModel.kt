/*
 * Loads the allergies record for an optional actAs value through AllergiesApi and reports its
 * progress into one shared LiveData. The request is subscribed on the io scheduler and observed on
 * the main thread. States are posted through postLoading, postSuccess and postError.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.allergies

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zaldatix.mobile.myoptummobile.data.api.AllergiesApi
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.AllergiesRecord
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import com.zaldatix.mobile.myoptummobile.presentation.state.postError
import com.zaldatix.mobile.myoptummobile.presentation.state.postLoading
import com.zaldatix.mobile.myoptummobile.presentation.state.postSuccess
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AllergiesViewModel @Inject
constructor(private val allergiesApi: AllergiesApi) : ViewModel() {

    val allergiesRecordLiveData = MutableLiveData<DataState<AllergiesRecord>>()

    // Every call reuses the same LiveData, so each fetch's states replace the previous ones for
    // all observers.
    fun fetchAllergiesRecord(actAs: String?): MutableLiveData<DataState<AllergiesRecord>> {
        val compositeDisposable = CompositeDisposable()
        // Loading is posted before subscribing, so observers see it ahead of any result.
        allergiesRecordLiveData.postLoading()
        val single = allergiesApi
            .getAllergies(actAs)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        compositeDisposable.add(single.subscribe({ allergiesRecordLiveData.postSuccess(it) }, {
            // Only the throwable's message is kept, and it may be null.
            allergiesRecordLiveData.postError(message = it.message)
        }))
        return allergiesRecordLiveData
    }

    fun resetLiveData() {
        // A direct value set must run on the main thread, and observers then receive null.
        allergiesRecordLiveData.value = null
    }
}
