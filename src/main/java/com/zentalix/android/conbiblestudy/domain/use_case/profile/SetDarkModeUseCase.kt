/*
 * Stores the given dark mode choice by assigning it to the preference repository's darkMode
 * property, returning nothing to the caller.
 */
package com.zentalix.android.conbiblestudy.domain.use_case.profile

import com.zentalix.android.conbiblestudy.domain.repository.PreferenceRepository
import javax.inject.Inject

class SetDarkModeUseCase @Inject constructor(
    private val preferenceRepository: PreferenceRepository
) {
    operator fun invoke(isDarkMode: Boolean) {
        preferenceRepository.darkMode = isDarkMode
    }
}
