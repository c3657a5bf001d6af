/*
 * Retrofit declarations for the find-care screens. Each call returns an RxJava Single that emits
 * one parsed record or an error. The two searches take a point and a radius as strings plus filter
 * strings. The detail calls look up a provider by npi, or a location group by its reference id
 * with the part to fetch given as a path segment.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.api

import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.PluFilterRecord
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.PluLocationCareTeamRecord
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.PluLocationItemDetailsRecord
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.PluLocationSearchRecord
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.PluProviderItemDetailsRecord
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.PluProviderSearchRecord
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Find care: providers and locations near a point, the filter choices, and the details of one
 * provider or location. An empty filter value means no filter.
 */
interface PluProviderSearchApi {

    /**
     * name is the only nullable query here, so Retrofit omits it when null. The filter strings are
     * always sent, empty or not, and acceptingNewPatients is sent as true or false.
     */
    @GET("plu/providers")
    fun getPluProviders(
        @Query("lat") lat: String,
        @Query("long") long: String,
        @Query("radius") radius: String,
        @Query("name") name: String?,
        @Query("specialties") specialties: String,
        @Query("languages") languages: String,
        @Query("gender") gender: String,
        @Query("acceptingNewPatients") isAcceptingNewPatients: Boolean
    ): Single<PluProviderSearchRecord>

    /**
     * businessName is dropped from the URL when null. locationTypes and locationServices are
     * always present, with an empty value meaning no filter.
     */
    @GET("plu/locations")
    fun getPluLocations(
        @Query("lat") lat: String,
        @Query("long") long: String,
        @Query("radius") radius: String,
        @Query("businessName") businessName: String?,
        @Query("locationTypes") locationTypes: String,
        @Query("locationServices") locationServices: String
    ): Single<PluLocationSearchRecord>

    /**
     * Takes no parameters. The returned record holds the choices the filter strings of the two
     * searches are built from.
     */
    @GET("plu/filters")
    fun getPluFilters(): Single<PluFilterRecord>

    /**
     * A null npi leaves the parameter out of the request entirely.
     */
    @GET("plu/providers/details")
    fun getPluProviderDetails(@Query("npi") npi: String?): Single<PluProviderItemDetailsRecord>

    /** details is the part asked for, "detail". */
    @GET("plu/locations/{groupReferenceId}/{details}")
    fun getPluLocationDetails(
        @Path("groupReferenceId") groupReferenceId: String,
        @Path("details") details: String
    ): Single<PluLocationItemDetailsRecord>

    /** careTeam is the part asked for, "careteam". */
    @GET("plu/locations/{groupReferenceId}/{careTeam}")
    fun getPluLocationCareTeamDetails(
        @Path("groupReferenceId") groupReferenceId: String,
        @Path("careTeam") careTeam: String
    ): Single<PluLocationCareTeamRecord>
}
