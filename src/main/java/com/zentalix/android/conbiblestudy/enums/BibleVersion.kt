/*
 * Enumerates the selectable Bible translations, pairing each constant with a human-readable
 * display name and a lowercase short code.
 */
package com.zentalix.android.conbiblestudy.enums

enum class BibleVersion(val displayName: String, val code: String) {
    KING_JAMES("King James Version", "kjv"),
    NEW_KING_JAMES("New King James Version", "nkjv"),
    NEW_LIVING_TRANSLATION("New Living Translation", "nlt"),
    AMPLIFIED("Amplified Bible", "amp"),
    NEW_INTERNATIONAL("New International Version", "niv"),
}
