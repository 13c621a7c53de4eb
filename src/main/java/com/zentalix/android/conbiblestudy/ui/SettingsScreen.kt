/*
 * Builds the settings page as one vertically scrollable Compose column of section headers and
 * tappable rows. When the screen enters composition, a launched effect asks the view model for pro
 * status and the current version, and the version string is then read back as state. The dark mode
 * and notification toggles write into MutableState objects owned by the caller, and the screen
 * passes their current values to the view model. Restoring a purchase goes through PurchaseHelper,
 * whose callback raises one of two local flags that the next composition turns into a toast.
 * SettingsRow supplies the shared icon, title, subtitle and chevron layout for most of the plain
 * navigation rows.
 */
package com.zentalix.android.conbiblestudy.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zentalix.android.conbiblestudy.R
import com.zentalix.android.conbiblestudy.components.AppBar
import com.zentalix.android.conbiblestudy.components.DarkModeSwitch
import com.zentalix.android.conbiblestudy.components.NotificationSwitch
import com.zentalix.android.conbiblestudy.ui.theme.urbanistFontFamily
import com.zentalix.android.conbiblestudy.ui.upgrade.PurchaseHelper
import com.zentalix.android.conbiblestudy.utils.Constants
import com.zentalix.android.conbiblestudy.utils.Util
import com.zentalix.android.conbiblestudy.utils.click
import com.zentalix.android.conbiblestudy.viewModels.SettingsViewModel
import com.renvonex.toasticlib.Toastic

/**
 * The caller owns darkMode and notification, so the toggles change the caller's state directly and
 * this screen only mirrors those values into the view model. A null onNavigateUp hides the app
 * bar. The vm default comes from hiltViewModel, which takes the view model from the nearest
 * ViewModelStoreOwner.
 */
