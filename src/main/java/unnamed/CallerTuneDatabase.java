/*
 * Keeps favourite ringtones in a local SQLite database through SQLiteOpenHelper. onCreate builds
 * RINGTABLE with an auto-increment ID and five text columns, plus WALLTABLE with three. onUpgrade
 * drops both tables and rebuilds them, so a version change discards stored rows. The favourite
 * methods take a table name but match rows by the RWID column, while insertFavourite always writes
 * to RINGTABLE. RingtoneAdapter pairs isFavourite with insertFavourite and deleteFavourite to
 * toggle a row's heart.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class CallerTuneDatabase extends SQLiteOpenHelper {
  public static final String DATABASE_NAME = "callertune.db";
  public static final String RINGTONES_TABLE = "RINGTABLE";
  /**
   * onCreate reads these names by index 0 to 4, and insertFavourite writes the same names as
   * literals, so a rename has to be made in both places.
   */
  public static final String [] RINGTABLE_COLUMNS = {
      "RWID", "RWNAME", "RWURL", "RFILENAME", "RDURATION"
  };
  /**
   * Raising this makes onUpgrade drop and recreate both tables, which loses every stored
   * favourite.
   */
  public static final int DATABASE_VERSION = 1;

  public CallerTuneDatabase(Context context) {
    super(context, DATABASE_NAME, null, DATABASE_VERSION);
  }

  public void onCreate(SQLiteDatabase sqLiteDatabase) {
    String ringtonesTable = "CREATE TABLE " + RINGTONES_TABLE + " (ID INTEGER PRIMARY KEY AUTOINCREMENT, " + RINGTABLE_COLUMNS[0] + " TEXT, " + RINGTABLE_COLUMNS[1] + " TEXT, " + RINGTABLE_COLUMNS[2] + " TEXT, " + RINGTABLE_COLUMNS[3] + " TEXT, " + RINGTABLE_COLUMNS[4] + " TEXT)";
    String wallpapersTable = "CREATE TABLE WALLTABLE (ID INTEGER PRIMARY KEY AUTOINCREMENT, RWID TEXT, RWNAME TEXT, RWURL TEXT)";

    sqLiteDatabase.execSQL(ringtonesTable);
    sqLiteDatabase.execSQL(wallpapersTable);

    Log.e("DATABASEHELPER", "TABLES CREATE SUCCESSFULLY");
  }

  public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
    String ringtonesTable = "DROP TABLE IF EXISTS " + RINGTONES_TABLE;
    String wallpapersTable = "DROP TABLE IF EXISTS WALLTABLE";

    sqLiteDatabase.execSQL(ringtonesTable);
    sqLiteDatabase.execSQL(wallpapersTable);
    onCreate(sqLiteDatabase);
  }

  /**
   * Returns every row of the named table; the caller owns the cursor and has to close it.
   */
  public Cursor queryTable(String tables) {
    SQLiteDatabase db = this.getWritableDatabase();

    return db.rawQuery("SELECT * FROM " + tables, null);
  }

  public boolean insertFavourite(String id, String name, String fileName, String duration, String url) {
    SQLiteDatabase db = this.getWritableDatabase();
    ContentValues values = new ContentValues();

    values.put("RWID", id);
    values.put("RWNAME", name);
    values.put("RWURL", url);
    values.put("RFILENAME", fileName);
    values.put("RDURATION", duration);

    // SQLiteDatabase.insert returns the new row ID, or -1 on failure, and that is mapped to the
    // boolean result.
    long value = db.insert(RINGTONES_TABLE, null, values);

    if (value == -1) {
      Log.e("DATABASEHELPER", "Insert In Fav Failed :" + name);

      return false;
    }

    Log.e("DATABASEHELPER", "Insert In Fav Successfully :" + name);

    return true;
  }

  public void deleteFavourite(String tableName, String id) {
    SQLiteDatabase db = this.getWritableDatabase();
    // Removes every row whose RWID equals id, so duplicates inserted for one id all go together;
    // an unknown id deletes nothing.
    String query = "DELETE FROM " + tableName + " WHERE " + "RWID" + " =?";

    db.execSQL(query, new Object[] {String.valueOf(id)});

    Log.e("DATABASEHELPER", "Delete Data: " + id);
  }

  public boolean isFavourite(String tableName, String id) {
    SQLiteDatabase db = this.getWritableDatabase();
    String query = "SELECT * FROM " + tableName + " WHERE " + "RWID" + " =?";
    Cursor data = db.rawQuery(query, new String[] {String.valueOf(id)});
    // Only the count is needed, so the cursor is closed before returning; any match, a duplicate
    // included, reads as favourite.
    int count = data.getCount();
    data.close();

    return count != 0;
  }
}
