package com.branorex.mernprep

/**
 * All parameters have defaults, so a no-argument constructor exists. answer only travels through
 * the click callback to AnswerActivity.
 */
data class QuestionModel(
    val question: String = "",
    val answer: String = ""
)
