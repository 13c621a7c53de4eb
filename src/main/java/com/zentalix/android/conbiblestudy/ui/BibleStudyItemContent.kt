package com.zentalix.android.conbiblestudy.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.zentalix.android.conbiblestudy.model.BibleStudy

/**
 * Lazy-list item that shows only the header of one study.
 */
class BibleStudyItemContent(
    private val bibleStudy: BibleStudy
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun LazyItemScope.invoke() {
        BibleStudyHeaderView(bibleStudy)
    }
}
