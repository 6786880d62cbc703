/*
 * Drives the keyboard-language screen and its picker. Each pick call clicks a home button, builds
 * the picker from the intent home started, taps rows, backs out, and then pauses and resumes home
 * so it reloads its list. Results are checked three ways: the home list's labels, the name and
 * code sets saved in SharedPreferenceData, and the picker's check icons.
 * Constants.languagesArrayList is static, so it is cleared before each test. It is cleared once
 * more mid-test to make the picker rebuild its state from the saved preferences alone.
 */
package com.cydabex.customkeyboard.text

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cydabex.customkeyboard.R
import com.cydabex.customkeyboard.activities.KeyboardLanguage
import com.cydabex.customkeyboard.activities.LanguagesListActivity
import com.cydabex.customkeyboard.preferences.SharedPreferenceData
import com.cydabex.customkeyboard.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Keyboard languages, from the home tile's screen to the picker and back. */
@RunWith(RobolectricTestRunner::class)
class KeyboardLanguagesTest {
    @Before
    fun freshList() = Constants.languagesArrayList.clear() // static, outlives each test's application

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Built and set up once per test instance; pick and the assertions reuse this one controller,
     * pausing and resuming it to refresh the list.
     */
    private val home: ActivityController<KeyboardLanguage> = Robolectric.buildActivity(KeyboardLanguage::class.java).setup()
    private fun shown(id: Int) = home.get().findViewById<View>(id).visibility == View.VISIBLE
    /**
     * Labels are gathered into a set, so row order is not asserted and equal labels would collapse
     * into one; row() scrolls rows that are off screen into view.
     */
    private fun listed(): Set<String> {
        val rv = home.get().findViewById<RecyclerView>(R.id.recyclerview_language)
        return (0 until rv.adapter!!.itemCount).map { rv.row(it).findViewById<TextView>(R.id.tv_language).text.toString() }.toSet()
    }

    /** Opens the picker from [button], taps the rows at [taps], goes back and returns to the list. */
    private fun pick(button: Int, vararg taps: Int): LanguagesListActivity {
        home.get().findViewById<View>(button).performClick()
        // Building the picker from the intent home started gives it whatever extras home passed.
        val picker = Robolectric.buildActivity(LanguagesListActivity::class.java, shadowOf(home.get()).nextStartedActivity).setup().get()
        val rv = picker.findViewById<RecyclerView>(R.id.recyclerview_language_list)
        for (pos in taps) rv.row(pos).performClick()
        picker.findViewById<View>(R.id.backarrow).performClick()
        assertTrue(picker.isFinishing)
        // The assertions made after pick depend on this pause and resume to see home's list
        // reloaded with the picker's changes.
        home.pause().resume()
        return picker
    }

    /**
     * A row counts as checked when its checkbox drawable was created from ic_checked; the
     * drawable's shadow reports the resource id it came from.
     */
    private fun RecyclerView.checked(pos: Int) =
        shadowOf(row(pos).findViewById<ImageView>(R.id.checkbox).drawable).createdFromResId == R.drawable.ic_checked

    @Test
    fun chooseThreeThenDeleteThem() {
        // With nothing chosen only the first add layout shows; once languages are chosen the two
        // layouts swap.
        assertTrue(shown(R.id.addLanguageLayout))
        assertTrue(!shown(R.id.addLanguageLayout2))
        // Tapping picker positions 2, 3 and 4 must yield French, German and Hindi, as the next
        // assertion requires.
        pick(R.id.add_language, 2, 3, 4)
        assertEquals(setOf("French", "German", "Hindi"), listed())
        assertTrue(!shown(R.id.addLanguageLayout))
        assertTrue(shown(R.id.addLanguageLayout2))

        val rv = home.get().findViewById<RecyclerView>(R.id.recyclerview_language)
        // This test does not fix the order of home's rows, so French is found by its label among
        // the three.
        val french = (0..2).first { rv.row(it).findViewById<TextView>(R.id.tv_language).text == "French" }
        rv.row(french).findViewById<View>(R.id.delete_item).performClick()
        assertEquals(setOf("German", "Hindi"), listed())
        // Here getString yields sets, as the setOf comparisons show; deleting on home must update
        // the saved names and codes together.
        assertEquals(setOf("German", "Hindi"), SharedPreferenceData.getString("languagesName", app))
        assertEquals(setOf("de", "hi"), SharedPreferenceData.getString("languagesCode", app))
        val picker = pick(R.id.selectLanguages).findViewById<RecyclerView>(R.id.recyclerview_language_list)
        // Of the first ten picker rows only 3 and 4 stay checked, so a delete on home also clears
        // that language's check in the picker.
        assertEquals(listOf(3, 4), (0 until 10).filter { picker.checked(it) })
        // Each delete removes row 0 and the next row moves up, so two taps on row 0 remove the
        // remaining two languages.
        repeat(2) { rv.row(0).findViewById<View>(R.id.delete_item).performClick() }
        assertEquals(emptySet<String>(), listed())
        assertEquals(emptySet<String>(), SharedPreferenceData.getString("languagesCode", app))
        // The first add layout comes back only after home is resumed with an empty list.
        home.pause().resume()
        assertTrue(shown(R.id.addLanguageLayout))
    }

    @Test
    fun aSecondTapUnchoosesTheLanguage() {
        // Tapping 1, then 3, then 1 again leaves only position 3 chosen, and position 3 is saved
        // as German with code de.
        var rv = pick(R.id.add_language, 1, 3, 1).findViewById<RecyclerView>(R.id.recyclerview_language_list)
        assertTrue(rv.checked(3))
        assertTrue(!rv.checked(1))
        assertEquals(setOf("German"), listed())
        assertEquals(setOf("de"), SharedPreferenceData.getString("languagesCode", app))
        // Opened again in a new process, the picker starts from the saved choice.
        Constants.languagesArrayList.clear()
        // With the static list cleared, tapping 3 must uncheck the German restored from
        // preferences, and tapping 8 adds Spanish, so the picker has to start from the saved
        // choice.
        rv = pick(R.id.selectLanguages, 3, 8).findViewById(R.id.recyclerview_language_list)
        assertTrue(!rv.checked(3))
        assertEquals(setOf("Spanish"), listed())
        assertEquals(setOf("es"), SharedPreferenceData.getString("languagesCode", app))
    }
}
