/*
 * Ships a prebuilt SQLite file in the app assets and reads status rows from it, one table per
 * language. prepareDatabase must run before any query: it checks whether the file opens and, if
 * not, has the helper create the file and its folder, then overwrites that file with the asset
 * bytes. Each language getter runs one SELECT filtered by cat_id, maps every row to a Status, and
 * closes the cursor and the database before returning. The static databasePath, set by the
 * constructor, ties the existence check, the copy and the helper's own open to one file.
 */
package status.lovestatus;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class StatusDatabase extends SQLiteOpenHelper {

    /**
     * Taken from the context in the constructor: it must match the folder where
     * getWritableDatabase creates the file, or the copy and the open use different files.
     */
    private static String databasePath;
    /**
     * One name serves as the asset to copy, the file written, and the name passed to the helper,
     * so all three refer to the same database.
     */
    private static String databaseName = "wpdb5.sqlite";

    /**
     * Kept only to reach the assets when copying.
     */
    private final Context context;

    public StatusDatabase(Context ctx) {
        // Version 1 is the value onUpgrade compares against; raising it here is the only way to
        // make the helper call onUpgrade and recopy.
        super(ctx, databaseName, null, 1);
        this.context = ctx;
        // Example: if getDatabasePath returns .../databases/wpdb5.sqlite, databasePath becomes
        // .../databases/ with the slash that later concatenations rely on.
        databasePath = ctx.getDatabasePath(databaseName).getParent() + "/";
    }


    /**
     * Returns quietly when the file already opens; otherwise it creates the file and copies the
     * asset, turning a copy failure into an Error.
     */
    public void prepareDatabase() throws IOException {
        boolean dbExist = databaseExists();

        if (dbExist) {
            Log.i("DB....", "database available....");
        } else {
            // Opening through the helper creates the databases folder and an empty file (onCreate
            // adds nothing), so the FileOutputStream in copyDatabase has a directory to write
            // into.
            this.getWritableDatabase();
            try {
                copyDatabase();
                Log.i("DB..", "database created.....");
            } catch (IOException e) {
                // Rethrown as an unchecked Error, so the declared IOException never reaches the
                // caller from this branch.
                throw new Error("Error copying database");
            }
        }
    }

    /**
     * Uses "opens read-write without SQLiteException" as the test, so a missing file and a file
     * SQLite cannot open both give false.
     */
    public boolean databaseExists() {
        SQLiteDatabase checkDb = null;

        try {
            String myPath = databasePath + databaseName;
            checkDb = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
            if (checkDb != null) {
                checkDb.close();
            }
        } catch (SQLiteException e) {
            // database doesn't exist yet.
            Log.e("CheckDb", "DB not found");
        } finally {
            // Closes the helper's own cached connection, not checkDb, and runs whether or not the
            // open succeeded.
            close();
        }
        // checkDb is already closed here; it serves only as the flag that openDatabase returned.
        return checkDb != null;
    }

    /**
     * Streams the asset in 1024-byte chunks onto the database path, replacing whatever file is
     * there.
     */
    private void copyDatabase() throws IOException {

        InputStream myinput = context.getAssets().open(databaseName);
        try {
            String outfilename = databasePath + databaseName;

            OutputStream myoutput = new FileOutputStream(outfilename);
            try {
                byte[] buffer = new byte[1024];
                int length;
                // read returns -1 at end of stream, which ends the loop; with a non-empty buffer
                // it does not return 0.
                while ((length = myinput.read(buffer)) > 0) {
                    myoutput.write(buffer, 0, length);
                }

                myoutput.flush();
            } finally {
                myoutput.close();
            }
        } finally {
            myinput.close();
        }
    }

    /**
     * Example: category_id 3 builds SELECT * FROM hindi_status where cat_id = '3'; being an int,
     * the value inserted holds only digits and an optional minus sign.
     */
    public ArrayList<Status> getHindiStatuses(int category_id) {
        ArrayList<Status> statusList = new ArrayList<Status>();

        String query = "SELECT * FROM hindi_status where cat_id = '" + category_id + "'";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        // moveToFirst is false on an empty result, so no rows gives an empty list rather than
        // null.
        if (cursor.moveToFirst()) {
            do {
                // Column indexes are looked up again on every row; the columns status_id, status
                // and cat_id must exist in the table.
                int id = cursor.getInt(cursor.getColumnIndex("status_id"));
                String text = cursor.getString(cursor.getColumnIndex("status"));
                int catId = cursor.getInt(cursor.getColumnIndex("cat_id"));

                Status s = new Status();
                s.setId(id);
                s.setText(text);
                s.setCategoryId(catId);

                statusList.add(s);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // Closing here means every getter call reopens the database through the helper.
        db.close();
        return statusList;
    }

    /**
     * Recopies the asset only when the stored version is lower than the one passed to super; a
     * copy failure is only printed, and the upgrade still completes.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (newVersion > oldVersion) {
            try {
                copyDatabase();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    /**
     * Same query, row mapping and closing as getHindiStatuses, against the gujarati_status table.
     */
    public ArrayList<Status> getGujaratiStatuses(int category_id) {
        ArrayList<Status> statusList = new ArrayList<Status>();

        String query = "SELECT * FROM gujarati_status where cat_id = '" + category_id + "'";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        if (cursor.moveToFirst()) {
            do {
                int id = cursor.getInt(cursor.getColumnIndex("status_id"));
                String text = cursor.getString(cursor.getColumnIndex("status"));
                int catId = cursor.getInt(cursor.getColumnIndex("cat_id"));

                Status s = new Status();
                s.setId(id);
                s.setText(text);
                s.setCategoryId(catId);

                statusList.add(s);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return statusList;
    }

    /**
     * Same pattern as the other getters, against english_status.
     */
    public ArrayList<Status> getEnglishStatuses(int category_id) {
        ArrayList<Status> statusList = new ArrayList<Status>();

        String query = "SELECT * FROM english_status where cat_id = '" + category_id + "'";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        if (cursor.moveToFirst()) {
            do {
                int id = cursor.getInt(cursor.getColumnIndex("status_id"));
                String text = cursor.getString(cursor.getColumnIndex("status"));
                int catId = cursor.getInt(cursor.getColumnIndex("cat_id"));

                Status s = new Status();
                s.setId(id);
                s.setText(text);
                s.setCategoryId(catId);

                statusList.add(s);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return statusList;
    }

    /**
     * Same pattern as the other getters, against marathi_status.
     */
    public ArrayList<Status> getMarathiStatuses(int category_id) {
        ArrayList<Status> statusList = new ArrayList<Status>();

        String query = "SELECT * FROM marathi_status where cat_id = '" + category_id + "'";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        if (cursor.moveToFirst()) {
            do {
                int id = cursor.getInt(cursor.getColumnIndex("status_id"));
                String text = cursor.getString(cursor.getColumnIndex("status"));
                int catId = cursor.getInt(cursor.getColumnIndex("cat_id"));

                Status s = new Status();
                s.setId(id);
                s.setText(text);
                s.setCategoryId(catId);

                statusList.add(s);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return statusList;
    }

    /**
     * Same pattern as the other getters, against bangla_status.
     */
    public ArrayList<Status> getBanglaStatuses(int category_id) {
        ArrayList<Status> statusList = new ArrayList<Status>();

        String query = "SELECT * FROM bangla_status where cat_id = '" + category_id + "'";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        if (cursor.moveToFirst()) {
            do {
                int id = cursor.getInt(cursor.getColumnIndex("status_id"));
                String text = cursor.getString(cursor.getColumnIndex("status"));
                int catId = cursor.getInt(cursor.getColumnIndex("cat_id"));

                Status s = new Status();
                s.setId(id);
                s.setText(text);
                s.setCategoryId(catId);

                statusList.add(s);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return statusList;
    }

    /**
     * Same pattern as the other getters, against tamil_status.
     */
    public ArrayList<Status> getTamilStatuses(int category_id) {
        ArrayList<Status> statusList = new ArrayList<Status>();

        String query = "SELECT * FROM tamil_status where cat_id = '" + category_id + "'";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        if (cursor.moveToFirst()) {
            do {
                int id = cursor.getInt(cursor.getColumnIndex("status_id"));
                String text = cursor.getString(cursor.getColumnIndex("status"));
                int catId = cursor.getInt(cursor.getColumnIndex("cat_id"));

                Status s = new Status();
                s.setId(id);
                s.setText(text);
                s.setCategoryId(catId);

                statusList.add(s);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return statusList;
    }
}
