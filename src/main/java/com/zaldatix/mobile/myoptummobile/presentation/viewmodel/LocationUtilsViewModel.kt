/*
 * Converts between addresses, postal codes and coordinates with the platform Geocoder, running
 * each lookup off the main thread in an RxJava Single. Each public method creates a new
 * MutableLiveData and subscribes a Single that geocodes on the computation scheduler and observes
 * on the main thread. It returns that LiveData at once, before any value arrives. The result or
 * the error message reaches callers through postSuccess or postError. All subscriptions share one
 * CompositeDisposable, which is disposed when the ViewModel is cleared.
 */
package com.zaldatix.mobile.myoptummobile.presentation.viewmodel

import android.content.Context
import android.location.Geocoder
import android.location.Location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.data.model.Address
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.data.model.CurrentLocationDetails
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import com.zaldatix.mobile.myoptummobile.presentation.state.postError
import com.zaldatix.mobile.myoptummobile.presentation.state.postSuccess

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Locale

class LocationUtilsViewModel : ViewModel() {

    /**
     * Every lookup method adds its subscription here, so onCleared can cancel them all together.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        // Disposing stops any lookup still running from posting into its LiveData after the
        // ViewModel is cleared.
        disposables.dispose()
    }

    /**
     * The returned pair holds null coordinates when the geocoder finds no match.
     */
    fun getLatLongWithAddress(context: Context, address: Address) :
            LiveData<DataState<Pair<Double?, Double?>>> {
        val data = MutableLiveData<DataState<Pair<Double?, Double?>>>()

        // subscribeOn runs the callable on the computation scheduler and observeOn delivers the
        // result on the main thread, whichever comes first in the chain.
        val single = Single.fromCallable {

            // The query joins addressLine, city, state and zip with spaces and asks for at most
            // one match, so "1 Main St", "Springfield", "IL", "62701" becomes "1 Main St
            // Springfield IL 62701".
            val geoCoder = Geocoder(context, Locale.getDefault())
            // Initiating the Address list
            val address = geoCoder.getFromLocationName(
                address.addressLine + " " + address.city + " " + address.state + " " +
                        address.zip, 1
            )
            // getOrNull(0) gives null for an empty list, so no match yields (null, null) instead
            // of an exception.
            val latitude = address?.getOrNull(0)?.latitude
            val longitude = address?.getOrNull(0)?.longitude

            return@fromCallable Pair(latitude, longitude)
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.computation())

        // Subscribing starts the lookup right away; an exception thrown by the geocoder goes to
        // the error branch, which posts only its message.
        val disposable = single.subscribe(
            {
                data.postSuccess(it)
            },
            {
                data.postError(it.message)
            }
        )
        disposables.add(disposable)

        return data
    }

    /**
     * Works like the address lookup, but the query is the postal code plus ", US", so "10001"
     * becomes "10001, US".
     */
    fun getLatLongFromPostalCode(
        context: Context,
        postalCode: String
    ): LiveData<DataState<Pair<String, String>>> {
        val data = MutableLiveData<DataState<Pair<String, String>>>()

        val single = Single.fromCallable {

            val geoCoder = Geocoder(context, Locale.getDefault())
            // Initiating the Address list
            val address = geoCoder.getFromLocationName("$postalCode, US", 1)
            // No match gives empty strings, so callers receive ("", "") rather than nulls.
            val latitude = address?.getOrNull(0)?.latitude?.toString() ?: ""
            val longitude = address?.getOrNull(0)?.longitude?.toString() ?: ""

            return@fromCallable Pair(latitude, longitude)
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.computation())

        val disposable = single.subscribe(
            {
                data.postSuccess(it)
            },
            {
                data.postError(it.message)
            }
        )
        disposables.add(disposable)

        return data
    }

/**
 * Reverse-geocodes the coordinates and yields the first result's postal code, or an empty string
 * when there is no result or it has no postal code.
 */
fun getPostalCodeFromLatLong(
        context: Context,
        latitude: Double,
        longitude: Double
    ): LiveData<DataState<String>> {
        val data = MutableLiveData<DataState<String>>()

        val single = Single.fromCallable {

            val geoCoder = Geocoder(context, Locale.getDefault())
            // Initiating the Address list
            val address = geoCoder.getFromLocation(latitude, longitude, 1)
            val postalCode = address?.getOrNull(0)?.postalCode ?: ""

            return@fromCallable postalCode
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.computation())

        val disposable = single.subscribe(
            {
                data.postSuccess(it)
            },
            {
                data.postError(it.message)
            }
        )
        disposables.add(disposable)

        return data
    }

    fun getCurrentLocationDetails(
        context: Context,
        location: Location
    ): LiveData<DataState<CurrentLocationDetails>> {
        val data = MutableLiveData<DataState<CurrentLocationDetails>>()

        val single = Single.fromCallable {

            val geoCoder = Geocoder(context, Locale.getDefault())
            val address = geoCoder.getFromLocation(location.latitude, location.longitude, 1)
            // The raw Address is passed on, and the success callback maps it to the model on the
            // main thread.
            return@fromCallable address?.getOrNull(0)

        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.computation())

        val disposable = single.subscribe(
            {
                // locality, adminArea and postalCode fill city, state and zip, each falling back
                // to an empty string. The coordinates come from the geocoder result, not the input
                // Location.
                val currentAddress = CurrentLocationDetails(
                    city = it?.locality ?:"",
                    state = it?.adminArea ?:"",
                    zip = it?.postalCode ?:"",
                    latitude = it?.latitude,
                    longitude = it?.longitude
                )
                data.postSuccess(currentAddress)
            },
            {
                data.postError(it.message)
            }
        )
        disposables.add(disposable)

        // The LiveData is returned empty, and observers get a value only once the lookup posts
        // one.
        return data
    }
}
