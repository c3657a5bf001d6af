/*
 * Holds the provider search filters in memory and pushes a fresh SearchSettings snapshot into a
 * behavior relay whenever any filter property is assigned, so subscribers get the latest
 * combination on subscribe and on every change. The snapshot is built by
 * currentSearchSettingsInternal, which picks the provider or clinic variant from searchMode;
 * radius keeps one value per mode. Specializations are read from a JSON string cache and, on a
 * miss, fetched from the options API, mapped and written back to that cache. Free-text option
 * lookups go straight to the search API.
 */
package com.zaldatix.mobile.myoptummobile.data.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxrelay2.BehaviorRelay
import com.zaldatix.mobile.myoptummobile.data.api.ProviderSearchApi
import com.zaldatix.mobile.myoptummobile.data.api.ProviderSearchOption
import com.zaldatix.mobile.myoptummobile.data.api.ProviderSearchOptionsApi
import com.zaldatix.mobile.myoptummobile.data.mapper.ProviderSearchOptionMapper
import com.zaldatix.mobile.myoptummobile.data.model.provider.ClassType
import com.zaldatix.mobile.myoptummobile.data.model.provider.ClinicType
import com.zaldatix.mobile.myoptummobile.data.model.provider.Options
import com.zaldatix.mobile.myoptummobile.data.model.provider.ProviderType
import com.zaldatix.mobile.myoptummobile.data.model.provider.SearchMode
import com.zaldatix.mobile.myoptummobile.data.model.provider.SearchSettings
import com.zaldatix.mobile.myoptummobile.data.model.provider.Specialization
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class ProviderSearchRepositoryImpl @Inject constructor(
    private val gson: Gson,
    private val searchApi: ProviderSearchApi,
    private val optionsApi: ProviderSearchOptionsApi,
    private val optionMapper: ProviderSearchOptionMapper,
    private val cacheStorage: CacheStorage
) : ProviderSearchRepository {

    /**
     * Starting radius per search mode, used to seed the two per-mode radius slots.
     */
    companion object {
        const val DEFAULT_RADIUS_PROVIDERS = 5
        const val DEFAULT_RADIUS_CLINICS = 10
    }

    /**
     * Initializers assign the backing field without running the setter, so construction emits
     * nothing; later assignments emit even when the value is unchanged.
     */
    override var searchMode: SearchMode = SearchMode.SearchModeProviders
        set(value) {
            field = value
            settingsStream.accept(currentSearchSettingsInternal)
        }
    override var location: String? = null
        set(value) {
            field = value
            settingsStream.accept(currentSearchSettingsInternal)
        }
    private var _radiusProviders = DEFAULT_RADIUS_PROVIDERS
    private var _radiusClinics = DEFAULT_RADIUS_CLINICS

    override var selectedProviderTypes: List<ProviderType> = listOf()
        set(value) {
            field = value
            settingsStream.accept(currentSearchSettingsInternal)
        }

    override var clinicTypes: List<ClinicType> = listOf()
        set(value) {
            field = value
            settingsStream.accept(currentSearchSettingsInternal)
        }

    override var acceptingNewPatients: Boolean = true
        set(value) {
            field = value
            settingsStream.accept(currentSearchSettingsInternal)
        }

    // The radius is remembered separately for each search mode.
    override var radius: Int = when (searchMode) {
        SearchMode.SearchModeProviders -> DEFAULT_RADIUS_PROVIDERS
        SearchMode.SearchModeClinics -> DEFAULT_RADIUS_CLINICS
    }
        get() = when (searchMode) {
            SearchMode.SearchModeProviders -> _radiusProviders
            SearchMode.SearchModeClinics -> _radiusClinics
        }
        set(value) {
            when (searchMode) {
                SearchMode.SearchModeProviders -> _radiusProviders = value
                SearchMode.SearchModeClinics -> _radiusClinics = value
            }
            field = value
            settingsStream.accept(currentSearchSettingsInternal)
        }

    override var selectedSpecializations: List<Specialization> = listOf()
        set(value) {
            field = value
            settingsStream.accept(currentSearchSettingsInternal)
        }

    /**
     * Must stay below every property that currentSearchSettingsInternal reads, because Kotlin runs
     * initializers in declaration order and an earlier position would build the first snapshot
     * from uninitialized fields.
     */
    private val settingsStream: BehaviorRelay<SearchSettings> = BehaviorRelay.createDefault(currentSearchSettingsInternal)

    /**
     * hide() exposes the relay only as an Observable, so outside code cannot push settings into
     * it.
     */
    override val currentSearchSettings: Observable<SearchSettings>
        get() = settingsStream.hide()

    override val specializations: Single<List<Specialization>>
        get() {
            // The cache is checked when the property is read, not when the Single is subscribed,
            // so a Single obtained before a fetch completes still goes to the network.
            val cachedValue = cacheStorage.retrieveString(ClassType.Specialization.className)
            return if (cachedValue != null) {
                // The anonymous TypeToken keeps the generic List<Specialization> type for Gson,
                // which a plain class literal would lose.
                Single.just(gson.fromJson(cachedValue, object : TypeToken<List<Specialization>>() {}.type))
            } else {
                // If the API call fails, map never runs, so nothing is cached and the next read
                // tries the network again.
                optionsApi.getProviderSearchOptions(ProviderSearchOption.LAWWExpertise).map { optionList ->
                    val options = optionList.options.map { optionMapper.mapToSpecialization(it) }
                    val optionsJson = gson.toJson(options)
                    cacheStorage.store(ClassType.Specialization.className, optionsJson)
                    options
                }
            }
        }

    override fun getSearchOptions(searchedText: String): Single<Options> {
        // Keeps the searched text returned by the response rather than the argument passed in.
        return searchApi.getOptions(searchedText).map { Options(it.options, it.searchedText) }
    }

    /**
     * Clinic mode leaves out provider types, new-patient acceptance and specializations, but their
     * values are kept and come back when provider mode is selected again.
     */
    private val currentSearchSettingsInternal: SearchSettings
        get() = when (searchMode) {
            SearchMode.SearchModeProviders ->
                SearchSettings.SearchByProviderType(selectedProviderTypes, acceptingNewPatients, location, radius, selectedSpecializations)

            SearchMode.SearchModeClinics ->
                SearchSettings.SearchByClinic(clinicTypes, location, radius)
        }
}
