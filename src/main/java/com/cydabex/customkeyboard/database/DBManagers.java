/*
 * Opens, and on first use creates, an SQLite database with one two-column table of categories and
 * status texts, filled line by line from a tab-separated asset. createDataBase forces creation,
 * open caches a readable handle, and getCursor runs raw SQL on that handle. open must therefore be
 * called before getCursor.
 */
package com.cydabex.customkeyboard.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The app's status database. Its whatsapp_status table is filled on first use from
 * assets/whatsapp_status.tsv, one "category TAB status" line per row.
 */
public class DBManagers extends SQLiteOpenHelper {
    private static final String DB_NAME = "whatsapp_status.db";
    private static final String DATA_FILE = "whatsapp_status.tsv";
    private final Context context;
    private SQLiteDatabase database;

    public DBManagers(Context context) {
        super(context, DB_NAME, null, 1);
        this.context = context;
    }

    /**
     * Creates and fills the database if it does not exist yet.
     */
    public void createDataBase() throws IOException {
        try {
            // Getting a writable database runs onCreate only when the database is new; later calls
            // just open it.
            getWritableDatabase();
        } catch (SQLException e) {
            throw new IOException("Could not create " + DB_NAME, e);
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE whatsapp_status (status_catagory TEXT NOT NULL, status_detail TEXT NOT NULL)");
        try (BufferedReader in = new BufferedReader(new InputStreamReader(context.getAssets().open(DATA_FILE), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                // The limit of 2 splits at the first tab only, so any later tabs stay in the
                // status text, and a line with no tab is skipped.
                String[] row = line.split("\t", 2);
                if (row.length == 2) {
                    db.execSQL("INSERT INTO whatsapp_status (status_catagory, status_detail) VALUES (?, ?)", row);
                }
            }
        } catch (IOException e) {
            // SQLiteOpenHelper runs onCreate inside a transaction, so this throw rolls back the
            // table and every insert, and the next open tries again from scratch.
            throw new SQLException("Could not read " + DATA_FILE, e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void open() {
        database = getReadableDatabase();
    }

    public Cursor getCursor(String query) {
        return database.rawQuery(query, null);
    }
}
