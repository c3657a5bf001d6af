/*
 * Holds no state or logic; onCleared only calls the ViewModel base implementation.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.care

import androidx.lifecycle.ViewModel

import javax.inject.Inject

class CareViewModel @Inject constructor() : ViewModel() {

    override fun onCleared() {
        super.onCleared()
    }
}
