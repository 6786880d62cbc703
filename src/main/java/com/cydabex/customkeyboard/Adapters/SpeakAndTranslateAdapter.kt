/*
 * Shows saved translations in a RecyclerView, one child_item row per SpeakAndTranslateDbModel, and
 * hands row actions to an OnItemNotificationClickListener. Each bind wires speak, copy and share
 * to the holder's onClick, which looks up the row's model by absoluteAdapterPosition. Delete calls
 * the listener directly with that position. The adapter keeps the same list object it was given,
 * so removals made here also change the caller's list.
 */
package com.cydabex.customkeyboard.Adapters

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cydabex.customkeyboard.R
import com.cydabex.customkeyboard.models.SpeakAndTranslateDbModel

class SpeakAndTranslateAdapter(
    val context: Activity,
    val translationsArrayList: MutableList<SpeakAndTranslateDbModel>,
     var onItemClick: OnItemNotificationClickListener? = null
) :
    RecyclerView.Adapter<SpeakAndTranslateAdapter.NotificationViewHolder>() {

    /**
     * Callbacks the host supplies. speak gets the output language code and output text, copy and
     * share get the output text, and delete gets the adapter position of the tapped row.
     */
    interface OnItemNotificationClickListener {
        fun speak(langCode: String, textForSpeak: String)
        fun delete(itemPosition: Int)
        fun copy(outputText: String)
        fun share(outputText: String)
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    inner class NotificationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {


        fun bindData(speakAndTranslate: SpeakAndTranslateDbModel) {

            itemView.findViewById<ImageView>(R.id.speakTranslation).setOnClickListener(this)
            itemView.findViewById<ImageView>(R.id.copyTranslation).setOnClickListener(this)
            itemView.findViewById<ImageView>(R.id.deleteTranslation).setOnClickListener(this)
            // This replaces the listener set two lines up, so delete taps never reach onClick. The
            // button stays disabled for 2000 ms after a tap, so further taps in that window
            // produce no extra delete calls.
            itemView.findViewById<ImageView>(R.id.deleteTranslation).setOnClickListener {

                itemView.findViewById<ImageView>(R.id.deleteTranslation).isEnabled = false
                onItemClick!!.delete(absoluteAdapterPosition)

                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    itemView.findViewById<ImageView>(R.id.deleteTranslation).isEnabled = true
                }, 2000)
            }
            itemView.findViewById<ImageView>(R.id.shareTranslation).setOnClickListener(this)

            itemView.findViewById<TextView>(R.id.inputText).text = speakAndTranslate.inputText
            itemView.findViewById<TextView>(R.id.outputText).text = speakAndTranslate.outputText
        }

        /**
         * The model is read at absoluteAdapterPosition when the tap happens, not the one bound, so
         * it follows later removals. onItemClick must be non-null by now, because the !! throws
         * otherwise.
         */
        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.speakTranslation -> {
                    onItemClick!!.speak(
                        translationsArrayList[absoluteAdapterPosition].outputLangCode,
                        translationsArrayList[absoluteAdapterPosition].outputText
                    )
                }
                R.id.copyTranslation -> {
                    onItemClick!!.copy(translationsArrayList[absoluteAdapterPosition].outputText)

                }
                R.id.shareTranslation -> {
                    onItemClick!!.share(translationsArrayList[absoluteAdapterPosition].outputText)

                }
            }
        }

    }
    /**
     * Removes the entry from the shared list and reports the removal. The notifyDataSetChanged
     * that follows then rebinds every row.
     */
    fun deleteSpecificItem(itemPosition: Int) {
        translationsArrayList.removeAt(itemPosition)
        notifyItemRemoved(itemPosition)
        notifyDataSetChanged()
    }

    /**
     * Logs the given index and rebinds all rows; the index selects nothing.
     */
    fun updateData(currentSelected: Int) {
        Log.d("#data", "$currentSelected")
        notifyDataSetChanged()
    }

    /**
     * Both branches inflate child_item, and getItemViewType keeps the default, so every row uses
     * one layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> NotificationViewHolder(inflater.inflate(R.layout.child_item, parent, false))
            else -> NotificationViewHolder(inflater.inflate(R.layout.child_item, parent, false))
        }
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        holder.bindData(translationsArrayList[position])
    }

    override fun getItemCount(): Int {
        return translationsArrayList.size
    }
}
