/*
 * Checks the two last-minute screens. The first lists subjects from the subjects collection with a
 * count of lastMinuteQuestions documents per subjectId; the second lists the questions of one
 * subject. Each test writes its own data with useData. It then reads rows, extras, the clipboard,
 * toasts and the txtEmpty view to pin down sorting, counting, the dropping of blank or unmatched
 * entries, and what happens on unreadable data.
 */
package com.branorex.mernprep

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LastMinuteTest {

    @Test
    fun subjectsCountedSortedAndOpened() {
        // HTML has two questions and css one, so the count text must switch between singular and
        // plural. The expected rows put css before HTML, which case-sensitive name order would not
        // do.
        useData("""{
            "subjects": {"h": {"name": "HTML", "icon": "H"}, "c": {"name": "css", "icon": "C"}},
            "lastMinuteQuestions": {
                "1": {"subjectId": "h"}, "2": {"subjectId": "c"}, "3": {"subjectId": "h"}
            }
        }""")
        val screen = launch(LastMinuteSubjectsActivity::class.java)

        val rows = screen.rows(R.id.recyclerViewSubjects)
        assertEquals(listOf("C css 1 important question", "H HTML 2 important questions"), rows.map {
            "${it.text(R.id.txtSubjectIcon)} ${it.text(R.id.txtSubjectName)} ${it.text(R.id.txtQuestionCount)}"
        })

        rows[1].performClick()
        val opened = screen.nextStarted()
        assertEquals(LastMinuteQuestionsActivity::class.java.name, opened.component!!.className)
        // The tapped row is HTML, so its document id h travels as subjectId and its name travels
        // alongside.
        assertEquals("h", opened.getStringExtra("subjectId"))
        assertEquals("HTML", opened.getStringExtra("subjectName"))

        screen.click(R.id.btnBack)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun subjectsWithoutUsableIdOrNameAreDroppedAndBlankIconDefaults() {
        // Only the question for plain survives. The others have an empty or absent subjectId, an
        // id with no subject document, or a subject whose name is only a space. Git's empty icon
        // is replaced by the default icon.
        useData("""{
            "subjects": {"blank": {"name": " ", "icon": "B"}, "plain": {"name": "Git", "icon": ""}},
            "lastMinuteQuestions": {
                "1": {"subjectId": ""}, "2": {}, "3": {"subjectId": "missing"},
                "4": {"subjectId": "blank"}, "5": {"subjectId": "plain"}
            }
        }""")
        val rows = launch(LastMinuteSubjectsActivity::class.java).rows(R.id.recyclerViewSubjects)

        assertEquals(listOf("💻 Git"),
            rows.map { "${it.text(R.id.txtSubjectIcon)} ${it.text(R.id.txtSubjectName)}" })
    }

    @Test
    fun subjectsShowEmptyWhenNothingLeftOrDataUnreadable() {
        // A blank subjectId, like an id with no subject document below, leaves no rows, so
        // txtEmpty becomes visible.
        useData("""{"subjects": {}, "lastMinuteQuestions": {"1": {"subjectId": " "}}}""")
        val nothing = launch(LastMinuteSubjectsActivity::class.java)
        assertEquals(View.VISIBLE, nothing.findViewById<View>(R.id.txtEmpty).visibility)

        useData("""{"subjects": {}, "lastMinuteQuestions": {"1": {"subjectId": "gone"}}}""")
        val missing = launch(LastMinuteSubjectsActivity::class.java)
        assertEquals(View.VISIBLE, missing.findViewById<View>(R.id.txtEmpty).visibility)

        useData("not json")
        val failed = launch(LastMinuteSubjectsActivity::class.java)
        assertEquals(View.VISIBLE, failed.findViewById<View>(R.id.txtEmpty).visibility)
        // The toast carries the parse exception's own message, so the expected text comes from the
        // same JSONObject failure instead of being written out.
        val error = runCatching { JSONObject("not json") }.exceptionOrNull()!!
        assertEquals(error.message, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun questionsSortedNumberedAndCopied() {
        // Question 5 is blank and question 3 belongs to another subject, so both are dropped. The
        // question with no order sorts first and its number reads 1, while the others show their
        // order values 4 and 7, not their positions.
        useData("""{"lastMinuteQuestions": {
            "1": {"subjectId": "r", "question": "Seventh", "order": 7},
            "2": {"subjectId": "r", "question": "Unordered"},
            "3": {"subjectId": "x", "question": "Other subject", "order": 1},
            "4": {"subjectId": "r", "question": "Fourth", "order": 4},
            "5": {"subjectId": "r", "question": " ", "order": 2}
        }}""")
        val screen = launch(LastMinuteQuestionsActivity::class.java,
            "subjectId" to "r", "subjectName" to "React")

        assertEquals("React Important Questions", screen.text(R.id.txtTitle))
        val rows = screen.rows(R.id.recyclerViewQuestions)
        assertEquals(listOf("1 Unordered", "4 Fourth", "7 Seventh"),
            rows.map { "${it.text(R.id.txtOrder)} ${it.text(R.id.txtQuestion)}" })

        // The second row is Fourth; copying puts that text on the system clipboard and shows a
        // confirmation toast.
        rows[1].findViewById<View>(R.id.btnCopy).performClick()
        val clipboard = screen.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("Fourth", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Question copied", ShadowToast.getTextOfLatestToast())

        screen.click(R.id.btnBack)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun questionsShowEmptyWhenAllBlankAndStopWithoutSubjectId() {
        // A question that is the empty string counts as blank, leaving nothing to list.
        useData("""{"lastMinuteQuestions": {"1": {"subjectId": "r", "question": ""}}}""")
        val blank = launch(LastMinuteQuestionsActivity::class.java, "subjectId" to "r")
        assertEquals(View.VISIBLE, blank.findViewById<View>(R.id.txtEmpty).visibility)

        // An unreadable file would toast its own error if a query ran.
        useData("not json")
        val noId = launch(LastMinuteQuestionsActivity::class.java)
        assertEquals("Subject ID missing", ShadowToast.getTextOfLatestToast())
        assertTrue(noId.isFinishing)
    }
}
