// Stand-in for Firebase Firestore, the cloud database that no registry here serves: only the
// members the screens call, over a local JSON file (see FirebaseFirestore).
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task

class DocumentReference internal constructor(
    private val collectionPath: String,
    private val documentId: String
) {

    /** An absent id answers a snapshot whose exists() is false. */
    fun get(): Task<DocumentSnapshot> = FirebaseFirestore.read(collectionPath) { collection ->
        DocumentSnapshot(documentId, collection.optJSONObject(documentId))
    }
}
