/*
 * Back callback for the upgrade screen that pops the top entry off the held controller's back
 * stack.
 */
package com.zentalix.android.conbiblestudy.navigation

import androidx.navigation.NavHostController

internal class UpgradeScreenBack(
    private val navController: NavHostController
) : () -> Unit {

    override fun invoke() {
        // The Boolean result of popBackStack is ignored, so an empty stack is not reported.
        navController.popBackStack()
    }
}
