/*
 * Exit transition chosen per navigation: only when the destination being navigated to is the Home
 * route does the leaving screen slide left by its full width while fading out, both over 300 ms;
 * any other target yields null.
 */
package com.zentalix.android.conbiblestudy.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideOutHorizontally
import androidx.navigation.NavBackStackEntry

internal object HomeExitTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition? {
    override fun invoke(
        scope: AnimatedContentTransitionScope<NavBackStackEntry>
    ) = if (scope.targetState.destination.route == Screen.Home.route) {
        slideOutHorizontally(
            targetOffsetX = HomeExitSlideOffset,
            animationSpec = tween(
                durationMillis = 300, easing = FastOutSlowInEasing
            )
        ) + fadeOut(animationSpec = tween(300))
    } else null
}
