package com.branorex.mernprep

/**
 * All parameters have defaults, so a no-argument constructor exists.
 */
data class SubjectModel(
    val name: String = "",
    val icon: String = ""
)
