/*
 * Shows a list of strings as RecyclerView rows and passes the tapped string to the callback given
 * at construction. Lists sent through ListAdapter's submitList are diffed by the differ built
 * below, which treats two rows as the same, and as unchanged, only when their strings are equal.
 */
package com.talrinia.browselisting.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.talrinia.browselisting.R

class KeywordsAdapter(
    private val onClickListener: ((String) -> Unit)
) :
    ListAdapter<String, KeywordsAdapter.ViewHolder>(
        AsyncDifferConfig.Builder<String>(object : DiffUtil.ItemCallback<String>() {
            /**
             * Identity is the string itself, so duplicate strings in one list cannot be told apart
             * by the diff.
             */
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }
        }).build()
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_keyword_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = currentList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textView.text = currentList[position]

        holder.itemView.setOnClickListener {
            // The position is read when the click happens rather than at bind, so a row moved by a
            // later diff still reports its current string. NO_POSITION, meaning the row is being
            // removed, drops the click.
            val clickedPosition = holder.absoluteAdapterPosition
            if (clickedPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            onClickListener.invoke(
                currentList[
                    clickedPosition
                ]
            )
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.tv_keyword)!!
    }
}
