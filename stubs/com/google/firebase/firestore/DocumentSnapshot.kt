// Stand-in for Firebase Firestore, the cloud database that no registry here serves: only the
// members the screens call, over a local JSON file (see FirebaseFirestore).
package com.google.firebase.firestore

import org.json.JSONObject

class DocumentSnapshot internal constructor(
    val id: String,
    internal val data: JSONObject?
) {

    fun exists(): Boolean = data != null

    /** Null for a missing or non-string field. */
    fun getString(field: String): String? = data?.opt(field) as? String

    /** A number field as Long, else null. */
    fun getLong(field: String): Long? = (data?.opt(field) as? Number)?.toLong()
}
