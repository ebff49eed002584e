package com.branorex.mernprep

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start: Robolectric hosts the app, so this launches MainActivity, the launcher screen, on
 * stubs/firestore.json and prints the subject rows it shows. Run it with mvn -q test -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        val home = launch(MainActivity::class.java)

        for (row in home.rows(R.id.recyclerViewSubjects)) {
            println("${row.text(R.id.txtIcon)} ${row.text(R.id.txtSubjectName)}")
        }
    }
}
