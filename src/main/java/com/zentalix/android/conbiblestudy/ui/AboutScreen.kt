/*
 * Renders an about page in Jetpack Compose: a cover banner with a round logo overlapping its lower
 * edge, a name and tag line, a row of icon buttons framed by two Line dividers, the app icon with
 * its installed version, and two columns of icon-and-label entries. AboutScreen builds the whole
 * page top to bottom inside one vertically scrolling Column and calls TopLink and BottomLink for
 * each entry. The only state is the remembered scroll positions. The optional onNavigateUp
 * callback decides whether an app bar is drawn at the top.
 */
package com.zentalix.android.conbiblestudy.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zentalix.android.conbiblestudy.R
import com.zentalix.android.conbiblestudy.components.AppBar
import com.zentalix.android.conbiblestudy.components.Line
import com.zentalix.android.conbiblestudy.ui.theme.robotoFontFamily

/**
 * Every child of the outer column is centred horizontally unless it sets its own alignment, and
 * the 5dp top padding sits outside the scroll area, so it stays fixed while the content scrolls.
 */
@Composable
fun AboutScreen(
    onNavigateUp: (() -> Unit)? = null,
) {
    // The context supplies the string resources and the package manager lookup for the version
    // text further down.
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 5.dp)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Only the app bar needs onNavigateUp; when it is null (the default), the screen shows
        // without the bar.
        onNavigateUp?.let { navigateUp ->
            AppBar(
                onClickAction = navigateUp,
                image = R.drawable.ic_back,
                text = stringResource(R.string.about),
                tint = MaterialTheme.colorScheme.onPrimaryContainer
            )
        }

            // Children of a Box are drawn in order, so the logo circle declared after the banner
            // image is painted on top of it.
            Box(modifier = Modifier.fillMaxWidth().padding(top = 10.dp)) {
                Image(
                    painter = painterResource(id = R.drawable.cover),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(100.dp),
                    contentScale = ContentScale.Crop
                )

                // The circle is centred in the 100dp banner and then moved 40dp down. Its centre
                // lands at 90dp, so the 90dp circle spans 45dp to 135dp and hangs 35dp below the
                // banner. Offset does not change the measured size, so the Box still reports 100dp
                // of height. Clipping comes before background and border, so both are confined to
                // the circle.
                Box(
                    modifier = Modifier
                        .offset(y = 40.dp)
                        .clip(CircleShape)
                        .size(90.dp)
                        .background(color = MaterialTheme.colorScheme.background)
                        .border(
                            0.5.dp,
                           MaterialTheme.colorScheme.background
                        )
                        .align(Alignment.Center)
                ) {
                    Image(
                        painter = painterResource(R.drawable.logo),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                }
            }

            // Because the offset logo takes no layout space, the 40dp top padding is what keeps
            // this title clear of the 35dp overhang, leaving about 5dp between them.
            Text(
                text = context.resources.getString(R.string.zentalix),
                modifier = Modifier.padding(top = 40.dp),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = robotoFontFamily
            )

            Text(
                text = context.resources.getString(R.string.tag_line),
                color = Color.Gray,
                fontSize = 13.sp,
                fontWeight = FontWeight.Light,
                fontFamily = robotoFontFamily
            )

            Spacer(Modifier.height(20.dp))

            // This divider and the one below the link row take identical arguments, so the row of
            // buttons looks framed by matching lines.
            Line(
                Modifier
                    .fillMaxWidth()
                    .height(1.dp),
                MaterialTheme.colorScheme.primary,
                20f,
                10f,
            )

            // With horizontalScroll the four buttons keep their natural widths and can be scrolled
            // sideways when they are wider than the screen, rather than being squeezed.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState())
                    .padding(start = 0.dp, top = 8.dp, end = 4.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.Top
            ) {
                // website
                TopLink(
                    {},
                    "Website",
                    R.drawable.website
                )
                // email
                TopLink(
                    {},
                    "Email",
                    R.drawable.email
                )
                // facebook
                TopLink(
                    {},
                    "Facebook",
                    R.drawable.facebook
                )
                // whatsapp
                TopLink(
                    {},
                    "WhatsApp",
                    R.drawable.whatsapp
                )
            }

            Line(
                Modifier
                    .fillMaxWidth()
                    .height(1.dp),
                MaterialTheme.colorScheme.primary,
                20f,
                10f,
            )

            // The weights 1, 0.2 and 1 split the width left over after the icon and the text
            // column. For example, 120dp left over divided by a total weight of 2.2 gives about
            // 54.5dp to each outer spacer and 10.9dp between icon and text, so the pair stays near
            // the centre.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp, bottom = 10.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                Spacer(Modifier.weight(1f))

                Image(
                    painter = painterResource(id = R.drawable.app_icon),
                    contentDescription = null,
                    modifier = Modifier.size(90.dp)
                )

                Spacer(Modifier.weight(0.2f))

                // The text column is centred vertically against the 90dp icon, so the name and
                // version sit level with its middle.
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .align(Alignment.CenterVertically),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = context.resources.getString(R.string.app_name),
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = robotoFontFamily
                    )

                    // Flags of 0 request the basic package info for this app's own package. The
                    // version shown therefore comes from the installed build, not from a
                    // hard-coded value, and the lookup runs again on every recomposition.
                    val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)

                    // Kotlin string templates render a null versionName as the literal text null.
                    Text(
                        text = "Version ${packageInfo.versionName}",
                        modifier = Modifier.padding(start = 3.dp),
                        color = Color.Gray,
                        fontSize = 13.sp,
                        fontFamily = robotoFontFamily
                    )
                }

                Spacer(Modifier.weight(1f))
            }

            // Equal-weight spacers on both ends share the leftover width evenly, and together with
            // the fixed 30dp gap between the two columns they centre the pair as a block.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Spacer(Modifier.weight(1f))

                Column(
                    modifier = Modifier.fillMaxHeight(),
                    verticalArrangement = Arrangement.spacedBy(5.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // rate our app
                    BottomLink(
                        title = "Rate App",
                        icon = R.drawable.star
                    )

                    // check update
                    BottomLink(
                        title = "Check Update",
                        icon = R.drawable.update
                    )

                    // feedback
                    BottomLink(
                        title = "Feedback",
                        icon = R.drawable.ic_feedback
                    )
                }
                // A fixed gap, unlike the weighted spacers, stays 30dp on any screen width.
                Spacer(Modifier.width(30.dp))
                // Unlike the first column, this one is aligned to the vertical centre of the row.
                // Both columns hold three entries of the same layout, so their heights match.
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .align(Alignment.CenterVertically),
                    verticalArrangement = Arrangement.spacedBy(5.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // share
                    BottomLink(
                        title = "Share App",
                        icon = R.drawable.ic_share
                    )

                    // more apps
                    BottomLink(
                        title = "More Apps",
                        icon = R.drawable.more
                    )

                    // help
                    BottomLink(
                        title = "Help",
                        icon = R.drawable.help
                    )
                }
                Spacer(Modifier.weight(1f))
            }
    }
}

