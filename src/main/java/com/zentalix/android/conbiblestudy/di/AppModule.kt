/*
 * Hilt module that gives the whole app one BibleStudyRepository, built on the application context,
 * so every injection shares the same instance for the life of the process.
 */
package com.zentalix.android.conbiblestudy.di

import android.content.Context
import com.zentalix.android.conbiblestudy.domain.repository.BibleStudyRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun provideBibleStudyRepository(@ApplicationContext context: Context): BibleStudyRepository =
        BibleStudyRepository(context)
}
