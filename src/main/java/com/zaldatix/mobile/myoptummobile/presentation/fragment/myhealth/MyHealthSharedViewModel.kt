/*
 * Shares one untyped MutableLiveData, sortClickListener, among every holder of this ViewModel.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MyHealthSharedViewModel : ViewModel() {
    
    val sortClickListener: MutableLiveData<Any> = MutableLiveData()
}
