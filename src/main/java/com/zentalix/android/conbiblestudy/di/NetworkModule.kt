/*
 * Hilt module that builds one Retrofit client with a Gson converter and derives
 * ConBibleStudyService from it; both are singletons, so every caller shares one base URL and HTTP
 * stack.
 */
package com.zentalix.android.conbiblestudy.di

import com.zentalix.android.conbiblestudy.domain.remote.ConBibleStudyService
import com.zentalix.android.conbiblestudy.utils.Constants
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * The verse service's address; the system property `conbiblestudy.baseUrl` points it elsewhere,
     * such as a server on this machine.
     */
    @Provides
    @Singleton
    fun provideRetrofit(): Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("conbiblestudy.baseUrl", Constants.BASE_URL))
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    /**
     * Retrofit generates the implementation at runtime from the interface's annotations; it reuses
     * the client above, so a base URL override applies here too.
     */
    @Provides
    @Singleton
    fun provideConBibleStudyService(retrofit: Retrofit): ConBibleStudyService =
        retrofit.create(ConBibleStudyService::class.java)
}
