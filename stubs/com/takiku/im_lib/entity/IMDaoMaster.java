// Stand-in for the IM client library's greenDAO-generated com.takiku.im_lib.entity.IMDaoMaster: the
// schema of the IM database and its open helpers.
package com.takiku.im_lib.entity;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class IMDaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(Database db, boolean ifNotExists) {
        ChatListInfoDbDao.createTable(db, ifNotExists);
        ChatMsgListDbDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        ChatListInfoDbDao.dropTable(db, ifExists);
        ChatMsgListDbDao.dropTable(db, ifExists);
    }

    public IMDaoMaster(SQLiteDatabase db) { this(new StandardDatabase(db)); }

    public IMDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(ChatListInfoDbDao.class);
        registerDaoClass(ChatMsgListDbDao.class);
    }

    @Override
    public DaoSession newSession() { return newSession(IdentityScopeType.Session); }

    @Override
    public DaoSession newSession(IdentityScopeType type) { return new DaoSession(db, type, daoConfigMap); }

    public abstract static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) { createAllTables(db, false); }
    }

    /** Drops and recreates all tables on an upgrade. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
