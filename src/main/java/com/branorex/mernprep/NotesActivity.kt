/*
 * Lists the notes for one subject and opens a tapped note's link. onCreate reads the subject name
 * from the "subjectName" extra and titles the screen with it. loadNotes then queries the notes
 * collection for documents whose subjectName field equals that name. Only a successful query fills
 * noteList and attaches a new NoteAdapter, so the list stays empty until then. A failed query only
 * shows a toast.
 */
package com.branorex.mernprep

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.FirebaseFirestore

class NotesActivity : AppCompatActivity() {

    private lateinit var db: FirebaseFirestore
    private lateinit var recyclerViewNotes: RecyclerView

    /**
     * Cleared before each fill, so running loadNotes again replaces the rows instead of appending
     * to them.
     */
    private val noteList = ArrayList<NoteModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notes)

        db = FirebaseFirestore.getInstance()

        val txtNotesTitle = findViewById<TextView>(R.id.txtNotesTitle)
        recyclerViewNotes = findViewById(R.id.recyclerViewNotes)

        // A missing extra becomes an empty name, so the title then reads " Notes".
        val subjectName = intent.getStringExtra("subjectName") ?: ""

        txtNotesTitle.text = "$subjectName Notes"

        recyclerViewNotes.layoutManager = LinearLayoutManager(this)

        loadNotes(subjectName)
    }

    private fun loadNotes(subjectName: String) {
        db.collection("notes")
            .whereEqualTo("subjectName", subjectName)
            .get()
            .addOnSuccessListener { documents ->
                noteList.clear()

                for (document in documents) {
                    noteList.add(
                        NoteModel(
                            title = document.getString("title") ?: "",
                            driveLink = document.getString("driveLink") ?: ""
                        )
                    )
                }

                // The PDF opens in whatever app handles the link.
                recyclerViewNotes.adapter = NoteAdapter(noteList) { note ->
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(note.driveLink)))
                }
            }
            .addOnFailureListener {
                Toast.makeText(this, "Failed to load notes", Toast.LENGTH_SHORT).show()
            }
    }
}
