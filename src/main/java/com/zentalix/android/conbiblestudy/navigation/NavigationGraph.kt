/*
 * Builds the app's navigation host, which starts on the splash route and registers one destination
 * per screen, each with its content and optional slide transitions. Each destination gets the
 * navController so its screen can navigate forward or pop back. The dark-mode flag, the
 * notification flag and the purchase helper reach only the destinations whose content builders
 * take them. Transition lambdas check the route being left or entered and return null for any
 * other route, so the host's default transition applies there.
 */
package com.zentalix.android.conbiblestudy.navigation

import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.zentalix.android.conbiblestudy.ui.upgrade.PurchaseHelper
import com.zentalix.android.conbiblestudy.ui.version.VersionScreen

/**
 * darkMode and sendNotification are passed as MutableState, so the settings content can write them
 * and any reader of the same state recomposes.
 */
@Composable
fun SetupNavGraph(
    navController: NavHostController,
    darkMode: MutableState<Boolean>,
    sendNotification: MutableState<Boolean>,
    purchaseHelper: PurchaseHelper
) {
    NavHost(
        navController = navController,
        startDestination = Screen.Splash.route
    ) {
        // Splash Screen
        composable(route = Screen.Splash.route, content = splashContent(navController))

        // Home Screen
        composable(
            route = Screen.Home.route,

            // Entry animation (slide in from the right)
            enterTransition = {
                when(initialState.destination.route) {
                    // The slide runs only when the previous entry was also Home; offset it is the
                    // full width, so the screen starts one width off the right edge and slides in
                    // over 220 ms after a 90 ms delay.
                    Screen.Home.route -> slideInHorizontally(tween(220, 90), initialOffsetX = { it })
                    else -> null
                }
            },

            // Exit animation
            exitTransition = HomeExitTransition,

            // Pop enter animation
            popEnterTransition = homePopEnterTransition(),
            content = homeContent(navController)
        )

        // Study Screen
        composable(
            route = Screen.Study.route,
            // Entry animation
            enterTransition = StudyEnterTransition,
            exitTransition = StudyExitTransition, content = studyContent(navController)
        )

        // Settings Screen
        composable(
            route = Screen.Settings.route,
            enterTransition = SettingsEnterTransition,
            exitTransition = SettingsExitTransition,
            popExitTransition = SettingsExitSlideDown,
            content = settingsDestinationContent(navController, darkMode, sendNotification, purchaseHelper)
        )

        // Upgrade Screen
        composable(
            route = Screen.Upgrade.route,
            enterTransition = upgradeEnterTransition(),
            popExitTransition = upgradePopExitTransition()
        ) { UpgradeScreenContent(purchaseHelper, navController)(this, it) }

        // Version Screen
        composable(
            route = Screen.Versions.route,
            enterTransition = {
                when(initialState.destination.route) {
                    // Opening Versions from Settings slides it in from the right, using the same
                    // 220 ms with 90 ms delay timing used elsewhere.
                    Screen.Settings.route -> slideInHorizontally(tween(220, 90), initialOffsetX = { it })
                    else -> null
                }
            },
           exitTransition = {
               when(targetState.destination.route) {
                   // A negative full-width offset moves Versions off to the left when it navigates
                   // forward to Settings.
                   Screen.Settings.route -> slideOutHorizontally(tween(220, 90), targetOffsetX = { -it })
                   else -> null
               }
           },
            popExitTransition = {
                when(targetState.destination.route) {
                    // Popping back to Settings moves Versions off to the right instead, the
                    // opposite direction to the forward exit.
                    Screen.Settings.route -> slideOutHorizontally(tween(220, 90), targetOffsetX = { it })
                    else -> null
                }
            }
        ) {
            // The back action only pops Versions, so the screen returns to whatever entry sits
            // below it on the stack.
            VersionScreen({
               navController.popBackStack()
            })
        }

        // About Screen
        composable(
            route = Screen.About.route,
            enterTransition = {
                when(initialState.destination.route) {
                    // About rises from the bottom edge, a full-height offset, only when opened
                    // from Settings.
                    Screen.Settings.route -> slideInVertically(tween(220, 90), initialOffsetY = { it })
                    else -> null
                }
            },
            popExitTransition = {
                when(targetState.destination.route) {
                    // When About is popped back to Settings, it leaves sideways to the right
                    // rather than downward.
                    Screen.Settings.route -> slideOutHorizontally(tween(220, 90), targetOffsetX = { it })
                    else -> null
                }
            }
        ) { AboutScreenContent(navController)(this, it) }
    }
}
