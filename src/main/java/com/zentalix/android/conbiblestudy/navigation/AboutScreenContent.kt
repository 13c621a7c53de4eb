/*
 * Composable body for the About destination: when the navigation host invokes it, it ignores the
 * animation scope and back-stack entry and renders AboutScreen, whose up action is routed to the
 * held controller.
 */
package com.zentalix.android.conbiblestudy.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.zentalix.android.conbiblestudy.ui.AboutScreen

internal class AboutScreenContent(
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // A fresh AboutScreenNavigateUp is built on each recomposition; it only wraps the same
        // controller reference.
        AboutScreen(onNavigateUp = AboutScreenNavigateUp(navController = navController))
    }
}
