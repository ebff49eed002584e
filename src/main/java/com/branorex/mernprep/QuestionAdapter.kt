/*
 * Binds a list of QuestionModel items to rows inflated from item_question, and each row shows only
 * its item's question text. Nothing here changes the list or tells the view about changes, so a
 * row shows the item as it was when that row was bound. Tapping a row passes its whole item,
 * answer included, to the onItemClick callback.
 */
package com.branorex.mernprep

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class QuestionAdapter(
    private val questionList: List<QuestionModel>,
    private val onItemClick: (QuestionModel) -> Unit
) : RecyclerView.Adapter<QuestionAdapter.QuestionViewHolder>() {

    class QuestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtQuestion: TextView = itemView.findViewById(R.id.txtQuestion)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_question, parent, false)

        return QuestionViewHolder(view)
    }

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        val item = questionList[position]

        holder.txtQuestion.text = item.question

        // The listener is set again on every bind so a recycled row reports the question it
        // currently shows.
        holder.itemView.setOnClickListener {
            onItemClick(item)
        }
    }

    override fun getItemCount(): Int = questionList.size
}
