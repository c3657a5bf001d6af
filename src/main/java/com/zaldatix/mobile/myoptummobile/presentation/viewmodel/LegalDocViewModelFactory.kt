/*
 * Builds a LegalDocViewModel with the injected LegalDocApi for a ViewModelProvider, and rejects
 * requested classes that are neither LegalDocViewModel nor one of its supertypes.
 */
package com.zaldatix.mobile.myoptummobile.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zaldatix.mobile.myoptummobile.data.api.LegalDocApi
import javax.inject.Inject

class LegalDocViewModelFactory @Inject constructor(
    private val legalDocApi: LegalDocApi
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        if (!modelClass.isAssignableFrom(LegalDocViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class =/= LegalDocViewModel")
        }

        // The cast goes unchecked because of erasure, but the check above ensures the instance
        // fits T.
        @Suppress("UNCHECKED_CAST")
        return LegalDocViewModel(legalDocApi) as T
    }
}
