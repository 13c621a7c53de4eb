// Stand-in for Cloud Firestore (not served here): an in-memory document store with only the members
// the app calls (and `set`, which fills it), answering with real Tasks.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.ConcurrentHashMap

class FirebaseFirestore private constructor() {
    private val documents = ConcurrentHashMap<String, Map<String, Any>>()

    fun collection(collectionPath: String) = CollectionReference(this, collectionPath)

    class CollectionReference internal constructor(private val store: FirebaseFirestore, private val path: String) {
        fun document(documentPath: String) = DocumentReference(store, "$path/$documentPath")
    }

    class DocumentReference internal constructor(private val store: FirebaseFirestore, val path: String) {
        /**
         * Completes at once; Firestore's get finishes later, after a network or cache read.
         */
        fun get(): Task<DocumentSnapshot> = Tasks.forResult(DocumentSnapshot(store.documents[path]))

        fun set(data: Map<String, Any>): Task<Void> {
            store.documents[path] = HashMap(data)
            return Tasks.forResult(null)
        }
    }

    class DocumentSnapshot internal constructor(private val data: Map<String, Any>?) {
        fun getString(field: String) = data?.get(field) as String?
    }

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance() = instance
    }
}
