package com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.api.ReferralsApi
import javax.inject.Inject

class ReferralsViewModelFactory @Inject constructor(
    private val referralsApi: ReferralsApi
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ReferralsViewModel::class.java))
            return ReferralsViewModel(referralsApi) as T
        throw IllegalArgumentException("Unknown ViewModel class =/= ReferralsViewModelFactory")
    }
}
