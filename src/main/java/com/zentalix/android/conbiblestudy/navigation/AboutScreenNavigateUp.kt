/*
 * Up-navigation callback for the About screen that calls navigateUp on the held controller when
 * invoked.
 */
package com.zentalix.android.conbiblestudy.navigation

import androidx.navigation.NavHostController

internal class AboutScreenNavigateUp(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
