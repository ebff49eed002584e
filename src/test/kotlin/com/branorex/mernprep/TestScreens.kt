/*
 * Helpers the tests share. useData writes a JSON string to a temporary file and points the system
 * property firestore.data at it. The Firestore classes read that file at each get(), so useData
 * must run before a screen is launched. launch runs an activity through its full startup, then
 * idles the main looper so pending work has run before the test reads any views.
 */
package com.branorex.mernprep

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Test helpers: the data file that the Firestore stand-in reads, and screens started as the app
 * starts them, with their Task listeners run.
 */
fun useData(json: String) {
    val file = File.createTempFile("firestore", ".json")
    file.deleteOnExit()
    file.writeText(json)
    System.setProperty("firestore.data", file.path)
}

fun <T : Activity> launch(screen: Class<T>, vararg extras: Pair<String, String>): T {
    val intent = Intent(RuntimeEnvironment.getApplication(), screen)
    for ((name, value) in extras) intent.putExtra(name, value)
    return launch(screen, intent)
}

fun <T : Activity> launch(screen: Class<T>, intent: Intent): T {
    val activity = Robolectric.buildActivity(screen, intent).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    return activity
}

fun Activity.rows(listId: Int): List<View> {
    val list = findViewById<RecyclerView>(listId)
    // Only children currently laid out are returned, so a list longer than the screen gives just
    // its visible rows.
    return (0 until list.childCount).map { list.getChildAt(it) }
}

fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

fun Activity.click(id: Int) {
    findViewById<View>(id).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

fun Activity.nextStarted(): Intent = shadowOf(this).nextStartedActivity
