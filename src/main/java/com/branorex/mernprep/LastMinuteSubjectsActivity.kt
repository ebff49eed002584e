/*
 * Lists the subjects that have last-minute questions. loadSubjects reads every lastMinuteQuestions
 * document and counts them by subjectId. loadSubjectDetails then fetches each counted id from the
 * subjects collection, and calls showSubjects only after the last lookup finishes. The shared
 * subjectList is filled by those callbacks, sorted by name and handed to the adapter, and tapping
 * a row opens LastMinuteQuestionsActivity. showEmpty is the fallback when there are no questions,
 * no subject with a name, or the query fails.
 */
package com.branorex.mernprep

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.FirebaseFirestore

class LastMinuteSubjectsActivity : AppCompatActivity() {

    private lateinit var db: FirebaseFirestore
    private lateinit var recyclerViewSubjects: RecyclerView
    private lateinit var progressBar: ProgressBar
    private lateinit var txtEmpty: TextView

    /**
     * Cleared at the start of each detail load and filled by the lookup callbacks; the adapter
     * receives this same list object.
     */
    private val subjectList = ArrayList<LastMinuteSubjectModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_last_minute_subjects)

        db = FirebaseFirestore.getInstance()

        recyclerViewSubjects = findViewById(R.id.recyclerViewSubjects)
        progressBar = findViewById(R.id.progressBar)
        txtEmpty = findViewById(R.id.txtEmpty)

        findViewById<TextView>(R.id.btnBack).setOnClickListener {
            finish()
        }

        recyclerViewSubjects.layoutManager = LinearLayoutManager(this)

        loadSubjects()
    }

    private fun loadSubjects() {
        // Only the spinner shows while the query runs, until showSubjects or showEmpty replaces
        // this state.
        progressBar.visibility = View.VISIBLE
        txtEmpty.visibility = View.GONE
        recyclerViewSubjects.visibility = View.GONE

        db.collection("lastMinuteQuestions")
            .get()
            .addOnSuccessListener { snapshot ->

                // Number of questions per subject id, in first-seen order
                val countMap = LinkedHashMap<String, Int>()

                for (document in snapshot) {
                    val subjectId = document.getString("subjectId") ?: ""

                    // Documents with no subjectId, or a blank one, are left out of the count.
                    if (subjectId.isBlank()) continue

                    val currentCount = countMap[subjectId] ?: 0

                    // For questions tagged a, b, a in that order, the map ends as a=2, b=1, with a
                    // kept first.
                    countMap[subjectId] = currentCount + 1
                }

                // Reached when the collection is empty or no document had a usable subjectId, so
                // no subject lookups are made.
                if (countMap.isEmpty()) {
                    showEmpty()
                    return@addOnSuccessListener
                }

                loadSubjectDetails(countMap)
            }
            .addOnFailureListener { error ->
                showEmpty()
                Toast.makeText(
                    this,
                    error.message ?: "Failed to load subjects",
                    Toast.LENGTH_LONG
                ).show()
            }
    }

    /**
     * Starts one lookup per subject id without waiting between them. A missing document, a failed
     * fetch or a blank name drops that subject, but it still counts toward completion.
     */
    private fun loadSubjectDetails(countMap: Map<String, Int>) {
        subjectList.clear()

        val ids = countMap.keys.toList()

        // Counts finished lookups, whether they succeeded or not. Task listeners added this way
        // run on the main thread, so comparing this plain counter with ids.size finds the last
        // one.
        var completed = 0

        for (id in ids) {
            db.collection("subjects")
                .document(id)
                .get()
                .addOnCompleteListener { subjectTask ->

                    completed++

                    if (subjectTask.isSuccessful) {
                        val document = subjectTask.result

                        if (document != null && document.exists()) {
                            val name = document.getString("name") ?: ""
                            val icon = document.getString("icon") ?: ""

                            if (name.isNotBlank()) {
                                // questionCount comes from the map built in loadSubjects, looked
                                // up by the same id that was fetched.
                                subjectList.add(
                                    LastMinuteSubjectModel(
                                        id = document.id,
                                        name = name,
                                        icon = icon,
                                        questionCount = countMap[document.id] ?: 0
                                    )
                                )
                            }
                        }
                    }

                    // Show the list once every subject lookup has finished
                    if (completed == ids.size) {
                        showSubjects()
                    }
                }
        }
    }

    private fun showSubjects() {
        progressBar.visibility = View.GONE

        if (subjectList.isEmpty()) {
            showEmpty()
            return
        }

        // Lookups can finish in any order, so the list is sorted by name, ignoring case, before
        // display; for example "css" comes before "React".
        subjectList.sortBy { it.name.lowercase() }

        recyclerViewSubjects.visibility = View.VISIBLE
        txtEmpty.visibility = View.GONE

        recyclerViewSubjects.adapter = LastMinuteSubjectAdapter(subjectList) { subject ->
            val intent = Intent(this, LastMinuteQuestionsActivity::class.java)
            // Passes the Firestore document id and the display name as extras.
            intent.putExtra("subjectId", subject.id)
            intent.putExtra("subjectName", subject.name)
            startActivity(intent)
        }
    }

    /**
     * Shared end state for no data, no named subjects and a failed query.
     */
    private fun showEmpty() {
        progressBar.visibility = View.GONE
        recyclerViewSubjects.visibility = View.GONE
        txtEmpty.visibility = View.VISIBLE
    }
}
