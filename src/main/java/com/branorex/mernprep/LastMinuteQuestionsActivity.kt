/*
 * Lists the important questions for one subject, read from the "lastMinuteQuestions" Firestore
 * collection, with loading and empty states. onCreate takes subjectId and subjectName from the
 * intent, sets the title and back button, and closes the screen if the id is blank; otherwise
 * loadQuestions shows the progress bar and queries by subjectId. The success callback rebuilds the
 * shared questionList, dropping blank questions, sorts it by order and then either shows the empty
 * message or attaches a LastMinuteQuestionAdapter. On failure the progress bar is hidden, the
 * empty message shown and the error text toasted.
 */
package com.branorex.mernprep

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.FirebaseFirestore

class LastMinuteQuestionsActivity : AppCompatActivity() {

    private lateinit var db: FirebaseFirestore

    private lateinit var recyclerViewQuestions: RecyclerView
    private lateinit var progressBar: ProgressBar
    private lateinit var txtEmpty: TextView

    private val questionList = ArrayList<LastMinuteQuestionModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_last_minute_questions)

        db = FirebaseFirestore.getInstance()

        recyclerViewQuestions = findViewById(R.id.recyclerViewQuestions)
        progressBar = findViewById(R.id.progressBar)
        txtEmpty = findViewById(R.id.txtEmpty)

        val subjectId = intent.getStringExtra("subjectId") ?: ""
        val subjectName = intent.getStringExtra("subjectName") ?: ""

        findViewById<TextView>(R.id.txtTitle).text =
            "$subjectName Important Questions"

        findViewById<TextView>(R.id.btnBack).setOnClickListener {
            finish()
        }

        recyclerViewQuestions.layoutManager = LinearLayoutManager(this)

        // The title and back button are already set up here; a blank id closes the screen without
        // querying, and the return keeps onCreate from reaching loadQuestions.
        if (subjectId.isBlank()) {
            Toast.makeText(this, "Subject ID missing", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        loadQuestions(subjectId)
    }

    private fun loadQuestions(subjectId: String) {
        // Only the progress bar is visible while the query runs; the callbacks below decide which
        // view shows afterwards.
        progressBar.visibility = View.VISIBLE
        txtEmpty.visibility = View.GONE
        recyclerViewQuestions.visibility = View.GONE

        db.collection("lastMinuteQuestions")
            .whereEqualTo("subjectId", subjectId)
            .get()
            .addOnSuccessListener { documents ->
                questionList.clear()

                for (document in documents) {
                    val question = document.getString("question") ?: ""

                    // Documents with missing or blank question text are skipped entirely, whereas
                    // missing subjectId, subjectName or order just fall back to defaults.
                    if (question.isBlank()) continue

                    questionList.add(
                        LastMinuteQuestionModel(
                            id = document.id,
                            subjectId = document.getString("subjectId") ?: "",
                            subjectName = document.getString("subjectName") ?: "",
                            question = question,
                            order = document.getLong("order") ?: 0
                        )
                    )
                }

                // sortBy is ascending and stable, so orders 3, 0, 1 become 0, 1, 3, and entries
                // with equal order, such as several missing ones at 0, keep their query order.
                if (questionList.size > 1) {
                    questionList.sortBy { it.order }
                }

                progressBar.visibility = View.GONE

                // The list can be empty because nothing matched or because every match had a blank
                // question.
                if (questionList.isEmpty()) {
                    txtEmpty.visibility = View.VISIBLE
                    recyclerViewQuestions.visibility = View.GONE
                } else {
                    txtEmpty.visibility = View.GONE
                    recyclerViewQuestions.visibility = View.VISIBLE

                    recyclerViewQuestions.adapter =
                        LastMinuteQuestionAdapter(questionList)
                }
            }
            .addOnFailureListener { error ->
                progressBar.visibility = View.GONE
                // The empty message is shown and the list stays hidden, so a failed load looks
                // like an empty subject apart from the toast.
                txtEmpty.visibility = View.VISIBLE

                Toast.makeText(
                    this,
                    error.message ?: "Failed to load questions",
                    Toast.LENGTH_LONG
                ).show()
            }
    }
}
