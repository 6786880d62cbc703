/*
 * Drives the text-to-emoji screen, built straight from its class. Tapping an emoji row chooses the
 * emoji, typed letters and digits are drawn as block shapes made of it, and copy, share and clear
 * act on that result. The fields a, text and result are taken once per test instance, so each test
 * works on its own new activity. generate() clicks send and waits until the progress bar is gone,
 * which is when either the result or a refusal toast is in place. Refusals and input limits are
 * checked through the latest toast's text.
 */
package com.cydabex.customkeyboard.text

import android.content.ClipboardManager
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cydabex.customkeyboard.R
import com.cydabex.customkeyboard.activities.TextToEmojiActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Text to emoji, opened as the home tile opens it. */
@RunWith(RobolectricTestRunner::class)
class TextToEmojiTest {
    private val a = Robolectric.buildActivity(TextToEmojiActivity::class.java).setup().get()
    private val text = a.findViewById<EditText>(R.id.emojiText)
    private val result = a.findViewById<TextView>(R.id.showEmoji)
    private fun click(id: Int) = a.findViewById<android.view.View>(id).performClick()
    private fun toast() = ShadowToast.getTextOfLatestToast()
    /**
     * Waiting on the progress bar rather than on the result also covers runs that end in a toast
     * and leave the result unchanged.
     */
    private fun generate() { click(R.id.emojiSendBtn); waitFor { a.findViewById<android.view.View>(R.id.progressBar).visibility == android.view.View.GONE } }

    @Test
    fun pickTypeGenerateCopyShareClear() {
        a.findViewById<RecyclerView>(R.id.rvEmoji).row(0).performClick()
        assertEquals("😀", a.findViewById<TextView>(R.id.tvEmoji).text.toString())
        text.setText("Hi7")
        generate()
        val e = "😀"
        val h = "$e    $e\n$e    $e\n$e$e$e$e\n$e    $e\n$e    $e\n\n"
        val i = "$e$e$e\n  $e\n  $e\n  $e\n$e$e$e\n\n"
        val seven = "$e$e$e$e\n      $e\n    $e\n  $e\n  $e\n\n"
        assertEquals(h + i + seven, result.text.toString())

        // Copy and share must both carry the whole result, blank lines included.
        click(R.id.copyEmoji)
        val clip = a.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals(h + i + seven, clip.getItemAt(0).text.toString())
        click(R.id.shareEmoji)
        val share = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(h + i + seven, share.getStringExtra(Intent.EXTRA_TEXT))

        // Clear restores the placeholder result, empties the input and the chosen emoji, and
        // afterwards each action reports that there is nothing to act on.
        click(R.id.deleteEmoji)
        assertEquals("cleared", toast())
        assertEquals(a.getString(R.string.show_emoji_result), result.text.toString())
        assertEquals("", text.text.toString())
        assertEquals("", a.findViewById<TextView>(R.id.tvEmoji).text.toString())
        click(R.id.copyEmoji)
        assertEquals("Nothing to copy", toast())
        click(R.id.shareEmoji)
        assertEquals("Please generate emoji first", toast())
        click(R.id.deleteEmoji)
        assertEquals("Nothing to clear", toast())
    }

    @Test
    fun generateNeedsAnEmojiAndText() {
        // "ab" is valid text, yet send is refused because no emoji is chosen.
        text.setText("ab")
        click(R.id.emojiSendBtn)
        assertEquals("Please select emoji", toast())
        a.findViewById<RecyclerView>(R.id.rvEmoji).row(1).performClick()
        // With an emoji chosen but empty text, the refusal leaves the result at its placeholder.
        text.setText("")
        generate()
        assertEquals("Please enter some text", toast())
        assertEquals(a.getString(R.string.show_emoji_result), result.text.toString())
    }

    @Test
    fun onlyFifteenLettersOrDigits() {
        // Input is filtered as it is typed: an appended non-alphanumeric character is dropped with
        // a toast, and the text stays "ab".
        text.setText("ab")
        text.append("!")
        assertEquals("only alphabets or numbers are allowed", toast())
        assertEquals("ab", text.text.toString())
        // This append brings the text to exactly 15 characters, which is accepted. The next letter
        // would make 16, so it is dropped and the cursor stays at the end.
        text.append("cdefghijklmn9")
        text.append("z")
        assertEquals("Only 15 characters allowed", toast())
        assertEquals("abcdefghijklmn9", text.text.toString())
        assertEquals(15, text.selectionStart)
    }

    @Test
    fun aLetterWithNoTemplateIsRefusedNotACrash() {
        a.findViewById<RecyclerView>(R.id.rvEmoji).row(0).performClick()
        // ñ has no block shape, so generating must end in this toast rather than an exception.
        text.setText("añ")
        generate()
        assertEquals("Please enter text or number only", toast())
    }
}
