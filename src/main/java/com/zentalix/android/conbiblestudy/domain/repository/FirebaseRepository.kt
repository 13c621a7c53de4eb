package com.zentalix.android.conbiblestudy.domain.repository

/**
 * Kept behind an interface so callers depend on it rather than on Firestore directly.
 */
interface FirebaseRepository {

    /**
     * Check if there is remote update
     */
    suspend fun isThereUpdate(): Boolean

}
