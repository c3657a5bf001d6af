/*
 * Supplies AllergiesViewModel instances built with the injected AllergiesApi, so the ViewModel can
 * take a constructor argument.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.allergies

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zaldatix.mobile.myoptummobile.data.api.AllergiesApi
import javax.inject.Inject

class AllergiesViewModelFactory @Inject
constructor(private val allergiesApi: AllergiesApi) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // This check also passes for supertypes of AllergiesViewModel, such as ViewModel itself;
        // any other class throws.
        if (modelClass.isAssignableFrom(AllergiesViewModel::class.java)) {
            return AllergiesViewModel(allergiesApi) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class =/= AllergiesViewModelFactory")
    }
}
