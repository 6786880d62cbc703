/*
 * Drives the text-status screens. The category activity lists category names, a tapped row starts
 * CaptionDetailActivity, and the detail rows copy their text to the clipboard or start a send
 * intent. open() builds a new category screen, finds the row by its label, and builds the detail
 * screen from the exact intent that tap started. Before each test the database singleton's static
 * field is set to null through reflection. The second test creates the category screen more than
 * once, which checks that repeated openings neither list a category twice nor mix statuses from
 * other categories.
 */
package com.cydabex.customkeyboard.text

import android.content.ClipboardManager
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cydabex.customkeyboard.R
import com.cydabex.customkeyboard.activities.CaptionDetailActivity
import com.cydabex.customkeyboard.activities.CaptionStatusCategory
import com.cydabex.customkeyboard.database.DBOperationsSingleton
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Text status, from the home tile's screen through a category to one status. */
@RunWith(RobolectricTestRunner::class)
class TextStatusTest {
    /**
     * The static field has to be made accessible before it can be set to null; if the field is
     * renamed, getDeclaredField throws NoSuchFieldException and every test here fails.
     */
    @Before
    fun freshSingleton() {
        // The shared instance outlives each test's application; start each test as a new process would.
        DBOperationsSingleton::class.java.getDeclaredField("dbOperationsSingleton").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Waits for the adapter because it is set after the screen is created, then reads every row in
     * adapter order, scrolling through row() so rows beyond the screen are included.
     */
    private fun RecyclerView.texts(id: Int): List<String> {
        waitFor { adapter != null }
        return (0 until adapter!!.itemCount).map { row(it).findViewById<TextView>(id).text.toString() }
    }

    private fun categories() = Robolectric.buildActivity(CaptionStatusCategory::class.java).setup().get()

    /** Taps [name] on the category screen and opens the detail screen with the intent it sent. */
    private fun open(name: String): CaptionDetailActivity {
        val list = categories()
        val rv = list.findViewById<RecyclerView>(R.id.statusCategory)
        // indexOf gives -1 for a name that is not listed; row(-1) never finds a holder, so the
        // wait times out instead of tapping a wrong row.
        rv.row(rv.texts(R.id.categoryName).indexOf(name)).performClick()
        val sent = shadowOf(list).nextStartedActivity
        // The target is checked before the detail screen is built, so a tap that starts some other
        // screen fails here.
        assertEquals(CaptionDetailActivity::class.java.name, sent.component!!.className)
        return Robolectric.buildActivity(CaptionDetailActivity::class.java, sent).setup().get()
    }

    @Test
    fun categoriesThenStatusesCopyAndShare() {
        val detail = open("Love")
        assertEquals("Love", detail.findViewById<TextView>(R.id.headerText).text.toString())
        val rv = detail.findViewById<RecyclerView>(R.id.statusCategory)
        assertEquals(listOf("You are my favourite notification.", "Home is wherever you are.",
            "Every love story is beautiful, but ours is my favourite.", "With you, every day feels like a holiday."),
            rv.texts(R.id.textDetail))
        // Copy on row 1 must put exactly that row's text into the clipboard's first item.
        rv.row(1).findViewById<android.view.View>(R.id.copy).performClick()
        assertEquals("Home is wherever you are.",
            detail.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
        // Share on row 2 starts an ACTION_SEND intent with that row's text as EXTRA_TEXT.
        rv.row(2).findViewById<android.view.View>(R.id.shareDetail).performClick()
        val share = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("Every love story is beautiful, but ours is my favourite.", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun eachOpeningListsEachCategoryOnceAndOnlyTheTappedStatuses() {
        // Opening a category first means the category screen below is a second creation in the
        // same process, where repeated categories would show up.
        open("Friendship")
        val rv = categories().findViewById<RecyclerView>(R.id.statusCategory)
        // The exact list, including its order, must contain the six categories once each.
        assertEquals(listOf("Good Morning", "Love", "Friendship", "Motivation", "Valentine's Day", "Attitude"),
            rv.texts(R.id.categoryName))
        // A quote in the name reaches the query intact.
        val detail = open("Valentine's Day")
        // Only this category's three statuses may appear, including the one with double quotes.
        assertEquals(listOf("Happy Valentine's Day to the one who makes my heart smile.",
            "You're the reason I believe in \"forever\".", "Roses are red, violets are blue, every day is better with you."),
            detail.findViewById<RecyclerView>(R.id.statusCategory).texts(R.id.textDetail))
    }
}
