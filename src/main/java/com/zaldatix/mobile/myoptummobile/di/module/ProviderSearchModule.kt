/*
 * Binds the provider search and location repositories to their interfaces and builds the three
 * search-related Retrofit service interfaces. Places calls go through the pre-auth Retrofit while
 * both provider search services use the post-auth one, so the qualifier on each parameter decides
 * which base path and client a service gets.
 */
package com.zaldatix.mobile.myoptummobile.di.module

import com.zaldatix.mobile.myoptummobile.data.api.PlacesApi
import com.zaldatix.mobile.myoptummobile.data.api.ProviderSearchApi
import com.zaldatix.mobile.myoptummobile.data.api.ProviderSearchOptionsApi
import com.zaldatix.mobile.myoptummobile.data.repository.LocationRepository
import com.zaldatix.mobile.myoptummobile.data.repository.LocationRepositoryImpl
import com.zaldatix.mobile.myoptummobile.data.repository.ProviderSearchRepository
import com.zaldatix.mobile.myoptummobile.data.repository.ProviderSearchRepositoryImpl
import com.zaldatix.mobile.myoptummobile.di.PerActivity
import com.zaldatix.mobile.myoptummobile.di.PostAuth
import com.zaldatix.mobile.myoptummobile.di.PreAuth
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class ProviderSearchModule {

    /**
     * Scoped to the activity component, so every injection within one activity shares a single
     * repository instance.
     */
    @PerActivity
    @Provides
    fun provideProviderSearchRepository(impl: ProviderSearchRepositoryImpl): ProviderSearchRepository {
        return impl
    }

    /**
     * Unscoped here, unlike the provider search repository, so this method adds no sharing of its
     * own.
     */
    @Provides
    fun provideLocationRepository(impl: LocationRepositoryImpl): LocationRepository {
        return impl
    }

    @Provides
    fun providePlacesApi(@PreAuth retrofit: Retrofit): PlacesApi {
        return retrofit.create(PlacesApi::class.java)
    }

    @Provides
    fun providesProviderSearchApi(@PostAuth retrofit: Retrofit): ProviderSearchApi {
        return retrofit.create(ProviderSearchApi::class.java)
    }

    @Provides
    fun provideProviderSearchOptionsApi(@PostAuth retrofit: Retrofit): ProviderSearchOptionsApi {
        return retrofit.create(ProviderSearchOptionsApi::class.java)
    }
}
