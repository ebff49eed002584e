/*
 * Drives the home and subject screens through the helpers in TestScreens, with each test first
 * writing the JSON it needs through useData. The tests check the rows built from the subjects
 * collection, the intents that taps start, and the toast shown when the data cannot be parsed.
 */
package com.branorex.mernprep

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeAndSubjectTest {

    @Test
    fun homeListsSubjectsAndOpensTappedOne() {
        // Subject b has no icon, so its expected row starts with a space after the empty icon.
        useData("""{"subjects": {"a": {"name": "React", "icon": "R"}, "b": {"name": "Node.js"}}}""")
        val home = launch(MainActivity::class.java)

        val rows = home.rows(R.id.recyclerViewSubjects)
        assertEquals(listOf("R React", " Node.js"),
            rows.map { "${it.text(R.id.txtIcon)} ${it.text(R.id.txtSubjectName)}" })

        // The expected list above fixes which row is second, so this taps Node.js.
        rows[1].performClick()
        val opened = home.nextStarted()
        assertEquals(SubjectDetailActivity::class.java.name, opened.component!!.className)
        assertEquals("Node.js", opened.getStringExtra("subjectName"))

        home.click(R.id.btnLastMinuteQuestions)
        assertEquals(LastMinuteSubjectsActivity::class.java.name, home.nextStarted().component!!.className)
    }

    @Test
    fun homeToastsWhenDataUnreadable() {
        useData("not json")
        launch(MainActivity::class.java)

        assertEquals("Failed to load subjects", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun subjectShowsNameAndOpensInterviewAndNotes() {
        // No useData here, because the subject screen reads only its intent extra.
        val subject = launch(SubjectDetailActivity::class.java, "subjectName" to "React")
        assertEquals("React", subject.text(R.id.txtSubjectName))

        subject.click(R.id.btnInterview)
        val interview = subject.nextStarted()
        assertEquals(InterviewActivity::class.java.name, interview.component!!.className)
        assertEquals("React", interview.getStringExtra("subjectName"))

        subject.click(R.id.btnNotes)
        val notes = subject.nextStarted()
        assertEquals(NotesActivity::class.java.name, notes.component!!.className)
        assertEquals("React", notes.getStringExtra("subjectName"))
    }
}
