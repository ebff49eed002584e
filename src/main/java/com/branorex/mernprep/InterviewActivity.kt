/*
 * Shows the interview questions stored in Firestore for one subject and opens an answer screen
 * when one is tapped. onCreate reads the subject name from the launching intent, titles the
 * screen, sets up a vertical list, then calls loadQuestions, which queries the "questions"
 * collection for documents whose subjectName matches. On success the shared questionList is
 * rebuilt and wrapped in a new QuestionAdapter whose click callback passes the chosen question and
 * answer to AnswerActivity as extras. On failure only a toast appears.
 */
package com.branorex.mernprep

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.FirebaseFirestore

class InterviewActivity : AppCompatActivity() {

    private lateinit var db: FirebaseFirestore
    private lateinit var recyclerViewQuestions: RecyclerView

    private val questionList = ArrayList<QuestionModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_interview)

        db = FirebaseFirestore.getInstance()

        val txtInterviewTitle = findViewById<TextView>(R.id.txtInterviewTitle)
        recyclerViewQuestions = findViewById(R.id.recyclerViewQuestions)

        // A missing extra becomes an empty string rather than null, so the title and the query
        // below still run.
        val subjectName = intent.getStringExtra("subjectName") ?: ""

        txtInterviewTitle.text = "$subjectName Interview"

        recyclerViewQuestions.layoutManager = LinearLayoutManager(this)

        loadQuestions(subjectName)
    }

    private fun loadQuestions(subjectName: String) {
        db.collection("questions")
            .whereEqualTo("subjectName", subjectName)
            .get()
            .addOnSuccessListener { documents ->
                questionList.clear()

                // Missing question or answer fields become empty strings instead of skipping the
                // document, so such entries still appear as rows.
                for (document in documents) {
                    val question = document.getString("question") ?: ""
                    val answer = document.getString("answer") ?: ""

                    questionList.add(
                        QuestionModel(
                            question = question,
                            answer = answer
                        )
                    )
                }

                // A fresh adapter is attached after each successful load rather than notifying an
                // existing one.
                recyclerViewQuestions.adapter =
                    QuestionAdapter(questionList) { selectedQuestion ->
                        val intent = Intent(this, AnswerActivity::class.java)

                        intent.putExtra("question", selectedQuestion.question)
                        intent.putExtra("answer", selectedQuestion.answer)

                        startActivity(intent)
                    }
            }
            .addOnFailureListener {
                Toast.makeText(this, "Failed to load questions", Toast.LENGTH_SHORT).show()
            }
    }
}
