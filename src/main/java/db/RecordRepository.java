/*
 * Keeps one SQLiteDatabase in a static field that initDb opens, so initDb must run before any
 * query or delete. The month lookup and the search both go through query, which turns each
 * matching row into a Record, newest id first.
 */
package db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

// 记录的本地存储 (SQLite)
public class RecordRepository {
    private static SQLiteDatabase db;

    public static void initDb(Context context) {
        db = new SQLiteOpenHelper(context, "tally.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase d) {
                // The year, month and day columns sit beside the time text so getRecordsByMonth
                // can filter with plain integer equality; Record itself does not carry them.
                d.execSQL("create table record(id integer primary key autoincrement, typename varchar(10), remark varchar(80),"
                        + " money float, time varchar(60), year integer, month integer, day integer, kind integer)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase d, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
    }

    public static List<Record> getRecordsByMonth(int year, int month) {
        return query("year=? and month=?", String.valueOf(year), String.valueOf(month));
    }

    public static List<Record> searchRecords(String text) {
        // Wrapping the text in % matches it anywhere in the remark; an empty text matches every
        // row whose remark is not null.
        return query("remark like ?", "%" + text + "%");
    }

    /**
     * Returns the number of rows removed, so 0 means no record had that id.
     */
    public static int deleteRecordById(int id) {
        return db.delete("record", "id=?", new String[]{String.valueOf(id)});
    }

    public static void deleteAllRecords() {
        db.delete("record", null, null);
    }

    private static List<Record> query(String where, String... args) {
        List<Record> list = new ArrayList<>();
        // The cursor closes when the block ends. Ordering by id descending puts the latest
        // inserted record first because ids autoincrement.
        try (Cursor c = db.query("record", null, where, args, null, null, "id desc")) {
            while (c.moveToNext()) {
                list.add(new Record(c.getInt(c.getColumnIndexOrThrow("id")), c.getString(c.getColumnIndexOrThrow("typename")),
                        c.getString(c.getColumnIndexOrThrow("remark")), c.getFloat(c.getColumnIndexOrThrow("money")),
                        c.getString(c.getColumnIndexOrThrow("time")), c.getInt(c.getColumnIndexOrThrow("kind"))));
            }
        }
        return list;
    }
}
