/*
 * Serves sticker packs to another app through a read-only content provider. A UriMatcher sorts
 * each URI into pack metadata (all packs or one), a pack's sticker list, or a sticker asset. query
 * builds MatrixCursors for the first three, getType names their MIME types, and openAssetFile
 * opens the asset once it is confirmed to belong to the pack. The pack list is loaded lazily once
 * and shared by every call through a synchronized getter.
 */
package com.cydabex.customkeyboard.stickers;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Answers WhatsApp's sticker provider contract from the packs in assets/contents.json:
 * content://AUTHORITY/metadata lists every pack, /metadata/<id> one pack, /stickers/<id> that
 * pack's stickers, and /stickers_asset/<id>/<file> opens one of the pack's files from assets.
 * It is read-only.
 */
public class StickerContentProvider extends ContentProvider {
    /**
     * Clients build every URI from this authority, and AddStickerPackActivity sends it in the
     * enable intent, so it must equal the authority declared for this provider.
     */
    public static final String AUTHORITY = "com.cydabex.customkeyboard.stickercontentprovider";

    public static final String METADATA = "metadata";
    public static final String STICKERS = "stickers";
    public static final String STICKERS_ASSET = "stickers_asset";

    // Pack columns.
    public static final String STICKER_PACK_IDENTIFIER_IN_QUERY = "sticker_pack_identifier";
    public static final String STICKER_PACK_NAME_IN_QUERY = "sticker_pack_name";
    public static final String STICKER_PACK_PUBLISHER_IN_QUERY = "sticker_pack_publisher";
    public static final String STICKER_PACK_ICON_IN_QUERY = "sticker_pack_icon";
    public static final String ANDROID_APP_DOWNLOAD_LINK_IN_QUERY = "android_play_store_link";
    public static final String IOS_APP_DOWNLOAD_LINK_IN_QUERY = "ios_app_download_link";
    public static final String PUBLISHER_EMAIL = "sticker_pack_publisher_email";
    public static final String PUBLISHER_WEBSITE = "sticker_pack_publisher_website";
    public static final String PRIVACY_POLICY_WEBSITE = "sticker_pack_privacy_policy_website";
    public static final String LICENSE_AGREEMENT_WEBSITE = "sticker_pack_license_agreement_website";
    public static final String IMAGE_DATA_VERSION = "image_data_version";
    public static final String AVOID_CACHE = "whatsapp_will_not_cache_stickers";
    public static final String ANIMATED_STICKER_PACK = "animated_sticker_pack";

    // Sticker columns.
    public static final String STICKER_FILE_NAME_IN_QUERY = "sticker_file_name";
    public static final String STICKER_FILE_EMOJI_IN_QUERY = "sticker_emoji";

