/*
 * Loads the Bible studies for the selected language and keeps a per-language cached "weekly" study
 * in shared preferences. The language StateFlow starts from the saved preference. The collector in
 * init reacts to each language value: it runs loadBibleStudies, joins it, and then runs
 * getWeeklyBibleStudy, which reads the freshly loaded list. updateSelectedLanguage drives this
 * chain by writing the flow. An update check runs alongside the loading.
 */
package com.zentalix.android.conbiblestudy.viewModels

import android.icu.text.SimpleDateFormat
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.zentalix.android.conbiblestudy.data.SharedPreferenceHelper
import com.zentalix.android.conbiblestudy.domain.repository.BibleStudyRepository
import com.zentalix.android.conbiblestudy.domain.use_case.app.IsThereUpdateUseCase
import com.zentalix.android.conbiblestudy.domain.use_case.upgrade.IsFirstTimeUseCase
import com.zentalix.android.conbiblestudy.domain.use_case.upgrade.SetFirstTimeUseCase
import com.zentalix.android.conbiblestudy.enums.Language
import com.zentalix.android.conbiblestudy.model.BibleStudy
import com.zentalix.android.conbiblestudy.utils.Util
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BibleStudyViewModel @Inject constructor(
    private val repository: BibleStudyRepository,
    private val sharedPreferenceHelper: SharedPreferenceHelper,
    private val isFirstTimeUseCase: IsFirstTimeUseCase,
    private val setFirstTimeUseCase: SetFirstTimeUseCase,
    private val isThereUpdateUseCase: IsThereUpdateUseCase
) : ViewModel() {

    /**
     * A plain var, not observable state, so readers get null until getWeeklyBibleStudy's coroutine
     * has assigned it.
     */
    var weeklyBibleStudy : BibleStudy? =null

    private val _bibleStudies = MutableLiveData<List<BibleStudy>>()
    val bibleStudies: LiveData<List<BibleStudy>> = _bibleStudies

    /**
     * StateFlow hands its current value to a new collector, so the first load starts without any
     * call to updateSelectedLanguage. Setting an equal language emits nothing.
     */
    private val _selectedLanguage = MutableStateFlow(sharedPreferenceHelper.getSelectedLanguage())
    val selectedLanguage: StateFlow<Language> = _selectedLanguage


    val isFirstTime: MutableState<Boolean> = mutableStateOf(true)

    val isThereUpdate: MutableState<Boolean> = mutableStateOf(false)

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    private val _error = MutableLiveData<String?>(null)
    val error: LiveData<String?> = _error

    init {
        viewModelScope.launch {
            selectedLanguage.collect { language ->
                Log.d("TAG", "$language: ")
                // Joining makes sure _bibleStudies holds this language's list before the weekly
                // pass reads it. Without the join, that pass could read the previous language's
                // list or none.
                loadBibleStudies(language).join()
                getWeeklyBibleStudy(language)
            }
        }
        isThereUpdate()


    }

    /**
     * Returns the Job. The result lands in Compose state, which the UI observes directly.
     */
    fun isThereUpdate() = viewModelScope.launch {
        isThereUpdate.value = isThereUpdateUseCase()

    }

    fun setFirstTime(isFirstTime:Boolean){
        setFirstTimeUseCase(isFirstTime)
    }

    /**
     * The flow is written first so the collector reloads at once. Saving the preference makes the
     * next ViewModel start with this language.
     */
    fun updateSelectedLanguage(language: Language) {
        _selectedLanguage.value = language
        sharedPreferenceHelper.saveSelectedLanguage(language)
        Log.d("TAG", "updateSelectedLanguage: "+ sharedPreferenceHelper.getSelectedLanguage())
    }

    /**
     * Returns the Job so the collector can join it. The inner catch turns a failure into an error
     * message and leaves the previous list in place. The outer finally clears the loading flag
     * even if the coroutine is cancelled.
     */
    fun loadBibleStudies(language: Language) =
        viewModelScope.launch {
            try {

                _isLoading.value = true
                // Cleared on every load so an earlier failure's message does not linger after a
                // success.
                _error.value = null

                try {
                    val studies = repository.loadBibleStudies(language)
                    _bibleStudies.value = studies
                } catch (e: Exception) {
                    _error.value = "Error loading Bible studies: ${e.message}"
                }
            } finally {
                _isLoading.value = false
            }
        }

    // Caches, per language, the latest study dated up to today and exposes it as weeklyBibleStudy.
    private fun getWeeklyBibleStudy(language: Language) {
        viewModelScope.launch {


            val gson = Gson()
            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

            val lang = language.code


            var lastBibleStudy : BibleStudy? = null

            // The collector waits for loadBibleStudies first, so this reads the list of this
            // language; it is unset only when that load failed.
            for (i in 0..<bibleStudies.value!!.size) {

                // A study dated exactly today, by string match, is written to the cache straight
                // away.
                if(Util.getFormattedCurrentDate() == bibleStudies.value!![i].date) {
                    sharedPreferenceHelper.setLastMemoryBibleStudy(
                        lang,
                        gson.toJson(
                            bibleStudies.value!![i]
                        )
                    )
                }

                val studyDate = sdf.parse(bibleStudies.value!![i].date)

                val currentDate = sdf.parse(Util.getFormattedCurrentDate())

                // lastBibleStudy ends as the last entry in list order dated on or before today.
                // For example, with dates 01/03, 08/03 and 15/03 and today 10/03, it is 08/03.
                if(studyDate <= currentDate) {
                    lastBibleStudy = bibleStudies.value!![i]
                }
            }

            // An empty cache for this language is seeded with that entry.
            if(sharedPreferenceHelper.getLastMemoryBibleStudy(lang).isNullOrEmpty() && lastBibleStudy!=null){
                sharedPreferenceHelper.setLastMemoryBibleStudy(
                    lang,
                    gson.toJson(
                        lastBibleStudy
                    )
                )
            }

            // If the cached study's date differs from lastBibleStudy's, the cache is overwritten.
            // Once a candidate exists, the cached date always matches it. With no candidate, the
            // old cache stays as it is.
            if(!sharedPreferenceHelper.getLastMemoryBibleStudy(lang).isNullOrEmpty() && lastBibleStudy!=null){
                val studyDate = sdf.parse(
                    gson.fromJson(
                        sharedPreferenceHelper.getLastMemoryBibleStudy(lang),
                        BibleStudy::class.java
                    ).date
                )

                val lastStudyDate = sdf.parse(lastBibleStudy?.date)

                // Dates are compared only as dates, so a changed study on the same date keeps the
                // cached copy.
                if(studyDate != lastStudyDate){
                    sharedPreferenceHelper.setLastMemoryBibleStudy(
                        lang,
                        gson.toJson(
                            lastBibleStudy
                        )
                    )
                }
            }

            // With an empty cache this parses to null, leaving weeklyBibleStudy null.
            weeklyBibleStudy = gson.fromJson(sharedPreferenceHelper.getLastMemoryBibleStudy(lang), BibleStudy::class.java)


        }
    }
}
