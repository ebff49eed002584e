/*
 * Shows the home screen: a list built from every document in the subjects collection, plus a
 * button that opens LastMinuteSubjectsActivity. loadSubjects runs once from onCreate, rebuilds
 * subjectList from the query result and attaches a new SubjectAdapter to it. Tapping a subject
 * opens SubjectDetailActivity with only the subject's name as an extra.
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

class MainActivity : AppCompatActivity() {

    private lateinit var db: FirebaseFirestore
    private lateinit var recyclerView: RecyclerView
    private val subjectList = ArrayList<SubjectModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        db = FirebaseFirestore.getInstance()
        recyclerView = findViewById(R.id.recyclerViewSubjects)
        recyclerView.layoutManager = LinearLayoutManager(this)

        findViewById<TextView>(R.id.btnLastMinuteQuestions).setOnClickListener {
            startActivity(Intent(this, LastMinuteSubjectsActivity::class.java))
        }

        loadSubjects()
    }

    private fun loadSubjects() {
        db.collection("subjects")
            .get()
            .addOnSuccessListener { result ->
                subjectList.clear()
                // subjectList is cleared just before this loop, so a repeated load does not append
                // duplicates. Every document is kept; one with no name or icon shows empty
                // strings.
                for (document in result) {
                    val subject = SubjectModel(
                        name = document.getString("name") ?: "",
                        icon = document.getString("icon") ?: ""
                    )
                    subjectList.add(subject)
                }

                recyclerView.adapter = SubjectAdapter(subjectList) { subject ->
                    val intent = Intent(this, SubjectDetailActivity::class.java)
                    intent.putExtra("subjectName", subject.name)
                    startActivity(intent)
                }
            }
            .addOnFailureListener {
                // On failure no adapter is set, so the list stays blank and only a short toast
                // appears.
                Toast.makeText(this, "Failed to load subjects", Toast.LENGTH_SHORT).show()
            }
    }
}
