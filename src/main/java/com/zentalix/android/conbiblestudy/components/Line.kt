/*
 * Draws a one-pixel dashed horizontal line across the full width of its canvas, centred
 * vertically, in the given colour. The dash and gap lengths are pixel values chosen by the caller.
 */
package com.zentalix.android.conbiblestudy.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.PathEffect

@Composable
fun Line(
    modifier: Modifier = Modifier,
    color: Color = Color.Black,
    dashWidth: Float = 4f,
    gapWidth: Float = 4f
) {
    Canvas(modifier = modifier.fillMaxWidth()) {
        val paint = Paint().apply {
            this.color = color
            this.style = PaintingStyle.Stroke
            this.strokeWidth = 1f // Adjust line thickness
            // The interval array alternates dashWidth pixels drawn and gapWidth pixels skipped,
            // and phase 0 starts with a dash at x = 0. With the defaults of 4 and 4 the pattern
            // repeats every 8 px, so a 100 px wide canvas gets 13 dashes, starting at 0, 8, … 96.
            this.pathEffect = PathEffect.dashPathEffect(
                floatArrayOf(dashWidth, gapWidth),
                phase = 0f
            )
        }

        // Both ends sit at size.height / 2, so the line stays centred in whatever height the
        // modifier gives the canvas.
        drawLine(
            color = color,
            start = Offset(0f, size.height / 2),
            end = Offset(size.width, size.height / 2),
            strokeWidth = 1f,
            pathEffect = paint.pathEffect // Apply custom dashed effect
        )
    }
}
