/*
 * Holds one last-minute subject's id, name, icon and its question count.
 */
package com.branorex.mernprep

data class LastMinuteSubjectModel(
    val id: String = "",
    val name: String = "",
    val icon: String = "",
    val questionCount: Int = 0
)
