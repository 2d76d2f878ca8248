/*
 * Keeps the player's words in one SQLite table of autoincrement ids and texts. Each method opens
 * the database, runs one query, insert or delete, and closes it again, so no connection stays open
 * between calls.
 */
package core.app.shared.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import core.app.shared.models.Word;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores the player's own words, the "My Deck" deck.
 */
public class WordDbHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "words.db";
    private static final String TABLE_WORDS = "words";
    private static final String COLUMN_ID = "id";
    private static final String COLUMN_TEXT = "text";

    public WordDbHelper(Context context) {
        // Version 1, with no cursor factory. onCreate runs only when the database file does not
        // yet exist.
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT never reuses an id, so ordering by id gives insertion order even after
        // deletes.
        db.execSQL("CREATE TABLE " + TABLE_WORDS + " (" + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_TEXT + " TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * In the order they were added.
     */
    public List<Word> getAllWords() {
        List<Word> words = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query(TABLE_WORDS, null, null, null, null, null, COLUMN_ID);
        while (cursor.moveToNext()) {
            // The query names no columns, so all of them come back in table order: index 0 is the
            // id and index 1 is the text.
            words.add(new Word(cursor.getInt(0), cursor.getString(1)));
        }
        cursor.close();
        close();
        return words;
    }

    public int insertWord(String text) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_TEXT, text);
        // insert returns the new row id, or -1 when the row fails, as null text would against the
        // NOT NULL column.
        int id = (int) getWritableDatabase().insert(TABLE_WORDS, null, values);
        close();
        return id;
    }

    public boolean deleteWord(int id) {
        // delete returns the number of rows removed, so an unknown id gives false.
        int deleted = getWritableDatabase().delete(TABLE_WORDS, COLUMN_ID + " = ?", new String[]{String.valueOf(id)});
        close();
        return deleted > 0;
    }
}
