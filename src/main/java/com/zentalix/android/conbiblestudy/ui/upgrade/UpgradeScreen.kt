/*
 * Shows the upgrade screen for the pro version. It reads weekly, monthly and yearly price strings
 * and a purchased flag from the given PurchaseHelper, then lays out a top bar, a feature list and
 * three plan cards. Tapping a card passes the matching ProVersionTypeEnum to makePurchase. A
 * purchase is never returned from that call; instead, a keyed effect watches purchased, marks the
 * pro version on UpgradeViewModel, shows a success toast and calls navigateToBack. Restore uses a
 * callback that can only raise a remembered error flag, which the next recomposition turns into a
 * toast and clears. The system back gesture is swallowed, so the close icon and a completed
 * purchase are the only exits this screen offers.
 */
package com.zentalix.android.conbiblestudy.ui.upgrade

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zentalix.android.conbiblestudy.R
import com.zentalix.android.conbiblestudy.enums.ProVersionTypeEnum
import com.zentalix.android.conbiblestudy.ui.theme.GrayShadow
import com.zentalix.android.conbiblestudy.ui.theme.Green
import com.zentalix.android.conbiblestudy.ui.theme.urbanistFontFamily
import com.zentalix.android.conbiblestudy.utils.bounceClick
import com.zentalix.android.conbiblestudy.utils.click
import com.valentinilk.shimmer.LocalShimmerTheme
import com.valentinilk.shimmer.defaultShimmerTheme
import com.renvonex.toasticlib.Toastic

/**
 * The default navigateToBack does nothing, so a caller that omits it leaves the user on this
 * screen even after a purchase. The view model comes from Hilt, scoped to the surrounding
 * navigation entry, unless the caller passes one.
 */
