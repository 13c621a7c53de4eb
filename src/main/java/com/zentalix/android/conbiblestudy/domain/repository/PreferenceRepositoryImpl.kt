/*
 * Implements PreferenceRepository as properties backed by SharedPreferences keys: each getter
 * reads its own key with a default, and each setter writes that key with apply(). Every property
 * uses a separate key, and no property reads another.
 */
package com.zentalix.android.conbiblestudy.domain.repository

import android.app.Application
import android.content.SharedPreferences

import com.zentalix.android.conbiblestudy.enums.BibleVersion

import java.util.Locale

import javax.inject.Inject

class PreferenceRepositoryImpl @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val app: Application
) : PreferenceRepository {

    override var darkMode: Boolean
        get() = sharedPreferences.getBoolean("darkMode", false)
        set(value) {
            sharedPreferences.edit().putBoolean("darkMode", value).apply()
        }

    override var notification: Boolean
        get() = sharedPreferences.getBoolean("notification", true)
        set(value) {
            sharedPreferences.edit().putBoolean("notification", value).apply()
        }

    override var currentVersion: String
        get() = sharedPreferences.getString("versionName", Locale.getDefault().displayLanguage) ?: Locale.getDefault().displayLanguage
        set(value) {
            sharedPreferences.edit().putString("versionName", value).apply()
        }

    override var currentVersionCode: String
        get() = sharedPreferences.getString("versionCode", BibleVersion.KING_JAMES.code) ?: BibleVersion.KING_JAMES.code
        set(value) {
            sharedPreferences.edit().putString("versionCode", value).apply()
        }

    override var isProVersion: Boolean
        get() = sharedPreferences.getBoolean("proVersion", false)
        set(value) {
            sharedPreferences.edit().putBoolean("proVersion", value).apply()
        }

    override var isFirstTime: Boolean
        get() = sharedPreferences.getBoolean("firstTime", true)
        set(value) {
            sharedPreferences.edit().putBoolean("firstTime", value).apply()
        }

}
