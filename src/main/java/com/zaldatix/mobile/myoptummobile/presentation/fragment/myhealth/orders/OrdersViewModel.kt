/*
 * Loads orders for a given MRN number and status through OrdersApi and exposes the outcome as a
 * DataState in one LiveData. fetchOrdersRecord sets a loading state, runs the request on the io
 * scheduler, and delivers either the records or the error message on the main thread.
 * resetLiveData clears the held state.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.orders

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zaldatix.mobile.myoptummobile.data.api.OrdersApi
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.OrdersRecord
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import com.zaldatix.mobile.myoptummobile.presentation.state.postError
import com.zaldatix.mobile.myoptummobile.presentation.state.postLoading
import com.zaldatix.mobile.myoptummobile.presentation.state.postSuccess
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class OrdersViewModel @Inject constructor(
    private val ordersApi: OrdersApi,
) : ViewModel() {

    /**
     * ordersRecord and every fetchOrdersRecord call share this one holder, so a later fetch
     * replaces an earlier result.
     */
    private val ordersLiveData = MutableLiveData<DataState<OrdersRecord>>()

    val ordersRecord: MutableLiveData<DataState<OrdersRecord>>
        get() = ordersLiveData

    fun fetchOrdersRecord(mrnNumber: String, status: String): MutableLiveData<DataState<OrdersRecord>> {
        val compositeDisposable = CompositeDisposable()

        // The loading state is set before subscribing, so observers see loading before any result
        // or error.
        ordersLiveData.postLoading()
        ordersApi.getOrders(mrnNumber, status).apply {
            // The request runs on the io scheduler, and its success or failure callbacks run on
            // the main thread.
            subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .also { data ->
                    compositeDisposable.add(
                        data.subscribe(
                            { records ->
                                ordersLiveData.postSuccess(records)
                            },
                            { throwable ->
                                ordersLiveData.postError(throwable.message)
                            },
                        ),
                    )
                }
        }

        // The same LiveData is returned as ordersRecord, so callers can observe either one.
        return ordersLiveData
    }

    fun resetLiveData() {
        // Assigning value directly must happen on the main thread, and observers then receive null
        // rather than a DataState.
        ordersLiveData.value = null
    }
}
