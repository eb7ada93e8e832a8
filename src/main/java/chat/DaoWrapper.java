/*
 * Wraps a greenDAO AbstractDao keyed by Long and turns exceptions into false or empty-list
 * results, so none reach the caller. insert, queryRaw, update and execSQL2 use the typed dao,
 * while delete and clear go through the session taken from DatabaseManager when the wrapper is
 * built.
 */
package chat;

import android.util.Log;

import app.im.DatabaseManager;

import com.takiku.im_lib.entity.DaoSession;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;

/**
 * Proxy模式
 */
public class DaoWrapper<T> {

    public final static String TAG = "a";

    public DaoSession session;

    public AbstractDao<T, Long> dao ;

    /**
     * clazz is not stored; the session is read once here and kept for the wrapper's life.
     */
    public DaoWrapper(Class<T> clazz ,AbstractDao<T, Long> dao) {
        session = DatabaseManager.getInstance().getDaoSession();
        this.dao = dao;
    }

    public void clear() {
        if (session != null) session.clear();
    }

    /**
     * Any exception is printed and reported as false; otherwise the result is true.
     */
    public boolean delete(T t) {

        try {
            session.delete(t);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public boolean insert(T t) {

        boolean result ;
        try {

            // greenDAO insert returns the new row id; -1, like any exception, is reported as
            // false.
            long value = dao.insert(t);
            if (value == -1)
                result =false;
            else result = true ;
        } catch (Exception e) {
            result = false;
        }
        Log.i(TAG,"insert 结果 :"+result+"-->"+t.toString());

        return result ;
    }

    /**
     * On any exception the caller gets an empty ArrayList rather than null.
     */
    public List<T> queryRaw(String s, String[] strings) {

        List<T> list;
        try {
            list = dao.queryRaw(s, strings);
        } catch (Exception e) {
            list = new ArrayList<T>();
        }
        return list;

    }

    public boolean update(T t) {

        try {

            dao.updateInTx(t);
            dao.update(t);

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Errors are printed and swallowed, so the caller cannot tell whether the statement ran.
     */
    public void execSQL2(String sql, String[] args) {
        try {
            Database db = dao.getDatabase();
            db.execSQL(sql,args);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
