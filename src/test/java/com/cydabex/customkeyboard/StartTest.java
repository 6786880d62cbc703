/*
 * Checks the splash activity that the launcher opens. Its timer swaps the progress circle for the
 * button at 5 s. "Get started" then routes by three inputs: the RECORD_AUDIO permission, the
 * MoveTo extra and the default input method. tapGetStarted builds a splash, lets the timer pass
 * and taps once. assertOpened then takes the next started intent and checks its class and that the
 * splash is finishing. setDefaultInputMethod writes the secure setting that the routing depends
 * on.
 */
package com.cydabex.customkeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydabex.customkeyboard.activities.IndexNew;
import com.cydabex.customkeyboard.activities.MyApp;
import com.cydabex.customkeyboard.activities.SettingsActivity;
import com.cydabex.customkeyboard.activities.SpeechToText;
import com.cydabex.customkeyboard.activities.SplashNewActivity;
import com.cydabex.customkeyboard.activities.VoiceTranslator;
import com.cymelin.keyboard.chat.texttranslator.Main2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The launcher's splash screen and where "Get started" leads. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void launcherShowsSplashThenGetStartedAfterFiveSeconds() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The class comes from the manifest's launcher entry, so the test follows whichever
        // activity that entry names.
        String name = app.getPackageManager().resolveActivity(launch, 0).activityInfo.name;
        // Robolectric builds the manifest's application class, so MyApp is in place before any
        // activity starts.
        assertTrue(app instanceof MyApp);
        Activity splash = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launch.setClassName(app, name)).setup().get();
        View progress = splash.findViewById(R.id.progressCircular), button = splash.findViewById(R.id.getStartedBtn);
        // This database file has to exist as soon as the splash has been set up.
        assertTrue(app.getDatabasePath("whatsapp_status.db").exists());
        // Advancing 4800 ms and then 200 ms brackets the switch, since the clock only totals 5000
        // ms at the second call.
        ShadowLooper.idleMainLooper(4800, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(View.GONE, button.getVisibility());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(View.VISIBLE, button.getVisibility());
        // The button is a group whose first child is its label.
        assertEquals("Get started", ((TextView) ((ViewGroup) button).getChildAt(0)).getText().toString());
    }

    /** Taps "Get started" on a splash opened with the given MoveTo extra, or none. */
    private SplashNewActivity tapGetStarted(String moveTo) {
        Intent intent = new Intent(app, SplashNewActivity.class);
        if (moveTo != null) intent.putExtra("MoveTo", moveTo);
        SplashNewActivity splash = Robolectric.buildActivity(SplashNewActivity.class, intent).setup().get();
        // Five seconds on the clock let the splash timer fire before the tap.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        splash.getBinding().getStartedBtn.performClick();
        return splash;
    }

    private static void assertOpened(Activity splash, Class<?> screen) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withoutRecordAudioTheTapAsksForItAndOnlyTheNextTapMovesOn() {
        setDefaultInputMethod(new ComponentName(app, SoftKeyboard.class));
        SplashNewActivity splash = tapGetStarted(null);
        // Activity.requestPermissions starts an ACTION_REQUEST_PERMISSIONS intent. Reading it here
        // consumes it, so assertOpened later sees only what the second tap starts.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(splash).getNextStartedActivity().getAction());
        assertFalse(splash.isFinishing());
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, asked.requestedPermissions[0]);
        assertEquals(40, asked.requestCode);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // With the permission now held and this keyboard as the default, the same button moves on
        // to home.
        splash.getBinding().getStartedBtn.performClick();
        assertOpened(splash, IndexNew.class);
    }

    @Test
    public void moveToExtraOpensItsScreenInANewTask() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Class<?>[] screens = {VoiceTranslator.class, SpeechToText.class, SettingsActivity.class};
        for (Class<?> screen : screens) {
            // The extra is the screen's simple name, for example "VoiceTranslator".
            SplashNewActivity splash = tapGetStarted(screen.getSimpleName());
            // peek leaves the intent in place for assertOpened, which then takes it.
            Intent next = shadowOf(splash).peekNextStartedActivity();
            assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
            assertOpened(splash, screen);
        }
    }

    @Test
    public void withoutMoveToHomeOpensOnlyWhenThisKeyboardIsTheDefault() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        setDefaultInputMethod(new ComponentName("com.android.inputmethod.latin", "com.android.inputmethod.latin.LatinIME"));
        // A MoveTo that names no screen acts like none at all: with another keyboard as the
        // default, the tap opens Main2Activity.
        assertOpened(tapGetStarted("Unknown"), Main2Activity.class);
        setDefaultInputMethod(new ComponentName(app, SoftKeyboard.class));
        assertOpened(tapGetStarted(null), IndexNew.class);
    }

    private void setDefaultInputMethod(ComponentName ime) {
        // flattenToShortString gives "package/class", shortening the class to start with a dot
        // when it lies under the package.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, ime.flattenToShortString());
    }
}
