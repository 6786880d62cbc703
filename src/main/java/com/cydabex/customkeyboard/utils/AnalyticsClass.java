package com.cydabex.customkeyboard.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsClass {
    private final FirebaseAnalytics firebaseAnalytics;

    public AnalyticsClass(Context context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context.getApplicationContext());
    }

    public void sendScreenAnalytics(Activity activity, String screenName) {
        new AnalyticsHelper(firebaseAnalytics).logScreenEvent(screenName, activity);
    }

    /**
     * Logs the event under eventName with action as its one parameter.
     */
    public void sendEventAnalytics(String eventName, String action) {
        Bundle bundle = new Bundle();
        bundle.putString("action", action);
        firebaseAnalytics.logEvent(eventName, bundle);
    }
}
