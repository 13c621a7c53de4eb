/*
 * Shared spacing and sizing values for components, including a 24.dp icon size and a default
 * padding of 10.dp horizontal and 12.dp vertical.
 */
package com.zentalix.android.conbiblestudy.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/* Usual vertical and horizontal paddings for components *******/
val verticalPadding = 12.dp
val horizontalPadding = 10.dp

/* Modifiers *******/

val bottomBarHeight = 50.dp
fun Modifier.icon() = size(24.dp)
fun Modifier.defaultPadding(): Modifier =
    padding(horizontal = horizontalPadding, vertical = verticalPadding)
