// Part of the stand-in for the IM client library's greenDAO code: maps an entity's fields to its table
// by the Property list of its DAO (what the generated DAOs spell out per field).
package com.takiku.im_lib.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.lang.reflect.Field;

abstract class EntityDao<T> extends AbstractDao<T, Long> {
    private final Class<T> type;
    private final Field[] fields;
    private final int key;

    EntityDao(DaoConfig config, DaoSession session, Class<T> type) {
        super(config, session);
        this.type = type;
        fields = new Field[config.properties.length];
        int k = 0;
        try {
            for (Property p : config.properties) {
                fields[p.ordinal] = type.getDeclaredField(p.name);
                fields[p.ordinal].setAccessible(true);
                if (p.primaryKey) k = p.ordinal;
            }
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
        key = k;
    }

    static void createTable(Database db, boolean ifNotExists, String table, Property... properties) {
        StringBuilder sql = new StringBuilder("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"" + table + "\" (");
        for (Property p : properties) {
            sql.append(p.ordinal == 0 ? "" : ",").append('"').append(p.columnName).append("\" ")
                    .append(p.type == String.class ? "TEXT" : "INTEGER")
                    .append(p.primaryKey ? " PRIMARY KEY" : p.type.isPrimitive() ? " NOT NULL" : "");
        }
        db.execSQL(sql.append(");").toString());
    }

    static void dropTable(Database db, boolean ifExists, String table) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + table + "\"");
    }

    @Override
    protected T readEntity(Cursor cursor, int offset) {
        try {
            T entity = type.getDeclaredConstructor().newInstance();
            readEntity(cursor, entity, offset);
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected void readEntity(Cursor cursor, T entity, int offset) {
        try {
            for (int i = 0; i < fields.length; i++) {
                Class<?> t = fields[i].getType();
                int c = offset + i;
                // On a NULL column, a primitive field keeps whatever value it already held.
                // greenDAO's generated readEntity is different: it reads primitive columns without
                // a null check and sets the field from the cursor value.
                if (cursor.isNull(c)) {
                    if (!t.isPrimitive()) fields[i].set(entity, null);
                } else if (t == String.class) {
                    fields[i].set(entity, cursor.getString(c));
                } else if (t == boolean.class || t == Boolean.class) {
                    fields[i].set(entity, cursor.getLong(c) != 0);
                } else if (t == int.class || t == Integer.class) {
                    fields[i].set(entity, cursor.getInt(c));
                } else {
                    fields[i].set(entity, cursor.getLong(c));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + key) ? null : cursor.getLong(offset + key);
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, T entity) {
        stmt.clearBindings();
        try {
            for (int i = 0; i < fields.length; i++) {
                Object v = fields[i].get(entity);
                if (v instanceof String) stmt.bindString(i + 1, (String) v);
                else if (v instanceof Boolean) stmt.bindLong(i + 1, (Boolean) v ? 1 : 0);
                else if (v != null) stmt.bindLong(i + 1, ((Number) v).longValue());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, T entity) { bindValues(new StandardDatabaseStatement(stmt), entity); }

    @Override
    protected Long updateKeyAfterInsert(T entity, long rowId) {
        try {
            fields[key].set(entity, rowId);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return rowId;
    }

    @Override
    protected Long getKey(T entity) {
        try {
            return entity == null ? null : (Long) fields[key].get(entity);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected boolean hasKey(T entity) { return getKey(entity) != null; }

    @Override
    protected boolean isEntityUpdateable() { return true; }
}
