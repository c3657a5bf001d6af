/*
 * Declares the Retrofit call that loads one group of provider search options.
 */
package com.zaldatix.mobile.myoptummobile.data.api

import com.zaldatix.mobile.myoptummobile.data.model.provider.OptionListWrapper
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface ProviderSearchOptionsApi {

    /**
     * Retrofit sends the enum through toString, so LAWWFacility goes as whichOption=LAWWFacility.
     */
    @GET("default/options")
    fun getProviderSearchOptions(@Query("whichOption") searchOption: ProviderSearchOption): Single<OptionListWrapper>
}
