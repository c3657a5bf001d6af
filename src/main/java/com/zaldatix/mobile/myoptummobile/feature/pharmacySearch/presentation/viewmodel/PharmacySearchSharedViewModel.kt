/*
 * Holds LiveData shared between the pharmacy search screens: a search result paired with an Int
 * and a Boolean, a selected record with an optional Int, a sort choice, a selected LatLng and a
 * retry signal. Callers write the first three public MutableLiveData fields directly, while the
 * LatLng and retry streams are read-only outside and are set only through this class.
 */
package com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.android.gms.maps.model.LatLng
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.data.model.PharmacySearchRecord
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState

class PharmacySearchSharedViewModel : ViewModel() {
    val pharmacySearchRecordLiveData:MutableLiveData<Pair<Pair<DataState<List<PharmacySearchRecord>>,Int>,Boolean>> = MutableLiveData()
    val pharmacySelectedRecordLiveData:MutableLiveData<Pair<PharmacySearchRecord?, Int?>?> = MutableLiveData()
    val pharmacySelectedSortLiveData: MutableLiveData<Pair<Int, Boolean>?> = MutableLiveData()

    private val  _pharmacySelectedLatLngLiveData:MutableLiveData<LatLng?> = MutableLiveData()
    val  pharmacySelectedLatLngLiveData:LiveData<LatLng?> = _pharmacySelectedLatLngLiveData

    private var _pharmacyTryAgainLiveData:MutableLiveData<Int?> = MutableLiveData()
     val  pharmacyTryAgainLiveData:LiveData<Int?> = _pharmacyTryAgainLiveData
    var  isUpdatePharmacyFailed:Boolean=false

    /**
     * Posts 1 as an event value that observers react to, and postValue lets it be called from any
     * thread.
     */
    fun tryAgain(){
        _pharmacyTryAgainLiveData.postValue(1)
    }

    /**
     * Uses setValue, so it must run on the main thread. The search result stream and
     * isUpdatePharmacyFailed are left unchanged.
     */
    fun clearAll(){
        pharmacySelectedRecordLiveData.value=null
        pharmacySelectedSortLiveData.value=null
        _pharmacySelectedLatLngLiveData.value=null
        _pharmacyTryAgainLiveData.value=null
    }

    override fun onCleared() {
        super.onCleared()
        clearAll()
    }

}
