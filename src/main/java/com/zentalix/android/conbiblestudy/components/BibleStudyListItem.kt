/*
 * Draws one entry of a bible study list as a fixed-height, tappable card, using fields read from a
 * BibleStudy model. BibleStudyListItem lays out a round study icon, drawn by BibleStudyImageText,
 * next to a text column and a trailing overflow icon. The text column has three parts: a header
 * with the study name and the date (formatted by Util), a row with the topic and the text, and a
 * short introduction. Nothing is remembered between recompositions, and the only way out is the
 * navigateToBS callback, which fires when the card is tapped.
 */
package com.zentalix.android.conbiblestudy.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zentalix.android.conbiblestudy.R
import com.zentalix.android.conbiblestudy.model.BibleStudy
import com.zentalix.android.conbiblestudy.ui.theme.gilroyFontFamily
import com.zentalix.android.conbiblestudy.ui.theme.robotoFontFamily
import com.zentalix.android.conbiblestudy.utils.Util

@Composable
fun BibleStudyListItem(
    bibleStudy: BibleStudy,
    navigateToBS:()->Unit,
) {
    // The card's height is fixed at 120dp, and the vertical padding of 6dp on each side leaves
    // 108dp inside. Longer content does not grow the card, because the maxLines limits further
    // down keep the text inside that space.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
            // The clickable modifier comes before padding and clip, so the tap area covers the
            // full 120dp box, including the 16dp side margins and the 6dp top and bottom margins.
            // The ripple is also not cut by the rounded corners.
            navigateToBS()
            }
            .height(120.dp)
            .padding(
                start = 16.dp,
                top = 6.dp,
                end = 16.dp,
                bottom = 6.dp
            )
            .clip(RoundedCornerShape(16.dp)),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surfaceVariant,
        ),
        elevation = CardDefaults.cardElevation(1.dp),
    ) {
        // SpaceBetween puts the weighted content row at the start and pushes the MoreVert icon to
        // the far end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .defaultPadding(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {

            // The 4dp end padding keeps the content row off whatever follows it in the parent row;
            // the weight leaves room for the icon that follows.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        start = 0.dp,
                        end = 4.dp
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {

                // The round icon takes a fixed 60dp square at the start, and the 10dp spacer
                // separates it from the text column.
                BibleStudyImageText(bibleStudy.study_name)
                Spacer(Modifier.width(10.dp))
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // The header reads as the name, a dash separator and the date. For example,
                    // study_name "Romans" gives "Romans - " followed by whatever
                    // Util.formatDateString returns for bibleStudy.date.
                    val annotatedText = buildAnnotatedString {
                        withStyle(SpanStyle(color = MaterialTheme.colorScheme.onBackground,
                            fontSize = 13.sp,
                            fontFamily = robotoFontFamily,
                        )) {
                            appendInlineContent("mvContent", bibleStudy.study_name)
                        }
                        withStyle(
                            SpanStyle(
                                color = MaterialTheme.colorScheme.onBackground
                            )
                        ){
                            // The separator span sets only the color, so it uses the Text's
                            // default font size instead of the 13sp used by its neighbours.
                            appendInlineContent("id"," - ")
                        }

                        withStyle(SpanStyle(
                            color = colorResource(R.color.headerBg),
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = robotoFontFamily,
                        )) {
                            // The date is colored with the headerBg resource rather than the
                            // theme's onBackground color, which sets it apart from the study name.
                            appendInlineContent("mv", Util.formatDateString(bibleStudy.date))
                        }

                    }
                    Text(text = annotatedText)
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The weights of 1f and 0.5f split the row's width 2:1 between topic and
                        // text. For example, a 180dp row gives about 120dp to the topic and 60dp
                        // to the text. Each is cut to one line with an ellipsis, so long values
                        // never push the other aside.
                        Text(
                            text = bibleStudy.topic,
                            modifier = Modifier
                                .padding(
                                    start = 2.dp,
                                    top = 0.dp,
                                    end = 5.dp,
                                    bottom = 0.dp
                                )
                                .weight(1f),
                            color = MaterialTheme.colorScheme.onBackground,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = gilroyFontFamily,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )

                        Text(
                            text = bibleStudy.text,
                            modifier = Modifier.weight(0.5f),
                            color = MaterialTheme.colorScheme.onPrimaryContainer,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = gilroyFontFamily,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                    Spacer(Modifier.height(2.dp))
                    // The introduction is limited to two lines, and with a 19sp line height it
                    // takes at most 38sp of height. This keeps it within the card's fixed height.
                    Text(
                        text = bibleStudy.introduction,
                        color = MaterialTheme.colorScheme.onBackground,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = gilroyFontFamily,
                        lineHeight =19.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                }
            }

            // With contentDescription set to null, accessibility services skip this icon. It has
            // no click handler of its own, so a tap on it goes to the card's clickable.
            Icon(Icons.Filled.MoreVert, contentDescription = null)

        }
    }
}

/**
 * Draws the round study badge. An outer Box adds the fading gradient border, and an inner circle
 * is filled with secondaryContainer and holds a vector drawable tinted with the theme's primary
 * color.
 */
@Composable
fun BibleStudyImageText(
    textIcon: String
) {
    val shape = CircleShape
    // The colors are written as ARGB. The third one has alpha 0xb2, about 70% opacity, so it
    // blends with whatever is behind the border.
    val gradientColors = listOf(
        Color(0xff391E72),
        Color(0xffC8B0FD),
        Color(0xb2A11BC7),
    )
    // showBorder is passed as true to the fading gradient border around the icon circle.
    Box(
        modifier = Modifier
            .fadeInDiagonalGradientBorder(
                showBorder = true,
                colors = gradientColors,
                shape = shape
            ),
    ) {
        // The 60dp size minus 6dp of padding on each side leaves a 48dp circle. The background is
        // applied after the padding, so only that inner 48dp is filled. The clip comes last, so it
        // crops the child Image to the circle.
        Box(
            modifier = Modifier
                .size(60.dp)
                .padding(6.dp)
                .background(MaterialTheme.colorScheme.secondaryContainer, shape)
                .clip(shape),
        ) {

            // The 80dp size request is limited by the parent's 48dp bounds, so the image measures
            // at 48dp. ContentScale.Crop fills that square, and the tint recolors the vector to
            // the primary color, which lets it follow the theme.
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_study),
                contentDescription = "",
                modifier = Modifier
                    .size(80.dp, 80.dp)
                    .clip(RoundedCornerShape(16.dp)),
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop,
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary),
            )
        }

    }
}
