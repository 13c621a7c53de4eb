/*
 * Reports whether the pro version is active by reading the preference repository's isProVersion
 * flag and returning it unchanged.
 */
package com.zentalix.android.conbiblestudy.domain.use_case.upgrade

import com.zentalix.android.conbiblestudy.domain.repository.PreferenceRepository
import javax.inject.Inject

class IsProVersionUseCase @Inject constructor(
    private val preferenceRepository: PreferenceRepository
) {
    operator fun invoke(): Boolean = preferenceRepository.isProVersion
}
