/*
 * Singleton no-argument callback whose invocation does nothing; it holds no state.
 */
package com.zentalix.android.conbiblestudy.ui.upgrade

object UpgradeScreenNoOp1: () -> Unit {
    override fun invoke() {}
}
