/*
 * Loads billing invoices through ConfigApi and exposes each stage as a DataState on a LiveData
 * that the UI observes. A call to fetchBillingInvoices posts loading when the request is
 * subscribed, then success or error. Its subscription joins a CompositeDisposable, which onCleared
 * disposes.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.care

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zaldatix.mobile.myoptummobile.data.api.ConfigApi
import com.zaldatix.mobile.myoptummobile.feature.billpay.data.InvoiceRecord
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import com.zaldatix.mobile.myoptummobile.presentation.state.postError
import com.zaldatix.mobile.myoptummobile.presentation.state.postSuccess
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class CareFragmentViewModel @Inject constructor(private val configApi: ConfigApi) :
    ViewModel() {
    val billingInvoices: MutableLiveData<DataState<InvoiceRecord>> = MutableLiveData()
    private val disposables = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
        // Observers still attached may receive this null, so they must tolerate a null value.
        billingInvoices.postValue(null)
    }

    /**
     * The id is passed to getInvoices as given, including null.
     */
    fun fetchBillingInvoices(selectedDelegateRelationshipId : String?){
        disposables.add(
            configApi.getInvoices(selectedDelegateRelationshipId)
            .doOnSubscribe {
                // This runs on the io thread because it sits above subscribeOn, which is why
                // postValue is used rather than setValue.
                billingInvoices.postValue(DataState.loading())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    billingInvoices.postSuccess(it)
                },
                {
                    billingInvoices.postError(it.message)
                }
            )
        )
    }
}
