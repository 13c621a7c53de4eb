/*
 * Draws a centred header with the theme title, chosen by language and uppercased, above one row
 * holding the study name, a calendar icon and today's date. It keeps no state: each recomposition
 * reads the string resource and the clock again.
 */
package com.zentalix.android.conbiblestudy.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.DateRange
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zentalix.android.conbiblestudy.R
import com.zentalix.android.conbiblestudy.enums.Language
import com.zentalix.android.conbiblestudy.ui.theme.gilroyFontFamily
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

@Composable
fun Header(study: String, language: Language) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = horizontalPadding, top = 0.dp, end = horizontalPadding, bottom = verticalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The when is used as a value, so it must cover every Language constant; adding a constant
        // without a branch here fails to compile.
        val theme = when(language){
            Language.ENGLISH -> R.string.theme
            Language.IGBO -> R.string.theme_igbo
            Language.YORUBA -> R.string.theme_yo
        }
        // Locale.ROOT makes the uppercasing the same on every device, so the device language's own
        // case rules never change the title.
        Text(
            text = stringResource(id = theme).uppercase(Locale.ROOT),
            color = MaterialTheme.colorScheme.primary,
            fontSize = 20.sp,
            fontFamily = gilroyFontFamily,
            fontWeight = FontWeight.W600,
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(2.dp))

        // The Row only wraps its content, so SpaceBetween has no spare width to spread; the three
        // children sit side by side and the Column centres the group.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = study.uppercase(Locale.ROOT),
                fontSize = 16.sp,
                fontFamily = gilroyFontFamily,
                fontWeight = FontWeight.W600,
                textAlign = TextAlign.Center,
            )
            Box(
                modifier = Modifier.padding(start = 10.dp, end = 5.dp),
                contentAlignment = Alignment.Center
            ) {
                // Clicking the icon does nothing, because its handler is empty.
                Icon(
                    Icons.Outlined.DateRange,
                    contentDescription = "Menu",
                    modifier = Modifier.icon()
                        .clickable(onClick = {}),
                    tint = MaterialTheme.colorScheme.primary
                )
            }

            // The pattern gives a short weekday, short month, two-digit day and four-digit year.
            // Without an explicit locale, the names follow the device's default locale rather than
            // the language parameter, and now() reads the system default time zone.
            val date = LocalDate.now().format(DateTimeFormatter.ofPattern("EE, MMM dd, yyyy"))

            Text(
                text = date,
                fontSize = 15.sp,
                fontFamily = gilroyFontFamily,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
            )
        }
    }

}
