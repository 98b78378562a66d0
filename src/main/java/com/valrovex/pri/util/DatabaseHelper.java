/*
 * One shared open helper for the app's SQLite file, with a fixed file name and version 1.
 * getInstance builds it once from the application context, so no activity is held; onCreate and
 * onUpgrade are empty, so the helper itself creates or migrates no tables.
 */
package com.valrovex.pri.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

    private final static String DB_NAME = "PRI1.2.sqlite";
    private final static int DB_VERSION= 1;

    //Singleton object
    private static DatabaseHelper instance = null;

    private DatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public static DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseHelper(context.getApplicationContext());
        }

        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        //do nothing
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        //do nothing
    }
}
