/*
 * Builds one light and one dark Material 3 scheme from the brand colours and chooses between them
 * by a flag; any role not set here keeps the library default.
 */
package com.zentalix.android.conbiblestudy.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

private val LightColors = lightColorScheme(
    primary = Purple,
    secondary = Teal,
    tertiary = Gold,
    primaryContainer = PurpleLight,
    tertiaryContainer = PurpleLight.copy(alpha = 0.5f)
)

private val DarkColors = darkColorScheme(
    primary = PurpleLight,
    secondary = Teal,
    tertiary = Gold,
    primaryContainer = Purple,
    tertiaryContainer = Purple.copy(alpha = 0.6f)
)

@Composable
fun CoNBibleStudyTheme(darkTheme: Boolean, content: @Composable () -> Unit) {
    // The caller supplies the flag, so the theme follows the system dark mode only if the caller
    // passes that in.
    MaterialTheme(colorScheme = if (darkTheme) DarkColors else LightColors, content = content)
}
