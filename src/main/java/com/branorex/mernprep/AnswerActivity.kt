/*
 * Shows one question and its answer, taken from the "question" and "answer" extras of the starting
 * intent; a missing extra shows as empty text.
 */
package com.branorex.mernprep

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class AnswerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_answer)

        findViewById<TextView>(R.id.txtQuestion).text = intent.getStringExtra("question") ?: ""
        findViewById<TextView>(R.id.txtAnswer).text = intent.getStringExtra("answer") ?: ""
    }
}
