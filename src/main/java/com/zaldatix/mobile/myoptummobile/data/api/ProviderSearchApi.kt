/*
 * Declares Retrofit calls for provider search: filters by state, option suggestions for text,
 * search results and provider details. Each path is ".", so every call targets the base URL, and
 * the calls differ only by HTTP method and query keys.
 */
package com.zaldatix.mobile.myoptummobile.data.api

import com.zaldatix.mobile.myoptummobile.data.model.provider.Options
import com.zaldatix.mobile.myoptummobile.data.model.provider.Providers
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.filters.ProviderSearchFiltersResponse
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.providerDetails.ProviderDetailsResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ProviderSearchApi {

    /**
     * The path "." resolves to the base URL itself.
     */
    @GET(".")
    fun getFilters(@Query("stateId") stateId: String): Single<ProviderSearchFiltersResponse>

    @GET(".")
    fun getOptions(@Query("text") text: String): Single<Options>

    /**
     * Retrofit repeats the optionkeys key once per list element, so an empty list sends none.
     * Location and distance are passed as strings.
     */
    @POST(".")
    fun getProviderSearchResults(@Query("optionkeys") optionKeys: List<String>,
                                 @Query("searchterm") searchTerm: String,
                                 @Query("distance") distance: String,
                                 @Query("lattitude") latitude: String,
                                 @Query("longitude") longitude: String,
                                 @Query("sortby") sortBy: String): Single<Providers>

    /**
     * The providerId query value selects which provider's details are returned.
     */
    @GET(".")
    fun getProviderDetails(@Query("providerId") providerId: String): Single<ProviderDetailsResponse>
}
