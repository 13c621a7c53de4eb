/*
 * Tap modifiers for Compose: a plain clickable, and a bounce variant that feeds the pressed state
 * of its own interaction source into a scale animation.
 */
package com.zentalix.android.conbiblestudy.utils

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer

/**
 * A plain tap target.
 */
fun Modifier.click(onClick: () -> Unit): Modifier = clickable(onClick = onClick)

/**
 * A tap target without ripple that shrinks a little while it is pressed.
 */
fun Modifier.bounceClick(onClick: () -> Unit): Modifier = composed {
    // Remembered inside composed, so each element that uses the modifier gets its own source and
    // its own pressed state.
    val interactionSource = remember { MutableInteractionSource() }
    val buttonState = if (interactionSource.collectIsPressedAsState().value) ButtonState.Pressed else ButtonState.Idle
    // Animates between 1 and 0.95, so a pressed element draws at 95% size; graphicsLayer scales
    // the drawing without changing the space it takes in layout.
    val scale by animateFloatAsState(if (buttonState == ButtonState.Pressed) 0.95f else 1f, label = "bounceClick")
    graphicsLayer {
        scaleX = scale
        scaleY = scale
    }.clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
}
