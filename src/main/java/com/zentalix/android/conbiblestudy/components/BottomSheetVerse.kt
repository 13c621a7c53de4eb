/*
 * Shows a Bible passage in a bottom sheet. BottomSheetVerse reads the current version from
 * SettingsViewModel, asks VerseViewModel to fetch the passage for the given reference and version,
 * and draws whatever Resource state the verse flow holds. Loading shows a centered spinner.
 * Success shows a centered reference-and-translation header above a lazy list of VerseItem rows.
 * Error shows fixed text. Both flows are collected as Compose state, so each emission recomposes
 * the sheet.
 */
package com.zentalix.android.conbiblestudy.components

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zentalix.android.conbiblestudy.model.BibleVerse
import com.zentalix.android.conbiblestudy.ui.Resource
import com.zentalix.android.conbiblestudy.ui.theme.urbanistFontFamily
import com.zentalix.android.conbiblestudy.viewModels.SettingsViewModel
import com.zentalix.android.conbiblestudy.viewModels.VerseViewModel

@Composable
fun BottomSheetVerse(verse: String, model: SettingsViewModel = hiltViewModel()) {

    // VerseViewModel always comes from Hilt here, while a caller may pass in the settings model
    // instead.
    val verseViewModel =hiltViewModel<VerseViewModel>()
    val bibleVerse by verseViewModel.bibleVerse.collectAsState()
    val version by model.currentVersion.collectAsState()

    // The effect restarts, cancelling any run still in progress, whenever the reference or the
    // collected version changes. Recompositions with the same keys do not fetch again.
    LaunchedEffect(key1 = verse, key2 = version) {
        model.fetchCurrentVersion()
        // Uses the version as collected on this composition, so the first run may fetch with the
        // initial state value before fetchCurrentVersion updates it; the resulting version change
        // then triggers a second fetch.
        verseViewModel.fetchBibleVerse(verse, version)
        // Logs under an empty tag and records only the reference, not the version.
        Log.d("", "BottomSheetVerse: $verse")
    }


    // Binding the state to a local lets the Success branch smart-cast and read resource.data. Any
    // Resource subtype other than the three listed draws nothing.
    when (val resource = bibleVerse) {
        is Resource.Loading -> {
            // wrapContentSize(Alignment.Center) after fillMaxSize shrinks the column to the
            // spinner and centers it in the full area. As a result, the Top/Start arrangement has
            // no visible effect.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.background)
                    .wrapContentSize(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                CircularProgressIndicator()
            }
        }

        is Resource.Success -> {
            // Padding comes before fillMaxSize, so the background also covers the 10 dp top gap.
            Column(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.background)
                    .padding(top = 10.dp)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The two equal-weight spacers split the spare width evenly, which centers the
                // header. For example, a translation_id of kjv appears as KJV after the reference.
                Row(modifier = Modifier.fillMaxWidth().padding(bottom = 10.dp), verticalAlignment = Alignment.CenterVertically) {
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        text ="${resource.data.reference} - ${resource.data.translation_id.uppercase()}",
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = urbanistFontFamily
                    )
                    Spacer(modifier = Modifier.weight(1f))

                }
                // Rows are looked up by index with no key, so Compose identifies them by position
                // in the list.
                LazyColumn {
                    items(resource.data.verses.size) { index ->
                        VerseItem(verse = resource.data.verses[index])
                    }
                }

            }
        }

        is Resource.Error -> {
            // The message is not shown; the user always sees the fixed text below.
            Text(
                text = "Network error",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            )
        }

        else -> {}
    }
}

/**
 * Draws one verse as a row. A 50 dp label holds chapter:verse, so chapter 3, verse 16 gives 3:16.
 * The trimmed text fills the remaining width and wraps with 20 sp line spacing.
 */
@Composable
fun VerseItem(verse: BibleVerse.Verse) {
    Column(modifier = Modifier.fillMaxWidth().padding(start = 12.dp, end = 12.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
            // The fixed width keeps every verse's text starting at the same x position. A label
            // wider than 50 dp wraps inside that width instead of pushing the text over.
            Text(
                text = "${verse.chapter}:${verse.verse}",
                modifier = Modifier.width(50.dp),
                color = MaterialTheme.colorScheme.primary,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = urbanistFontFamily
            )
            Text(
                text = verse.text.trim(),
                modifier = Modifier.fillMaxWidth(),
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = urbanistFontFamily,
                textAlign = TextAlign.Start,
                lineHeight = 20.sp
            )
        }
    }
}
