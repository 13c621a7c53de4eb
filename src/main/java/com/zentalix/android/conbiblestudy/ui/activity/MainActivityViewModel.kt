/*
 * Hilt view model that gives the activity stored settings through injected use cases; isDarkMode
 * returns without suspending, so it can seed remembered state during the first composition.
 */
package com.zentalix.android.conbiblestudy.ui.activity

import androidx.lifecycle.ViewModel
import com.zentalix.android.conbiblestudy.domain.use_case.profile.GetDarkModeUseCase
import com.zentalix.android.conbiblestudy.domain.use_case.upgrade.SetFirstTimeUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MainActivityViewModel @Inject constructor(
    private val getDarkModeUseCase: GetDarkModeUseCase,
    private val setFirstTimeUseCase: SetFirstTimeUseCase
) : ViewModel() {

    /**
     * The stored dark-mode choice, read when the activity builds its theme.
     */
    fun isDarkMode(): Boolean = getDarkModeUseCase()
}
