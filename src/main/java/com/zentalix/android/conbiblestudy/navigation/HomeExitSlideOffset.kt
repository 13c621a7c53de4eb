/*
 * Offset function placing the exiting screen one full width to the left, e.g. -1080 for 1080 px.
 */
package com.zentalix.android.conbiblestudy.navigation

internal object HomeExitSlideOffset : (Int) -> Int {

    override fun invoke(fullWidth: Int) = -fullWidth
}
