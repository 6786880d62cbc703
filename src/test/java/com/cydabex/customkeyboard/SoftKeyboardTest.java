package com.cydabex.customkeyboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import com.cydabex.customkeyboard.activities.SplashNewActivity;
import com.cydabex.customkeyboard.utils.SharedPreferencesValues;
import com.cydabex.customkeyboard.utils.TranslationNew;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import stubs.translate.TranslateServer;

/** The keyboard service typing into a field, its translate key and its bar. */
@RunWith(RobolectricTestRunner.class)
public class SoftKeyboardTest {
    private SoftKeyboard kb;
    private EditText field;

    @Before
    public void setUp() {
        kb = Robolectric.buildService(SoftKeyboard.class).create().get();
        kb.setInputView(kb.onCreateInputView());
        Activity app = Robolectric.buildActivity(Activity.class).setup().windowFocusChanged(true).get();
        field = new EditText(app);
        app.setContentView(field);
        field.requestFocus();
        EditorInfo info = new EditorInfo();
        InputConnection ic = field.onCreateInputConnection(info);
        ReflectionHelpers.callInstanceMethod(InputMethodService.class, kb, "doStartInput",
                ClassParameter.from(InputConnection.class, ic), ClassParameter.from(EditorInfo.class, info),
                ClassParameter.from(boolean.class, false));
    }

    /** Presses the keys with these labels, as the keyboard view reports them to its listener. */
    private void type(String labels) {
        KeyboardView view = kb.getBinding().keyboard;
        KeyboardView.OnKeyboardActionListener listener = ReflectionHelpers.callInstanceMethod(view, "getOnKeyboardActionListener");
        for (String label : labels.split(" ")) {
            for (Keyboard.Key key : view.getKeyboard().getKeys()) {
                if (!label.contentEquals(key.label)) continue;
                if (key.text != null) listener.onText(key.text);
                else listener.onKey(key.codes[0], key.codes);
            }
        }
    }

    @Test
    public void typesIntoTheField() {
        type("Shift h Shift i Space t x Del Enter");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Hi t\n", field.getText().toString());
    }

    @Test
    public void typesDigitsPunctuationAndEmojiFromTheirKeySets() {
        type("?123 7 ? ' ABC o");
        kb.getBinding().similies.performClick();
        type("😀 👍 Del");
        kb.getBinding().abc.performClick();
        type("k");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("7?'o😀k", field.getText().toString());
    }

    /** Taps the translate key and waits for the translation to come back. */
    private void translate() throws InterruptedException {
        View waiting = kb.getBinding().animation;
        kb.getBinding().translation.performClick();
        assertEquals(View.VISIBLE, waiting.getVisibility());
        TestHost.waitFor(() -> waiting.getVisibility() != View.VISIBLE);
        assertEquals(View.GONE, waiting.getVisibility());
    }

    @Test
    public void translateKeyReplacesTheTypedTextWithItsTranslation() throws Exception {
        TranslateServer server = TranslateServer.start(0);
        try {
            kb.getSharedPreferences("mySharedPrefs", Context.MODE_PRIVATE).edit()
                    .putString(TranslationNew.SERVER_SETTING, server.baseUrl()).commit();
            type("g o o d Space m o r n i n g");
            translate();
            assertEquals("buenos días", field.getText().toString());

            new SharedPreferencesValues(kb).setTranslatedCountryCodeCheck("fr");
            translate();
            assertEquals("buenos días", field.getText().toString());
            assertEquals("Translation failed: there seems to be network issue", ShadowToast.getTextOfLatestToast());
        } finally {
            server.stop();
        }
        field.setText("");
        kb.getBinding().translation.performClick();
        assertEquals(View.GONE, kb.getBinding().animation.getVisibility());
        assertEquals("Type some text to translate", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void barButtonsOpenTheirScreensThroughTheSplash() {
        View[] buttons = {kb.getBinding().speakAndTranslate, kb.getBinding().speechtotext, kb.getBinding().translatedlanguage};
        String[] moveTo = {"VoiceTranslator", "SpeechToText", "SettingsActivity"};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(SplashNewActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(moveTo[i], started.getStringExtra("MoveTo"));
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }
}