@Composable
fun SettingsScreen(
    vm: SettingsViewModel = hiltViewModel(),
    onNavigateUp: (() -> Unit)? = null,
    darkMode: MutableState<Boolean>,
    notification: MutableState<Boolean>,
    navigateToAbout: () -> Unit,
    navigateToUpgrade: () -> Unit,
    navigateToVersion: () -> Unit,
    purchaseHelper: PurchaseHelper
) {
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current
    // These remembered flags are the only link between the asynchronous restore callback and the
    // toasts. The callback sets one of them to true, and the branches below read it on the next
    // composition.
    val showSuccessToast = remember { mutableStateOf(false) }
    val showErrorToast = remember { mutableStateOf(false) }
    // The toast is shown directly during composition, and the flag is cleared straight after.
    // Writing false schedules one more recomposition that skips this branch, so each time the flag
    // is set to true, exactly one toast appears.
    if (showSuccessToast.value) {
        Toastic.toastic(
            context,
            context.resources.getString(R.string.welcome_to_pro_version),
            Toastic.LENGTH_LONG,
            Toastic.SUCCESS,
            isIconAnimated = true
        ).show()
        // Without this reset, every later recomposition would show the toast again, including the
        // ones caused by toggles or by version updates.
        showSuccessToast.value = false
    }
    if (showErrorToast.value) {
        Toastic.toastic(
            context,
            context.resources.getString(R.string.pro_version_not_purchased),
            Toastic.LENGTH_LONG,
            Toastic.ERROR,
            isIconAnimated = true
        )
            .show()
        // Same rule as the success flag: clear it so one failed restore shows one error toast.
        showErrorToast.value = false
    }
    // With Unit as the key, this runs once when the screen enters composition and never on
    // recomposition. Leaving the screen and coming back starts it again. Pro status is requested
    // first, then the version.
    LaunchedEffect(Unit) {
        vm.getProVersion()
        vm.fetchCurrentVersion()
    }
    // The screen recomposes whenever the view model emits a new version string. The label under
    // "Version" stays empty or stale until fetchCurrentVersion has updated it.
    val currentVersion by vm.currentVersion.collectAsState()
    Column(
        Modifier
            .fillMaxSize()
            .padding(top = 5.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The back arrow row is drawn only when a navigate-up action is supplied.
        if (onNavigateUp != null) {
            AppBar(
                onNavigateUp,
                R.drawable.ic_back,
                stringResource(R.string.settings),
                MaterialTheme.colorScheme.onPrimaryContainer
            )
        }
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 25.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.general).uppercase(),
                color = MaterialTheme.colorScheme.onSurface,
                style = TextStyle(
                    fontSize = 13.sp,
                    fontWeight = FontWeight.W600,
                    fontFamily = urbanistFontFamily,
                    lineHeight = 25.sp
                ),
            )
        }
        Spacer(Modifier.width(20.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp)
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.dark_theme),
                contentDescription = stringResource(R.string.app_name),
                modifier = Modifier.size(27.dp, 27.dp),
                tint = MaterialTheme.colorScheme.onSurface
            )
            Spacer(Modifier.width(20.dp))
            // weight(1f) makes the label take all leftover width, which pushes the switch to the
            // end edge of the row.
            Text(
                text = stringResource(R.string.dark_theme),
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onSurface,
                style = TextStyle(
                    fontSize = 15.sp,
                    fontWeight = FontWeight.W600,
                    fontFamily = urbanistFontFamily,
                    lineHeight = 25.sp
                ),
            )
            Spacer(Modifier.width(20.dp))
            // The switch gets the caller's state to display and a callback that writes the new
            // value back into that same state. The write recomposes this row, and that
            // recomposition reaches the view model call below.
            DarkModeSwitch(darkMode) {
                darkMode.value = it
            }
            // This runs during composition, not in the toggle callback, so the view model receives
            // the current value every time this row recomposes, even when nothing changed. For
            // example, turning the switch on sets darkMode.value to true, the row recomposes and
            // setDarkMode(true) is called. Any unrelated recomposition of the row repeats the same
            // call.
            vm.setDarkMode(darkMode.value)
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp)
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.notification),
                contentDescription = stringResource(R.string.recieve_notification),
                modifier = Modifier.size(27.dp, 27.dp),
                tint = MaterialTheme.colorScheme.onSurface
            )
            Spacer(Modifier.width(20.dp))
            Text(
                text = stringResource(R.string.recieve_notification),
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onSurface,
                style = TextStyle(
                    fontSize = 15.sp,
                    fontWeight = FontWeight.W600,
                    fontFamily = urbanistFontFamily,
                    lineHeight = 25.sp
                ),
            )
            Spacer(Modifier.width(20.dp))
            // Works like the dark mode switch: the callback only updates the caller's state, and
            // the line after it forwards the value.
            NotificationSwitch(notification) {
                notification.value = it
            }
            // Called on every recomposition of this row with the current value, in the same way as
            // setDarkMode above.
            vm.setNotification(notification.value)
        }
        // This row is built inline instead of with SettingsRow because its subtitle is the live
        // currentVersion string, not a string resource. The whole row is the tap target for
        // navigateToVersion.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp)
                .padding(horizontal = 16.dp)
                .click(navigateToVersion),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.translate),
                contentDescription = stringResource(R.string.version),
                modifier = Modifier.size(27.dp, 27.dp),
                tint = MaterialTheme.colorScheme.onSurface
            )
            Spacer(Modifier.width(20.dp))
            Column(
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    text = stringResource(R.string.version),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = TextStyle(
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = urbanistFontFamily,
                        lineHeight = 25.sp
                    ),
                )
                // Shows whatever the view model last emitted, so it changes in place once
                // fetchCurrentVersion has produced a value.
                Text(
                    text = currentVersion,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = TextStyle(
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = urbanistFontFamily,
                        lineHeight = 16.sp
                    )
                )
            }
            Spacer(Modifier.width(15.dp))
            Icon(
                painter = painterResource(id = R.drawable.right),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 5.dp)
                    .size(30.dp),
                tint = MaterialTheme.colorScheme.onSurface
            )
        }

        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 25.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.share_your_thoughts).uppercase(),
                color = MaterialTheme.colorScheme.onSurface,
                style = TextStyle(
                    fontSize = 13.sp,
                    fontWeight = FontWeight.W600,
                    fontFamily = urbanistFontFamily,
                    lineHeight = 25.sp
                ),
            )
        }
        Spacer(Modifier.width(20.dp))
        // Each action gets the composition's context from LocalContext, captured once at the top
        // of the screen.
        SettingsRow(onClick = { Util.rateThisApp(context) }, iconRes = R.drawable.review, titleRes = R.string.rate_app_name, subTitleRes = R.string.rate_tag)
        SettingsRow(onClick = { Util.sendFeedback(context) }, iconRes = R.drawable.ic_feedback, titleRes = R.string.feedback, subTitleRes = R.string.send_feedback)
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 25.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.support).uppercase(),
                color = MaterialTheme.colorScheme.onSurface,
                style = TextStyle(
                    fontSize = 13.sp,
                    fontWeight = FontWeight.W600,
                    fontFamily = urbanistFontFamily,
                    lineHeight = 25.sp
                ),
            )
        }
        Spacer(Modifier.width(20.dp))
        // The share subject and message are resolved from resources at tap time and passed to
        // Util.share.
        SettingsRow(onClick = {Util.share(context, context.resources.getString(R.string.share_app_subject), context.resources.getString(R.string.share_app_message))}, iconRes = R.drawable.ic_share, titleRes = R.string.share_app, subTitleRes = R.string.share_app_summary)
        SettingsRow(onClick = {Util.moreApp(context)}, iconRes = R.drawable.more, titleRes = R.string.more_app_name, subTitleRes = R.string.more_app_tag)
        // The privacy policy opens through LocalUriHandler, not through a context helper, using
        // the address held in Constants.PRIVACY_POLICY.
        SettingsRow(onClick = {uriHandler.openUri(Constants.PRIVACY_POLICY)}, iconRes = R.drawable.privacy, titleRes = R.string.privacy_policy, subTitleRes = R.string.privacy_tag)
        SettingsRow(onClick = navigateToAbout, iconRes = R.drawable.ic_about, titleRes = R.string.about, subTitleRes = R.string.about_tag)
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 25.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.purchase).uppercase(),
                color = MaterialTheme.colorScheme.onSurface,
                style = TextStyle(
                    fontSize = 13.sp,
                    fontWeight = FontWeight.W600,
                    fontFamily = urbanistFontFamily,
                    lineHeight = 25.sp
                ),
            )
        }
        // This row only navigates; pro status is not checked here, so it is shown whether or not
        // the user already owns the upgrade.
        SettingsRow(onClick = navigateToUpgrade, iconRes = R.drawable.shield_done, titleRes = R.string.upgrade_to_pro, subTitleRes = R.string.upgrade_to_pro_description)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp)
                .padding(horizontal = 16.dp)
                .click {
                    // restorePurchase reports its result as a Boolean through a callback. True
                    // refreshes pro status in the view model and raises the success flag. False
                    // raises the error flag. Neither toast is shown here; both appear on the
                    // composition that follows the flag change.
                    purchaseHelper.restorePurchase { restored ->
                        if (restored) {
                            // Pro status is refreshed before the success flag is raised, so the
                            // view model starts reloading it as soon as the restore succeeds.
                            vm.getProVersion()
                            showSuccessToast.value = true
                        } else {
                            showErrorToast.value = true
                        }
                    }
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.buy),
                contentDescription = stringResource(R.string.app_name),
                modifier = Modifier.size(27.dp, 27.dp),
                tint = MaterialTheme.colorScheme.onSurface
            )
            Spacer(Modifier.width(20.dp))
            Text(
                text = stringResource(R.string.restore_purchase),
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onSurface,
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W600,
                    fontFamily = urbanistFontFamily,
                    lineHeight = 25.sp
                ),
            )
            Spacer(Modifier.width(15.dp))
            Icon(
                painter = painterResource(id = R.drawable.right),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 5.dp)
                    .size(30.dp),
                tint = MaterialTheme.colorScheme.onSurface
            )
        }
    }
}

