package com.zentalix.android.conbiblestudy.domain.repository

import com.google.firebase.firestore.FirebaseFirestore
import com.zentalix.android.conbiblestudy.utils.Constants

import javax.inject.Inject

import kotlinx.coroutines.tasks.await

class FirebaseRepositoryImpl @Inject constructor(
    private val firestore: FirebaseFirestore
) : FirebaseRepository {

    /**
     * The latest version stored in Firestore against the app's own; no answer, or a failed read,
     * means no update.
     */
    override suspend fun isThereUpdate(): Boolean = try {
        val latest = firestore.collection("app").document("version").get().await().getString("latest")
        latest != null && isNewerVersion(latest, Constants.appVersion)
    } catch (e: Exception) {
        false
    }

    companion object {
        /**
         * Compares dot-separated numbers part by part, a missing part counting as 0: "5.1" is newer
         * than "5", "5.0" is not.
         */
        fun isNewerVersion(latest: String, current: String): Boolean {
            val latestParts = latest.split('.').map { it.trim().toInt() }
            val currentParts = current.split('.').map { it.trim().toInt() }
            for (i in 0 until maxOf(latestParts.size, currentParts.size)) {
                val difference = latestParts.getOrElse(i) { 0 } - currentParts.getOrElse(i) { 0 }
                if (difference != 0) return difference > 0
            }
            return false
        }
    }
}
