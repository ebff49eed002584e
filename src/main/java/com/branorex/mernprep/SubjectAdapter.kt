/*
 * Binds a list of SubjectModel items to rows inflated from item_subject, each showing the
 * subject's icon text and name. Tapping a row passes that subject to the onItemClick callback.
 * Nothing here changes the list or tells the view about changes.
 */
package com.branorex.mernprep

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class SubjectAdapter(
    private val subjectList: List<SubjectModel>,
    private val onItemClick: (SubjectModel) -> Unit
) : RecyclerView.Adapter<SubjectAdapter.SubjectViewHolder>() {

    class SubjectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtIcon: TextView = itemView.findViewById(R.id.txtIcon)
        val txtSubjectName: TextView = itemView.findViewById(R.id.txtSubjectName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubjectViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_subject, parent, false)

        return SubjectViewHolder(view)
    }

    override fun onBindViewHolder(holder: SubjectViewHolder, position: Int) {
        val subject = subjectList[position]

        // A subject with no icon binds the default empty string; the home test reads such a row as
        // " Node.js".
        holder.txtIcon.text = subject.icon
        holder.txtSubjectName.text = subject.name

        // The listener is set again on every bind so a recycled row reports the subject it
        // currently shows.
        holder.itemView.setOnClickListener {
            onItemClick(subject)
        }
    }

    override fun getItemCount(): Int = subjectList.size
}
