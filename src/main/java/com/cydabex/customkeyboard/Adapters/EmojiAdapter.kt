/*
 * Shows one emoji string per row from a string-array resource and sends the tapped emoji to the
 * context, which doubles as the click listener. Both the array and the listener are fixed once,
 * when the adapter is built.
 */
package com.cydabex.customkeyboard.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cydabex.customkeyboard.R
import com.cydabex.customkeyboard.databinding.RowEmojiBinding

/**
 * The emojis of R.array.emojis; the context it is given is the listener that a tap reaches. It is
 * typed on RecyclerView.ViewHolder to suit adapterAndManager.
 */
class EmojiAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnEmojiClickListener {
        fun onEmojiClick(emoji: String)
    }

    private val emojis = context.resources.getStringArray(R.array.emojis)
    /**
     * This cast throws ClassCastException during construction if the context does not implement
     * OnEmojiClickListener, so only such a context can build this adapter.
     */
    private val listener = context as OnEmojiClickListener

    class EmojiViewHolder(val binding: RowEmojiBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        EmojiViewHolder(RowEmojiBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as EmojiViewHolder).binding.rowEmoji.text = emojis[position]
        holder.binding.root.setOnClickListener { listener.onEmojiClick(emojis[holder.absoluteAdapterPosition]) }
    }

    override fun getItemCount() = emojis.size
}
