/*
 * Reacts to a purchase result: false sets the shared toast flag to true, and true leaves it
 * unchanged.
 */
package com.zentalix.android.conbiblestudy.ui.upgrade

import androidx.compose.runtime.MutableState

class ErrorToastListener(private val showErrorToast: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (!success) {
            showErrorToast.value = true
        }
    }
}
