package com.zentalix.android.conbiblestudy.domain.use_case.profile

import com.zentalix.android.conbiblestudy.domain.repository.PreferenceRepository
import javax.inject.Inject

class GetDarkModeUseCase @Inject constructor(
    private val preferenceRepository: PreferenceRepository
) {
    /**
     * Returns whatever type the repository's darkMode has, since no return type is declared
     * here.
     */
    operator fun invoke() = preferenceRepository.darkMode
}
