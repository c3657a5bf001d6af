/*
 * Holds search state shared by several observers: the result list with its load state, the
 * selected record, the sort choice, the radius, the map position and a retry signal. Code outside
 * this class can set the first three fields directly. Radius, position and retry can only be
 * changed through the update methods, which post from any thread. clearAll resets these selections
 * at once, and it runs again when the ViewModel is cleared.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.android.gms.maps.model.LatLng
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.PluSearchRecord
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState

class PluProviderSearchSharedViewModel : ViewModel() {

    val pluSearchRecordLiveData = MutableLiveData<DataState<List<PluSearchRecord>>>()

    val pluSelectedRecordLiveData = MutableLiveData<PluSearchRecord>()

    val pluSelectedSortLiveData = MutableLiveData<Pair<Int, Boolean>>()

    private val _pluSelectedRadiusLiveData = MutableLiveData<Int>()
    val pluSelectedRadiusLiveData: LiveData<Int> = _pluSelectedRadiusLiveData

    private val _pluSelectedLatLngLiveData = MutableLiveData<LatLng>()
    val pluSelectedLatLngLiveData: LiveData<LatLng> = _pluSelectedLatLngLiveData

    private var _pluTryAgainLiveData = MutableLiveData<Int>()
    val pluTryAgainLiveData: LiveData<Int> = _pluTryAgainLiveData


    fun updateRadius(radius: Int) {
        // postValue hands the value to the main thread later, so reading pluSelectedRadiusLiveData
        // straight after this call can still return the old radius.
        _pluSelectedRadiusLiveData.postValue(radius)
    }

    fun updateLatLng(latLng: LatLng) {
        _pluSelectedLatLngLiveData.postValue(latLng)
    }

    fun tryAgain(){
        _pluTryAgainLiveData.postValue(1)
    }

    /**
     * This uses setValue, so it must run on the main thread; pluSearchRecordLiveData is not reset
     * here.
     */
    fun clearAll() {
        pluSelectedSortLiveData.value = null
        pluSelectedRecordLiveData.value = null
        _pluSelectedRadiusLiveData.value = null
        _pluSelectedLatLngLiveData.value = null
        _pluTryAgainLiveData.value = null
    }

    override fun onCleared() {
        super.onCleared()
        // Clear live data
        clearAll()
    }
}
