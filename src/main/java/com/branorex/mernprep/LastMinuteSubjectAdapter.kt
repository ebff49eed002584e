/*
 * Binds subject summaries to rows showing an icon, a name and a count of important questions, and
 * hands the tapped subject to the caller-supplied onItemClick. Rows are inflated from
 * item_last_minute_subject in onCreateViewHolder and filled per position in onBindViewHolder.
 */
package com.branorex.mernprep

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class LastMinuteSubjectAdapter(
    private val subjectList: List<LastMinuteSubjectModel>,
    private val onItemClick: (LastMinuteSubjectModel) -> Unit
) : RecyclerView.Adapter<LastMinuteSubjectAdapter.SubjectViewHolder>() {

    class SubjectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtSubjectIcon: TextView = itemView.findViewById(R.id.txtSubjectIcon)
        val txtSubjectName: TextView = itemView.findViewById(R.id.txtSubjectName)
        val txtQuestionCount: TextView = itemView.findViewById(R.id.txtQuestionCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubjectViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_last_minute_subject, parent, false)

        return SubjectViewHolder(view)
    }

    override fun onBindViewHolder(holder: SubjectViewHolder, position: Int) {
        val subject = subjectList[position]

        // A blank icon falls back to the laptop emoji.
        holder.txtSubjectIcon.text = subject.icon.ifBlank { "💻" }
        holder.txtSubjectName.text = subject.name
        // Exactly 1 gets singular wording; any other count, including 0, is plural, e.g. 0 gives
        // "0 important questions".
        holder.txtQuestionCount.text =
            if (subject.questionCount == 1) {
                "1 important question"
            } else {
                "${subject.questionCount} important questions"
            }

        // The listener is reset on every bind, so a recycled row reports the subject it currently
        // shows.
        holder.itemView.setOnClickListener {
            onItemClick(subject)
        }
    }

    override fun getItemCount(): Int = subjectList.size
}
