/*
 * A reusable (String) -> Unit callback that passes each selected verse string to setSelectedVerse
 * on the state it was given.
 */
package com.zentalix.android.conbiblestudy.ui

import androidx.compose.runtime.MutableState

class VerseSelectedCallback(
    private val selectedVerseState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(selectedVerse: String) {
        setSelectedVerse(selectedVerseState, selectedVerse)
    }
}
