/*
 * Connects BillPayApi's Rx calls to LiveData streams for the bill-pay screens, with one private
 * MutableLiveData for each kind of request. Each request method subscribes the API call on the io
 * scheduler and observes it on the main thread. It writes loading, success or error as a DataState
 * into its stream and returns that same stream, so the caller can observe it at once or later
 * through the matching getter. Repeated calls of one kind overwrite the same stream rather than
 * making a new one. The clear and reset methods null out chosen streams with a direct value
 * assignment, so they belong on the main thread.
 */
package com.zaldatix.mobile.myoptummobile.feature.billpay.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zaldatix.mobile.myoptummobile.data.api.BillPayApi
import com.zaldatix.mobile.myoptummobile.feature.billpay.data.ContentMobileData
import com.zaldatix.mobile.myoptummobile.feature.billpay.data.HashifyResponse
import com.zaldatix.mobile.myoptummobile.feature.billpay.data.InvoiceRecord
import com.zaldatix.mobile.myoptummobile.feature.billpay.data.PostBillPaySessionRequest
import com.zaldatix.mobile.myoptummobile.feature.billpay.data.PostPaymentRequest
import com.zaldatix.mobile.myoptummobile.feature.billpay.data.PostPaymentResponse
import com.zaldatix.mobile.myoptummobile.feature.billpay.data.SessionResponse
import com.zaldatix.mobile.myoptummobile.feature.billpay.data.SessionStatusResponse
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import com.zaldatix.mobile.myoptummobile.presentation.state.postError
import com.zaldatix.mobile.myoptummobile.presentation.state.postLoading
import com.zaldatix.mobile.myoptummobile.presentation.state.postSuccess

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class BillPayViewModel @Inject constructor(
    private val billPayApi: BillPayApi,
) : ViewModel() {
    private val _invoicesLiveData = MutableLiveData<DataState<InvoiceRecord>>()
    private val _billPaymentSessionLiveData = MutableLiveData<DataState<SessionResponse>>()
    private val _billPaymentSessionStatusLiveData =
        MutableLiveData<DataState<SessionStatusResponse>>()
    private val _billPayContentLiveData = MutableLiveData<DataState<ContentMobileData>>()
    private val _hashifyLiveData = MutableLiveData<DataState<HashifyResponse>>()
    private val _postPaymentLiveData = MutableLiveData<DataState<PostPaymentResponse>>()

    var timeStamp: Long = 0
    /**
     * Loading is posted before the API call is subscribed, so observers see loading even before
     * the io thread starts. The let swaps the CompositeDisposable for the LiveData as the return
     * value, so callers get only the stream.
     */
    fun fetchInvoices(relationship: String?) =
        CompositeDisposable().also {
            _invoicesLiveData.postLoading()
            it.add(
                billPayApi
                    .getInvoices(relationship)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ invoices ->
                        _invoicesLiveData.postSuccess(invoices)
                    }, { error ->
                        _invoicesLiveData.postError(error.message)
                    }),
            )
        }.let {
            return@let _invoicesLiveData
        }

    /**
     * No loading state is posted here. Observers first see whatever the stream already held, or
     * null after clearContentLiveData or resetLiveData, until success or error arrives.
     */
    fun fetchBillingMobileContent(language: String, pageName: String) =
        CompositeDisposable().also {
            it.add(billPayApi.getContentMobile(language, pageName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ content ->
                    _billPayContentLiveData.postSuccess(content)
                }, { error ->
                    _billPayContentLiveData.postError(error.message)
                }))
        }.let {
            return@let _billPayContentLiveData
        }

    fun fetchBillPaymentSession(request: PostBillPaySessionRequest) =
        CompositeDisposable().also {
            it.add(billPayApi.getSession(request)
                .doOnSubscribe { _billPaymentSessionLiveData.postLoading() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ sessionResponse ->
                    _billPaymentSessionLiveData.postSuccess(sessionResponse)
                }, { error ->
                    _billPaymentSessionLiveData.postError(error.message)
                }))
        }.let {
            return@let _billPaymentSessionLiveData
        }

    fun fetchBillPaymentSessionStatus(sessionId: String) =
        CompositeDisposable().also {
            it.add(billPayApi.getSessionStatus(sessionId)
                .doOnSubscribe { _billPaymentSessionStatusLiveData.postLoading() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ sessionStatusResponse ->
                    _billPaymentSessionStatusLiveData.postSuccess(sessionStatusResponse)
                }, { error ->
                    _billPaymentSessionStatusLiveData.postError(error.message)
                }))
        }.let {
            return@let _billPaymentSessionStatusLiveData
        }

    /**
     * The three strings go to getHashify unchanged. The CompositeDisposable is kept in a local so
     * that both callbacks can dispose it once the single result or error has been posted.
     */
    fun hashify(xAmount: String, xSequence: String, xTimestamp: String): MutableLiveData<DataState<HashifyResponse>> {
        val disposables = CompositeDisposable()
        disposables.add(billPayApi.getHashify(xAmount, xSequence, xTimestamp)
            .doOnSubscribe { _hashifyLiveData.postLoading() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ hashifyResponse ->
                _hashifyLiveData.postSuccess(hashifyResponse)
                // Disposed only after the success state has been posted, so observers still
                // receive it.
                disposables.dispose()
            }, { error ->
                _hashifyLiveData.postError(error.message)
                disposables.dispose()
            }))
        return _hashifyLiveData
    }

    /**
     * The returned value is the payment stream, not the disposable, because the trailing let
     * replaces it.
     */
    fun postPayment(request: PostPaymentRequest) = CompositeDisposable().also {
        it.add(billPayApi.postPayment(request)
            .doOnSubscribe { _postPaymentLiveData.postLoading() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ postPaymentResponse ->
                _postPaymentLiveData.postSuccess(postPaymentResponse)
                // Here `it` is the CompositeDisposable from also, because the callback names its
                // own parameter. Disposing it ends the subscription after the one result.
                it.dispose()
            }, { error ->
                _postPaymentLiveData.postError(error.message)
                it.dispose()
            }))
    }.let {
        return@let _postPaymentLiveData
    }

    /**
     * The getters hand out the mutable backing objects themselves, so any holder can also set or
     * post values into them.
     */
    val postPaymentLiveData: MutableLiveData<DataState<PostPaymentResponse>>
        get() {
            return _postPaymentLiveData
        }



    val billPaymentSessionStatus get() = _billPaymentSessionStatusLiveData

    val invoicesLiveData: MutableLiveData<DataState<InvoiceRecord>>
        get() {
            return _invoicesLiveData
        }

    val billingContentData: MutableLiveData<DataState<ContentMobileData>>
        get() {
            return _billPayContentLiveData
        }

    val hashifyLiveData: MutableLiveData<DataState<HashifyResponse>>
        get() {
            return _hashifyLiveData
        }

    /**
     * This is a direct assignment rather than a post, so it must run on the main thread, and
     * observers receive null at once.
     */
    fun clearContentLiveData() {
        _billPayContentLiveData.value = null
    }

    /**
     * Both session streams are nulled together, so a later observer sees neither an old session
     * nor an old status.
     */
    fun clearSeasonStatus() {
        _billPaymentSessionStatusLiveData.value = null
        _billPaymentSessionLiveData.value = null
    }


    val billPaymentSession: MutableLiveData<DataState<SessionResponse>> get() {
        return _billPaymentSessionLiveData
    }

    /**
     * Only the invoice and content streams are cleared. The session, status, hash and payment
     * streams keep their last values.
     */
    fun resetLiveData() {
        _invoicesLiveData.value = null
        _billPayContentLiveData.value = null
    }
}
