/*
 * A LinkedHashMap in access order that drops its least recently used entry once its size passes
 * maxSize.
 */
package chat;

import java.util.LinkedHashMap;
import java.util.Map;

/*
    最简单的实现一个LruLink
    constructor（，true）保证accessOrder为true
    覆盖removeEldest方法，此方法在插入时候调用。
 */
public class LruMap<K, V> extends LinkedHashMap<K, V> {

    public int maxSize;

    public LruMap(int maxSize) {
        // true selects access order, so a get moves an entry to the newest end.
        super(maxSize, 0.75F, true);
        this.maxSize = maxSize;
    }

    @Override
    public boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        // With maxSize 3, the fourth distinct put removes the entry touched least recently.
        return size() > maxSize ;
    }

}
