/*
 * Backs the health record screen in two ways: it builds the list of health features enabled in
 * configuration, and it fetches the health record summary from the API. fetchMyHealthSummary moves
 * a single LiveData to loading, runs the request on the IO scheduler and delivers success, or the
 * error message, on the main thread. getMyHealthRecord returns that same LiveData, so observers
 * obtained from either call see the result of every fetch.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zaldatix.mobile.myoptummobile.data.api.MyHealthRecordApi
import com.zaldatix.mobile.myoptummobile.data.model.ConfigFeature
import com.zaldatix.mobile.myoptummobile.data.model.MyHealthFeature
import com.zaldatix.mobile.myoptummobile.data.model.MyHealthRecord
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import com.zaldatix.mobile.myoptummobile.presentation.state.postError
import com.zaldatix.mobile.myoptummobile.presentation.state.postSuccess
import com.zaldatix.mobile.myoptummobile.presentation.state.setLoading

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class MyHealthViewModel @Inject constructor(
	private val myHealthRecordApi: MyHealthRecordApi
): ViewModel() {
	
	/**
	 * Builds the list in a fixed order, adding each feature only when configRepository reports its
	 * matching flag (ALLERGENS adds ALLERGIES); with no flags set, the list is empty.
	 */
	fun getListItems(configRepository: ConfigRepository): List<MyHealthFeature> {
		return mutableListOf<MyHealthFeature>().apply {
			if (configRepository.hasFeature(ConfigFeature.ALLERGENS)) {
				add(MyHealthFeature.ALLERGIES)
			}
			if (configRepository.hasFeature((ConfigFeature.CONDITIONS))) {
				add(MyHealthFeature.CONDITIONS)
			}
			if (configRepository.hasFeature(ConfigFeature.DOCUMENTS)) {
				add(MyHealthFeature.DOCUMENTS)
			}
			if (configRepository.hasFeature(ConfigFeature.IMMUNIZATIONS)) {
				add(MyHealthFeature.IMMUNIZATIONS)
			}
			if (configRepository.hasFeature(ConfigFeature.LAB_RESULTS)) {
				add(MyHealthFeature.LAB_RESULTS)
			}
			if (configRepository.hasFeature(ConfigFeature.MEDICATIONS)) {
				add(MyHealthFeature.MEDICATIONS)
			}
			if (configRepository.hasFeature(ConfigFeature.ORDERS)) {
				add(MyHealthFeature.ORDERS)
			}
			if (configRepository.hasFeature(ConfigFeature.VITALS)) {
				add(MyHealthFeature.VITALS)
			}
		}
	}
	
	/**
	 * One instance serves all fetches, so a later fetch replaces the state left by an earlier one.
	 */
	private val _myHealthLiveData = MutableLiveData<DataState<MyHealthRecord>>()
	
	fun fetchMyHealthSummary(actAs: String? = null): MutableLiveData<DataState<MyHealthRecord>> {
		
		// Loading is set before subscribing, so observers see it before any result arrives.
		_myHealthLiveData.setLoading()
		
		val disposable = CompositeDisposable()
		
		// A null actAs is sent as an empty string.
		disposable.add(
			myHealthRecordApi.getHealthRecordApi(actAs ?: "")
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe({ it ->
					_myHealthLiveData.postSuccess(it)
				}, {
					// Only the throwable's message is passed on, and that message may be null.
					_myHealthLiveData.postError(it.message)
				})
		)
		
		return _myHealthLiveData
	}
	
	fun getMyHealthRecord() : MutableLiveData<DataState<MyHealthRecord>> = _myHealthLiveData
	
}
