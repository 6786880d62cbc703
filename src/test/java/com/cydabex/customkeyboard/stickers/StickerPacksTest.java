/*
 * Drives the sticker feature under Robolectric. The home screen's sticker tile starts the pack
 * list, and each list row either sends WhatsApp's enable-pack intent or starts the details screen.
 * Each hop reads the intent the previous activity started through
 * shadowOf(...).getNextStartedActivity() and builds the next activity from it, so the steps only
 * work in this order. A second test skips the screens and queries the content provider through the
 * application's ContentResolver. It checks pack metadata, a pack's stickers and a sticker file's
 * bytes against the assets.
 */
package com.cydabex.customkeyboard.stickers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydabex.customkeyboard.R;
import com.cydabex.customkeyboard.TestHost;
import com.cydabex.customkeyboard.activities.IndexNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.FileNotFoundException;
import java.io.InputStream;

/** The sticker packs from home's tile, a pack's screen, adding to WhatsApp, and the provider WhatsApp reads. */
@RunWith(RobolectricTestRunner.class)
public class StickerPacksTest {
    /**
     * Robolectric's application for the current test: the provider test reads its resolver and
     * assets, and the first test turns on its activity check.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Casts the found view to TextView without a null check, so a wrong id fails with an exception
     * rather than an assertion message.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void homeListsPacksOpensOneAndAddsItToWhatsApp() throws Exception {
        IndexNew home = Robolectric.buildActivity(IndexNew.class).setup().get();
        home.findViewById(R.id.stickers).performClick();
        StickerPackListActivity list = Robolectric.buildActivity(StickerPackListActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView packs = list.findViewById(R.id.sticker_pack_list);
        // The adapter is set only after the list activity finishes loading, so the test waits here
        // and the visibility checks below see the finished state rather than the loading one.
        TestHost.waitFor(() -> packs.getAdapter() != null);
        assertEquals(View.GONE, list.findViewById(R.id.sticker_progress).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.error_message).getVisibility());
        // RecyclerView creates no child rows until it is measured and laid out; a 1080x1920 box is
        // tall enough for both rows to become children, which getChildCount and getChildAt rely
        // on.
        packs.measure(0, 0);
        packs.layout(0, 0, 1080, 1920);
        assertEquals(2, packs.getChildCount());
        assertEquals("Basic Shapes", text(packs.getChildAt(0), R.id.sticker_pack_title));
        assertEquals("Cydabex", text(packs.getChildAt(0), R.id.sticker_pack_publisher));
        assertEquals("Bright Shapes", text(packs.getChildAt(1), R.id.sticker_pack_title));

        // The row's Add button sends WhatsApp's enable intent for that pack.
        packs.getChildAt(0).findViewById(R.id.add_button_on_list).performClick();
        // The Add button starts its intent from the list activity, so the intent is taken from the
        // list's shadow, not the home one.
        Intent add = shadowOf(list).getNextStartedActivity();
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", add.getAction());
        assertEquals("basic_shapes", add.getStringExtra("sticker_pack_id"));
        // This authority must match the one the provider test queries, since it is where the
        // pack's data is read from.
        assertEquals("com.cydabex.customkeyboard.stickercontentprovider", add.getStringExtra("sticker_pack_authority"));
        assertEquals("Basic Shapes", add.getStringExtra("sticker_pack_name"));

        // The row opens its pack's screen, whose button says so when no app takes the intent.
        packs.getChildAt(1).performClick();
        // Building the details activity from the intent the row click started gives it whatever
        // extras the list put there, which is how it knows to show Bright Shapes.
        StickerPackDetailsActivity details = Robolectric.buildActivity(StickerPackDetailsActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("Bright Shapes", text(details.getWindow().getDecorView(), R.id.pack_name));
        assertEquals("Cydabex", text(details.getWindow().getDecorView(), R.id.author));
        assertEquals(3, ((RecyclerView) details.findViewById(R.id.sticker_list)).getAdapter().getItemCount());
        // With checkActivities on, startActivity throws ActivityNotFoundException for an intent no
        // registered activity resolves, and no WhatsApp activity is registered here; the button
        // must catch that and show the toast.
        shadowOf(app).checkActivities(true);
        details.findViewById(R.id.add_to_whatsapp_button).performClick();
        assertEquals("WhatsApp is not installed", ShadowToast.getTextOfLatestToast());

        // The back view finishes the list instead of starting another screen.
        list.findViewById(R.id.back).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void providerAnswersWhatsAppsQueriesAndOpensOnlyPackFiles() throws Exception {
        ContentResolver resolver = app.getContentResolver();
        // Every URI uses the authority the Add intent carried; the first path segment selects pack
        // metadata, a pack's stickers or a sticker file.
        String base = "content://com.cydabex.customkeyboard.stickercontentprovider/";
        // The metadata path with no pack id yields one row per pack, the first being basic_shapes
        // with its tray icon file name; try-with-resources closes each cursor.
        try (Cursor packs = resolver.query(Uri.parse(base + "metadata"), null, null, null, null)) {
            assertEquals(2, packs.getCount());
            packs.moveToFirst();
            assertEquals("basic_shapes", packs.getString(packs.getColumnIndexOrThrow("sticker_pack_identifier")));
            assertEquals("tray.png", packs.getString(packs.getColumnIndexOrThrow("sticker_pack_icon")));
        }
        // An unknown pack id gives an empty cursor, not null or an exception, so getCount can be
        // called on it.
        try (Cursor unknown = resolver.query(Uri.parse(base + "metadata/none"), null, null, null, null)) {
            assertEquals(0, unknown.getCount());
        }
        // stickers/<pack id> yields one row per sticker with file name and emoji columns;
        // bright_shapes has three, the same count the details screen shows.
        try (Cursor stickers = resolver.query(Uri.parse(base + "stickers/bright_shapes"), null, null, null, null)) {
            assertEquals(3, stickers.getCount());
            stickers.moveToFirst();
            assertEquals("yellow_circle.webp", stickers.getString(stickers.getColumnIndexOrThrow("sticker_file_name")));
            assertEquals("🟡", stickers.getString(stickers.getColumnIndexOrThrow("sticker_emoji")));
        }
        // The stream behind the provider's descriptor must match, byte for byte, the asset at the
        // same pack/file path.
        try (AssetFileDescriptor file = resolver.openAssetFileDescriptor(Uri.parse(base + "stickers_asset/bright_shapes/yellow_circle.webp"), "r");
             InputStream in = file.createInputStream();
             InputStream asset = app.getAssets().open("bright_shapes/yellow_circle.webp")) {
            assertArrayEquals(asset.readAllBytes(), in.readAllBytes());
        }
        // A file of another pack is not served under this one.
        assertThrows(FileNotFoundException.class, () -> resolver.openAssetFileDescriptor(
                Uri.parse(base + "stickers_asset/bright_shapes/red_circle.webp"), "r"));
    }
}
