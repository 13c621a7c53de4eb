/*
 * Composable body for the upgrade destination: it ignores the animation scope and back-stack entry
 * and renders UpgradeScreen with the injected PurchaseHelper and a back callback that pops the
 * controller's back stack.
 */
package com.zentalix.android.conbiblestudy.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.zentalix.android.conbiblestudy.ui.upgrade.PurchaseHelper
import com.zentalix.android.conbiblestudy.ui.upgrade.UpgradeScreen

internal class UpgradeScreenContent(
    private val purchaseHelper: PurchaseHelper,
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // The PurchaseHelper reference is handed through unchanged, and a new UpgradeScreenBack
        // wrapping the same controller is created on each recomposition.
        UpgradeScreen(
            purchaseHelper = purchaseHelper,
            navigateToBack = UpgradeScreenBack(navController = navController)
        )
    }
}
