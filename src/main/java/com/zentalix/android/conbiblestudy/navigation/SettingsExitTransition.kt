/*
 * Exit transition that checks the target state, so it runs when navigating into Settings: the
 * leaving screen slides down by its full height over 220 ms after a 90 ms delay.
 */
package com.zentalix.android.conbiblestudy.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideOutVertically
import androidx.navigation.NavBackStackEntry

internal object SettingsExitTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition? {
    override fun invoke(
        scope: AnimatedContentTransitionScope<NavBackStackEntry>
    ) = if (scope.targetState.destination.route == Screen.Settings.route) {
        slideOutVertically(
            targetOffsetY = SettingsExitSlideDownOffset,
            animationSpec = tween(
                durationMillis = 220, delayMillis = 90
            )
        )
    } else null
}
