/*
 * Lays out a study screen as lazy list items and holds small helpers around the verse bottom
 * sheet. Section items read the language through a State, so headings follow the picker, and they
 * share one MutableState<String> in which a tapped verse is stored for the sheet.
 */
package com.zentalix.android.conbiblestudy.ui

import android.util.Log
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.zentalix.android.conbiblestudy.components.BottomSheetVerse
import com.zentalix.android.conbiblestudy.enums.Language
import com.zentalix.android.conbiblestudy.model.BibleStudy

/**
 * The sections of one study, in reading order; a verse tapped in any of them is written into
 * selectedVerse.
 */
fun LazyListScope.bibleStudyItems(
    bibleStudy: BibleStudy,
    selectedVerse: MutableState<String>,
    selectedLanguage: State<Language>
) {
    // Each factory's content is applied to the item scope, so every section is a separate item
    // that the list composes lazily.
    item { BibleStudyItemContent(bibleStudy, selectedVerse)(this) }
    item { IntroductionItemContent(bibleStudy, selectedVerse, selectedLanguage)(this) }
    item { AimsItemContent(bibleStudy, selectedVerse, selectedLanguage)(this) }
    item { StudyGuideItemContent(bibleStudy, selectedVerse, selectedLanguage)(this) }
    item {
        // The title comes from the language read during composition, so a language change
        // recomposes this heading.
        FoodForThoughtView(
            getSelectedLanguage(selectedLanguage).foodForThoughtTitle,
            bibleStudy.food_for_thought,
            VerseSelectedCallback(selectedVerse)
        )
    }
    item { ConclusionItemContent(bibleStudy, selectedVerse, selectedLanguage)(this) }
    // No verse callback is passed here, so taps in the memory verse section leave selectedVerse
    // unchanged.
    item {
        MemoryVerseView(
            getSelectedLanguage(selectedLanguage).memoryVerseTitle,
            bibleStudy.verse_content,
            bibleStudy.memory_verse
        )
    }
}

/**
 * Logs the verse, then suspends until the sheet has finished opening, so it must be called from a
 * coroutine.
 */
@OptIn(ExperimentalMaterialApi::class)
suspend fun showVerseSheet(sheetState: ModalBottomSheetState, verse: String) {
    Log.d("VerseSheet", "showVerseSheet: $verse")
    sheetState.show()
}

/**
 * The sheet's body: the passage fetched for verse, in a box of the given height.
 */
@Composable
fun VerseSheet(height: Dp, offset: MutableState<Dp>, verse: String) {
    // The y offset is read from state, so the caller moves the box by changing that value, which
    // recomposes it.
    Box(modifier = Modifier.fillMaxWidth().height(height).offset(y = offset.value)) {
        BottomSheetVerse(verse)
    }
}

fun getSelectedLanguage(selectedLanguage: State<Language>): Language = selectedLanguage.value

fun setSelectedVerse(selectedVerse: MutableState<String>, verse: String) {
    selectedVerse.value = verse
}

fun setShowVerseScreen(showVerseScreen: MutableState<Boolean>, show: Boolean) {
    showVerseScreen.value = show
}
