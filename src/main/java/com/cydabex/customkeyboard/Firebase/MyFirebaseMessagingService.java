/*
 * Receives push messages from Firebase Cloud Messaging and shows each one as a system notification
 * that opens IndexNew. onMessageReceived chooses the text and passes it, with an intent, to
 * showNotificationMessage. That method makes sure the "channel-01" channel exists on Android O and
 * later, builds the notification and posts it under an id taken from the clock. sendNotification
 * is a second builder that reads a title, a body and an intent action from the data map, then
 * posts under a fixed id on a channel named by a string resource.
 */
package com.cydabex.customkeyboard.Firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.cydabex.customkeyboard.R;
import com.cydabex.customkeyboard.activities.IndexNew;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Calendar;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Keys looked up in a message's data map; the value under H_N_ACTION becomes an intent action
     * in sendNotification.
     */
    public static final String H_N_TITLE = "title";
    public static final String H_N_BODY = "body";
    public static final String H_N_ACTION = "FROM_Main";
    public static String channelName = "Channel Name";
    /**
     * Assigned only by sendNotification on Android O and later; showNotificationMessage uses a
     * local channel instead.
     */
    NotificationChannel channel;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Intent intent = new Intent(this, IndexNew.class);
        // If IndexNew is already in the task, CLEAR_TOP finishes the activities above it when the
        // notification is tapped.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // A data-only message has no notification part; its text is then the data's "body".
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        // If the message has neither a notification part nor a "body" data entry, the text passed
        // on is null.
        showNotificationMessage(this, notification != null ? notification.getBody() : remoteMessage.getData().get(H_N_BODY), intent);
    }

    @Override
    public void onNewToken(String s) {
        // The new registration token is only handed to the superclass; nothing here stores or
        // sends it.
        super.onNewToken(s);
    }


    /**
     * Builds and posts one notification whose text is message and whose tap opens intent; this
     * method adds flags to the caller's intent object.
     */
    private void showNotificationMessage(Context context, String message, Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists leaves the user's settings for it
            // unchanged, so this can run on every message; on O and later the channel's
            // importance, not the builder's sound and defaults, decides how the notification
            // alerts.
            NotificationChannel notificationChannel = new NotificationChannel("channel-01", "Channel Name", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // Request code 0 with FLAG_UPDATE_CURRENT makes every call reuse one pending-intent slot,
        // refreshing its extras instead of creating a new one.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);


        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context, "channel-01")
                        .setSmallIcon(R.drawable.final_app_icon)
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setSound(soundUri)
                        .setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_LIGHTS)
                        .setContentIntent(resultPendingIntent);

        // The back-stack intent replaces the direct content intent set above
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntent(intent);
        resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(resultPendingIntent);

        // The cast keeps the low 32 bits of the millisecond clock, so two messages arriving 1 ms
        // apart get ids that differ by 1 and both stay shown; only messages in the same
        // millisecond would share an id and replace each other.
        notificationManager.notify((int) System.currentTimeMillis(), builder.build());
    }


    /**
     * Builds a notification from data entries alone: the title and body keys fill the text, and
     * the FROM_Main value is the action of the intent opened on tap.
     */
    private void sendNotification(RemoteMessage remoteMessage) {

        String channelId = getString(R.string.notification_channel_id);
        String message = remoteMessage.getData().get(H_N_ACTION);
        String messageTitle = remoteMessage.getData().get(H_N_TITLE);
        String messageBody = remoteMessage.getData().get(H_N_BODY);
        // An implicit intent identified only by its action; if the data has no FROM_Main entry,
        // the action is null.
        Intent intent = new Intent(message);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The truncated time serves both as the pending intent's request code, giving each call
        // its own pending intent, and as the number shown on the notification.
        int notificationId = (int) Calendar.getInstance().getTimeInMillis();
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId, intent, 0);


        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId);
        notificationBuilder.setContentTitle(messageTitle);

        notificationBuilder.setContentText(messageBody).setNumber(notificationId);
        notificationBuilder.setSmallIcon(R.drawable.final_app_icon);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channel = new NotificationChannel(channelId,
                    channelName, NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.enableVibration(true);
            // Android reads the pattern as alternating off and on durations in milliseconds, so it
            // waits 100 ms before the first 200 ms buzz.
            channel.setVibrationPattern(new long[]{100L, 200L, 300L, 400L, 500L, 400L, 300L, 200L, 400L});
            notificationManager.createNotificationChannel(channel);
            notificationBuilder.setChannelId(channelId);
        }
        // Because the id is always 0, each notification from this method replaces the previous one
        // it posted.
        notificationManager.notify(0, notificationBuilder.build());
    }
}
