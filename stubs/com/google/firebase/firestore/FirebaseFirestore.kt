// Stand-in for Firebase Firestore, the cloud database that no registry here serves: only the
// members the screens call. Its data is a JSON file, {"collection": {"documentId": {"field": value}}},
// named by the system property firestore.data (default stubs/firestore.json) and read at each get().
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject
import java.io.File

class FirebaseFirestore private constructor() {

    fun collection(collectionPath: String): CollectionReference = CollectionReference(collectionPath)

    companion object {
        private val instance = FirebaseFirestore()

        fun getInstance(): FirebaseFirestore = instance

        /**
         * Reads the file and answers from one collection of it; a file that can't be read or
         * parsed fails the Task with that exception.
         */
        internal fun <T> read(collectionPath: String, answer: (JSONObject) -> T): Task<T> = try {
            val file = File(System.getProperty("firestore.data", "stubs/firestore.json"))
            val collection = JSONObject(file.readText()).optJSONObject(collectionPath) ?: JSONObject()
            Tasks.forResult(answer(collection))
        } catch (e: Exception) {
            Tasks.forException(e)
        }
    }
}
