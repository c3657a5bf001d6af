/*
 * Lets ViewModelProvider build MentalHealthClaimsViewModel, passing it the injected
 * MentalHealthClaimsApi. This factory can build no other model.
 */
package com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.data.api.MentalHealthClaimsApi
import javax.inject.Inject

class MentalHealthClaimsViewModelFactory @Inject constructor(
    private val mentalHealthClaimsApi: MentalHealthClaimsApi,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts MentalHealthClaimsViewModel or one of its supertypes, so the
        // unchecked cast to T holds. Any other class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(MentalHealthClaimsViewModel::class.java)) return MentalHealthClaimsViewModel(
            mentalHealthClaimsApi,
        ) as T
        else throw IllegalArgumentException("Unknown ViewModel class =/= MentalHealthClaimsViewModelFactory")
    }
}
