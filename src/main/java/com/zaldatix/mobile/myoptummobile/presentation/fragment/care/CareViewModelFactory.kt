package com.zaldatix.mobile.myoptummobile.presentation.fragment.care

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

/**
 * Provider of CareViewModel instances
 *
 * @constructor Create view model factory necessary for view model injection, based on Factory pattern
 */
class CareViewModelFactory @Inject constructor() :
    ViewModelProvider.Factory {
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes of CareViewModel, such as ViewModel itself; any
        // other class throws.
        if (modelClass.isAssignableFrom(CareViewModel::class.java)) {
            return CareViewModel() as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
