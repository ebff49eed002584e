// Stand-in for Firebase Firestore, the cloud database that no registry here serves: only the
// members the screens call, over a local JSON file (see FirebaseFirestore).
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task

/**
 * Answers the documents of its collection whose fields equal every whereEqualTo value.
 */
open class Query internal constructor(
    private val collectionPath: String,
    private val filters: Map<String, Any?>
) {

    fun whereEqualTo(field: String, value: Any?): Query =
        Query(collectionPath, filters + (field to value))

    fun get(): Task<QuerySnapshot> = FirebaseFirestore.read(collectionPath) { collection ->
        val documents = collection.keys().asSequence()
            .map { id -> DocumentSnapshot(id, collection.getJSONObject(id)) }
            .filter { document -> filters.all { (field, value) -> document.data?.opt(field) == value } }
        QuerySnapshot(documents.toList())
    }
}
