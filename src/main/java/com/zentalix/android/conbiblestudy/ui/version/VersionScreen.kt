/*
 * Shows the list of Bible versions under a back-arrow app bar and marks the selected one with a
 * check icon. The selection lives in versionModel.selectedValue, which getCurrentVersion fills
 * when the screen starts; each row compares its version code against it. A tap stores the new code
 * there, passes the code and display name to setCurrentVersion and then leaves the screen. A
 * separate helper, changeLanguage, switches the default locale and the resources configuration of
 * a given context.
 */
package com.zentalix.android.conbiblestudy.ui.version

import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zentalix.android.conbiblestudy.R
import com.zentalix.android.conbiblestudy.components.AppBar
import com.zentalix.android.conbiblestudy.components.icon
import com.zentalix.android.conbiblestudy.model.bibleVersionList
import com.zentalix.android.conbiblestudy.ui.theme.urbanistFontFamily
import com.zentalix.android.conbiblestudy.utils.click
import java.util.Locale

@Composable
fun VersionScreen(
    navigateToBack: () -> Unit,
    versionModel: VersionViewModel = hiltViewModel()
) {

    // The key is a constant, so the load runs once when the screen enters composition and not
    // again on recomposition.
    LaunchedEffect(true) {
        versionModel.getCurrentVersion()
    }
    val context = LocalContext.current
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The back arrow in the app bar calls the same navigateToBack used after a selection.
        AppBar(
            onClickAction = navigateToBack,
            image = R.drawable.ic_back,
            text = stringResource(id = R.string.version),
            tint = MaterialTheme.colorScheme.onPrimaryContainer
        )
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp)
                .padding(horizontal = 8.dp)
        ) {
            // Rows are addressed by index into bibleVersionList, so the order of that list is the
            // order shown on screen.
            items(bibleVersionList.size) {
                val version = bibleVersionList[it]
                // Padding is applied after the fixed height, so 15dp on each side leaves 60 - 30 =
                // 30dp of height for the text and icon.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(60.dp)
                        .padding(15.dp)
                        .click {
                            // Setting the selection locally before persisting means the check mark
                            // follows the tap at once, without waiting for setCurrentVersion to
                            // finish.
                            versionModel.selectedValue.value = version.code
                            versionModel.setCurrentVersion(
                                versionCode = version.code,
                                version = version.displayName
                            )
                            // This runs in the same click straight after setCurrentVersion is
                            // called, so each tap both selects a version and closes the screen.
                            navigateToBack()
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The weight lets the name take all width the icon leaves free, which pushes
                    // the check mark to the end of the row.
                    Text(
                        text = version.displayName,
                        modifier = Modifier.weight(1f),
                        style = TextStyle(
                            fontSize = 16.sp,
                            fontWeight = FontWeight.W600,
                            fontFamily = urbanistFontFamily,
                            lineHeight = 25.sp
                        )
                    )
                    // Only the row whose code equals selectedValue shows the check. If no code
                    // matches, no row is marked.
                    if (versionModel.selectedValue.value == version.code) {
                        Icon(
                            painter = painterResource(id = R.drawable.done),
                            contentDescription = null,
                            modifier = Modifier.icon(),
                            tint = MaterialTheme.colorScheme.primaryContainer
                        )
                    }
                }
                // A divider follows every row, the last one included.
                Divider(
                    modifier = Modifier
                        .padding(horizontal = 12.dp),
                    thickness = 0.3.dp,
                    color = MaterialTheme.colorScheme.secondary
                )

            }
        }
    }
}

/**
 * Sets both the JVM default locale and the given context's resources to the language code. For
 * example, "fr" becomes Locale("fr").
 */
fun changeLanguage(context: Context, language: String) {
    val locale = Locale(language)
    Locale.setDefault(locale)
    // The configuration is new and not copied from the current one, so the locale set next is the
    // only value put into it here.
    val config = Configuration()
    config.setLocale(locale)
    context.resources.updateConfiguration(config, context.resources.displayMetrics)
}
