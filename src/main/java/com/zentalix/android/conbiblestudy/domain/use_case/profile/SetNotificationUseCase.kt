/*
 * Stores whether notifications should be sent by assigning the flag to the preference repository's
 * notification property, with no return value.
 */
package com.zentalix.android.conbiblestudy.domain.use_case.profile

import com.zentalix.android.conbiblestudy.domain.repository.PreferenceRepository
import javax.inject.Inject

class SetNotificationUseCase @Inject constructor(
    private val preferenceRepository: PreferenceRepository
) {
    operator fun invoke(isSendNotification: Boolean) {
        preferenceRepository.notification = isSendNotification
    }
}
