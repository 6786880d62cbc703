package com.cydabex.customkeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.inputmethod.InputMethod;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.cydabex.customkeyboard.activities.IndexNew;
import com.cymelin.keyboard.chat.texttranslator.Main2Activity;
import com.cymelin.keyboard.chat.texttranslator.MyService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Main2Activity's three steps, MyService and the input-method-changed broadcast. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardSetupTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final InputMethodInfo other = new InputMethodInfo("com.other", "com.other.Ime", "Other", null);
    private InputMethodInfo ours;
    private ShadowInputMethodManager imm;
    private ActivityController<Main2Activity> controller;

    @Before
    public void setUp() throws Exception {
        // this app's keyboard as the system lists it, from the manifest's input method service
        ours = new InputMethodInfo(app, app.getPackageManager().queryIntentServices(
                new Intent(InputMethod.SERVICE_INTERFACE), PackageManager.GET_META_DATA).get(0));
        imm = shadowOf(app.getSystemService(InputMethodManager.class));
        setDefault(other);
    }

    private void setDefault(InputMethodInfo ime) {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, ime.getId());
    }

    private Main2Activity open(InputMethodInfo... enabled) {
        imm.setEnabledInputMethodInfoList(List.of(enabled));
        controller = Robolectric.buildActivity(Main2Activity.class).setup();
        return controller.get();
    }

    private static String[] screen(Main2Activity a) {
        return new String[] {((TextView) a.findViewById(R.id.keyboardSettings)).getText().toString(),
                ((TextView) a.findViewById(R.id.enable_text)).getText().toString()};
    }

    @Test
    public void stepOneOpensSettingsAndMyServiceBringsTheScreenBackOnceEnabled() throws Exception {
        Main2Activity a = open(other);
        assertEquals("  Setting", screen(a)[0]);
        assertEquals(a.getString(R.string.setting_message), screen(a)[1]);
        a.findViewById(R.id.keyboardSettings).performClick();
        ShadowActivity.IntentForResult settings = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, settings.intent.getAction());
        Intent service = shadowOf(a).getNextStartedService();
        assertEquals(MyService.class.getName(), service.getComponent().getClassName());

        shadowOf(app).clearNextStartedActivities();
        Robolectric.buildService(MyService.class, service).create().startCommand(0, 1);
        Thread.sleep(300);
        assertNull(shadowOf(app).getNextStartedActivity());
        imm.setEnabledInputMethodInfoList(List.of(other, ours));
        Intent back = null;
        for (int i = 0; i < 100 && back == null; i++) {
            Thread.sleep(50);
            back = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(Main2Activity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void stepTwoPicksAndTheBroadcastOpensHomeOnlyOnceOursIsTheDefault() {
        Main2Activity a = open(other, ours);
        assertEquals("  Enable", screen(a)[0]);
        assertEquals(a.getString(R.string.enable_message), screen(a)[1]);
        a.findViewById(R.id.keyboardSettings).performClick();
        assertNull(shadowOf(a).getNextStartedService());

        app.sendBroadcast(new Intent(Intent.ACTION_INPUT_METHOD_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(a.isFinishing());
        assertEquals("  Enable", screen(a)[0]);

        setDefault(ours);
        app.sendBroadcast(new Intent(Intent.ACTION_INPUT_METHOD_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(IndexNew.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
        assertEquals("Keyboard Successfully activated.", ShadowToast.getTextOfLatestToast());

        controller.pause().stop().destroy();
        app.sendBroadcast(new Intent(Intent.ACTION_INPUT_METHOD_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void stepThreeNeedsOursEnabledAndTheDefault() {
        setDefault(ours);
        assertEquals("  Setting", screen(open(other))[0]);
        Main2Activity a = open(ours);
        assertEquals("  Disable", screen(a)[0]);
        assertEquals(a.getString(R.string.disable_keyboard), screen(a)[1]);
    }
}
