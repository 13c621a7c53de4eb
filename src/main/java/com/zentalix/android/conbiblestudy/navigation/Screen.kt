/*
 * Route strings for each destination; the graph's routes and every navigate call must use these
 * same values to match.
 */
package com.zentalix.android.conbiblestudy.navigation

sealed class Screen(val route: String) {
    data object Splash : Screen("splash")
    data object Home : Screen("home")
    data object Study : Screen("study")
    data object Settings : Screen("settings")
    data object Upgrade : Screen("upgrade")
    data object Versions : Screen("versions")
    data object About : Screen("about")
}
