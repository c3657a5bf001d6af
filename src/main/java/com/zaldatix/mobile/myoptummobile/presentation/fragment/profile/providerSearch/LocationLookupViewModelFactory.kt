/*
 * Creates a LocationLookupViewModel with the injected LocationRepository, and throws
 * IllegalArgumentException for any class it cannot be assigned to.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zaldatix.mobile.myoptummobile.data.repository.LocationRepository
import javax.inject.Inject

class LocationLookupViewModelFactory @Inject constructor(
    private val locationRepository: LocationRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Also true for a supertype such as ViewModel, which then receives a
        // LocationLookupViewModel.
        if (modelClass.isAssignableFrom(LocationLookupViewModel::class.java))
            return LocationLookupViewModel(locationRepository) as T
        throw IllegalArgumentException("Unknown ViewModel class =/= LocationLookupViewModelFactory")
    }
}
