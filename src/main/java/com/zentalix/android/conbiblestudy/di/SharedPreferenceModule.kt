/*
 * Hilt module that opens the preferences file named by Constants.PREFER_NAME once, in private
 * mode, and shares that instance with every class that injects SharedPreferences.
 */
package com.zentalix.android.conbiblestudy.di

import android.content.Context
import android.content.SharedPreferences
import com.zentalix.android.conbiblestudy.utils.Constants
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object SharedPreferenceModule {

    @Provides
    @Singleton
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences(Constants.PREFER_NAME, Context.MODE_PRIVATE)
}
