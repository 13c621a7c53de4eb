/*
 * Loads one Bible verse through the injected remote service and publishes the result as a Loading,
 * Success or Error resource. Each fetchBibleVerse call first resets the state to Loading and then
 * replaces it with either the response or an error message. This means collectors see a fresh
 * Loading for every fetch.
 */
package com.zentalix.android.conbiblestudy.viewModels

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
import com.zentalix.android.conbiblestudy.domain.remote.ConBibleStudyService
import com.zentalix.android.conbiblestudy.model.BibleVerse
import com.zentalix.android.conbiblestudy.ui.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

@HiltViewModel
class VerseViewModel @Inject constructor(
private val conBibleStudyService : ConBibleStudyService,
) : ViewModel() {
    /**
     * The state starts as Loading, so collectors show progress even before the first fetch is
     * made.
     */
    private val _bibleVerse = MutableStateFlow<Resource<BibleVerse>>(Resource.Loading)
    val bibleVerse: StateFlow<Resource<BibleVerse>>
        get() = _bibleVerse

    fun fetchBibleVerse(verse: String, version: String) {
        viewModelScope.launch {
            try {
                _bibleVerse.value = Resource.Loading
                val response = conBibleStudyService.getBibleVerses(verse, "kjv")
                _bibleVerse.value = Resource.Success(response)
                Log.d("TAG", "fetchBibleVerse: "+response)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                // A response that cannot be parsed is reported with a fixed message instead of the
                // parser's details.
                _bibleVerse.value = Resource.Error("Failed to read data")
            }catch (e: HttpException) {
                val code = e.code()
                // The server's error body text is preferred. If there is no response or no body,
                // the message falls back to the HTTP status, for example "Failed to fetch data:
                // 404".
                val errorMessage = e.response()?.errorBody()?.string()
                e.printStackTrace()
                _bibleVerse.value = Resource.Error(errorMessage ?: "Failed to fetch data: $code")
            }
            catch (e: Exception) {
                // Handle any other exceptions
                _bibleVerse.value = Resource.Error("Failed to fetch data")
            }
        }
    }


}
