package com.zentalix.android.conbiblestudy.domain.repository

import com.google.firebase.firestore.FirebaseFirestore

import javax.inject.Inject

class FirebaseRepositoryImpl @Inject constructor(
    private val firestore: FirebaseFirestore
) : FirebaseRepository {

    override suspend fun isThereUpdate(): Boolean {
        // Always reports that there is no update; the injected firestore is never read.
        return false
    }

}
