/*
 * Returns the current version as a String by reading the preference repository's currentVersion,
 * the property SetCurrentVerseUseCase assigns.
 */
package com.zentalix.android.conbiblestudy.domain.use_case.versions

import com.zentalix.android.conbiblestudy.domain.repository.PreferenceRepository
import javax.inject.Inject

class GetCurrentVersionUseCase @Inject constructor(
    private val preferenceRepository: PreferenceRepository
) {

    operator fun invoke(): String =
        preferenceRepository.currentVersion

}
