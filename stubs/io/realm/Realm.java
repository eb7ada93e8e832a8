// Stand-in for Realm Java's io.realm.Realm (its native core cannot load on the JVM): an in-memory store
// holding managed copies of model objects per class, keyed by the @PrimaryKey field where one exists.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

public class Realm {
    private static final Map<String, Map<Class<?>, List<Object>>> STORES = new HashMap<>();
    private static final Map<String, ReentrantLock> WRITE_LOCKS = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;

    final Map<Class<?>, List<Object>> store;
    private final ReentrantLock writeLock;
    private boolean closed;

    private Realm(RealmConfiguration configuration) {
        synchronized (STORES) {
            Map<Class<?>, List<Object>> s = STORES.get(configuration.name);
            if (s == null) STORES.put(configuration.name, s = new HashMap<>());
            store = s;
            ReentrantLock l = WRITE_LOCKS.get(configuration.name);
            if (l == null) WRITE_LOCKS.put(configuration.name, l = new ReentrantLock());
            writeLock = l;
        }
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public static synchronized void init(Context context) {
        // The context is never read here, so null passes, unlike Realm, which throws on a null
        // context.
        if (defaultConfiguration == null) defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = Objects.requireNonNull(configuration);
    }

    public static synchronized void removeDefaultConfiguration() { defaultConfiguration = null; }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        return new Realm(defaultConfiguration);
    }

    @SuppressWarnings("unchecked")
    <E> List<E> table(Class<E> clazz) {
        List<Object> t = store.get(clazz);
        if (t == null) store.put(clazz, t = new ArrayList<>());
        return (List<E>) t;
    }

    public <E> RealmQuery<E> where(Class<E> clazz) { return new RealmQuery<>(this, clazz); }

    /** The in-memory store holds no native handle: closing only marks this instance closed. */
    public void close() { closed = true; }

    public boolean isClosed() { return closed; }

    /** Write transactions on one store run one at a time. */
    public void beginTransaction() { writeLock.lock(); }

    public void commitTransaction() { writeLock.unlock(); }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } finally {
            commitTransaction();
        }
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        try {
            // A class with a primary key is accepted here; Realm throws and requires
            // createObject(Class, Object) for it.
            E object = clazz.getDeclaredConstructor().newInstance();
            synchronized (store) { table(clazz).add(object); }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void delete(Class<? extends RealmModel> clazz) { synchronized (store) { table(clazz).clear(); } }

    /** Stores a copy of the object (and of the model objects it holds); an object with the same primary key is replaced. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        synchronized (store) { return copy(object); }
    }

    @SuppressWarnings("unchecked")
    private <E> E copy(E object) {
        try {
            Class<E> clazz = (Class<E>) object.getClass();
            E managed = clazz.getDeclaredConstructor().newInstance();
            Field key = null;
            for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers())) continue;
                    f.setAccessible(true);
                    Object v = f.get(object);
                    if (v instanceof RealmModel) {
                        v = copy(v);
                    } else if (v instanceof RealmList) {
                        RealmList<Object> l = new RealmList<>();
                        for (Object o : (RealmList<?>) v) l.add(o instanceof RealmModel ? copy(o) : o);
                        v = l;
                    }
                    f.set(managed, v);
                    if (f.isAnnotationPresent(PrimaryKey.class)) key = f;
                }
            }
            List<E> t = table(clazz);
            if (key != null) {
                for (int i = 0; i < t.size(); i++) {
                    if (Objects.equals(key.get(t.get(i)), key.get(managed))) {
                        t.set(i, managed);
                        return managed;
                    }
                }
            }
            // With no @PrimaryKey field the copy is just appended, where Realm's
            // copyToRealmOrUpdate throws IllegalArgumentException.
            t.add(managed);
            return managed;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
