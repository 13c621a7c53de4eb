package com.zentalix.android.conbiblestudy.model

import com.zentalix.android.conbiblestudy.enums.BibleVersion

data class Version(val name: String, val code: String)

/**
 * Order here sets the order of bibleVersionList, one enum entry per listed version.
 */
val versionList = listOf(
    Version(name = "King James Version", code = "kjv"),
    Version(name = "New King James Version", code = "nkjv"),
    Version(name = "New Living Translation", code = "nlt"),
    Version(name = "Amplified Bible", code = "amp"),
    Version(name = "New International Version", code = "niv")
)

// Maps each listed version code to its enum entry
val bibleVersionList = versionList.map {
    // This mapping runs when the top-level values are first used. A code added to versionList
    // without a branch here makes that first use throw IllegalArgumentException.
    when (it.code) {
        "kjv" -> BibleVersion.KING_JAMES
        "nkjv" -> BibleVersion.NEW_KING_JAMES
        "nlt" -> BibleVersion.NEW_LIVING_TRANSLATION
        "amp" -> BibleVersion.AMPLIFIED
        "niv" -> BibleVersion.NEW_INTERNATIONAL
        else -> throw IllegalArgumentException("Unsupported Bible version code: ${it.code}")
    }
}
