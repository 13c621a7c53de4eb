/*
 * Suspend callback that logs which BibleStudy the previous back-stack entry's saved state holds
 * under the "selectedBibleStudy" key, as a navigation debug trace.
 */
package com.zentalix.android.conbiblestudy.navigation

import android.util.Log

import androidx.navigation.NavHostController

import com.zentalix.android.conbiblestudy.model.BibleStudy

import kotlinx.coroutines.CoroutineScope

internal class SetupNavGraphLogger(
    private val navController: NavHostController
) : suspend (CoroutineScope) -> Unit {

    /**
     * The coroutine scope is unused; the work is one read and one log call.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val study =
            navController.previousBackStackEntry
                ?.savedStateHandle?.get<BibleStudy?>("selectedBibleStudy")
        // Logs "null" when there is no previous entry, no value under the key, or no study name.
        Log.d("Bible Study", "SetupNavGraph: ${study?.study_name}")
    }
}
