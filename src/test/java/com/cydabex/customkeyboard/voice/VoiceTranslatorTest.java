/*
 * Drives the voice translator screen against a local translation server. Each test starts that
 * server, stores its base URL under the app's server setting in "mySharedPrefs", opens the screen
 * with the intent SplashNewActivity sends for the MoveTo extra, and picks English to Spanish. A
 * test taps a mic, checks the recognizer request and hands back the heard text as the activity
 * result. It then waits for a translation row or a toast, and checks the speech output. The server
 * is stopped after every test.
 */
package com.cydabex.customkeyboard.voice;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.cydabex.customkeyboard.R;
import com.cydabex.customkeyboard.TestHost;
import com.cydabex.customkeyboard.activities.VoiceTranslator;
import com.cydabex.customkeyboard.utils.TranslationNew;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import stubs.translate.TranslateServer;

/** The voice translator, opened from the keyboard bar's MoveTo, against the translation stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VoiceTranslatorTest {
    /**
     * Positions in both language spinners; the tests expect ENGLISH and SPANISH to make the
     * recognizer ask for "en" and "es".
     */
    private static final int ENGLISH = 20, FRENCH = 25, SPANISH = 84;
    private TranslateServer server;
    private SharedPreferences prefs;
    private Intent opened;
    private VoiceTranslator screen;

    @Before
    public void open() throws Exception {
        server = TranslateServer.start(0);
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("mySharedPrefs", Context.MODE_PRIVATE);
        // commit writes synchronously, so the server URL is stored before the screen is built.
        prefs.edit().putString(TranslationNew.SERVER_SETTING, server.baseUrl()).commit();
        // Kept so the swap test can rebuild the screen from the same intent.
        opened = Run.fromSplash("VoiceTranslator");
        screen = Robolectric.buildActivity(VoiceTranslator.class, opened).setup().get();
        choose(ENGLISH, SPANISH);
    }

    @After
    public void close() {
        server.stop();
    }

    private void choose(int left, int right) {
        ((Spinner) screen.findViewById(R.id.leftSpinner)).setSelection(left);
        ((Spinner) screen.findViewById(R.id.rightSpinner)).setSelection(right);
        // Runs what the spinner selections posted to the main looper before any mic is tapped.
        ShadowLooper.idleMainLooper();
    }

    /** Taps a mic, checks the language the recognizer is asked for, and hands in what it heard. */
    private void speak(int mic, String language, String heard) {
        screen.findViewById(mic).performClick();
        // Takes the request that the mic click started; if the click started none, this is null
        // and the test fails here.
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
        assertEquals(language, asked.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        // Delivers RESULT_OK with a one-item EXTRA_RESULTS list, as the recognizer would.
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, Run.spoken(heard));
    }

    private RecyclerView rows() {
        return screen.findViewById(R.id.revTranslate);
    }

    private int rowCount() {
        // No adapter is set before the first translation, so that case counts as zero rows.
        return rows().getAdapter() == null ? 0 : rows().getAdapter().getItemCount();
    }

    private String rowText(int id) {
        // Reads the first laid-out row; the tests only ever check a list holding one row.
        return ((TextView) rows().getChildAt(0).findViewById(id)).getText().toString();
    }

    private static String spoken() {
        // The last TextToSpeech created, which is the screen's, so its last spoken text is what
        // the screen said.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        return shadowOf(tts).getLastSpokenText();
    }

    private static String spokenIn() {
        // Gives a tag such as "es" for the voice's current locale.
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getCurrentLanguage().toLanguageTag();
    }

    @Test
    public void spokenEnglishBecomesSpokenSpanishRow() throws Exception {
        speak(R.id.inputMic, "en", "hello");
        // Translation runs off the main thread, so this polls for up to 30 seconds until the row
        // appears.
        assertTrue(TestHost.waitFor(() -> rowCount() == 1));
        assertEquals("hello", rowText(R.id.inputText));
        assertEquals("hola", rowText(R.id.outputText));
        assertEquals("hola", spoken());
        assertEquals("es", spokenIn());
        assertEquals(View.VISIBLE, rows().getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void rightMicTranslatesTheOtherWay() throws Exception {
        speak(R.id.outputMic, "es", "hola");
        assertTrue(TestHost.waitFor(() -> rowCount() == 1));
        assertEquals("hola", rowText(R.id.inputText));
        assertEquals("hello", rowText(R.id.outputText));
        assertEquals("hello", spoken());
        assertEquals("en", spokenIn());
    }

    @Test
    public void failedTranslationIsReportedAndAddsNoRow() throws Exception {
        // English to French is the pair this test uses to make the translation fail.
        choose(ENGLISH, FRENCH);
        speak(R.id.inputMic, "en", "hello");
        assertTrue(TestHost.waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("there seems to be network issue", ShadowToast.getTextOfLatestToast());
        // The error is also spoken, in the left language.
        assertEquals("there seems to be network issue", spoken());
        assertEquals("en", spokenIn());
        assertEquals(0, rowCount());
        assertEquals(View.GONE, screen.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void rowSpeaksCopiesSharesAndDeletes() throws Exception {
        speak(R.id.inputMic, "en", "good morning");
        assertTrue(TestHost.waitFor(() -> rowCount() == 1));
        String translation = rowText(R.id.outputText);
        assertEquals("buenos días", translation.toLowerCase());
        // Cleared so the next check proves the speak button spoke, not the speech that followed
        // the translation.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).clearLastSpokenText();
        rows().getChildAt(0).findViewById(R.id.speakTranslation).performClick();
        assertEquals(translation, spoken());
        assertEquals("es", spokenIn());
        rows().getChildAt(0).findViewById(R.id.copyTranslation).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(translation, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        rows().getChildAt(0).findViewById(R.id.shareTranslation).performClick();
        // The started intent is the ACTION_SEND itself, not a chooser wrapping it.
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(translation, share.getStringExtra(Intent.EXTRA_TEXT));
        rows().getChildAt(0).findViewById(R.id.deleteTranslation).performClick();
        // Lets the removal's adapter update and layout run before counting.
        ShadowLooper.idleMainLooper();
        assertEquals(0, rowCount());
        // The screen's backing list must be emptied too, not only the shown rows.
        assertEquals(0, screen.dataList.size());
    }

    @Test
    public void swapExchangesTheLanguagesAndIsRemembered() throws Exception {
        screen.findViewById(R.id.swap).performClick();
        ShadowLooper.idleMainLooper();
        // Swapping stores the new positions, so the left spinner now holds Spanish and the right
        // one English.
        assertEquals(SPANISH, prefs.getInt("inputSpinnerKey", -1));
        assertEquals(ENGLISH, prefs.getInt("outputSpinnerKey", -1));
        speak(R.id.inputMic, "es", "hola");
        assertTrue(TestHost.waitFor(() -> rowCount() == 1));
        assertEquals("hello", rowText(R.id.outputText));

        // A fresh screen from the same intent must restore both spinners from the saved positions.
        screen = Robolectric.buildActivity(VoiceTranslator.class, opened).setup().get();
        assertEquals(SPANISH, ((Spinner) screen.findViewById(R.id.leftSpinner)).getSelectedItemPosition());
        assertEquals(ENGLISH, ((Spinner) screen.findViewById(R.id.rightSpinner)).getSelectedItemPosition());
    }
}
