/*
 * Renders the aims section of a bible study as one lazy-list item. It hands AimsView a localized
 * heading, the study's aims and a callback that stores each tapped verse into the shared
 * selected-verse state.
 */
package com.zentalix.android.conbiblestudy.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.zentalix.android.conbiblestudy.enums.Language
import com.zentalix.android.conbiblestudy.model.BibleStudy

class AimsItemContent(
    private val bibleStudy: BibleStudy,
    private val selectedVerseState: MutableState<String>,
    private val selectedLanguage: State<Language>
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The heading is the aimsTitle of whatever getSelectedLanguage returns for the current
        // selectedLanguage state.
        AimsView(
            getSelectedLanguage(selectedLanguage).aimsTitle,
            bibleStudy.aims,
            { selectedVerse -> setSelectedVerse(selectedVerseState, selectedVerse) }
        )
    }
}
