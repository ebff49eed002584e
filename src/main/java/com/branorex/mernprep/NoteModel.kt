/*
 * Holds a note's title and drive link; the empty-string defaults allow building it without
 * arguments.
 */
package com.branorex.mernprep

data class NoteModel(
    val title: String = "",
    val driveLink: String = ""
)
