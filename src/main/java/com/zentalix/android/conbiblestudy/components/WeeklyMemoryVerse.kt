/*
 * Draws a study's weekly memory verse card in Compose: a tinted column with partly rounded corners
 * that holds a heading, a divider, the study's verse_content, its memory_verse in bold, and a
 * closing divider. Only the heading follows the language parameter, through one string resource
 * per Language value. Both body texts are shown exactly as they come from the BibleStudy.
 */
package com.zentalix.android.conbiblestudy.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zentalix.android.conbiblestudy.R
import com.zentalix.android.conbiblestudy.enums.Language
import com.zentalix.android.conbiblestudy.model.BibleStudy
import com.zentalix.android.conbiblestudy.ui.theme.urbanistFontFamily

@Composable
fun WeeklyMemoryVerse(bibleStudy: BibleStudy, language: Language) {

    // Modifier order matters here. The first padding comes before clip and background, so it
    // leaves a margin outside the tinted shape. The last padding(20.dp) comes after background and
    // spaces the content inside it. Only the top-start and bottom-end corners are rounded, each at
    // 20 percent of the shorter side.
    Column(
        modifier = Modifier
            .padding(start = 30.dp, end = 30.dp, top = 20.dp, bottom = 20.dp)
            .clip(shape = RoundedCornerShape(topStartPercent = 20, bottomEndPercent = 20))
            .background(MaterialTheme.colorScheme.primaryContainer)
            .padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The when is used as an expression over an enum with no else branch, so adding a Language
        // value stops compilation until it gets a heading resource here.
        val text = when (language) {
            Language.ENGLISH -> R.string.weekly_memory_verse
            Language.IGBO -> R.string.weekly_memory_verse_igbo
            Language.YORUBA -> R.string.weekly_memory_verse_yo
        }
        Text(
            modifier = Modifier
                .fillMaxWidth(),
            text = stringResource(id = text),
            fontWeight = FontWeight.Bold,
            fontFamily = urbanistFontFamily,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(10.dp))
        HDivider()
        Spacer(modifier = Modifier.height(10.dp))

        // align(CenterHorizontally) centres only this 250.dp box, while the column keeps its other
        // children at Start. The verse text therefore wraps at 250.dp no matter how wide the card
        // is.
        val verseContentModifier = Modifier
            .wrapContentHeight()
            .width(250.dp)
            .align(Alignment.CenterHorizontally)
        Box(modifier = verseContentModifier) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = bibleStudy.verse_content,
                textAlign = TextAlign.Center,
                fontFamily = urbanistFontFamily,
                fontWeight = FontWeight.Normal,
                fontSize = 16.sp,
                lineHeight = 20.sp,
            )
        }

        // This text takes the full card width and is centred. It has no fontFamily, so it uses the
        // default font instead of urbanistFontFamily.
        Text(
            text = bibleStudy.memory_verse,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp, bottom = 10.dp),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )

        HDivider()
    }
}
