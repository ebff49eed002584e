/*
 * Checks the interview and notes screens against one shared data set that holds documents for two
 * subjects, so each list must keep only the React ones. Taps are checked through the intents they
 * start. The answer screen is then launched with the exact intent the interview screen started, so
 * its extras arrive unchanged.
 */
package com.branorex.mernprep

import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class InterviewAndNotesTest {

    /**
     * In each collection the two React documents are split by, or follow, a Node.js one; the
     * expected lists below are the React items in data order.
     */
    private val data = """{
        "questions": {
            "q1": {"subjectName": "React", "question": "What is JSX?", "answer": "Syntax for elements."},
            "q2": {"subjectName": "Node.js", "question": "What is npm?", "answer": "A registry."},
            "q3": {"subjectName": "React", "question": "What is a hook?", "answer": "A function."}
        },
        "notes": {
            "n1": {"subjectName": "Node.js", "title": "Streams", "driveLink": "https://example.com/s.pdf"},
            "n2": {"subjectName": "React", "title": "Hooks", "driveLink": "https://example.com/h.pdf"},
            "n3": {"subjectName": "React", "title": "JSX", "driveLink": "https://example.com/j.pdf"}
        }
    }"""

    @Test
    fun interviewListsSubjectsQuestionsAndOpensAnswer() {
        useData(data)
        val interview = launch(InterviewActivity::class.java, "subjectName" to "React")

        assertEquals("React Interview", interview.text(R.id.txtInterviewTitle))
        val rows = interview.rows(R.id.recyclerViewQuestions)
        assertEquals(listOf("What is JSX?", "What is a hook?"), rows.map { it.text(R.id.txtQuestion) })

        rows[1].performClick()
        val answer = launch(AnswerActivity::class.java, interview.nextStarted())
        assertEquals("What is a hook?", answer.text(R.id.txtQuestion))
        assertEquals("A function.", answer.text(R.id.txtAnswer))
    }

    @Test
    fun notesListSubjectsNotesAndOpenTheirLinks() {
        useData(data)
        val notes = launch(NotesActivity::class.java, "subjectName" to "React")

        assertEquals("React Notes", notes.text(R.id.txtNotesTitle))
        val rows = notes.rows(R.id.recyclerViewNotes)
        // The expected order matches the order of n2 and n3 in the data.
        assertEquals(listOf("Hooks", "JSX"), rows.map { it.text(R.id.txtNoteTitle) })

        rows[0].performClick()
        val opened = notes.nextStarted()
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.com/h.pdf", opened.dataString)

        // Tapping the txtOpenPdf view inside a row also starts the link, just as tapping the row
        // itself does.
        rows[1].findViewById<View>(R.id.txtOpenPdf).performClick()
        assertEquals("https://example.com/j.pdf", notes.nextStarted().dataString)
    }

    @Test
    fun interviewAndNotesToastWhenDataUnreadable() {
        // One unreadable file fails both queries. Each assertion reads only the latest toast, so
        // the second one sees just the notes screen's message.
        useData("not json")

        launch(InterviewActivity::class.java, "subjectName" to "React")
        assertEquals("Failed to load questions", ShadowToast.getTextOfLatestToast())

        launch(NotesActivity::class.java, "subjectName" to "React")
        assertEquals("Failed to load notes", ShadowToast.getTextOfLatestToast())
    }
}
