/*
 * Shows a modal dialog telling the user there is no network connection: a bold title, a divider, a
 * message and a rounded tappable card beneath them. The back press or outside tap that raises the
 * dialog's dismiss request calls onDismiss. A tap on the card calls the same callback. The caller
 * owns visibility: the dialog stays on screen for as long as it is composed, so onDismiss must
 * remove it from composition.
 */
package com.zentalix.android.conbiblestudy.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.zentalix.android.conbiblestudy.R
import com.zentalix.android.conbiblestudy.ui.theme.urbanistFontFamily
import com.zentalix.android.conbiblestudy.utils.bounceClick

@Composable
fun NoConnectionDialog(
    onDismiss : () -> Unit
) {
    // Compose's Dialog does not hide itself; onDismissRequest only reports the request to the
    // caller.
    Dialog(
        onDismissRequest = onDismiss,
    ) {
        // Background and border share the same 20dp rounded shape, so the border traces the
        // rounded fill. Padding comes after both, so the 16dp space sits inside the border rather
        // than outside it.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .background(
                    color = MaterialTheme.colorScheme.background,
                    shape = RoundedCornerShape(20.dp)
                )
                .border(width = 1.dp, color = MaterialTheme.colorScheme.onPrimary, shape = RoundedCornerShape(20.dp))
                .padding(16.dp)

        ) {

            // Title and message use 0dp horizontal and 20dp vertical padding, so they keep the
            // column's full width and are spaced apart vertically.
            Text(
                text = stringResource(R.string.network_error),
                style = TextStyle(
                    fontWeight = FontWeight.Bold,
                    fontFamily = urbanistFontFamily,
                    fontSize = 22.sp,
                    lineHeight = 25.sp,
                ),
                textAlign = TextAlign.Center,
                modifier = Modifier.
                    padding(horizontal = 0.dp, vertical = 20.dp)
            )

            // The 10dp padding insets the divider from the column's edges and from the texts above
            // and below it.
            Divider(
                modifier = Modifier.padding(10.dp),
                thickness = 1.dp,
                color =  MaterialTheme.colorScheme.secondary,
            )

            Text(
                text = stringResource(R.string.no_conection_try_again),
                style = TextStyle(
                    fontWeight = FontWeight.Bold,
                    fontFamily = urbanistFontFamily,
                    fontSize = 18.sp,
                    lineHeight = 25.sp,
                ),
                color = MaterialTheme.colorScheme.onBackground,
                textAlign = TextAlign.Center,
                modifier = Modifier.
                padding(horizontal = 0.dp, vertical = 20.dp)
            )

            // The card is the only child, and its weight of 1 makes it stretch across the full row
            // width.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier.
                padding(horizontal = 0.dp, vertical = 20.dp)
            ) {
                // A 30dp corner radius is half of the 60dp height, so the card's ends are fully
                // rounded into a pill. Zero elevation keeps it flat against the dialog background.
                Card(
                    modifier = Modifier
                        .height(60.dp)
                        .weight(1F)
                        .bounceClick {
                            // Tapping the card reuses the dismiss callback, so the outcome is the
                            // same as an outside tap or a back press.
                            onDismiss()
                        }
                    ,
                    shape = RoundedCornerShape(30.dp),
                    elevation = CardDefaults.cardElevation(
                        defaultElevation = 0.dp
                    )
                ) {

                }

            }
        }
    }
}
