/*
 * Writes the given pro version flag to the preference repository's isProVersion, the same property
 * IsProVersionUseCase reads back.
 */
package com.zentalix.android.conbiblestudy.domain.use_case.upgrade

import com.zentalix.android.conbiblestudy.domain.repository.PreferenceRepository
import javax.inject.Inject

class SetProVersionUseCase @Inject constructor(
    private val preferenceRepository: PreferenceRepository
) {
    operator fun invoke(isProVersion: Boolean) {
        preferenceRepository.isProVersion = isProVersion
    }
}