/**
 * Draws a Material button with a transparent container, showing the icon above the title. A tap
 * calls the clicked callback supplied by the caller.
 */
@Composable
fun TopLink(
    clicked: () -> Unit,
    title: String,
    icon: Int
) {
    Button(
        onClick = { clicked() },
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.Transparent
        )
    ) {
        // Stacking the icon over the label in a Column, inside the button's own content row, gives
        // a vertical tile instead of the button's default side-by-side layout.
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Image(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onPrimaryContainer)
            )
            Text(
                text = title,
                modifier = Modifier.padding(top = 5.dp),
                color = Color.Gray,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = robotoFontFamily
            )
        }
    }
}

/**
 * Draws one row with a 24dp tinted icon and a grey 15sp label. It has no click handling of its
 * own. Each row's 16dp padding on every side, plus the column's 5dp spacing, leaves 37dp between
 * the contents of stacked rows (16 + 5 + 16).
 */
@Composable
fun BottomLink(
    title: String,
    icon: Int
) {
    Row(
        modifier = Modifier
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The same tint as in TopLink keeps the bottom icons the same colour as the top ones.
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onPrimaryContainer)
        )
        Text(
            text = title,
            color = Color.Gray,
            fontSize = 15.sp,
            fontFamily = robotoFontFamily
        )
    }
}
