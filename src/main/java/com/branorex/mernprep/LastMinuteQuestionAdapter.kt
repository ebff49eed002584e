/*
 * Renders a fixed list of last-minute questions as numbered rows, each with a copy control that
 * puts the question text on the system clipboard. onCreateViewHolder inflates the row layout,
 * onBindViewHolder fills in the number and text and attaches the copy listener, and copyQuestion
 * performs the clipboard write and shows a confirmation toast.
 */
package com.branorex.mernprep

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView

class LastMinuteQuestionAdapter(
    private val questionList: List<LastMinuteQuestionModel>
) : RecyclerView.Adapter<LastMinuteQuestionAdapter.QuestionViewHolder>() {

    class QuestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtOrder: TextView = itemView.findViewById(R.id.txtOrder)
        val txtQuestion: TextView = itemView.findViewById(R.id.txtQuestion)
        val btnCopy: TextView = itemView.findViewById(R.id.btnCopy)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_last_minute_question, parent, false)

        return QuestionViewHolder(view)
    }

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        val item = questionList[position]

        // A stored order above zero is shown as is; otherwise the row falls back to its 1-based
        // position, e.g. order 0 at position 2 displays "3".
        holder.txtOrder.text = if (item.order > 0) {
            item.order.toString()
        } else {
            (position + 1).toString()
        }

        holder.txtQuestion.text = item.question

        // The listener captures this item's text and is replaced on every rebind, so a recycled
        // row copies the question it currently shows.
        holder.btnCopy.setOnClickListener {
            copyQuestion(holder.itemView.context, item.question)
        }
    }

    override fun getItemCount(): Int = questionList.size

    private fun copyQuestion(context: Context, question: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "Interview Question" is only the clip's label; the copied content is the question text.
        val clip = ClipData.newPlainText("Interview Question", question)
        clipboard.setPrimaryClip(clip)

        Toast.makeText(context, "Question copied", Toast.LENGTH_SHORT).show()
    }
}
