/*
 * Draws a Material 3 top app bar with the app icon and a title on the left, a back arrow that
 * calls onNavigateUp, and any caller-supplied actions on the right. Because onNavigateUp defaults
 * to null, calling CoNBSTopBar() with no arguments composes nothing, so screens must pass a
 * callback to get a visible bar.
 */
package com.zentalix.android.conbiblestudy.components.scaffold

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zentalix.android.conbiblestudy.R

/**
 * TopAppBar is marked experimental in Material 3, so this opt-in is required for the call below to
 * compile.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CoNBSTopBar(
    title: String = "CoN Bible Study",
    onNavigateUp: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {}
) {
    // The bar is only shown when a navigate-up action is given.
    onNavigateUp?.let { navigateUp ->
        TopAppBar(
            title = {
                Row(verticalAlignment = Alignment.Top) {
                    // No size modifier is set, so the drawable is drawn at its own intrinsic size.
                    Image(
                        painter = painterResource(R.drawable.ic_conbiblestudy),
                        contentDescription = "CoN Bible Study Icon"
                    )
                    // Keeps a fixed 12dp gap between the icon and the title text.
                    Spacer(Modifier.width(12.dp))
                    // fillMaxWidth makes the title take the rest of the Row's width, and
                    // TextAlign.Start keeps it on the leading side, including in right-to-left
                    // layouts.
                    Text(
                        text = title, modifier = Modifier
                            .fillMaxWidth(),
                        color = MaterialTheme.colorScheme.onPrimary,
                        textAlign = TextAlign.Start
                    )
                }
            },
            navigationIcon = {
                IconButton(
                    onClick = navigateUp,
                    modifier = Modifier
                        .padding(start = 4.dp)
                ) {
                    // The AutoMirrored arrow flips direction in right-to-left layouts, and its
                    // tint matches the title colour.
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = "Back Icon",
                        tint = MaterialTheme.colorScheme.onPrimary
                    )
                }
            },
            actions = actions
        )
    }
}
