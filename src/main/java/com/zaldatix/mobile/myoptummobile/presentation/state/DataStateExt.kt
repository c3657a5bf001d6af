/*
 * Extensions and free functions that publish DataState values into a MutableLiveData. The set
 * variants write the value directly on the main thread and otherwise fall back to postValue.
 * Loading and error keep the current value's data, so earlier content survives a refresh or a
 * failure, while success replaces it.
 */
package com.zaldatix.mobile.myoptummobile.presentation.state

import android.os.Looper
import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<DataState<T>>.postSuccess(data: T? = null) =
    this.postValue(DataState(DataState.Status.SUCCESS, data, null))

fun <T> MutableLiveData<DataState<T>>.setSuccess(data: T? = null) {
    // Comparing the main looper's thread with the current thread decides whether the synchronous
    // setter may be used, since LiveData.setValue throws off the main thread.
    if (Looper.getMainLooper().thread == Thread.currentThread()) {
        this.value = DataState(DataState.Status.SUCCESS, data, null)
    } else {
        this.postSuccess(data)
    }
}

/**
 * postValue applies later on the main thread, but value?.data is read now, so data from a post
 * still pending is not carried over.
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

/**
 * The same posts called with the LiveData as the first argument, as several view models do; these
 * also take a LiveData whose value type is nullable.
 */
@JvmName("postSuccessTo")
fun <T> postSuccess(liveData: MutableLiveData<in DataState<T>>, data: T? = null) =
    liveData.postValue(DataState(DataState.Status.SUCCESS, data, null))

/**
 * Casting the current value back to DataState<T> lets its data carry into the loading state; when
 * the LiveData holds no value yet, the data is null.
 */
@Suppress("UNCHECKED_CAST")
@JvmName("postLoadingTo")
fun <T> postLoading(liveData: MutableLiveData<in DataState<T>>) =
    liveData.postValue(DataState(DataState.Status.LOADING, (liveData.value as DataState<T>?)?.data, null))

@Suppress("UNCHECKED_CAST")
@JvmName("postErrorTo")
fun <T> postError(liveData: MutableLiveData<in DataState<T>>, message: String? = null) =
    liveData.postValue(DataState(DataState.Status.ERROR, (liveData.value as DataState<T>?)?.data, message))

@JvmName("setSuccessOf")
fun <T> setSuccess(liveData: MutableLiveData<DataState<T>>, data: T? = null) = liveData.setSuccess(data)

@JvmName("setLoadingOf")
fun <T> setLoading(liveData: MutableLiveData<DataState<T>>) = liveData.setLoading()

@JvmName("setErrorOf")
fun <T> setError(liveData: MutableLiveData<DataState<T>>, message: String? = null) = liveData.setError(message)
