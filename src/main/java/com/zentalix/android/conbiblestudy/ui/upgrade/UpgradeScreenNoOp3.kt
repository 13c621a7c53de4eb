/*
 * Another singleton no-argument callback with an empty body; invoking it changes nothing.
 */
package com.zentalix.android.conbiblestudy.ui.upgrade

object UpgradeScreenNoOp3: () -> Unit {
    override fun invoke() {}
}
