/*
 * A no-argument click action for one verse text that stores the text as the selected verse and
 * then raises the showVerseScreen flag.
 */
package com.zentalix.android.conbiblestudy.ui

import androidx.compose.runtime.MutableState

class SelectVerseAction(
    private val text: String,
    private val selectedVerse: MutableState<String>,
    private val showVerseScreen: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The verse is stored before the screen flag is set to true.
        setSelectedVerse(selectedVerse, text)
        setShowVerseScreen(showVerseScreen, true)
        println("Selected verse ${selectedVerse.value}")
    }
}
