/*
 * Wraps the injected SharedPreferences with typed reads and writes for the first-launch flag, the
 * chosen Language, a notification switch and one saved study JSON per language code. Each setter
 * writes through apply(), so reads from the same instance see the new value at once while the disk
 * write finishes in the background.
 */
package com.zentalix.android.conbiblestudy.data

import android.content.SharedPreferences

import com.zentalix.android.conbiblestudy.enums.Language

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SharedPreferenceHelper @Inject constructor(private val sharedPreferences: SharedPreferences) {

    /**
     * Defaults to true until something stores false, so a fresh install reads as a first launch.
     */
    var isFirstTimeLaunch: Boolean
        get() = sharedPreferences.getBoolean("pref_use_first_open", true)
        set(isFirstTimeLaunch) {
            sharedPreferences.edit().putBoolean("pref_use_first_open", isFirstTimeLaunch).apply()
        }
    private fun getKey(languageCode: String): String {
        // Builds one key per language: code "en" gives "bible_study_en", so each language keeps
        // its own saved study.
        return "bible_study_$languageCode"
    }

    fun getSelectedLanguage(): Language {
        // The enum name is what gets stored, so the value written by saveSelectedLanguage is what
        // Language.valueOf reads back. When nothing is stored, the value read is "ENGLISH".
        val languageString = sharedPreferences.getString("selectedLanguage", "ENGLISH")
        return if (languageString != null) {
            Language.valueOf(languageString)
        } else Language.ENGLISH
    }

    fun saveSelectedLanguage(language: Language) {
        sharedPreferences.edit().putString("selectedLanguage", language.name).apply()
    }

    fun getIsNotification(): Boolean {
        // Notifications read as on until set otherwise.
        return sharedPreferences.getBoolean("noti", true)
    }

    fun setIsNotification(isNotification: Boolean) {
        sharedPreferences.edit().putBoolean("noti", isNotification).apply()
    }

    fun getLastMemoryBibleStudy(languageCode: String): String? {
        return sharedPreferences.getString(getKey(languageCode), null)
    }

    /**
     * Passing null for bibleStudyJson stores null, which removes the key, and
     * getLastMemoryBibleStudy then returns null again.
     */
    fun setLastMemoryBibleStudy(languageCode: String, bibleStudyJson: String?) {
        sharedPreferences.edit().putString(getKey(languageCode), bibleStudyJson).apply()
    }

}
