/*
 * Callback for the Study screen that asks the held controller to navigate up one level when
 * invoked.
 */
package com.zentalix.android.conbiblestudy.navigation

import androidx.navigation.NavHostController

internal class StudyNavigateUp(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