/**
 * Shared layout for a tappable settings row: icon, a bold title over a smaller subtitle, and a
 * trailing chevron. Both texts come from string resources, so every label is localizable.
 */
@Composable
fun SettingsRow(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    @DrawableRes iconRes: Int,
    @StringRes titleRes: Int,
    @StringRes subTitleRes: Int
) {
    // The caller's modifier comes first in the chain, and the click modifier comes after the
    // paddings. As a result, the padded margins around the row are not part of the tap area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 20.dp)
            .padding(horizontal = 16.dp)
            .click(onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon's content description reuses the title string, so a screen reader announces the
        // title for it.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = stringResource(titleRes),
            modifier = Modifier.size(27.dp, 27.dp),
            tint = MaterialTheme.colorScheme.onSurface
        )
        Spacer(Modifier.width(20.dp))
        // weight(1f) gives the text column all remaining width, so the chevron stays at the end
        // edge, and long titles or subtitles wrap instead of pushing it out.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = stringResource(titleRes),
                color = MaterialTheme.colorScheme.onSurface,
                style = TextStyle(
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = urbanistFontFamily,
                    lineHeight = 25.sp
                ),
            )
            Text(
                text = stringResource(subTitleRes),
                color = MaterialTheme.colorScheme.onSurface,
                style = TextStyle(
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = urbanistFontFamily,
                    lineHeight = 16.sp
                )
            )
        }
        Spacer(Modifier.width(15.dp))
        // The chevron has a null content description, so accessibility services treat it as
        // decoration and skip it.
        Icon(
            painter = painterResource(id = R.drawable.right),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 5.dp)
                .size(30.dp),
            tint = MaterialTheme.colorScheme.onSurface
        )
    }
}
