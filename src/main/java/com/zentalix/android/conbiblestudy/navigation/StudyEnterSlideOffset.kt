/*
 * Fixed 300 px start offset for sliding in, ignoring the screen's full width.
 */
package com.zentalix.android.conbiblestudy.navigation

internal object StudyEnterSlideOffset : (Int) -> Int {

    override fun invoke(fullWidth: Int) = 300
}
