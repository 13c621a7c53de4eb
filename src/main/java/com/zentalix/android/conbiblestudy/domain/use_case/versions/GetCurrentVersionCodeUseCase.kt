/*
 * Returns the stored version code as a String by reading the preference repository's
 * currentVersionCode, the property SetCurrentVersionCodeUseCase assigns.
 */
package com.zentalix.android.conbiblestudy.domain.use_case.versions

import com.zentalix.android.conbiblestudy.domain.repository.PreferenceRepository
import javax.inject.Inject

class GetCurrentVersionCodeUseCase @Inject constructor(
    private val preferenceRepository: PreferenceRepository
) {

    operator fun invoke(): String =
        preferenceRepository.currentVersionCode

}
