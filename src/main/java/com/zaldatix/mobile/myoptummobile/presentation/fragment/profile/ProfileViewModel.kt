/*
 * Holds no state and adds no behavior; onCleared only calls the superclass.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class ProfileViewModel @Inject constructor() : ViewModel() {

    override fun onCleared() {
        super.onCleared()
    }
}
