/*
 * Exposes the preference repository's notification setting to callers, returning it with whatever
 * type that property declares.
 */
package com.zentalix.android.conbiblestudy.domain.use_case.profile

import com.zentalix.android.conbiblestudy.domain.repository.PreferenceRepository
import javax.inject.Inject

class GetNotificationUseCase @Inject constructor(
    private val preferenceRepository: PreferenceRepository
) {
    operator fun invoke() = preferenceRepository.notification
}
