/*
 * Assigns the given version code string to the preference repository's currentVersionCode, the
 * same property GetCurrentVersionCodeUseCase reads back.
 */
package com.zentalix.android.conbiblestudy.domain.use_case.versions

import com.zentalix.android.conbiblestudy.domain.repository.PreferenceRepository
import javax.inject.Inject

class SetCurrentVersionCodeUseCase @Inject constructor(
    private val preferenceRepository: PreferenceRepository
) {

    operator fun invoke(versionCode: String) {
        preferenceRepository.currentVersionCode = versionCode
    }

}
