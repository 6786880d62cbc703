/*
 * Runs on the IntentService worker thread, repeatedly reading the system's enabled input methods
 * until one from this app's package appears, then brings Main2Activity back to the front.
 * Main2Activity starts it while the user is in the keyboard settings.
 */
package com.cymelin.keyboard.chat.texttranslator;

import android.app.IntentService;
import android.content.Intent;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

public class MyService extends IntentService {


    public MyService() {
        super("MyService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        String thisIme = getPackageName();

        boolean isenabled = false;

        // Each pass fetches a fresh list, so a keyboard enabled while this runs is seen on the
        // next pass; the only way out is finding this package.
        while (!isenabled) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            List<InputMethodInfo> enabledApps = imm.getEnabledInputMethodList();

            for (InputMethodInfo apps : enabledApps) {
                String haystack = apps.getPackageName();

                // Matching is by package name alone, so any input method declared in this app
                // counts as enabled.
                if (haystack.equals(thisIme)) {

                    isenabled = true;

                }

            }

        }

        // keyboard is enabled, return to the settings screen

        Intent keyboardenabledIntent = new Intent(this, Main2Activity.class);
        // Needed because a Service context has no task of its own to start an activity in.
        keyboardenabledIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(keyboardenabledIntent);


    }
}
