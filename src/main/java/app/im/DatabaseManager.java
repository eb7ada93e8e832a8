/*
 * Holds one shared database setup for the IM store. getDaoSession builds the master on first use
 * and opens a session from it, and release closes the helper and drops the session. The master,
 * helper and session fields are static, so every instance shares them. setContext must run before
 * the first getDaoMaster call, because the helper is built from that context.
 */
package app.im;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.takiku.im_lib.entity.DaoSession;
import com.takiku.im_lib.entity.IMDaoMaster;

//数据库管理类
public class DatabaseManager {
    public volatile static DatabaseManager instance= new DatabaseManager();
    public static IMDaoMaster.DevOpenHelper devOpenHelper;
    public static IMDaoMaster daoMaster;
    public static DaoSession daoSession;
    public Context context;

    public DatabaseManager() {
        init();
    }

    public static DatabaseManager getInstance() {
        return instance;
    }

    public void init() {
    }

    public void release() {
        closeHelper();
        clearSession();
    }

    public void clearSession() {
        if (daoSession != null) {
            daoSession.clear();
            // Nulling the field lets the next getDaoSession open a fresh session from the cached
            // master.
            daoSession = null;
        }
    }


    public void closeHelper() {
        if (devOpenHelper != null) {
            devOpenHelper.close();
            devOpenHelper = null;
        }
    }

    public  IMDaoMaster getDaoMaster() {
        if (daoMaster == null) {
            // The database file is star_im_sql; the master stays cached, so later calls reuse this
            // writable database.
            IMDaoMaster.DevOpenHelper helper = new IMDaoMaster.DevOpenHelper(context, "star_im_sql", null);
            SQLiteDatabase db = helper.getWritableDatabase();
            daoMaster = new IMDaoMaster(db);
        }
        return daoMaster;
    }

    public  DaoSession getDaoSession() {
        if (daoSession == null) {
            if (daoMaster == null) {
                daoMaster = getDaoMaster();
            }
            daoSession = daoMaster.newSession();
        }
        return daoSession;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
