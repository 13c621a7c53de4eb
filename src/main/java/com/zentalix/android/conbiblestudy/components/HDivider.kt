/*
 * Draws a horizontal separator: two lines of equal width on either side of a small circular dot,
 * centred vertically in one Row.
 */
package com.zentalix.android.conbiblestudy.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

@Composable
fun HDivider() {
  Row(
    modifier = Modifier,
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
  ) {
    // Both lines use weight 2f, so they split the width left after the dot equally. Padding gives
    // a 50dp outer inset and a 15dp gap beside the dot.
    Divider(modifier = Modifier
      .weight(2f)
      .padding(start = 50.dp, end = 15.dp),
      color = MaterialTheme.colorScheme.onPrimaryContainer)
    // The dot has a fixed size and no weight, so it is measured before the weighted lines share
    // what remains.
    Box(
      modifier = Modifier
        .size(10.dp)
        .clip(CircleShape)
        .background(MaterialTheme.colorScheme.tertiary))
    Divider(modifier = Modifier
      .weight(2f)
      .padding(start = 15.dp,end = 50.dp),
      color = MaterialTheme.colorScheme.onPrimaryContainer)
  }
}
