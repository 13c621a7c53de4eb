/*
 * Builds Home's top bar from AppBar: the app name as the title, and a settings icon tinted for the
 * primary container whose click navigates to the Settings route.
 */
package com.zentalix.android.conbiblestudy.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.zentalix.android.conbiblestudy.R
import com.zentalix.android.conbiblestudy.navigation.Screen

/**
 * Home's bar: the app's name and the way to Settings.
 */
@Composable
fun Toolbar(navController: NavController) {
    AppBar(
        onClickAction = { navController.navigate(Screen.Settings.route) },
        image = R.drawable.ic_settings,
        text = stringResource(R.string.app_name),
        tint = MaterialTheme.colorScheme.onPrimaryContainer
    )
}
