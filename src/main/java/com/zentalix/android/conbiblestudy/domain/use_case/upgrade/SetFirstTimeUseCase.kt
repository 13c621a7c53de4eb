/*
 * Writes the given first-time flag to the preference repository's isFirstTime, the same property
 * IsFirstTimeUseCase reads back.
 */
package com.zentalix.android.conbiblestudy.domain.use_case.upgrade

import com.zentalix.android.conbiblestudy.domain.repository.PreferenceRepository
import javax.inject.Inject

class SetFirstTimeUseCase @Inject constructor(
    private val preferenceRepository: PreferenceRepository
) {
    operator fun invoke(isFirstTime: Boolean) {
        preferenceRepository.isFirstTime = isFirstTime
    }
}
