/*
 * Renders the home screen from BibleStudyViewModel state. It reloads studies whenever the selected
 * language changes, shows a store prompt when the model reports an update, and lists a weekly
 * study above the loaded studies. Both the weekly card and each list row pass the chosen study to
 * the next screen by writing it under "selectedBibleStudy" into the current back stack entry's
 * saved state. They then navigate to the Study route and show an interstitial ad.
 */
package com.zentalix.android.conbiblestudy.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.zentalix.android.conbiblestudy.components.BibleStudyListItem
import com.zentalix.android.conbiblestudy.components.BibleStudyWeekly
import com.zentalix.android.conbiblestudy.components.Header
import com.zentalix.android.conbiblestudy.components.SegmentedPicker
import com.zentalix.android.conbiblestudy.components.ThereIsUpdateDialog
import com.zentalix.android.conbiblestudy.components.Toolbar
import com.zentalix.android.conbiblestudy.components.WeeklyMemoryVerse
import com.zentalix.android.conbiblestudy.navigation.Screen
import com.zentalix.android.conbiblestudy.utils.showInterstitial
import com.zentalix.android.conbiblestudy.viewModels.BibleStudyViewModel

@Composable
fun HomeScreen(navController: NavController, model: BibleStudyViewModel = hiltViewModel()) {
    // Reading value during composition makes this screen recompose when the model replaces the
    // list; the value may be null, which the list below handles.
    val bibleStudies = model.bibleStudies.value
    val context = LocalContext.current
    // Toggled on every weekly-card click and passed to the card as isClicked; it is not reset when
    // coming back.
    val weeklyCardClicked = remember { mutableStateOf(false) }
    // Collected as state, so a new language recomposes the screen and changes the LaunchedEffect
    // key below, which cancels any running load and starts one for the new language.
    val selectedLanguage by model.selectedLanguage.collectAsState()

    // Call the load function whenever selectedLanguage changes
    LaunchedEffect(selectedLanguage) {
        model.loadBibleStudies(selectedLanguage)
    }

    // Show dialog if there's an update: the view model asks once when it is created.
    val showUpdateDialog = model.isThereUpdate

    // The dismiss callback clears the flag before opening the store, so the dialog goes away
    // whether or not a store activity starts.
    if (showUpdateDialog.value) {
        ThereIsUpdateDialog(

            onDismiss = {
                showUpdateDialog.value = false
                try {
                    // Tries the store app's market scheme first; if no activity handles it, the
                    // catch opens the same listing over https instead.
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=${context.packageName}")
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse(
                                "https://play.google.com/store/apps/details?id=${context.packageName}"
                            )
                        )
                    )
                }
            }
        )
    }

    Scaffold(
        topBar = {
            Toolbar(navController)
        }
    )
    { innerPadding ->
        LazyColumn(modifier = Modifier.padding(innerPadding)) {
            // The picker, header, divider and weekly parts share one lazy item, so they scroll
            // together above the per-study rows.
            item {
                SegmentedPicker(model)
                // Each part tied to model.weeklyBibleStudy is skipped while it is null; the header
                // also needs a non-null study_name.
                model.weeklyBibleStudy?.study_name?.let { Header(it, selectedLanguage) }
                Divider(
                )
                model.weeklyBibleStudy?.let { WeeklyMemoryVerse(it, selectedLanguage) }
                // The study is written to saved state while the current entry is still this
                // screen's, because after navigate the current entry becomes the Study
                // destination. Here the ad is shown before navigating, with an empty callback,
                // whereas list rows navigate first.
                model.weeklyBibleStudy?.let { study ->
                    BibleStudyWeekly(
                        bibleStudy = study,
                        isClicked = weeklyCardClicked.value,
                        onClick = {
                            weeklyCardClicked.value = !weeklyCardClicked.value
                            navController.currentBackStackEntry?.savedStateHandle?.set(
                                "selectedBibleStudy", study
                            )
                            showInterstitial(context) {
                            }
                            navController.navigate(Screen.Study.route)
                        })
                }
            }
            // A null list adds no rows, leaving only the top item; the index from itemsIndexed is
            // ignored.
            bibleStudies?.let { studies ->
                itemsIndexed(studies) { _, bibleStudy ->
                    BibleStudyListItem(
                        bibleStudy = bibleStudy,
                        navigateToBS = {
                            navController.currentBackStackEntry?.savedStateHandle?.set(
                                "selectedBibleStudy", bibleStudy
                            )
                            navController.navigate(Screen.Study.route)
                            showInterstitial(context) {
                                // Passed as the callback to showInterstitial; it only prints a
                                // message to standard output.
                                println("Interstitial ad dismissed!")
                            }
                        }
                    )
                }
            }
        }
    }
}
