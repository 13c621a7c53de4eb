/*
 * Enter transition applied only when navigation comes from the Settings route: the incoming screen
 * slides up from one full height below over 220 ms after a 90 ms delay; other origins get null.
 */
package com.zentalix.android.conbiblestudy.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.navigation.NavBackStackEntry

internal object SettingsEnterTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition? {
    override fun invoke(
        scope: AnimatedContentTransitionScope<NavBackStackEntry>
    ) = if (scope.initialState.destination.route == Screen.Settings.route) {
        slideInVertically(
            initialOffsetY = SettingsEnterSlideOffset,
            animationSpec = tween(
                durationMillis = 220, delayMillis = 90
            )
        )
    } else null
}
