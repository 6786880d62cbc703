/*
 * Checks the two ways a push reaches the user. pushAndOpenHome sends the push broadcast to this
 * package and idles the main looper so receivers run. It then opens home and returns whatever home
 * started; a push with data makes home open the Notification screen with that data. The other
 * tests hand a RemoteMessage straight to the messaging service and read the notification it posts.
 * FileProvider's cached roots are dropped before each test.
 */
package com.cydabex.customkeyboard.home;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import com.cydabex.customkeyboard.TestHost;
import com.cydabex.customkeyboard.Firebase.MyFirebaseMessagingService;
import com.cydabex.customkeyboard.activities.IndexNew;
import com.cydabex.customkeyboard.activities.Notification;
import com.google.firebase.messaging.RemoteMessage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A push's data shown on the Notification screen, and a push message's system notification. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Sends the push broadcast as Play services would, then opens home as the app does. */
    private Intent pushAndOpenHome(Intent push) {
        // setPackage keeps the broadcast within this app's receivers.
        app.sendBroadcast(push.setPackage(app.getPackageName()));
        shadowOf(getMainLooper()).idle();
        // null means home started no activity.
        return shadowOf(Robolectric.buildActivity(IndexNew.class).setup().get()).getNextStartedActivity();
    }

    @Before
    public void forgetFileProviderRoots() throws Exception {
        TestHost.forgetFileProviderRoots();
    }

    @Test
    public void pushDataShownCopiedAndShared() throws Exception {
        File png = new File(app.getCacheDir(), "push.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // An 8 by 6 PNG is written to the cache dir, and its path goes out as the push's image
            // extra.
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent opened = pushAndOpenHome(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("title", "Hello").putExtra("body", "News body").putExtra("image", png.getPath()));
        assertEquals(Notification.class.getName(), opened.getComponent().getClassName());
        Notification screen = Robolectric.buildActivity(Notification.class, opened).setup().get();
        assertEquals("Hello", screen.binding.notificationTitle.getText().toString());
        assertEquals("News body", screen.binding.notificationBody.getText().toString());
        // getBoolean defaults to true, so false shows the flag had been written as false by the
        // time the screen opened.
        assertFalse(app.getSharedPreferences("wachattranslator", Context.MODE_PRIVATE).getBoolean("showNotification", true));

        screen.binding.copyNotification.performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the title and the body joined by a newline.
        assertEquals("Hello\nNews body", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text copied", ShadowToast.getTextOfLatestToast());

        // Glide loads the image on its own threads; until it is saved, share does nothing.
        if (screen.getImagePath() == null) {
            screen.binding.shareNotification.performClick();
            assertNull(shadowOf(screen).getNextStartedActivity());
        }
        // Waits up to 30 s for Glide to save the image.
        TestHost.waitFor(() -> screen.getImagePath() != null);
        assertNotNull(screen.binding.notificationImage.getDrawable());
        assertTrue(new File(screen.getImagePath()).length() > 0);
        screen.binding.shareNotification.performClick();
        // The share is a chooser, with the send intent in its EXTRA_INTENT.
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Hello", share.getCharSequenceExtra(Intent.EXTRA_SUBJECT).toString());
        assertEquals("News body", share.getCharSequenceExtra(Intent.EXTRA_TEXT).toString());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The image goes out as a content URI under the package's ".fileProvider" authority.
        assertEquals(app.getPackageName() + ".fileProvider", stream.getAuthority());
        try (InputStream in = app.getContentResolver().openInputStream(stream)) {
            // Reading one byte shows that the URI resolves through the provider to a non-empty
            // file.
            assertTrue(in.read() >= 0);
        }

        // Back goes home.
        screen.onBackPressed();
        // Back starts home explicitly and finishes this screen.
        assertEquals(IndexNew.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void broadcastWithoutDataOpensNothing() {
        // A broadcast without extras leaves home starting nothing.
        assertNull(pushAndOpenHome(new Intent("com.google.android.c2dm.intent.RECEIVE")));
    }

    @Test
    public void pushMessagePostsNotificationOpeningHome() {
        Bundle data = new Bundle();
        // With gcm.n.e set to "1", RemoteMessage treats the bundle as a notification message and
        // reads its title and body from the gcm.notification keys.
        data.putString("gcm.n.e", "1");
        data.putString("gcm.notification.title", "Update");
        data.putString("gcm.notification.body", "Push body");
        // setupService creates the service and runs onCreate; the message is then handed in
        // directly.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        android.app.Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Push body", shadowOf(posted).getContentText().toString());
        // A channel with the notification's id has to exist.
        assertNotNull(manager.getNotificationChannel(posted.getChannelId()));
        // getSavedIntent gives the intent that the PendingIntent wraps, which is the one a tap
        // would start.
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(IndexNew.class.getName(), tap.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TOP clears activities above an existing home instead of stacking a
        // new one.
        assertTrue((tap.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void dataOnlyPushPostsItsBody() {
        Bundle data = new Bundle();
        // With only a body in the data and no notification keys, the service still posts that body
        // as the content text.
        data.putString("body", "Data body");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("Data body", shadowOf(shadowOf(manager).getAllNotifications().get(0)).getContentText().toString());
    }
}
