/*
 * Binds IdCardRepository to IdCardRepositoryImpl, which Dagger constructs through its @Inject
 * constructor, so consumers of the interface receive that implementation.
 */
package com.zaldatix.mobile.myoptummobile.feature.idcards.di

import com.zaldatix.mobile.myoptummobile.feature.idcards.data.repository.IdCardRepository
import com.zaldatix.mobile.myoptummobile.feature.idcards.data.repository.IdCardRepositoryImpl

import dagger.Module
import dagger.Provides

@Module
class IdCardModule {
    @Provides
    fun provideIdCardRepository(idCardRepository: IdCardRepositoryImpl): IdCardRepository =
        idCardRepository
}
