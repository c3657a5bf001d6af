/*
 * Retrofit interface for reading and changing user preferences. A single GET emits the preferences
 * once through a Single. Three PUTs return Completable, so callers learn only whether each update
 * succeeded or failed. Paths resolve against the Retrofit instance's base URL.
 */
package com.zaldatix.mobile.myoptummobile.data.api

import com.zaldatix.mobile.myoptummobile.data.model.UserPreferences
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface EpmpApi {
    @GET("userPreferences")
    fun getUserPreferences(): Single<UserPreferences>

    @PUT("preferencemanagement/update")
    fun updateCommunicationPreference(
        @Body updateBody: CommunicationDeliveryMethodUpdateBody
    ): Completable

    /**
     * Phone and email updates send a PUT to this same path and differ only in their body type.
     */
    @PUT("preferencemanagement/contactinfo")
    fun updatePhoneContactInfo(@Body updateBody: PhoneContactInfoUpdateBody): Completable

    @PUT("preferencemanagement/contactinfo")
    fun updateEmailContactInfo(@Body updateBody: EmailContactInfoUpdateBody): Completable
}