@Composable
fun UpgradeScreen(
    purchaseHelper: PurchaseHelper,
    navigateToBack: () -> Unit = {},
    viewModel: UpgradeViewModel = hiltViewModel()
) {
    // Each price starts as an empty string and changes only when the flow emits. Until then the
    // plan cards show a blank 15dp-padded line where the price belongs.
    val weeklyPrice by purchaseHelper.proWeeklyPrice.collectAsState("")
    val monthlyPrice by purchaseHelper.proMonthlyPrice.collectAsState("")
    val yearlyPrice by purchaseHelper.proYearlyPrice.collectAsState("")
    // Called without an initial value, so purchased must be a StateFlow; the first composition
    // already sees its current value and does not wait for an emission.
    val purchased by purchaseHelper.purchased.collectAsState()

    // The context is captured once per composition and reused inside the effect and the toast
    // blocks below for string lookup and toast display.
    val context = LocalContext.current

    // Keyed on purchased, so the block runs at first composition and again each time the flag
    // changes. Example: false to true restarts it and takes the branch; true back to false
    // restarts it and does nothing.
    LaunchedEffect(purchased) {
        // If purchased is already true when the screen opens, this branch fires at once, and the
        // screen marks pro, toasts and leaves without any tap.
        if (purchased) {
            // Pro status is recorded before the toast and navigation so it is set even if leaving
            // the screen tears down this composition.
            viewModel.setProVersion(true)
            // The two trailing arguments are passed unchanged to the Toastic library; the message
            // is resolved from resources at call time rather than through stringResource.
            Toastic.toastic(
                context,
                context.resources.getString(R.string.welcome_to_pro_version),
                Toast.LENGTH_LONG,
                Toastic.SUCCESS,
                null,
                true
            ).show()
            // Runs last. Leaving removes this composable, which cancels the effect, so nothing may
            // follow this call.
            navigateToBack()
        }
    }

    // Both flags live in remember, so they survive recomposition but reset to false if the
    // composition is recreated, for example after a configuration change.
    val showSuccessToast = remember { mutableStateOf(false) }
    // Set to true only from the restore callback and reset by the block below; being observable
    // state, setting it schedules the recomposition that shows the toast.
    val showErrorToast = remember { mutableStateOf(false) }

    // Checked on every recomposition rather than in an effect, so the flag must be reset right
    // after showing, or each later recomposition would show the toast again.
    if (showSuccessToast.value) {
        Toastic.toastic(
            context,
            context.resources.getString(R.string.welcome_to_pro_version),
            Toast.LENGTH_LONG,
            Toastic.SUCCESS,
            null,
            true
        ).show()
        // Writing false schedules one more recomposition, in which this check fails and nothing is
        // shown.
        showSuccessToast.value = false
    }
    // An error toast is only requested from the restore callback below.
    if (showErrorToast.value) {
        // Same pattern as the success toast, but it uses the not-purchased message and the error
        // style.
        Toastic.toastic(
            context,
            context.resources.getString(R.string.pro_version_not_purchased),
            Toast.LENGTH_LONG,
            Toastic.ERROR,
            null,
            true
        ).show()
        // Cleared at once, so a second failed restore can set it to true again and show a fresh
        // toast.
        showErrorToast.value = false
    }

    // Shimmer theme provided to the yearly plan card
    val theme = defaultShimmerTheme.copy(
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1000,
                delayMillis = 1000,
                easing = LinearEasing
            ),
        ),
        blendMode = BlendMode.Hardlight,
        rotation = 25f,
        shaderColors = listOf(
            Color.White.copy(alpha = 0f),
            Color.White.copy(alpha = 0.4f),
            Color.White.copy(alpha = 0f),
        ),
        shaderColorStops = null,
        shimmerWidth = 150.dp,
    )

    /**
     * Disable back navigation
     */
    BackHandler(true) {}

    // Padding comes before background, so the 10dp margin around the screen is left unpainted and
    // only the inner area gets the background color.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(10.dp)
            .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // SpaceBetween pushes the close icon to the left edge and the restore label to the right.
        // Top alignment lines up their top edges despite different heights.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // The background is applied before the 5dp padding, so the circle fills the full 30dp
            // and the glyph is drawn at 20dp inside it. A 90dp corner radius is clamped to half
            // the side, which makes the shape a circle.
            Icon(
                painter = painterResource(id = R.drawable.close),
                contentDescription = null,
                modifier = Modifier
                    .size(30.dp)
                    .background(GrayShadow, RoundedCornerShape(90.dp))
                    .padding(5.dp)
                    .click { navigateToBack() },
                tint = Color.White
            )

            // The same clamped 90dp radius turns the label's background into a pill that fits its
            // padded text.
            Text(
                text = stringResource(R.string.restore),
                modifier = Modifier
                    .background(GrayShadow, RoundedCornerShape(90.dp))
                    .padding(horizontal = 10.dp, vertical = 5.dp)
                    .click {
                        // Only a false result acts here, by raising the error flag. A true result
                        // does nothing in this callback; this screen reacts to a purchase only
                        // through the purchased state observed above.
                        purchaseHelper.restorePurchase { restored ->
                            if (!restored) showErrorToast.value = true
                        }
                    },
                color = Color.White,
                style = TextStyle(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W600,
                    fontFamily = urbanistFontFamily,
                    lineHeight = 25.sp
                )
            )
        }

        // The app name is used as the image description, so the icon stays announced by
        // accessibility services.
        Image(
            painter = painterResource(R.drawable.app_icon),
            contentDescription = stringResource(R.string.app_name),
            modifier = Modifier.size(100.dp)
        )

        Spacer(Modifier.height(5.dp))

        // The parent column centers this row horizontally; its 16dp side padding only matters if
        // the name and badge grow close to the screen width.
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.app_name),
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontSize = 22.sp,
                    fontWeight = FontWeight.W700,
                    fontFamily = urbanistFontFamily,
                    lineHeight = 25.sp
                ),
            )

            Spacer(Modifier.width(5.dp))

            // The badge draws its background before padding, so the pill covers the text plus 10dp
            // on each side and 5dp above and below.
            Text(
                text = stringResource(R.string.pro),
                color = Color.White,
                modifier = Modifier
                    .background(
                        MaterialTheme.colorScheme.primaryContainer,
                        RoundedCornerShape(90.dp)
                    )
                    .padding(horizontal = 10.dp, vertical = 5.dp),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontSize = 20.sp,
                    fontWeight = FontWeight.W700,
                    fontFamily = urbanistFontFamily,
                    lineHeight = 25.sp
                ),
            )
        }

        Spacer(Modifier.height(15.dp))

        // Background before padding means the rounded 16dp panel covers the full width, and the
        // feature rows sit 20dp inside it.
        Column(
            modifier = Modifier
                .background(
                    MaterialTheme.colorScheme.onSecondary,
                    RoundedCornerShape(16.dp)
                )
                .padding(20.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This row and the third one hold only a tick icon, so they render as a bare check
            // mark with 10dp bottom padding.
            Row(
                modifier = Modifier.padding(bottom = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // A 25dp circle with 5dp padding leaves a 15dp tick, drawn in white over the
                // primary container color.
                Icon(
                    painter = painterResource(id = R.drawable.done),
                    contentDescription = null,
                    modifier = Modifier
                        .size(25.dp)
                        .background(
                            MaterialTheme.colorScheme.primaryContainer,
                            RoundedCornerShape(90.dp)
                        )
                        .padding(5.dp),
                    tint = Color.White
                )
            }

            // Each labeled row repeats the same icon setup and adds text with 10dp start padding,
            // so the labels line up in one column.
            Row(
                modifier = Modifier.padding(bottom = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.done),
                    contentDescription = null,
                    modifier = Modifier
                        .size(25.dp)
                        .background(
                            MaterialTheme.colorScheme.primaryContainer,
                            RoundedCornerShape(90.dp)
                        )
                        .padding(5.dp),
                    tint = Color.White
                )
                Text(
                    text = stringResource(R.string.remove_ads),
                    modifier = Modifier
                        .padding(start = 10.dp),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W600,
                        fontFamily = urbanistFontFamily,
                        lineHeight = 25.sp
                    ),
                )
            }

            // Same bottom padding as the rows before it, so the bare check keeps the same spacing
            // rhythm as the labeled rows.
            Row(
                modifier = Modifier.padding(bottom = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.done),
                    contentDescription = null,
                    modifier = Modifier
                        .size(25.dp)
                        .background(
                            MaterialTheme.colorScheme.primaryContainer,
                            RoundedCornerShape(90.dp)
                        )
                        .padding(5.dp),
                    tint = Color.White
                )
            }

            // The last row has no bottom padding, so the panel's own 20dp padding is the only
            // space under it.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.done),
                    contentDescription = null,
                    modifier = Modifier
                        .size(25.dp)
                        .background(
                            MaterialTheme.colorScheme.primaryContainer,
                            RoundedCornerShape(90.dp)
                        )
                        .padding(5.dp),
                    tint = Color.White
                )
                Text(
                    text = stringResource(R.string.cancel_anytime),
                    modifier = Modifier
                        .padding(start = 10.dp),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W600,
                        fontFamily = urbanistFontFamily,
                        lineHeight = 25.sp
                    ),
                )
            }
        }

        // Both plan cards take weight 1f, so after the fixed 10dp spacer they split the rest
        // evenly. Example: a 340dp row leaves 330dp, giving each card 165dp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // The bounce click is placed first, so it wraps the whole card, including its
            // background and border, and any tap on the card starts the weekly purchase.
            Column(
                modifier = Modifier
                    .bounceClick {
                        // Nothing is returned here. The screen only reacts when the purchased
                        // state turns true, which triggers the effect at the top.
                        purchaseHelper.makePurchase(
                            ProVersionTypeEnum.WEEKLY
                        )
                    }
                    .weight(1f)
                    .background(
                        MaterialTheme.colorScheme.onSecondary,
                        RoundedCornerShape(16.dp)
                    )
                    .border(
                        1.dp,
                        MaterialTheme.colorScheme.onPrimary,
                        RoundedCornerShape(16.dp)
                    ),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Plan title, divider, price and period label stack vertically and are centered by
                // the card's horizontal alignment.
                Text(
                    text = stringResource(R.string.weekly),
                    modifier = Modifier
                        .padding(15.dp),
                    color = MaterialTheme.colorScheme.primary,
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W600,
                        fontFamily = urbanistFontFamily,
                        lineHeight = 25.sp
                    )
                )

                // The divider spans the card's full width, because the column's weighted width is
                // the only width it receives.
                Divider(
                    thickness = 1.dp,
                    color = MaterialTheme.colorScheme.secondary
                )

                // Shows the collected weekly price string exactly as received, with no formatting
                // of its own; it stays blank until the flow emits.
                Text(
                    text = weeklyPrice,
                    modifier = Modifier
                        .padding(15.dp),
                    color = MaterialTheme.colorScheme.surface,
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W600,
                        fontFamily = urbanistFontFamily,
                        lineHeight = 25.sp
                    )
                )

                // Only bottom padding is used here, so the period label sits directly under the
                // price, whose padding already gives the space above it.
                Text(
                    text = stringResource(R.string.per_week),
                    modifier = Modifier
                        .padding(bottom = 15.dp),
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W500,
                        fontFamily = urbanistFontFamily,
                        lineHeight = 25.sp
                    )
                )
            }

            // The spacer is not weighted, so the gap stays at 10dp at any screen width.
            Spacer(Modifier.width(10.dp))

            // Mirrors the weekly card, but its tap sends MONTHLY and it shows the monthly price
            // and per-month label.
            Column(
                modifier = Modifier
                    .bounceClick {
                        // Like the weekly call, the outcome reaches this screen only through the
                        // purchased state.
                        purchaseHelper.makePurchase(
                            ProVersionTypeEnum.MONTHLY
                        )
                    }
                    .weight(1f)
                    .background(
                        MaterialTheme.colorScheme.onSecondary,
                        RoundedCornerShape(16.dp)
                    )
                    .border(
                        1.dp,
                        MaterialTheme.colorScheme.onPrimary,
                        RoundedCornerShape(16.dp)
                    ),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.monthly),
                    modifier = Modifier
                        .padding(15.dp),
                    color = MaterialTheme.colorScheme.primary,
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W600,
                        fontFamily = urbanistFontFamily,
                        lineHeight = 25.sp
                    )
                )

                Divider(
                    thickness = 1.dp,
                    color = MaterialTheme.colorScheme.secondary
                )

                // Blank until the monthly price flow emits a value.
                Text(
                    text = monthlyPrice,
                    modifier = Modifier
                        .padding(15.dp),
                    color = MaterialTheme.colorScheme.surface,
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W600,
                        fontFamily = urbanistFontFamily,
                        lineHeight = 25.sp
                    )
                )

                Text(
                    text = stringResource(R.string.per_month),
                    modifier = Modifier
                        .padding(bottom = 15.dp),
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W500,
                        fontFamily = urbanistFontFamily,
                        lineHeight = 25.sp
                    )
                )
            }
        }

        Spacer(Modifier.height(10.dp))

        // The shimmer theme reaches only the descendants of this provider; composables outside it
        // keep whatever shimmer theme is provided above this screen.
        CompositionLocalProvider(
            LocalShimmerTheme provides theme,
        ) {
            // TopEnd alignment stacks the savings badge over the card's top-right corner. Because
            // the click wraps the whole Box, tapping the badge also starts the yearly purchase.
            Box(
                modifier = Modifier
                    .bounceClick {
                        // Same result path as the other plans: completion arrives through
                        // purchased, not through this call.
                        purchaseHelper.makePurchase(
                            ProVersionTypeEnum.YEARLY
                        )
                    },
                contentAlignment = Alignment.TopEnd
            ) {
                // The border uses the same 16dp rounding as the card shape, so the 2dp outline
                // follows the card's corners. fillMaxWidth on the card makes the Box span the full
                // width.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(
                            2.dp,
                            MaterialTheme.colorScheme.primary,
                            RoundedCornerShape(16.dp)
                        ),
                    shape = RoundedCornerShape(16.dp),
                ) {
                    // Blank until the yearly price flow emits a value.
                    Text(
                        text = yearlyPrice,
                        modifier = Modifier
                            .padding(15.dp),
                        color = MaterialTheme.colorScheme.surface,
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            fontSize = 16.sp,
                            fontWeight = FontWeight.W600,
                            fontFamily = urbanistFontFamily,
                            lineHeight = 25.sp
                        )
                    )
                }

                // The badge rounds only its top-end corner, at 16dp to match the card, and its
                // bottom-start corner, at 10dp. It leaves the other two corners square so it sits
                // flush in the corner.
                Text(
                    text = stringResource(R.string.save85),
                    modifier = Modifier
                        .background(
                            Green, RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 16.dp,
                                bottomEnd = 0.dp,
                                bottomStart = 10.dp
                            )
                        )
                        .padding(horizontal = 10.dp, vertical = 5.dp),
                    color = MaterialTheme.colorScheme.surface,
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W600,
                        fontFamily = urbanistFontFamily,
                        lineHeight = 25.sp
                    )
                )
            }
        }

        Spacer(Modifier.height(30.dp))

        // The footer is a fixed trust notice. The shield icon is 35dp with 5dp padding, so the
        // glyph renders at 25dp, tinted with the primary container color.
        Row(
            modifier = Modifier.padding(bottom = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Icon(
                painter = painterResource(id = R.drawable.shield_done),
                contentDescription = null,
                modifier = Modifier
                    .size(35.dp)
                    .padding(5.dp),
                tint = MaterialTheme.colorScheme.primaryContainer
            )
            // The 5dp start padding keeps the text close to the icon; the row's 10dp bottom
            // padding is the last spacing on the screen.
            Text(
                text = stringResource(R.string.secured_by_google_play),
                modifier = Modifier
                    .padding(start = 5.dp),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W500,
                    fontFamily = urbanistFontFamily,
                    lineHeight = 25.sp
                ),
            )
        }
    }
}
