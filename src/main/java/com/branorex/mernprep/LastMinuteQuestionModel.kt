package com.branorex.mernprep

/**
 * Holds one last-minute question; every field has a default, so each can be left out.
 */
data class LastMinuteQuestionModel(
    val id: String = "",
    val subjectId: String = "",
    val subjectName: String = "",
    val question: String = "",
    val order: Long = 0
)
