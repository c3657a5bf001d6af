package com.zaldatix.mobile.myoptummobile.presentation.state

import android.os.Looper
import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<DataState<T>>.postSuccess(data: T? = null) =
    this.postValue(DataState(DataState.Status.SUCCESS, data, null))

fun <T> MutableLiveData<DataState<T>>.setSuccess(data: T? = null) {
    // LiveData.value may only be set on the main thread. Other threads post instead, and the value
    // then applies on a later main-loop pass.
    if (Looper.getMainLooper().thread == Thread.currentThread()) {
        this.value = DataState(DataState.Status.SUCCESS, data, null)
    } else {
        this.postSuccess(data)
    }
}

/**
 * LOADING and ERROR carry over the current data, so observers keep their last content. value is
 * read when called, so a post still pending is not seen.
 */
fun <T> MutableLiveData<DataState<T>>.postLoading() =
    this.postValue(DataState(DataState.Status.LOADING, value?.data, null))

fun <T> MutableLiveData<DataState<T>>.setLoading() {
    if (Looper.getMainLooper().thread == Thread.currentThread()) {
        this.value = DataState(DataState.Status.LOADING, value?.data, null)
    } else {
        this.postLoading()
    }
}

fun <T> MutableLiveData<DataState<T>>.postError(message: String? = null) =
    this.postValue(DataState(DataState.Status.ERROR, value?.data, message))

fun <T> MutableLiveData<DataState<T>>.setError(message: String? = null) {
    if (Looper.getMainLooper().thread == Thread.currentThread()) {
        this.value = DataState(DataState.Status.ERROR, value?.data, message)
    } else {
        this.postError(message)
    }
}
