/*
 * Exit transition applied only when the target route is Settings: the leaving screen slides down
 * by its full height over 220 ms after a 90 ms delay, and null is returned for every other target.
 */
package com.zentalix.android.conbiblestudy.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideOutVertically
import androidx.navigation.NavBackStackEntry

internal object SettingsExitSlideDown : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition? {
    override fun invoke(
        scope: AnimatedContentTransitionScope<NavBackStackEntry>
    ) = if (scope.targetState.destination.route == Screen.Settings.route) {
        // Builds the same transition as SettingsExitTransition, from the same offset function and
        // timing.
        slideOutVertically(
            targetOffsetY = SettingsExitSlideDownOffset,
            animationSpec = tween(
                durationMillis = 220, delayMillis = 90
            )
        )
    } else null
}
