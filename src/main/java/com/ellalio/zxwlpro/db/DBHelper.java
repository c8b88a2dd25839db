/*
 * Stores answers to tests in SQLite through one process-wide instance created by init. Two tables
 * are used: MYCS_TEST_DB holds one row per test with its type and last finished index, and
 * MYCS_TEST_ITEM_DB holds one row per answered question. saveTestToCache writes both tables in one
 * call, and the getters read them back into MycsTestDB and MycsTestItemDB objects.
 */
package com.ellalio.zxwlpro.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jf.greedaolib.MycsTestDB;
import com.jf.greedaolib.MycsTestItemDB;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地测评答案缓存。ZxwlApplication.onCreate 中调用 init 后使用
 */
public class DBHelper extends SQLiteOpenHelper {

    /**
     * Column order here fixes the cursor indexes 0 to 6 read in queryItems; reordering one breaks
     * the other.
     */
    private static final String ITEM_COLUMNS = "ID, MAIN_ID, SELECTED_INDEX, SELECTED_OPTION_ID, CONTENT, TYPE, TEST_TYPE";

    /**
     * Stays null until init runs, so getInstance before init returns null.
     */
    private static DBHelper instance;

    public static void init(Context context) {
        // Keeps the application context, so an Activity passed in is not held by the static
        // instance.
        instance = new DBHelper(context.getApplicationContext());
    }

    public static DBHelper getInstance() {
        return instance;
    }

    private DBHelper(Context context) {
        // Version 1; onUpgrade runs only when this number is raised.
        super(context, "zxwl.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // ID is the primary key in both tables, which lets replace overwrite an existing row.
        db.execSQL("CREATE TABLE MYCS_TEST_DB (ID TEXT PRIMARY KEY NOT NULL, TYPE TEXT, LAST_FINISH_INDEX INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE MYCS_TEST_ITEM_DB (ID TEXT PRIMARY KEY NOT NULL, MAIN_ID TEXT, SELECTED_INDEX TEXT,"
                + " SELECTED_OPTION_ID TEXT, CONTENT TEXT, TYPE TEXT, TEST_TYPE TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * 测评缓存，type 为空时不区分类型
     */
    public MycsTestDB getTestCacheById(String id, String type) {
        // type must be non-null; an empty type matches a test of any type.
        Cursor cursor = type.isEmpty()
                ? getReadableDatabase().rawQuery("SELECT ID, TYPE, LAST_FINISH_INDEX FROM MYCS_TEST_DB WHERE ID = ?",
                new String[]{id})
                : getReadableDatabase().rawQuery("SELECT ID, TYPE, LAST_FINISH_INDEX FROM MYCS_TEST_DB WHERE ID = ? AND TYPE = ?",
                new String[]{id, type});
        try {
            // ID is the primary key, so at most one row exists; no row yields null.
            return cursor.moveToFirst() ? new MycsTestDB(cursor.getString(0), cursor.getString(1), cursor.getInt(2)) : null;
        } finally {
            cursor.close();
        }
    }

    public MycsTestItemDB getMycsTestItemById(String id) {
        List<MycsTestItemDB> list = queryItems("SELECT " + ITEM_COLUMNS + " FROM MYCS_TEST_ITEM_DB WHERE ID = ?", id);
        return list.isEmpty() ? null : list.get(0);
    }

    public List<MycsTestItemDB> getMycsTestItemListByParentId(String mainId) {
        // No ORDER BY, so the list order is whatever SQLite returns; an unknown mainId gives an
        // empty list.
        return queryItems("SELECT " + ITEM_COLUMNS + " FROM MYCS_TEST_ITEM_DB WHERE MAIN_ID = ?", mainId);
    }

    /**
     * 保存题目答案，并记录该测评最后完成的题目
     */
    public void saveTestToCache(int orderIndex, MycsTestItemDB item) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues test = new ContentValues();
        test.put("ID", item.getMainId());
        test.put("TYPE", item.getTestType());
        test.put("LAST_FINISH_INDEX", orderIndex);
        // replace overwrites the row, so LAST_FINISH_INDEX is the index saved last, not the
        // highest: saving 5 and then 3 leaves 3.
        db.replace("MYCS_TEST_DB", null, test);

        ContentValues values = new ContentValues();
        values.put("ID", item.getId());
        values.put("MAIN_ID", item.getMainId());
        values.put("SELECTED_INDEX", item.getSelectedIndex());
        values.put("SELECTED_OPTION_ID", item.getSelectedOptionId());
        values.put("CONTENT", item.getContent());
        values.put("TYPE", item.getType());
        values.put("TEST_TYPE", item.getTestType());
        // An item saved again with the same id replaces its earlier answer.
        db.replace("MYCS_TEST_ITEM_DB", null, values);
    }

    private List<MycsTestItemDB> queryItems(String sql, String arg) {
        List<MycsTestItemDB> list = new ArrayList<>();
        // arg fills the single ? in sql.
        Cursor cursor = getReadableDatabase().rawQuery(sql, new String[]{arg});
        try {
            while (cursor.moveToNext()) {
                MycsTestItemDB item = new MycsTestItemDB();
                item.setId(cursor.getString(0));
                item.setMainId(cursor.getString(1));
                item.setSelectedIndex(cursor.getString(2));
                item.setSelectedOptionId(cursor.getString(3));
                item.setContent(cursor.getString(4));
                item.setType(cursor.getString(5));
                item.setTestType(cursor.getString(6));
                list.add(item);
            }
        } finally {
            // Closed in finally, so the cursor is released even when a getter throws.
            cursor.close();
        }
        return list;
    }
}
