/*
 * Supplies the legal document service over the post-auth Retrofit, plus a fresh
 * CompositeDisposable for whoever holds its subscriptions.
 */
package com.zaldatix.mobile.myoptummobile.di.module

import com.zaldatix.mobile.myoptummobile.data.api.LegalDocApi
import com.zaldatix.mobile.myoptummobile.di.PostAuth
import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable
import retrofit2.Retrofit

@Module
class TermsAndConditionsModule {

    @Provides
    fun provideLegalDocApi(@PostAuth retrofit: Retrofit): LegalDocApi {
        return retrofit.create(LegalDocApi::class.java)
    }

    /**
     * Unscoped, so each injection gets its own container.
     */
    @Provides
    fun provideCompositeDisposable(): CompositeDisposable {
        return CompositeDisposable()
    }
}
