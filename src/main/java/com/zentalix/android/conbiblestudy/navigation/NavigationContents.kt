/*
 * Supplies what the nav graph plugs into its destinations: composable bodies for splash, home and
 * study, and enter and exit animations for some routes. Each factory closes over the
 * NavHostController and returns a lambda, so the graph registers destinations without building any
 * UI itself. Study reads its data from the previous back stack entry's saved state, so it only
 * draws after Home has put a study there.
 */
package com.zentalix.android.conbiblestudy.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.zentalix.android.conbiblestudy.R
import com.zentalix.android.conbiblestudy.model.BibleStudy
import com.zentalix.android.conbiblestudy.ui.BibleStudyScreen
import com.zentalix.android.conbiblestudy.ui.HomeScreen
import kotlinx.coroutines.delay

/**
 * Shows the logo for a moment, then opens Home and takes Splash off the back stack.
 */
internal fun splashContent(
    navController: NavHostController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    LaunchedEffect(Unit) {
        // LaunchedEffect keyed on Unit runs once when Splash enters composition, so recompositions
        // do not restart the one-second wait.
        delay(1000)
        navController.navigate(Screen.Home.route) {
            // Popping Splash inclusively leaves Home as the root, so Back from Home leaves the app
            // instead of returning to the logo.
            popUpTo(Screen.Splash.route) { inclusive = true }
        }
    }
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Image(
            painter = painterResource(R.drawable.logo),
            contentDescription = stringResource(R.string.app_name),
            modifier = Modifier.size(120.dp)
        )
    }
}

internal fun homeContent(
    navController: NavHostController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    HomeScreen(navController)
}

/**
 * The study Home stored under "selectedBibleStudy" before navigating here.
 */
internal fun studyContent(
    navController: NavHostController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    LaunchedEffect(Unit, SetupNavGraphLogger(navController))
    navController.previousBackStackEntry?.savedStateHandle?.get<BibleStudy>("selectedBibleStudy")?.let {
        // When the previous entry holds no study under that key, nothing is drawn.
        BibleStudyScreen(onNavigateUp = StudyNavigateUp(navController), bibleStudy = it)
    }
}

/**
 * Home comes back from a screen above it sliding in from the left.
 */
internal fun homePopEnterTransition(): AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition? = {
    slideInHorizontally(tween(300)) { -it } + fadeIn(tween(300))
}

/**
 * Starts the entering screen one full height below (the offset lambda returns the height) and
 * slides it up over 220 ms after a 90 ms delay.
 */
internal fun upgradeEnterTransition(): AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition? = {
    slideInVertically(tween(220, 90)) { it }
}

/**
 * The reverse on pop: the screen slides down by its full height with the same timing, so opening
 * and closing match.
 */
internal fun upgradePopExitTransition(): AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition? = {
    slideOutVertically(tween(220, 90)) { it }
}
