// Stand-in for Firebase Firestore, the cloud database that no registry here serves: only the
// members the screens call, over a local JSON file (see FirebaseFirestore).
package com.google.firebase.firestore

class QuerySnapshot internal constructor(
    private val documents: List<DocumentSnapshot>
) : Iterable<DocumentSnapshot> {

    override fun iterator(): Iterator<DocumentSnapshot> = documents.iterator()
}