    /**
     * These are the codes MATCHER returns; anything else gives NO_MATCH (-1).
     */
    private static final int METADATA_CODE = 1;
    private static final int METADATA_SINGLE_PACK_CODE = 2;
    private static final int STICKERS_CODE = 3;
    private static final int STICKERS_ASSET_CODE = 4;

    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        MATCHER.addURI(AUTHORITY, METADATA, METADATA_CODE);
        // A "*" matches exactly one path segment, so /metadata/abc gives code 2 while
        // /metadata/abc/def matches nothing.
        MATCHER.addURI(AUTHORITY, METADATA + "/*", METADATA_SINGLE_PACK_CODE);
        MATCHER.addURI(AUTHORITY, STICKERS + "/*", STICKERS_CODE);
        // The two wildcards are the pack identifier and then the file name, which openAssetFile
        // reads back by index.
        MATCHER.addURI(AUTHORITY, STICKERS_ASSET + "/*/*", STICKERS_ASSET_CODE);
    }

    /**
     * Stays null until the first successful load and is read or written only inside the
     * synchronized getStickerPacks.
     */
    private List<StickerPack> stickerPacks;

    @Override
    public boolean onCreate() {
        // Nothing is read here, so a broken pack file surfaces on the first query rather than at
        // provider start.
        return true;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection,
                        @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        // An asset URI matches code 4 but has no case here, so query on it throws like an unknown
        // URI. Assets are reached only through openAssetFile.
        switch (MATCHER.match(uri)) {
            case METADATA_CODE:
                return packsCursor(getStickerPacks());
            case METADATA_SINGLE_PACK_CODE: {
                // An unknown identifier gives an empty cursor.
                StickerPack pack = findPack(uri.getLastPathSegment());
                return packsCursor(pack == null ? Collections.<StickerPack>emptyList() : Collections.singletonList(pack));
            }
            case STICKERS_CODE:
                // An unknown identifier yields null, which stickersCursor turns into an empty
                // cursor with the two sticker columns.
                return stickersCursor(findPack(uri.getLastPathSegment()));
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        switch (MATCHER.match(uri)) {
            case METADATA_CODE:
                return "vnd.android.cursor.dir/vnd." + AUTHORITY + "." + METADATA;
            case METADATA_SINGLE_PACK_CODE:
                return "vnd.android.cursor.item/vnd." + AUTHORITY + "." + METADATA;
            case STICKERS_CODE:
                return "vnd.android.cursor.dir/vnd." + AUTHORITY + "." + STICKERS;
            case STICKERS_ASSET_CODE:
                // The type is chosen by extension: "tray.png" gives image/png, and any other name,
                // such as "01.webp", gives image/webp.
                return uri.getLastPathSegment().endsWith(".png") ? "image/png" : "image/webp";
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    @Nullable
    @Override
    public AssetFileDescriptor openAssetFile(@NonNull Uri uri, @NonNull String mode) throws FileNotFoundException {
        // Any URI other than a sticker asset is refused before its path is inspected, so the index
        // reads below always see three segments.
        if (MATCHER.match(uri) != STICKERS_ASSET_CODE) {
            throw new FileNotFoundException("Unknown URI: " + uri);
        }
        List<String> segments = uri.getPathSegments();
        // The path segments are [stickers_asset, identifier, file], so index 1 is the pack and
        // index 2 the file.
        String identifier = segments.get(1);
        String fileName = segments.get(2);
        // Only the files contents.json names for this pack are served.
        StickerPack pack = findPack(identifier);
        if (pack == null || !isPackFile(pack, fileName)) {
            throw new FileNotFoundException("No sticker file for " + uri);
        }
        try {
            // Assets sit in a folder named after the pack identifier. openFd needs an uncompressed
            // asset; a compressed one raises IOException, which is reported here as
            // FileNotFoundException.
            return getContext().getAssets().openFd(identifier + "/" + fileName);
        } catch (IOException e) {
            throw new FileNotFoundException("Could not open " + uri + ": " + e.getMessage());
        }
    }

    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        // Writes are refused for every URI, since the packs come only from assets.
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection,
                      @Nullable String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported");
    }

    /** The shipped packs never change, so they are read once, on the first query. */
    private synchronized List<StickerPack> getStickerPacks() {
        if (stickerPacks == null) {
            // If loading throws, stickerPacks stays null, so the next call tries again.
            try {
                stickerPacks = StickerPackLoader.fetchStickerPacks(getContext());
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("Could not read " + StickerPackLoader.CONTENTS_FILE, e);
            }
        }
        return stickerPacks;
    }

    @Nullable
    private StickerPack findPack(String identifier) {
        // A linear scan by exact, case-sensitive identifier; it returns null when no pack matches.
        for (StickerPack pack : getStickerPacks()) {
            if (pack.getIdentifier().equals(identifier)) {
                return pack;
            }
        }
        return null;
    }

    private static boolean isPackFile(StickerPack pack, String fileName) {
        // The tray icon counts as a pack file, just as each sticker image does.
        if (pack.getTrayImageFile().equals(fileName)) {
            return true;
        }
        for (Sticker sticker : pack.getStickers()) {
            if (sticker.getImageFileName().equals(fileName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the metadata cursor for any number of packs, zero included; an empty list gives a
     * cursor with the columns but no rows.
     */
    private static MatrixCursor packsCursor(List<StickerPack> packs) {
        // The column order here must match the value order in addRow below, with thirteen of each.
        MatrixCursor cursor = new MatrixCursor(new String[]{
                STICKER_PACK_IDENTIFIER_IN_QUERY,
                STICKER_PACK_NAME_IN_QUERY,
                STICKER_PACK_PUBLISHER_IN_QUERY,
                STICKER_PACK_ICON_IN_QUERY,
                ANDROID_APP_DOWNLOAD_LINK_IN_QUERY,
                IOS_APP_DOWNLOAD_LINK_IN_QUERY,
                PUBLISHER_EMAIL,
                PUBLISHER_WEBSITE,
                PRIVACY_POLICY_WEBSITE,
                LICENSE_AGREEMENT_WEBSITE,
                IMAGE_DATA_VERSION,
                AVOID_CACHE,
                ANIMATED_STICKER_PACK,
        });
        // The packs carry no links, e-mail or websites, so those columns are empty strings. The
        // images never change, so the data version stays "1"; WhatsApp may cache them, and none
        // are animated.
        for (StickerPack pack : packs) {
            cursor.addRow(new Object[]{
                    pack.getIdentifier(),
                    pack.getName(),
                    pack.getPublisher(),
                    pack.getTrayImageFile(),
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "1",
                    0,
                    0,
            });
        }
        return cursor;
    }

    private static MatrixCursor stickersCursor(@Nullable StickerPack pack) {
        MatrixCursor cursor = new MatrixCursor(new String[]{STICKER_FILE_NAME_IN_QUERY, STICKER_FILE_EMOJI_IN_QUERY});
        if (pack != null) {
            for (Sticker sticker : pack.getStickers()) {
                // Emojis are joined with commas, so a sticker tagged A and B gives "A,B", and one
                // with no emojis gives an empty string.
                cursor.addRow(new Object[]{sticker.getImageFileName(), TextUtils.join(",", sticker.getEmojis())});
            }
        }
        return cursor;
    }
}
