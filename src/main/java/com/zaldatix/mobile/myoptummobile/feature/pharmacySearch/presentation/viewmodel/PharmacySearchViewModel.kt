/*
 * Runs a pharmacy search through PharmacySearchApi and publishes its loading, success or error
 * state in a DataState LiveData. fetchPharmacySearchRecord cancels any earlier search and sorts
 * the returned pharmacies by name. It geocodes the address when the server's coordinates are
 * unusable and attaches each pharmacy's distance from the caller's position. The running request
 * is kept in disposablesMap so that onCleared can dispose it.
 */
package com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.presentation.viewmodel

import android.content.Context
import android.location.Geocoder

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import com.zaldatix.mobile.myoptummobile.core.utils.AppUtils
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.data.api.PharmacySearchApi
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.data.model.PharmacyFilter
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.data.model.PharmacySearchRecord
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import com.zaldatix.mobile.myoptummobile.presentation.state.postError
import com.zaldatix.mobile.myoptummobile.presentation.state.postSuccess

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class PharmacySearchViewModel @Inject constructor(
    private val pharmacySearchApi: PharmacySearchApi,
    val context: Context
    ) : ViewModel() {
    private val pharmacySearchRecordLiveData: MutableLiveData<DataState<List<PharmacySearchRecord>>> = MutableLiveData()
    /**
     * Returns the same mutable object as the private field, so observers can also write to it.
     */
    val pharmacySearchRecord: MutableLiveData<DataState<List<PharmacySearchRecord>>> get() = pharmacySearchRecordLiveData

    //region >> Bind
    private val disposablesMap = HashMap<String?, Disposable?>()
    //endregion

    //region >> Destroy
    override fun onCleared() {
        super.onCleared()
        for (item in disposablesMap.values) {
            item?.dispose()
        }
        // Observers see null as the final value once the requests are disposed.
        pharmacySearchRecordLiveData.postValue(null)
    }
    //endregion


    fun fetchPharmacySearchRecord(
        searchQuery: String? =null,
        addressLine1: String? =null,
        city: String? =null,
        state: String? =null,
        zip: String? =null,
        type:String,
        coordinates:LatLng

                               ) {
            // Disposing the earlier subscription first stops a slow earlier response from
            // overwriting the result of a newer search.
            disposablesMap["fetchPharmacySearchRecord"]?.dispose()

            // subscribeOn(io) runs the API call. observeOn(newThread) moves the sorting, mapping
            // and blocking geocoding onto a fresh thread. The last observeOn delivers results on
            // the main thread.
            disposablesMap["fetchPharmacySearchRecord"] = pharmacySearchApi.getPharmacyList(searchQuery,addressLine1,city,state,zip,type)
                .doOnSubscribe { pharmacySearchRecordLiveData.postValue(DataState.loading()) }
                .observeOn(Schedulers.newThread())
                .flatMap<List<PharmacySearchRecord>?>{

                    // A response with no data fails the stream, so the error branch runs. A
                    // present but empty pharmacies list succeeds at once with an empty list and
                    // skips the sort and mapping.
                    if(it.data==null) Single.error(Exception(""))
                    else if(it.data.pharmacies!=null && it.data.pharmacies!!.size==0) Single.just(mutableListOf())
                    else {


                        Single.fromCallable {

                            // Sorting by name through AppUtils.doCompare happens before mapping,
                            // so the posted list is in name order, not distance order.
                            it?.data?.pharmacies?.sortedWith(Comparator { pharma1, pharma2 ->
                                AppUtils.doCompare(pharma1.name, pharma2.name, true)
                            })?.map{

                                // A coordinate is used only if its text is non-null and does not
                                // contain "0.00"; if either coordinate fails this test, the
                                // address is geocoded instead. For example, a latitude of
                                // "0.000000" goes to geocoding.
                                if(!(it.latitude?.contains("0.00")?:true) && !(it.longitude?.contains("0.00")?:true)){
                                    val loc: LatLng = LatLng(
                                        it.latitude?.toDouble() ?: PharmacyFilter.DEFAULT_LATITUDE,
                                        it.longitude?.toDouble() ?: PharmacyFilter.DEFAULT_LONGITUDE
                                    )
                                    // Distance in meters from the caller's position coordinates.
                                    val dist:Double = SphericalUtil.computeDistanceBetween(coordinates, loc);

                                    PharmacySearchRecord(
                                        it.name,
                                        it.phone,
                                        it.address1 + "\n" + it.city + ", " + it.state + " " + it.zip,
                                        it.address1,
                                        it.city,
                                        it.state,
                                        it.zip,
                                        it.latitude,
                                        it.longitude,
                                        type,
                                        AppUtils.convertMilesIntoMeters(dist),
                                        it.pharmID
                                    )
                                }else{

                                    // Coordinates missing or zeroed: geocode the address instead
                                    var latLongData: Pair<Double?, Double?>? = null
                                    // runBlocking makes the mapping wait for the geocoder while
                                    // holding the newThread worker, so the pharmacies that need a
                                    // lookup are geocoded one at a time.
                                    runBlocking {

                                        withContext(Dispatchers.Default) {
                                            latLongData = try {

                                                    val geocoder = Geocoder(context, Locale.getDefault())
                                                    // The address parts are joined with spaces, and only
                                                    // the first match is requested.
                                                    val address=it.address1 +" "+ it.city+" "+ it.state+" "+it.zip
                                                    val list = geocoder.getFromLocationName(address, 1)
                                                    Pair(  list?.getOrNull(0)?.let{it.latitude},  list?.getOrNull(0)?.let{it.longitude})

                                            } catch (e: Exception) {
                                                // Any geocoder exception, such as an IOException,
                                                // becomes null. The PharmacyFilter default
                                                // coordinates below then take its place.
                                                null
                                            }
                                        }

                                    }

                                    val loc: LatLng = LatLng(
                                        latLongData?.first ?:PharmacyFilter.DEFAULT_LATITUDE ,
                                        latLongData?.second ?: PharmacyFilter.DEFAULT_LONGITUDE
                                    )
                                    // When geocoding found nothing, this distance is measured to
                                    // the PharmacyFilter default location, not to the pharmacy.
                                    val dist:Double = SphericalUtil.computeDistanceBetween(coordinates, loc);

                                    // Latitude and longitude are stored as the text of the
                                    // geocoded values. That text reads "null" when the lookup
                                    // failed, even though the distance used the default location.
                                    PharmacySearchRecord(
                                        it.name,
                                        it.phone,
                                        it.address1 + "\n" + it.city + ", " + it.state + " " + it.zip,
                                        it.address1,
                                        it.city,
                                        it.state,
                                        it.zip,
                                        latLongData?.first.toString(),
                                        latLongData?.second.toString(),
                                        type,
                                        AppUtils.convertMilesIntoMeters(dist),
                                        it.pharmID
                                    )
                                }
                            }

                        }
                    }
                }
                .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())

                .subscribe({
                    // postSuccess wraps the sorted, mapped list in a success DataState.
                    pharmacySearchRecordLiveData.postSuccess(it)
                }, {
                    // Only the throwable's message is forwarded, and the exception itself is
                    // dropped.
                    pharmacySearchRecordLiveData.postError(it.message)
                }
                )
    }


}
