/*
 * Tests the home screen, which is built from IndexNew before each test with its main looper idled.
 * Each navigation assertion takes intents from the activity's shadow in the order they were
 * started. So each action's intent has to be consumed before the next action is checked. settle
 * moves the drawer's slide along, and rate opens the rating dialog through the drawer menu. answer
 * and pressOk replay the camera permission result and the app's follow-up dialog.
 */
package com.cydabex.customkeyboard.home;

import static android.Manifest.permission.CAMERA;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.Gravity;
import android.view.Menu;
import android.widget.RatingBar;
import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import com.cydabex.customkeyboard.R;
import com.cydabex.customkeyboard.activities.*;
import com.cydabex.customkeyboard.stickers.StickerPackListActivity;
import com.cymelin.keyboard.chat.texttranslator.Main2Activity;
import com.google.android.material.navigation.NavigationView;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home screen, its tiles, drawer, exit sheet, rate dialog, share and camera permission. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The controller is kept so a test can drive later lifecycle steps such as pause and resume.
     */
    private ActivityController<IndexNew> controller;
    private IndexNew home;
    private ShadowActivity shadow;

    @Before
    public void openHome() {
        controller = Robolectric.buildActivity(IndexNew.class).setup();
        home = controller.get();
        shadow = shadowOf(home);
        // Runs the work posted during setup, so each test starts from a settled screen.
        shadowOf(getMainLooper()).idle();
    }

    private void assertOpened(Class<?> screen) {
        Intent next = shadow.getNextStartedActivity();
        // A click that started nothing leaves next null, and the test fails here.
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    /** Runs the drawer's slide to its end; nothing draws frames here, and drawing is what moves it. */
    private static void settle(DrawerLayout drawer) {
        // Twenty rounds of 50 ms give the slide one second of looper time. computeScroll steps the
        // drawer's settling in each round.
        for (int i = 0; i < 20; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
        }
    }

    @Test
    public void tilesDrawerAndBellOpenTheirScreens() {
        // The Play update check finds no update here: no update flow, and home stays usable.
        controller.pause().resume();
        // Idling after resume lets the work posted on resume run before the test checks that
        // nothing was started.
        shadowOf(getMainLooper()).idle();
        assertNull(shadow.getNextStartedActivity());
        // tiles[i] must open screens[i], so both arrays are kept in the same order.
        int[] tiles = {R.id.keyboardSettings, R.id.voiceTranslator, R.id.speechToText, R.id.keyboardLanguages,
                R.id.translatorLanguages, R.id.stickers, R.id.textStatus, R.id.textToEmoji, R.id.notification};
        Class<?>[] screens = {Main2Activity.class, VoiceTranslator.class, SpeechToText.class, KeyboardLanguage.class,
                SettingsActivity.class, StickerPackListActivity.class, CaptionStatusCategory.class,
                TextToEmojiActivity.class, Notification.class};
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            assertOpened(screens[i]);
        }
        DrawerLayout drawer = home.findViewById(R.id.drawerLayout);
        Menu menu = ((NavigationView) home.findViewById(R.id.navView)).getMenu();
        int[] items = {R.id.caption, R.id.voiceTranslateBtn, R.id.speechToText, R.id.textToEmoji};
        Class<?>[] itemScreens = {CaptionStatusCategory.class, VoiceTranslator.class, SpeechToText.class, TextToEmojiActivity.class};
        // Each round opens the drawer from the menu button and lets it slide open. It then runs
        // one item and checks that the item both opened its screen and closed the drawer.
        for (int i = 0; i < items.length; i++) {
            home.findViewById(R.id.menu).performClick();
            settle(drawer);
            assertTrue(drawer.isDrawerOpen(Gravity.LEFT));
            // performIdentifierAction runs the item as a selection would, with flags 0.
            menu.performIdentifierAction(items[i], 0);
            settle(drawer);
            assertOpened(itemScreens[i]);
            assertFalse(drawer.isDrawerOpen(Gravity.LEFT));
        }
        menu.performIdentifierAction(R.id.shareApp, 0);
        // The started intent carries the send intent in EXTRA_INTENT, the way a chooser does.
        Intent share = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The text ends with the store link for this package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith(" https://play.google.com/store/apps/details?id=" + home.getPackageName()));
    }

    @Test
    public void backShowsExitSheetWhoseButtonExits() {
        home.onBackPressed();
        // Showing a DialogFragment commits a fragment transaction that only runs once the looper
        // is idled.
        shadowOf(getMainLooper()).idle();
        assertFalse(home.isFinishing());
        // The sheet is found by its tag, "bottom".
        DialogFragment sheet = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("bottom");
        assertTrue(sheet.getDialog().isShowing());
        sheet.getDialog().findViewById(R.id.exit).performClick();
        assertTrue(home.isFinishing());
    }

    private Dialog rate(float stars) {
        ((NavigationView) home.findViewById(R.id.navView)).getMenu().performIdentifierAction(R.id.rateUs, 0);
        // The dialog shown last is the rating dialog that was just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((RatingBar) dialog.findViewById(R.id.RatingBar)).setRating(stars);
        return dialog;
    }

    @Test
    public void rateDialogSubmitAndNotNow() {
        Dialog dialog = rate(0);
        dialog.findViewById(R.id.submitRating).performClick();
        assertTrue(dialog.isShowing());
        // With no stars, the dialog stays open and asks for a rating.
        assertEquals("Please choose a rating", ShadowToast.getTextOfLatestToast());

        dialog = rate(5);
        dialog.findViewById(R.id.submitRating).performClick();
        assertFalse(dialog.isShowing());
        Intent store = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Five stars open the store page, whose id query parameter is this package.
        assertEquals(home.getPackageName(), store.getData().getQueryParameter("id"));

        dialog = rate(2);
        dialog.findViewById(R.id.submitRating).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadow.getNextStartedActivity());
        // Two stars close the dialog with thanks and open nothing.
        assertEquals("Thanks for your feedback", ShadowToast.getTextOfLatestToast());

        dialog = rate(4);
        dialog.findViewById(R.id.notNowButton).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadow.getNextStartedActivity());
        // "Not now" only closes the dialog; home stays open.
        assertFalse(home.isFinishing());
    }

    /** Hands in the permission dialog's answer as the system does, through the activity's result. */
    private void answer(int result) {
        // Reading the request consumes it, so each answer must follow its own request with no
        // other intent in between.
        Intent request = shadow.getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        shadow.receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{CAMERA})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{result}));
        shadowOf(getMainLooper()).idle();
    }

    private void pressOk() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void ocrTileCameraPermissionPaths() {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // Denied but may be asked again: the rationale's ok asks again; granting then opens the camera.
        home.findViewById(R.id.ocr).performClick();
        // 300 is the request code of the tile's camera request.
        assertEquals(300, shadow.getLastRequestedPermission().requestCode);
        // The rationale flag is set before the answer arrives, so the denial is handled as one
        // that may be asked again.
        shadowOf(pm).setShouldShowRequestPermissionRationale(CAMERA, true);
        // The first request is kept to show that ok issues a new request rather than the same one.
        ShadowActivity.PermissionsRequest first = shadow.getLastRequestedPermission();
        answer(PackageManager.PERMISSION_DENIED);
        // A denial opens nothing by itself; the app's dialog comes first.
        assertNull(shadow.getNextStartedActivity());
        pressOk();
        assertNotSame(first, shadow.getLastRequestedPermission());
        assertArrayEquals(new String[]{CAMERA}, shadow.getLastRequestedPermission().requestedPermissions);
        answer(PackageManager.PERMISSION_GRANTED);
        assertOpened(OCRCameraActivity.class);

        // Denied for good: ok offers this app's settings page.
        home.findViewById(R.id.ocr).performClick();
        // With the rationale flag off, a denial counts as permanent.
        shadowOf(pm).setShouldShowRequestPermissionRationale(CAMERA, false);
        answer(PackageManager.PERMISSION_DENIED);
        pressOk();
        Intent settings = shadow.getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent's data is a package: URI whose scheme-specific part is the package
        // name.
        assertEquals(home.getPackageName(), settings.getData().getSchemeSpecificPart());

        // Already granted: the tile opens the camera at once.
        shadow.grantPermissions(CAMERA);
        // With CAMERA held, no permission request comes before the camera intent.
        home.findViewById(R.id.ocr).performClick();
        assertOpened(OCRCameraActivity.class);
    }
}
