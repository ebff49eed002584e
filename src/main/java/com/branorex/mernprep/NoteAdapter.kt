/*
 * Binds a list of NoteModel items to rows inflated from item_note. Each row shows the note's
 * title, and taps are passed to the onItemClick callback that the caller supplies.
 */
package com.branorex.mernprep

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class NoteAdapter(
    private val noteList: List<NoteModel>,
    private val onItemClick: (NoteModel) -> Unit
) : RecyclerView.Adapter<NoteAdapter.NoteViewHolder>() {

    class NoteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtNoteTitle: TextView = itemView.findViewById(R.id.txtNoteTitle)
        val txtOpenPdf: TextView = itemView.findViewById(R.id.txtOpenPdf)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoteViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_note, parent, false)
        return NoteViewHolder(view)
    }

    override fun onBindViewHolder(holder: NoteViewHolder, position: Int) {
        val note = noteList[position]

        holder.txtNoteTitle.text = note.title

        holder.itemView.setOnClickListener {
            onItemClick(note)
        }

        // The open-PDF label has its own listener with the same callback, so tapping it acts the
        // same as tapping anywhere on the row.
        holder.txtOpenPdf.setOnClickListener {
            onItemClick(note)
        }
    }

    override fun getItemCount(): Int {
        return noteList.size
    }
}
