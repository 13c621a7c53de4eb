/*
 * Tells Hilt to supply PreferenceRepositoryImpl wherever PreferenceRepository is requested, and
 * FirebaseRepositoryImpl for FirebaseRepository, each built through its @Inject constructor.
 * Neither these bindings nor the shown implementations carry a scope annotation, so each injection
 * gets a fresh instance.
 */
package com.zentalix.android.conbiblestudy.di

import com.zentalix.android.conbiblestudy.domain.repository.FirebaseRepository
import com.zentalix.android.conbiblestudy.domain.repository.FirebaseRepositoryImpl
import com.zentalix.android.conbiblestudy.domain.repository.PreferenceRepository
import com.zentalix.android.conbiblestudy.domain.repository.PreferenceRepositoryImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {

    @Binds
    abstract fun providePreferenceRepository(
        preferenceRepositoryImpl: PreferenceRepositoryImpl
    ): PreferenceRepository

    @Binds
    abstract fun provideFirebaseRepository(
        firebaseRepositoryImpl: FirebaseRepositoryImpl
    ): FirebaseRepository

}
