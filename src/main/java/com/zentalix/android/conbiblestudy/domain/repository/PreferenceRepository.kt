package com.zentalix.android.conbiblestudy.domain.repository

/**
 * Each property is stored on write, so setters persist immediately instead of needing a separate
 * save.
 */
interface PreferenceRepository {

    /**
     * Set or Get darkMode
     */
    var darkMode: Boolean

    /**
     * Set or Get notification
     */
    var notification: Boolean

    /**
     * Set or Get currentVersion
     */
    var currentVersion: String

    /**
     * Set or Get currentVersionCode
     */
    var currentVersionCode: String

    /**
     * Set or Get isProVersion
     */
    var isProVersion: Boolean

    /**
     * Set or Get isFirstTime
     */
    var isFirstTime: Boolean

}
