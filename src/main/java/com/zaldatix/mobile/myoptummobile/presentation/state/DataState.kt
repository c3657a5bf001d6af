/*
 * Holds a loading, success or error status with optional data and message; the companion builders
 * fix the status, and loading carries neither data nor message.
 */
package com.zaldatix.mobile.myoptummobile.presentation.state

open class DataState<T>(val status: Status = Status.LOADING, val data: T?, val message: String?) {

    enum class Status {
        LOADING,
        SUCCESS,
        ERROR
    }

    companion object {
        fun <T> success(data: T?): DataState<T> =
            DataState(Status.SUCCESS, data, null)

        fun <T> error(message: String, data: T?): DataState<T> =
            DataState(Status.ERROR, data, message)

        fun <T> loading(): DataState<T> =
            DataState(Status.LOADING, null, null)
    }
}
