/*
 * Offset function starting an entering screen one full height below its final place, e.g. 2400 for
 * 2400 px.
 */
package com.zentalix.android.conbiblestudy.navigation

internal object SettingsEnterSlideOffset : (Int) -> Int {

    override fun invoke(fullHeight: Int): Int = fullHeight
}
