/*
 * Passes the modifier, top bar and content straight to a Material 3 Scaffold. The default top bar
 * composes nothing, and content receives the Scaffold's padding.
 */
package com.zentalix.android.conbiblestudy.components.scaffold

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun CoNBibleStudyScaffold(
    modifier: Modifier = Modifier,
    conBSTopAppBar: @Composable () -> Unit = { CoNBSTopBar() },
    content: @Composable (PaddingValues) -> Unit = {}
) {
    Scaffold(
        modifier = modifier,
        topBar = conBSTopAppBar,
        content = content
    )
}
