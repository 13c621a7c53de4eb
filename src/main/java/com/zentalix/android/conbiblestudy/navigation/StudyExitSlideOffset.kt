/*
 * Fixed 300 px end offset to the right for a sliding exit, ignoring the full width.
 */
package com.zentalix.android.conbiblestudy.navigation

internal object StudyExitSlideOffset : (Int) -> Int {

    override fun invoke(fullWidth: Int) = 300
}
