/*
 * A composable share icon button bound to a single bible study. Each tap calls Util.share with the
 * captured Context and that study's date and theme.
 */
package com.zentalix.android.conbiblestudy.ui

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import com.zentalix.android.conbiblestudy.model.BibleStudy
import com.zentalix.android.conbiblestudy.utils.Util

class ShareButtonContent(
    private val context: Context,
    private val bibleStudy: BibleStudy
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Context and study are fixed at construction, so sharing a different study needs a new
        // instance.
        IconButton(onClick = {
            Util.share(context, bibleStudy.date, bibleStudy.theme)
        }) {
            Icon(Icons.Filled.Share, "Share")
        }
    }
}
