/*
 * Reads status texts from a local database table through one shared instance. getInstance creates
 * that instance on first use and holds the application context. Each read method opens a new
 * DBManagers connection, runs one query through getCursor, copies the rows into a public list as
 * CategoryModel entries, and closes the cursor and connection in finally. The methods return
 * nothing, so callers read categoryList or statusDetail after the call. Both queries share the
 * cursor and dbObject fields, so connectDatabase must run before closeDatabase.
 */
package com.cydabex.customkeyboard.database;

import android.content.Context;
import android.database.Cursor;

import com.cydabex.customkeyboard.models.CategoryModel;

import java.util.ArrayList;

public class DBOperationsSingleton {
    /**
     * Replaced on each connectDatabase call; closeDatabase acts on whichever connection was opened
     * last.
     */
    DBManagers dbObject;
    String  categoryNamesQuery = "Select Distinct status_catagory from whatsapp_status";
    Cursor cursor;
    String statusCategoryColumn = "status_catagory";
    String  statusDetailQuery;
    private Context _context;

    public ArrayList<CategoryModel> categoryList = new ArrayList<CategoryModel>();
    public ArrayList<CategoryModel> statusDetail = new ArrayList<CategoryModel>();
    private static DBOperationsSingleton dbOperationsSingleton;
    String statusDetailColumn = "status_detail";

    public DBOperationsSingleton(Context context) {
        // Keeping the application context rather than the caller's lets the shared instance
        // outlive an Activity without holding on to it.
        _context = context.getApplicationContext();
    }

    public static DBOperationsSingleton getInstance(Context context) {
        // Created only on the first call; later calls ignore their context argument and return
        // that first instance.
        if (dbOperationsSingleton == null) {
            dbOperationsSingleton = new DBOperationsSingleton(context);
        }

        return dbOperationsSingleton;
    }

    public void connectDatabase(){
        dbObject = new DBManagers(_context);
        dbObject.open();
    }

    public void closeDatabase(){
        dbObject.close();
    }


    /**
     * Lists one entry per distinct category, with the second field empty; the list is cleared
     * first, so each opening of the shared instance lists each category once.
     */
    public void getCategoryNames(){
        categoryList.clear();
        try {
            connectDatabase();
            cursor = dbObject.getCursor(categoryNamesQuery);
            if(cursor!=null ){
                // moveToFirst puts the cursor on row one so the do-while reads it before
                // moveToNext advances; the loop ends when moveToNext returns false after the last
                // row.
                cursor.moveToFirst();
                do {
                    String statusCat = cursor.getString(cursor.getColumnIndex(statusCategoryColumn));
                    CategoryModel categoryModel = new CategoryModel(statusCat,"");
                    categoryList.add(categoryModel);
                } while (  cursor.moveToNext());
            }

        } catch (Exception exception){
            exception.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
            closeDatabase();
        }
    }

    /**
     * Adds one entry per matching row with the first field empty. statusDetail is not cleared
     * here, so a second call adds to the earlier results. Any exception is caught without output,
     * the rows added so far stay, and finally still closes the cursor and connection.
     */
    public void getStatusDetail(String statusCat){
        try {
            connectDatabase();
            // Single quotes are doubled so the category cannot break out of the SQL literal
            statusDetailQuery = "Select status_detail from whatsapp_status where status_catagory='"+String.valueOf(statusCat).replace("'", "''") +"'";
            cursor = dbObject.getCursor(statusDetailQuery);
            if(cursor!=null ){
                cursor.moveToFirst();
                do {
                    String statusName = cursor.getString(cursor.getColumnIndex(statusDetailColumn));
                    CategoryModel categoryModel = new CategoryModel("",statusName);
                    statusDetail.add(categoryModel);
                } while (  cursor.moveToNext());
            }

        } catch (Exception exception){
        } finally {
            if (cursor != null) cursor.close();
            closeDatabase();
        }
    }

}
