/*
 * Turns typed letters and digits into emoji art. The user picks an emoji from a grid, types up to
 * 15 alphanumeric characters and presses send. The send handler defers to generateWordsEmoji,
 * which fills each character's string template with the picked emoji and joins the results into
 * wordsEmoji. That field is the state shared by the copy, share and clear buttons, and it stays
 * empty until a generation succeeds. The activity is also its own text watcher, trimming invalid
 * or excess input as it is typed.
 */
package com.cydabex.customkeyboard.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.cydabex.customkeyboard.Adapters.EmojiAdapter
import com.cydabex.customkeyboard.R
import com.cydabex.customkeyboard.utils.adapterAndManager
import com.cydabex.customkeyboard.utils.copyText
import com.cydabex.customkeyboard.utils.charRemoveAt
import com.cydabex.customkeyboard.utils.getIdFromName
import com.cydabex.customkeyboard.utils.getMyPreferences
import com.cydabex.customkeyboard.utils.hideSoftKeyboard
import com.cydabex.customkeyboard.utils.isTextNotEmpty
import com.cydabex.customkeyboard.utils.shareText
import com.cydabex.customkeyboard.utils.showToast

class TextToEmojiActivity : AppCompatActivity(), EmojiAdapter.OnEmojiClickListener, TextWatcher {

    private var isToastShown = false
    var adCounter = 0

    /**
     * Holds the last generated art, and empty means there is nothing to copy, share or clear; it
     * is reset at the start of each generation and by the clear button.
     */
    private var wordsEmoji = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_text_to_emoji)
        val tvHeader = findViewById<TextView>(R.id.headerText)
        tvHeader.text = getString(R.string.text_to_emoji)

        val rvEmoji = findViewById<RecyclerView>(R.id.rvEmoji)
        // The adapter reports taps through onEmojiClick, which stores the chosen emoji in tvEmoji.
        rvEmoji.adapterAndManager(EmojiAdapter(this), true)


        findViewById<TextView>(R.id.showEmoji).text = getString(R.string.show_emoji_result)

        // Registering the activity itself means every edit reaches afterTextChanged below.
        findViewById<EditText>(R.id.emojiText).addTextChangedListener(this)

        listeners()

    }


    private fun listeners() {
        findViewById<ImageView>(R.id.backarrow).setOnClickListener { finish() }



        findViewById<Button>(R.id.emojiSendBtn).setOnClickListener {
            this.hideSoftKeyboard(findViewById<Button>(R.id.emojiSendBtn))
            // tvEmoji holds the picked emoji, so empty text here means no emoji has been chosen
            // yet.
            if (findViewById<TextView>(R.id.tvEmoji).text.isNotEmpty()) {
                try {
                    findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                    // Generation runs 900 ms later on the main thread, after this handler returns,
                    // so a character with no template (an accented letter) is caught there.
                    Handler(Looper.getMainLooper()).postDelayed({
                        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                        try { generateWordsEmoji() } catch (e: java.lang.Exception) { showToast("Please enter text or number only") }
                    }, 900)


                } catch (e: java.lang.Exception) {
                    Toast.makeText(
                        this,
                        "Please enter text or number only",
                        Toast.LENGTH_SHORT
                    ).show()
                }

            } else {
                Toast.makeText(this, "Please select emoji", Toast.LENGTH_SHORT).show()
            }
        }

        findViewById<ImageView>(R.id.copyEmoji).setOnClickListener {
            this.copyText(wordsEmoji)
        }

        findViewById<ImageView>(R.id.shareEmoji).setOnClickListener {
            if (wordsEmoji.isNotEmpty()) {
                this.shareText(wordsEmoji)
            } else {
                this.showToast("Please generate emoji first")
            }
        }

        findViewById<ImageView>(R.id.deleteEmoji).setOnClickListener {
            if (wordsEmoji.isNotEmpty()) {
                findViewById<TextView>(R.id.showEmoji)
                    .text = getString(R.string.show_emoji_result)
                findViewById<EditText>(R.id.emojiText).setText("")
                findViewById<TextView>(R.id.tvEmoji).text = ""
                wordsEmoji = ""
                this.showToast("cleared")
            } else {
                this.showToast("Nothing to clear")
            }
        }
    }


    private fun generateWordsEmoji() {
        if (findViewById<EditText>(R.id.emojiText).isTextNotEmpty()) {
            // Cleared first so that a repeated send replaces the previous result instead of
            // appending to it.
            wordsEmoji = ""
            for (i in findViewById<EditText>(R.id.emojiText).text.toString().trim().toCharArray()) {
                // Spaces are skipped, so they add nothing; with emoji E and input "Hi", the
                // templates named for H and for i are each filled with E and concatenated in
                // order.
                if (i.toString() != " ") {
                    wordsEmoji += getEmoji(
                        getIdFromName("emoji_letter_${i}"),
                        findViewById<TextView>(R.id.tvEmoji).text.toString().trim()
                    )

                }
            }
            findViewById<TextView>(R.id.showEmoji).text = wordsEmoji
            // Every successful generation sets the sticker lock flag as a side effect.
            lockStickers()
        } else {
            this.showToast("Please enter some text")
        }
    }

    /**
     * Writes stickerLock = true into the preferences returned by getMyPreferences; apply commits
     * the change asynchronously.
     */
    private fun lockStickers() {
        val sharedPreferences = this.getMyPreferences().edit()
        sharedPreferences?.putBoolean("stickerLock", true)
        sharedPreferences?.apply()
    }

    private fun getEmoji(letterId: Int, emoji: String): String {
        // getString substitutes the emoji into the letter's format template, so the template alone
        // decides how the emoji is arranged to draw that character.
        val predefinedWords = resources.getString(letterId, emoji)
        return String.format(predefinedWords)
    }


    override fun onEmojiClick(emoji: String) {
        findViewById<TextView>(R.id.tvEmoji).text = emoji
    }

    override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    override fun afterTextChanged(p0: Editable?) {
        val et = findViewById<EditText>(R.id.emojiText).text.toString()
        // Only the last character is tested, which matches typing one character at a time: typing
        // "abc!" drops the "!", and a 16th character is dropped so the field stays at 15. The
        // setText call re-enters this method with the shorter text, which then passes. An empty
        // field fails both tests, so the last index is never read on empty text.
        if ((et.isNotEmpty() && et[et.length - 1].isLetterOrDigit().not()) || et.length >= 16) {
            if (et[et.length - 1].isLetterOrDigit().not()) {
                this.showToast("only alphabets or numbers are allowed")
            } else {
                this.showToast("Only 15 characters allowed")
            }
            findViewById<EditText>(R.id.emojiText).setText(
                findViewById<EditText>(R.id.emojiText).text.toString().charRemoveAt(
                    findViewById<EditText>(R.id.emojiText).text.toString().length - 1
                )
            )
            // setText moves the cursor to the start, so it is put back at the end to let typing
            // continue.
            findViewById<EditText>(R.id.emojiText).setSelection(
                findViewById<EditText>(R.id.emojiText).text.length
            )
        }
    }
}
