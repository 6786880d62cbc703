package com.cydabex.customkeyboard.voice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.speech.RecognizerIntent;
import com.cydabex.customkeyboard.R;
import com.cydabex.customkeyboard.activities.SplashNewActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Runs a screen the way the app opens it, and hands in what the hosts would. */
final class Run {
    private Run() {}

    /** The intent that SplashNewActivity sends for the keyboard bar's MoveTo extra, after "Get started". */
    static Intent fromSplash(String moveTo) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ComponentName recognizer = new ComponentName("host.speech", "host.speech.Recognizer");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(recognizer);
        IntentFilter filter = new IntentFilter(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(recognizer, filter);
        Activity splash = Robolectric.buildActivity(SplashNewActivity.class,
                new Intent(app, SplashNewActivity.class).putExtra("MoveTo", moveTo)).setup().get();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        splash.findViewById(R.id.getStartedBtn).performClick();
        shadowOf(splash).getNextStartedActivityForResult(); // the same start, also listed there
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(app.getPackageName() + ".activities." + moveTo, next.getComponent().getClassName());
        return next;
    }

    /** The recognizer's answer as it hands it back. */
    static Intent spoken(String... texts) {
        return new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(texts)));
    }
}
