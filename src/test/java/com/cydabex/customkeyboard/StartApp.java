/*
 * Picks the activity class and its intent, runs the activity through Robolectric's full start-up,
 * and prints its views before and after moving the main looper's clock on. With no name given, the
 * package manager resolves the launcher entry; a given name is matched against the package's
 * declared activities. print dumps from the content frame through dump, which recurses into
 * children. The run ends by printing the first activity the started one launched, if there is one.
 */
package com.cydabex.customkeyboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android would, under Robolectric and the manifest's MyApp, and prints what the
 * screen shows: at once and again after start.seconds (default 5). By default it starts the
 * manifest's launcher activity; start.activity names another one (simple or full class name) and
 * start.moveTo adds the MoveTo extra that the keyboard sends. Run through the README's command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        String name = System.getProperty("start.activity", "");
        if (name.isEmpty()) {
            ResolveInfo launcher = context.getPackageManager().resolveActivity(intent, 0);
            name = launcher.activityInfo.name;
        } else {
            // A named activity gets a plain intent with FLAG_ACTIVITY_NEW_TASK in place of the
            // MAIN/LAUNCHER one.
            intent = new Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            for (ActivityInfo info : context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
                // "SettingsActivity" matches any entry ending in ".SettingsActivity". Once name
                // holds a full name, only an exact match can follow, so the first match wins. With
                // no match, name stays as typed.
                if (info.name.equals(name) || info.name.endsWith("." + name)) {
                    name = info.name;
                }
            }
        }
        String moveTo = System.getProperty("start.moveTo", "");
        if (!moveTo.isEmpty()) {
            intent.putExtra("MoveTo", moveTo);
        }
        intent.setClassName(context, name);
        // asSubclass rejects a class that is not an Activity. setup() runs create, start and
        // resume and makes the activity visible.
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
        print(activity, "at start");
        // Falls back to 5 when the property is absent or is not a number.
        long seconds = Long.getLong("start.seconds", 5);
        // Runs every main-looper task that falls due within this span, such as delayed posts made
        // at start.
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
        print(activity, "after " + seconds + " s");
        // getNextStartedActivity removes what it returns, so only the first started activity is
        // shown.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            System.out.println("It started: " + next);
        }
    }

    private static void print(Activity activity, String when) {
        StringBuilder out = new StringBuilder("\n== " + activity.getClass().getName() + ", " + when + "\n");
        dump(activity.getWindow().getDecorView().findViewById(android.R.id.content), "", out);
        System.out.println(out);
    }

    private static void dump(View view, String indent, StringBuilder out) {
        out.append(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // getResourceEntryName throws for an id that has no resource entry.
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // a view id made in code has no name
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.getContentDescription() != null) {
            out.append(" [").append(view.getContentDescription()).append(']');
        }
        if (view.getVisibility() != View.VISIBLE) {
            // The children of a hidden view are not printed.
            out.append(view.getVisibility() == View.GONE ? " (gone)" : " (invisible)").append('\n');
            return;
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ", out);
            }
        }
    }
}
