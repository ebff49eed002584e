// Stand-in for Firebase Firestore, the cloud database that no registry here serves: only the
// members the screens call, over a local JSON file (see FirebaseFirestore).
package com.google.firebase.firestore

class CollectionReference internal constructor(private val collectionPath: String) :
    Query(collectionPath, emptyMap()) {

    fun document(documentPath: String): DocumentReference =
        DocumentReference(collectionPath, documentPath)
}
