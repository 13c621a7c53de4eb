/*
 * Retrofit API with one suspend GET: the verse fills the relative path, translation is sent as a
 * query parameter, and the response is converted to BibleVerse.
 */
package com.zentalix.android.conbiblestudy.domain.remote

import com.zentalix.android.conbiblestudy.model.BibleVerse

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ConBibleStudyService {
    @GET("{verse}")
    suspend fun getBibleVerses(@Path("verse") verse: String, @Query("translation") translation: String): BibleVerse
}
