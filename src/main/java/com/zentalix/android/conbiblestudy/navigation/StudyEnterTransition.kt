/*
 * Enter transition used only when navigation comes from the Study route: the incoming screen
 * slides in from 300 px to the right while fading in, both over 300 ms; other origins return null.
 */
package com.zentalix.android.conbiblestudy.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInHorizontally
import androidx.navigation.NavBackStackEntry

internal object StudyEnterTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition? {
    override fun invoke(
        scope: AnimatedContentTransitionScope<NavBackStackEntry>
    ) = if (scope.initialState.destination.route == Screen.Study.route) {
        // Because the offset is a constant 300 rather than the full width, on a 1080 px wide
        // screen the content starts only 300 px off its final spot, not fully off screen.
        slideInHorizontally(
            initialOffsetX = StudyEnterSlideOffset,
            animationSpec = tween(
                durationMillis = 300, easing = FastOutSlowInEasing
            )
        ) + fadeIn(animationSpec = tween(300))
    } else null
}
