/*
 * Shows a modal dialog telling the user a newer version exists. It has a title, a divider, a
 * message and a single green OK pill. Nothing is returned, so the caller keeps whatever flag shows
 * the dialog and must clear it in onDismiss. Both the system dismiss request and the OK tap go
 * through that one callback. All text comes from string resources except the fixed OK label, and
 * all of it uses urbanistFontFamily.
 */
package com.zentalix.android.conbiblestudy.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

import com.zentalix.android.conbiblestudy.R
import com.zentalix.android.conbiblestudy.ui.theme.urbanistFontFamily
import com.zentalix.android.conbiblestudy.utils.bounceClick

/**
 * The dialog holds no state of its own and stays on screen for as long as the caller keeps
 * composing it, so onDismiss must change caller state that removes this call.
 */
@Composable
fun ThereIsUpdateDialog(onDismiss: () -> Unit) {
    // With its default properties, Dialog calls onDismiss on a back press or a tap outside the
    // dialog.
    Dialog(onDismiss) {
        // Background and border share the same 35dp rounded shape so the outline follows the
        // filled corners; padding comes after them, so it insets the content inside the drawn
        // border.
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.background, RoundedCornerShape(35.dp))
                .border(1.dp, MaterialTheme.colorScheme.onPrimary, RoundedCornerShape(35.dp))
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // padding(0.dp, 20.dp) is horizontal then vertical, adding 20dp above and below the
            // title with none at the sides.
            Text(
                stringResource(R.string.update),
                modifier = Modifier.padding(0.dp, 20.dp),
                color = MaterialTheme.colorScheme.surface,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = urbanistFontFamily,
                    lineHeight = 25.sp
                )
            )
            // The 10dp padding applies on all sides, so the 1dp line is inset from the column
            // edges and spaced away from both texts.
            Divider(Modifier.padding(10.dp), 1.dp, color = MaterialTheme.colorScheme.secondary)
            Text(
                stringResource(R.string.there_is_new_version),
                modifier = Modifier.padding(0.dp, 20.dp),
                color = MaterialTheme.colorScheme.surface,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = urbanistFontFamily,
                    lineHeight = 25.sp
                )
            )
            // Vertical padding only, as on the texts, separates the button from the message.
            Row(
                Modifier.padding(0.dp, 20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) on the only child lets the card take the full width the row is given.
                // bounceClick gets a lambda that calls onDismiss, so tapping OK closes the dialog
                // the same way a dismiss request does. RoundedCornerShape(90.dp) exceeds half the
                // 60dp height, so the corners clamp to fully round ends.
                Card(
                    modifier = Modifier
                        .height(60.dp)
                        .weight(1f)
                        .bounceClick { onDismiss() },
                    shape = RoundedCornerShape(90.dp),
                    colors = CardDefaults.cardColors(containerColor = Color.Green),
                    elevation = CardDefaults.elevatedCardElevation(defaultElevation = 0.dp)
                ) {
                    // fillMaxHeight stretches the row to the card's 60dp so the label column can
                    // be centred vertically, and align centres the row across the card's width.
                    Row(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .fillMaxHeight(), Arrangement.Center
                    ) {
                        // The two 30dp spacers pad the label on both sides, making this row at
                        // least 60dp plus the text width.
                        Spacer(Modifier.width(30.dp))
                        Column(
                            Modifier.align(Alignment.CenterVertically),
                            verticalArrangement = Arrangement.Center
                        ) {
                            // Black text on Color.Green is fixed here and ignores the theme,
                            // unlike the other texts.
                            Text(
                                "OK",
                                Modifier.padding(0.dp, 0.dp),
                                color = Color.Black,
                                textAlign = TextAlign.Center,
                                fontSize = 20.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = urbanistFontFamily,
                                lineHeight = TextUnit(25f, TextUnitType.Sp)
                            )
                        }
                        Spacer(Modifier.width(30.dp))
                    }
                }
            }
        }
    }
}
