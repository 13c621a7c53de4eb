/*
 * Renders a bible study's header as a lazy-list item. It passes the study and the shared
 * selected-verse state straight to BibleStudyHeaderView, with no callback wrapper and no language
 * input.
 */
package com.zentalix.android.conbiblestudy.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.zentalix.android.conbiblestudy.model.BibleStudy

class BibleStudyItemContent(
    private val bibleStudy: BibleStudy,
    private val selectedVerseState: MutableState<String>
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        BibleStudyHeaderView(bibleStudy, selectedVerseState)
    }
}
