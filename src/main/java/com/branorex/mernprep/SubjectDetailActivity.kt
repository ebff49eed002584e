/*
 * Reads the subject name from the "subjectName" extra and shows it. Whichever button is tapped,
 * the same name is passed on unchanged, under the same key, to InterviewActivity or NotesActivity.
 * A missing extra is passed on as an empty string.
 */
package com.branorex.mernprep

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows one subject by name; its buttons open the interview questions and the notes for that name.
 */
class SubjectDetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subject_detail)

        val subjectName = intent.getStringExtra("subjectName") ?: ""

        findViewById<TextView>(R.id.txtSubjectName).text = subjectName

        findViewById<TextView>(R.id.btnInterview).setOnClickListener {
            open(InterviewActivity::class.java, subjectName)
        }

        findViewById<TextView>(R.id.btnNotes).setOnClickListener {
            open(NotesActivity::class.java, subjectName)
        }
    }

    /**
     * Both buttons use this, so they build their intents the same way; NotesActivity reads the
     * name back under this key.
     */
    private fun open(screen: Class<*>, subjectName: String) {
        val intent = Intent(this, screen)
        intent.putExtra("subjectName", subjectName)
        startActivity(intent)
    }
}
