package com.cydabex.customkeyboard.voice;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import com.cydabex.customkeyboard.R;
import com.cydabex.customkeyboard.activities.SpeechToText;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import java.util.concurrent.TimeUnit;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

/** Speech to text, opened from the keyboard bar's MoveTo; the recognizer is the host. */
@RunWith(RobolectricTestRunner.class)
public class SpeechToTextTest {
    /**
     * The spinner position whose entry the first test asserts is "French".
     */
    private static final int FRENCH = 20;
    /**
     * Kept so a second screen can be built from the same intent.
     */
    private Intent opened;
    /**
     * Kept so the timer test can drive the lifecycle down to destroy.
     */
    private ActivityController<SpeechToText> controller;
    private SpeechToText screen;

    @Before
    public void open() {
        opened = Run.fromSplash("SpeechToText");
        controller = Robolectric.buildActivity(SpeechToText.class, opened).setup();
        screen = controller.get();
    }

    private Spinner spinner() {
        return screen.findViewById(R.id.SpinnerLan);
    }

    private EditText field() {
        return screen.findViewById(R.id.ContentText);
    }

    /** Taps the view, checks the recognizer is asked for language, and hands in what it heard. */
    private void dictate(int view, String language, String heard) {
        screen.findViewById(view).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        // The screen must use request code 100 and pass the chosen locale tag. receiveResult then
        // hands the spoken list to its result handler as RESULT_OK data.
        assertEquals(100, asked.requestCode);
        assertEquals(language, asked.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, Run.spoken(heard));
    }

    @Test
    public void chosenLanguageIsRememberedAndDictatedTextAppended() {
        // The spinner holds 65 entries; changing that list can move French away from FRENCH.
        assertEquals(65, spinner().getCount());
        assertEquals("French", spinner().getItemAtPosition(FRENCH));
        spinner().setSelection(FRENCH);
        // Idling lets the selection callback store the choice before dictation reads it.
        ShadowLooper.idleMainLooper();
        dictate(R.id.mic_speechtotext, "fr-FR", "bonjour");
        // The first result shows the field and hides the placeholder; tapping the placeholder also
        // starts dictation, as the next call shows.
        assertEquals(View.VISIBLE, field().getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.placeHolder).getVisibility());
        dictate(R.id.placeHolder, "fr-FR", "le monde");
        assertEquals("bonjour le monde", field().getText().toString().trim());
        // Existing text with a newline, spaces, an ampersand and angle brackets must survive an
        // append unchanged, with one space before the new words.
        field().setText("a\n  b & <c>");
        dictate(R.id.mic_speechtotext, "fr-FR", "d");
        assertEquals("a\n  b & <c> d", field().getText().toString());
        screen.findViewById(R.id.speak).performClick();
        // Speak must set the text-to-speech language to the chosen locale.
        assertEquals("fr-FR", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getCurrentLanguage().toLanguageTag());

        // A new screen from the same intent must restore FRENCH from the stored choice and ask the
        // recognizer for fr-FR again.
        screen = Robolectric.buildActivity(SpeechToText.class, opened).setup().get();
        assertEquals(FRENCH, spinner().getSelectedItemPosition());
        dictate(R.id.mic_speechtotext, "fr-FR", "salut");
    }

    @Test
    public void closingTheScreenStopsItsTimer() {
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        // After 30 idle seconds the run123123 tag has logged once; only that count is fixed, not
        // the timer's period.
        assertEquals(1, ShadowLog.getLogsForTag("run123123").size());
        controller.pause().stop().destroy();
        // A further 60 seconds after destroy must add no log, so the timer stops with the screen.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals(1, ShadowLog.getLogsForTag("run123123").size());
    }

    @Test
    public void noNetworkAsksNoRecognizer() {
        ConnectivityManager cm = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The connectivity shadow reports a disconnected Wi-Fi network as the active one, which
        // the screen must treat as offline.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        screen.findViewById(R.id.mic_speechtotext).performClick();
        screen.findViewById(R.id.placeHolder).performClick();
        // Neither the mic nor the placeholder may start a recognizer request while offline.
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
    }

    @Test
    public void copyShareSpeakAndDeleteActOnTheText() {
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // On an empty field copy, share and delete each toast "No text found", compared ignoring
        // case; resetting the toasts makes each check see only its own.
        for (int id : new int[] {R.id.copy, R.id.share, R.id.delete}) {
            ShadowToast.reset();
            screen.findViewById(id).performClick();
            assertTrue("No text found".equalsIgnoreCase(ShadowToast.getTextOfLatestToast()));
        }
        // While the field was empty nothing reached the clipboard and no share started.
        assertFalse(clipboard.hasPrimaryClip());
        assertNull(shadowOf(screen).getNextStartedActivity());
        screen.findViewById(R.id.speak).performClick();
        // Speak on empty text still calls text-to-speech, with an empty string.
        assertEquals("", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());

        dictate(R.id.mic_speechtotext, "en-US", "hello there");
        screen.findViewById(R.id.copy).performClick();
        assertEquals("hello there", clipboard.getPrimaryClip().getItemAt(0).getText().toString().trim());
        screen.findViewById(R.id.share).performClick();
        // Share sends the field's text as EXTRA_TEXT; trim allows surrounding whitespace.
        assertEquals("hello there", shadowOf(screen).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT).trim());
        screen.findViewById(R.id.speak).performClick();
        assertEquals("hello there", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        // Delete empties the field after the other actions have used its text.
        screen.findViewById(R.id.delete).performClick();
        assertEquals("", field().getText().toString());
    }
}
