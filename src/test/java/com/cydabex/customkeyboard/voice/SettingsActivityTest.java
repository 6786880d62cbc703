/*
 * Opens the translate-language screen through Run.fromSplash, as the splash screen would for
 * MoveTo "SettingsActivity". The test checks that the spinner, the label beside it and the values
 * in SharedPreferencesValues agree. Choosing an entry saves its position and code, and a second
 * activity built from the same intent opens on the saved entry.
 */
package com.cydabex.customkeyboard.voice;

import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;
import com.cydabex.customkeyboard.R;
import com.cydabex.customkeyboard.activities.SettingsActivity;
import com.cydabex.customkeyboard.utils.SharedPreferencesValues;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The language the keyboard translates into, opened from the keyboard bar's MoveTo. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void chosenLanguageIsStoredAndShownAgain() {
        // values reads the same preferences the screen writes, so after a selection it sees the
        // screen's writes.
        SharedPreferencesValues values = new SharedPreferencesValues(RuntimeEnvironment.getApplication());
        Intent opened = Run.fromSplash("SettingsActivity");
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class, opened).setup().get();
        Spinner spinner = screen.findViewById(R.id.s_translate);
        // The defaults (position 84, code "es") name the same entry, which the screen opens on.
        assertEquals(84, spinner.getSelectedItemPosition());
        assertEquals("Spanish", ((TextView) screen.findViewById(R.id.languagesText)).getText().toString());
        assertEquals("es", values.getTranslatedCountryCodeCheck());

        spinner.setSelection(20);
        // setSelection's item-selected callback arrives through the main looper, so the saved
        // values change only after idling it.
        ShadowLooper.idleMainLooper();
        assertEquals(20, values.getTranslatedCountryCheck());
        assertEquals("en", values.getTranslatedCountryCodeCheck());

        // A new instance built from the same intent has only the saved preferences to go on, so
        // showing English proves it reads them back.
        screen = Robolectric.buildActivity(SettingsActivity.class, opened).setup().get();
        assertEquals("English", ((Spinner) screen.findViewById(R.id.s_translate)).getSelectedItem());
        assertEquals("English", ((TextView) screen.findViewById(R.id.languagesText)).getText().toString());
    }
}
