/*
 * Loads an immunizations record through the injected API and exposes its progress through one
 * LiveData of DataState. A fetch marks that LiveData as loading, runs the request on the IO
 * scheduler, and posts either the record or the error message back to it on the main thread.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.immunizations

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zaldatix.mobile.myoptummobile.data.api.ImmunizationsApi
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.ImmunizationsRecord
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import com.zaldatix.mobile.myoptummobile.presentation.state.postError
import com.zaldatix.mobile.myoptummobile.presentation.state.postSuccess
import com.zaldatix.mobile.myoptummobile.presentation.state.setLoading
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ImmunizationsViewModel @Inject constructor(private val immunizationsApi: ImmunizationsApi) : ViewModel() {

    private val immunizationsLiveData = MutableLiveData<DataState<ImmunizationsRecord>>()

    /**
     * Returns the shared LiveData at once, and every call reuses that same instance. Its value
     * moves from loading to success or error when the request finishes, and a null actAs is sent
     * to the API as an empty string.
     */
    fun fetchImmunizationsRecord(actAs: String?): MutableLiveData<DataState<ImmunizationsRecord>> {
        immunizationsLiveData.setLoading()
        val disposable = CompositeDisposable()
        val observable = immunizationsApi.getImmunizations(actAs ?: "").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        disposable.add(
            observable.subscribe({ immunizationsRecord ->
            immunizationsLiveData.postSuccess(immunizationsRecord)
        }, { exception ->
            immunizationsLiveData.postError(exception.message)
        }))

        return immunizationsLiveData
    }

    fun resetLiveData() {
        // This uses setValue, so it must run on the main thread; observers then receive null
        // instead of the last state.
        immunizationsLiveData.value = null
    }

    fun getImmunizationsRecord() = immunizationsLiveData
}
