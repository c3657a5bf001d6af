package com.zaldatix.mcoe.versioning.network

import com.zaldatix.mcoe.versioning.data.VersioningResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface VersioningApi {
    /**
     * endpoint is relative to the versioning domain; parameters are platform and version.
     */
    @GET
    fun getVersioning(@Url endpoint: String, @QueryMap parameters: Map<String, String>): Single<VersioningResponse>
}
