/*
 * Compose Modifier extensions that paint linear gradients as a tint over content, a mirrored
 * horizontal background, and a diagonal border. The fading border builds a list of animated colors
 * and passes it into the plain diagonal border, which draws them unchanged.
 */
package com.zentalix.android.conbiblestudy.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Modifier.diagonalGradientTint(colors: List<Color>, blendMode: BlendMode): Modifier {
  return drawWithContent {
    // Content is drawn first so the gradient rectangle lands on top and blends with it through
    // blendMode.
    drawContent()
    // With no offsets given, linearGradient runs from Offset.Zero to Offset.Infinite, which covers
    // the drawing area from top-left to bottom-right.
    drawRect(Brush.linearGradient(colors), blendMode = blendMode)
  }
}

fun Modifier.offsetGradientBackground(
  colors: List<Color>,
  width: Float,
  offset: Float = 0f
): Modifier {
  // The gradient spans startX = -offset to endX = width - offset. For example, width 300 and
  // offset 100 give -100 to 200. Mirror reflects the colors past both ends, so changing offset
  // slides the pattern.
  return background(
    Brush.horizontalGradient(
      colors,
      startX = -offset,
      endX = width - offset,
      tileMode = TileMode.Mirror
    ))
}

fun Modifier.diagonalGradientBorder(
  colors: List<Color>,
  borderSize: Dp = 2.dp,
  shape: Shape,
  isFromRight: Boolean = false
): Modifier = composed {
  val (startOffset, endOffset) =
    if (isFromRight) {
      // Runs from top-right toward bottom-left over a fixed 100 px. Beyond that, the default clamp
      // tile mode holds the end colors.
      Offset(x = 100f, y = 0f) to Offset(x = 0f, y = 100f)
    } else {
      Offset.Zero to Offset.Infinite
    }

  border(width = borderSize, brush = Brush.linearGradient(colors, startOffset, endOffset),
    shape = shape)
}

fun Modifier.fadeInDiagonalGradientBorder(
  showBorder: Boolean,
  colors: List<Color>,
  borderSize: Dp = 2.dp,
  shape: Shape
): Modifier = composed {
  val animateColors =
    colors.map {
      // Each color animates on its own. When showBorder is false only alpha targets 0, so hues
      // stay put while the border fades.
      animateColorAsState(if (showBorder) it else it.copy(alpha = 0f)).value
    }

  diagonalGradientBorder(animateColors, borderSize, shape)
}
