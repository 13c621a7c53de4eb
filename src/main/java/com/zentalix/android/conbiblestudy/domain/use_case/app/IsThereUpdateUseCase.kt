/*
 * Suspends while asking the injected FirebaseRepository whether an update exists, returning its
 * Boolean answer unchanged.
 */
package com.zentalix.android.conbiblestudy.domain.use_case.app

import com.zentalix.android.conbiblestudy.domain.repository.FirebaseRepository
import javax.inject.Inject

class IsThereUpdateUseCase @Inject constructor(
    private val firebaseRepository: FirebaseRepository
) {
    suspend operator fun invoke(): Boolean =
        firebaseRepository.isThereUpdate()
}
