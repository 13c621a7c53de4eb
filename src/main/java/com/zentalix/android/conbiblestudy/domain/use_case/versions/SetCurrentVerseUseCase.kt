/*
 * Assigns the given version string to the preference repository's currentVersion, the same
 * property GetCurrentVersionUseCase reads back.
 */
package com.zentalix.android.conbiblestudy.domain.use_case.versions

import com.zentalix.android.conbiblestudy.domain.repository.PreferenceRepository
import javax.inject.Inject

class SetCurrentVerseUseCase @Inject constructor(
    private val preferenceRepository: PreferenceRepository
) {

    operator fun invoke(version: String) {
        preferenceRepository.currentVersion = version
    }

}
