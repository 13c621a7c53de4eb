/*
 * Offset function moving an exiting screen down by its full height, e.g. 2400 for 2400 px.
 */
package com.zentalix.android.conbiblestudy.navigation

internal object SettingsExitSlideDownOffset : (Int) -> Int {

    override fun invoke(fullHeight: Int): Int = fullHeight
}
