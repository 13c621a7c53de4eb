/*
 * Reports whether the app is running for the first time by reading the preference repository's
 * isFirstTime flag.
 */
package com.zentalix.android.conbiblestudy.domain.use_case.upgrade

import com.zentalix.android.conbiblestudy.domain.repository.PreferenceRepository
import javax.inject.Inject

class IsFirstTimeUseCase @Inject constructor(
    private val preferenceRepository: PreferenceRepository
) {
    operator fun invoke(): Boolean = preferenceRepository.isFirstTime
}
