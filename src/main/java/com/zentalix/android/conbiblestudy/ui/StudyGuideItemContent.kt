/*
 * Renders the study-guide section of a bible study as one lazy-list item. It feeds StudyGuideView
 * a localized heading, the study's study_guide content and a callback that stores a tapped verse
 * into the shared selected-verse state.
 */
package com.zentalix.android.conbiblestudy.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.zentalix.android.conbiblestudy.enums.Language
import com.zentalix.android.conbiblestudy.model.BibleStudy

class StudyGuideItemContent(
    private val bibleStudy: BibleStudy,
    private val selectedVerseState: MutableState<String>,
    private val selectedLanguage: State<Language>
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Reading selectedLanguage here makes the studyGuideTitle heading follow language changes
        // on recomposition.
        StudyGuideView(
            getSelectedLanguage(selectedLanguage).studyGuideTitle,
            bibleStudy.study_guide,
            { selectedVerse -> setSelectedVerse(selectedVerseState, selectedVerse) }
        )
    }
}
