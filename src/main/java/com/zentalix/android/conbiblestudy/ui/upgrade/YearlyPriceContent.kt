/*
 * Draws the yearly plan card body: a label, a divider, the current yearly price and a per-year
 * caption, stacked top-down and centred horizontally. The price comes from observed Compose state,
 * so reading its value during composition makes the card recompose whenever the price string
 * changes. A shimmer modifier covers the whole inner column. Being an extension on ColumnScope, it
 * can only be called from inside another Column's content.
 */
package com.zentalix.android.conbiblestudy.ui.upgrade

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zentalix.android.conbiblestudy.R
import com.zentalix.android.conbiblestudy.ui.theme.urbanistFontFamily
import com.valentinilk.shimmer.shimmer

@Composable
fun ColumnScope.YearlyPriceContent(proYearlyPrice: State<String>) {
    // Top arrangement and horizontal centring keep the texts and divider in a fixed vertical
    // order, each centred on the column width.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.shimmer()
    ) {
        Text(
            text = stringResource(id = R.string.yearly),
            modifier = Modifier.padding(15.dp),
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontSize = 16.sp,
                lineHeight = 25.sp,
                fontFamily = urbanistFontFamily,
                fontWeight = FontWeight(600)
            ),
            color = MaterialTheme.colorScheme.primary
        )
        // One-dp divider in the secondary colour separates the label from the price.
        Divider(
            thickness = 1.dp,
            color = MaterialTheme.colorScheme.secondary
        )
        Text(
            text = proYearlyPrice.value,
            modifier = Modifier.padding(15.dp),
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontSize = 16.sp,
                lineHeight = 25.sp,
                fontFamily = urbanistFontFamily,
                fontWeight = FontWeight(600)
            ),
            color = MaterialTheme.colorScheme.surface
        )
        // The caption has only bottom padding, so it sits directly under the price text, whose own
        // 15 dp padding provides the gap above.
        Text(
            text = stringResource(id = R.string.per_year),
            modifier = Modifier.padding(bottom = 15.dp),
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontSize = 12.sp,
                lineHeight = 25.sp,
                fontFamily = urbanistFontFamily,
                fontWeight = FontWeight(500)
            ),
            color = MaterialTheme.colorScheme.onSurface
        )
    }
}
