/*
 * Declares the contract for provider search state: callers assign the filter properties directly
 * and watch their combined result as an Observable of SearchSettings. The specialization list and
 * text-driven search options come back as Single results for one-shot loads.
 */
package com.zaldatix.mobile.myoptummobile.data.repository

import com.zaldatix.mobile.myoptummobile.data.model.provider.ClinicType
import com.zaldatix.mobile.myoptummobile.data.model.provider.Options
import com.zaldatix.mobile.myoptummobile.data.model.provider.ProviderType
import com.zaldatix.mobile.myoptummobile.data.model.provider.SearchMode
import com.zaldatix.mobile.myoptummobile.data.model.provider.SearchSettings
import com.zaldatix.mobile.myoptummobile.data.model.provider.Specialization
import io.reactivex.Observable
import io.reactivex.Single

interface ProviderSearchRepository {
    var searchMode: SearchMode

    var location: String?

    var selectedProviderTypes: List<ProviderType>
    var clinicTypes: List<ClinicType>

    var acceptingNewPatients: Boolean

    var radius: Int

    var selectedSpecializations: List<Specialization>

    val currentSearchSettings: Observable<SearchSettings>

    val specializations: Single<List<Specialization>>

    /**
     * Takes the searched text and yields the matching Options as one emission or an error.
     */
    fun getSearchOptions(searchedText: String): Single<Options>
}
