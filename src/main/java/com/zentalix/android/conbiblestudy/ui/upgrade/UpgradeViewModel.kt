/*
 * Hilt-injected view model that passes the given pro-version flag straight to the injected use
 * case, holding no state of its own.
 */
package com.zentalix.android.conbiblestudy.ui.upgrade

import androidx.lifecycle.ViewModel

import com.zentalix.android.conbiblestudy.domain.use_case.upgrade.SetProVersionUseCase
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class UpgradeViewModel @Inject constructor(private val setProVersionUseCase: SetProVersionUseCase) : ViewModel() {
    fun setProVersion(isProVersion: Boolean) {
        setProVersionUseCase(isProVersion)
    }
}
