/*
 * Renders a pill-shaped toggle chip that calls onClick when tapped. Selected chips show white text
 * on a green fill, unselected ones show green text on a transparent fill, and both keep a 2.dp
 * green border.
 */
package com.zentalix.android.conbiblestudy.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zentalix.android.conbiblestudy.ui.theme.urbanistFontFamily
import com.zentalix.android.conbiblestudy.utils.bounceClick

@Composable
fun ChipItem(text: String,selected:Boolean=false,onClick: () -> Unit) {
    val textColor = if (selected) {
        Color.White
    } else {
        Color.Green
    }
    val textStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.W600,
        fontFamily = urbanistFontFamily,
        lineHeight = 25.sp
    )

    // Modifier order matters here: the first 5.dp padding is spacing outside the click and painted
    // area, the background and border then cover the chip, and the last padding insets the text
    // inside the outline.
    Text(
        text = text,
        modifier = Modifier
            .padding(5.dp)
            .bounceClick { onClick() }
            .background(
                color = if (selected) Color.Green else Color.Transparent,
                shape = RoundedCornerShape(90.dp)
            )
            .border(2.dp, Color.Green, RoundedCornerShape(90.dp))
            .padding(horizontal = 20.dp, vertical = 10.dp),
        color = textColor,
        style = textStyle
    )
}
