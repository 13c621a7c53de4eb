/*
 * Draws one weekly Bible study as a tappable card whose background fades between two theme
 * container colors depending on whether it is selected. The caller owns the selection: it passes
 * isClicked in and receives taps through onClick, so the card keeps no state beyond the color
 * animation. A centered uppercase sub-theme and topic sit above the introduction, which is cut to
 * seven lines.
 */
package com.zentalix.android.conbiblestudy.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zentalix.android.conbiblestudy.model.BibleStudy
import com.zentalix.android.conbiblestudy.ui.theme.urbanistFontFamily

@Composable
fun BibleStudyWeekly(
    bibleStudy: BibleStudy,
    isClicked: Boolean,
    onClick: () -> Unit
) {
    // primaryContainer marks the selected card and tertiaryContainer any other; this is only the
    // target the animation moves toward.
    val targetColor =
        if (isClicked) {
            MaterialTheme.colorScheme.primaryContainer
        } else {
            MaterialTheme.colorScheme.tertiaryContainer
        }

    // When isClicked flips, the color moves from the value shown at that moment to the new target
    // over one second instead of jumping.
    val animatedColor by
        animateColorAsState(
            targetValue = targetColor,
            animationSpec = tween(durationMillis = 1000),
            label = ""
        )

    // The outer padding comes before the clip and background, so that margin stays uncolored. Only
    // the top-end and bottom-start corners are rounded, each by 20 percent of the card's shorter
    // side.
    val cardModifier =
        Modifier
            .padding(start = 30.dp, end = 30.dp, top = 5.dp, bottom = 20.dp)
            .clip(
                shape =
                    RoundedCornerShape(
                        topEndPercent = 20,
                        bottomStartPercent = 20
                    )
            )
            .background(color = animatedColor)

    // clickable follows the clip, so its ripple stays inside the rounded shape, and the inner
    // 20.dp padding comes after it, so taps on that padding still count.
    Column(
        modifier =
            cardModifier
                .clickable(
                    onClick = { onClick() }
                )
                .padding(start = 20.dp, end = 20.dp, top = 20.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With maxLines 1, a long sub-theme ends in an ellipsis instead of wrapping.
        Text(
            text = bibleStudy.sub_theme.uppercase(),
            modifier =
                Modifier.fillMaxWidth(),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = urbanistFontFamily,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Text(
            text = bibleStudy.topic,
            modifier = Modifier.fillMaxWidth().padding(top = 5.dp),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = urbanistFontFamily,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        LazyRow(modifier = Modifier.align(Alignment.CenterHorizontally)) {
            itemsIndexed(bibleStudy.text.split(",")) {
                index: Int, item: String? ->
            }
        }

        // Unlike the centered headings, this is left-aligned. The 22.sp line height spaces the
        // 16.sp lines, and any text past line seven is ellipsized.
        Text(
            text = bibleStudy.introduction,
            modifier =
                Modifier.fillMaxWidth().padding(top = 5.dp),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = urbanistFontFamily,
            textAlign = TextAlign.Left,
            overflow = TextOverflow.Ellipsis,
            maxLines = 7,
            style = TextStyle(lineHeight = 22.sp)
        )
    }
}
