/*
 * Builds PharmacySearchViewModel for ViewModelProvider with the injected PharmacySearchApi and
 * Context, and rejects any other requested class.
 */
package com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.presentation.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.data.api.PharmacySearchApi

import javax.inject.Inject

class PharmacySearchViewModelFactory @Inject constructor(
    private val pharmacySearchApi: PharmacySearchApi,
    private val context: Context

) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The unchecked cast to T holds because modelClass can accept a PharmacySearchViewModel.
        // Any other class throws IllegalArgumentException.
        return if (modelClass.isAssignableFrom(PharmacySearchViewModel::class.java)) {
            PharmacySearchViewModel( pharmacySearchApi,context) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class =/= PharmacySearchViewModelFactory")
        }
    }
}
