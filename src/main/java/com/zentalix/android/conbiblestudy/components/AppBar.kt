/*
 * Draws a full-width top bar with a title centered across the whole width and a row on top of it
 * holding a leading icon button and optional trailing content. The title and the row share one
 * Box, so the title is centered on the full bar width, not on the space left beside the icon.
 */
package com.zentalix.android.conbiblestudy.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zentalix.android.conbiblestudy.ui.theme.urbanistFontFamily

@Composable
fun AppBar(onClickAction:()->Unit,image: Int, text:String, tint: Color,size: TextUnit=18.sp, menuItems: (@Composable () -> Unit)? = null) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // The title is drawn first, so the row declared after it is painted on top of it.
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp),
            color = MaterialTheme.colorScheme.onBackground,
            style = TextStyle(
                fontSize = size,
                fontWeight = FontWeight.W700,
                fontFamily = urbanistFontFamily,
                textAlign = TextAlign.Center
            )
        )
        // Uses the same 16.dp side inset as the title, so the button's edge lines up with the
        // title's padded edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The button and its icon are both sized by Modifier.icon(), which is the 24.dp size
            // from Config.
            IconButton(
                onClick = onClickAction,
                modifier = Modifier.icon()
            ) {
                Icon(
                    painter = painterResource(id = image),
                    contentDescription = "image",
                    modifier = Modifier.icon(),
                    tint = tint,
                )
            }
            // The weighted spacer takes all leftover width and pushes menuItems to the trailing
            // edge; when menuItems is null, the row holds only the button.
            Spacer(modifier = Modifier.weight(1f))
            menuItems?.invoke()
        }
    }
}
