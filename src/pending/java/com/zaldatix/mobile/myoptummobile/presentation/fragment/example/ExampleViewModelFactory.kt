package com.zaldatix.mobile.myoptummobile.presentation.fragment.example

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zaldatix.mobile.myoptummobile.data.api.ExampleApi

import javax.inject.Inject

/**
 * Provider of ExampleViewModel instances
 *
 * @property exampleApi API to be used with objects of ExampleViewModel type
 * @constructor Create view model factory necessary for view model injection, based on Factory pattern
 */
class ExampleViewModelFactory @Inject constructor(private val exampleApi: ExampleApi) :
    ViewModelProvider.Factory {
    /**
     * The cast holds because isAssignableFrom limits T to ExampleViewModel or one of its
     * supertypes.
     */
    @Suppress("unchecked_cast")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ExampleViewModel::class.java)) {
            // Every created ExampleViewModel shares the one exampleApi injected into this factory.
            return ExampleViewModel(exampleApi) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class =/= ExampleViewModel")
    }
}
