package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zaldatix.mobile.myoptummobile.data.api.MyHealthRecordApi

import javax.inject.Inject

/**
 * Creates MyHealthViewModel with the injected MyHealthRecordApi; any requested class that
 * MyHealthViewModel cannot be assigned to makes create throw IllegalArgumentException.
 */
class MyHealthViewModelFactory @Inject constructor(
	private val myHealthRecordApi: MyHealthRecordApi
) : ViewModelProvider.Factory {
	
	override fun <T : ViewModel> create(modelClass: Class<T>): T {
		
		if (modelClass.isAssignableFrom(MyHealthViewModel::class.java)) {
			
			// The unchecked cast holds because the check above confirmed that T accepts
			// MyHealthViewModel.
			return MyHealthViewModel(myHealthRecordApi) as T
			
		} else {
			throw IllegalArgumentException("Unknown ViewModel class =/= MyHealthViewModelFactory")
		}
	}
}
