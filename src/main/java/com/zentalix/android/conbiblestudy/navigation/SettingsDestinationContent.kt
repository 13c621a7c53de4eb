package com.zentalix.android.conbiblestudy.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.zentalix.android.conbiblestudy.ui.SettingsScreen
import com.zentalix.android.conbiblestudy.ui.upgrade.PurchaseHelper

/**
 * Builds the composable lambda for the settings route; the shared MutableState flags are passed
 * through, so toggles in SettingsScreen write straight into caller-owned state.
 */
internal fun settingsDestinationContent(
    navController: NavHostController,
    darkMode: MutableState<Boolean>,
    sendNotification: MutableState<Boolean>,
    purchaseHelper: PurchaseHelper
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    SettingsScreen(
        onNavigateUp = { navController.popBackStack() },
        darkMode = darkMode,
        notification = sendNotification,
        navigateToAbout = { navController.navigate(Screen.About.route) },
        navigateToUpgrade = { navController.navigate(Screen.Upgrade.route) },
        navigateToVersion = { navController.navigate(Screen.Versions.route) },
        purchaseHelper = purchaseHelper
    )
}
