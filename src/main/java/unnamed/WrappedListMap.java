/*
 * Presents a MapMultimap's key-to-collection map as an ordinary Map whose values are list views
 * bound to the owner and the key. Reads delegate to backingMap and wrap each collection as a t1
 * when it is RandomAccess and as an x1 otherwise. Writes keep the owner's totalSize consistent.
 * Entry, value and key views are created lazily and cached.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.RandomAccess;
import java.util.Set;
import java.util.SortedMap;

public class WrappedListMap extends AbstractMap {
    public final MapMultimap owner;
    public final transient Map backingMap;
    public transient EntrySetView entrySetView;
    public transient ValuesView valuesView;

    public WrappedListMap(MapMultimap wrappedMapMultimap, Map map) {
        this.owner = wrappedMapMultimap;
        this.backingMap = map;
    }

    /**
     * Assumes every stored collection is a List; the RandomAccess test only picks between t1 and
     * x1.
     */
    public final WrappedEntry wrapEntry(Map.Entry entry) {
        x1 valuesCollection;
        Object key = entry.getKey();
        Collection collection = (Collection) entry.getValue();
        if (collection instanceof RandomAccess) {
            valuesCollection = new t1(this.owner, key, (List) collection, null);
        } else {
            valuesCollection = new x1(this.owner, key, (List) collection, null);
        }
        return new WrappedEntry(key, valuesCollection);
    }

    @Override
    public final void clear() {
        Map map = this.backingMap;
        MapMultimap mapMultimap = this.owner;
        // When this view covers the owner's whole map, the owner clears everything at once. For a
        // sub-map view, each entry is removed through an o1 walk instead.
        if (map == mapMultimap.backingMap) {
            mapMultimap.clearAll();
            return;
        }
        o1 iterator = new o1(this);
        while (iterator.hasNext()) {
            iterator.next();
            iterator.remove();
        }
    }

    @Override
    public final boolean containsKey(Object key) {
        Map map = this.backingMap;
        map.getClass();
        // A key of the wrong type, or a null key, gets false instead of an exception from the
        // backing map.
        try {
            return map.containsKey(key);
        } catch (ClassCastException | NullPointerException unused) {
            return false;
        }
    }

    @Override
    public final Set entrySet() {
        EntrySetView entrySetView = this.entrySetView;
        if (entrySetView != null) {
            return entrySetView;
        }
        EntrySetView entrySetView2 = new EntrySetView(this);
        this.entrySetView = entrySetView2;
        return entrySetView2;
    }

    @Override
    public final boolean equals(Object object) {
        return this == object || this.backingMap.equals(object);
    }

    @Override
    public final Object get(Object key) {
        Object value;
        Map map = this.backingMap;
        map.getClass();
        Object wrapped = null;
        try {
            // Same tolerance as containsKey: a rejected key reads as absent, and get returns null.
            value = map.get(key);
        } catch (ClassCastException | NullPointerException unused) {
            value = null;
        }
        Collection collection = (Collection) value;
        if (collection != null) {
            MapMultimap mapMultimap = this.owner;
            if (collection instanceof RandomAccess) {
                wrapped = new t1(mapMultimap, key, (List) collection, null);
            } else {
                wrapped = new x1(mapMultimap, key, (List) collection, null);
            }
        }
        return wrapped;
    }

    @Override
    public final int hashCode() {
        return this.backingMap.hashCode();
    }

    @Override
    public Set keySet() {
        MapMultimap multimap = this.owner;
        Set keySetView = multimap.keySetView;
        if (keySetView != null) {
            return keySetView;
        }
        Map map = multimap.backingMap;
        // The key set is cached on the owner, not here. NavigableMap is tested before SortedMap
        // because it extends SortedMap, so a TreeMap gets NavigableKeySetView.
        KeySetView created = map instanceof NavigableMap ? new NavigableKeySetView(multimap, (NavigableMap) map) : map instanceof SortedMap ? new SortedKeySetView(multimap, (SortedMap) map) : new KeySetView(multimap, map);
        multimap.keySetView = created;
        return created;
    }

    @Override
    public final Object remove(Object key) {
        // Returns a detached copy in a fresh owner collection and lowers the owner's totalSize by
        // the removed count, so three values lower it by 3. It then empties the original, so views
        // already holding that collection see no values.
        Collection collection = (Collection) this.backingMap.remove(key);
        if (collection == null) {
            return null;
        }
        MapMultimap mapMultimap = this.owner;
        Collection copy = mapMultimap.createCollection();
        copy.addAll(collection);
        mapMultimap.totalSize -= collection.size();
        collection.clear();
        return copy;
    }

    @Override
    public final int size() {
        return this.backingMap.size();
    }

    @Override
    public final String toString() {
        return this.backingMap.toString();
    }

    @Override
    public final Collection values() {
        ValuesView valuesView = this.valuesView;
        if (valuesView != null) {
            return valuesView;
        }
        ValuesView valuesView2 = new ValuesView(this);
        this.valuesView = valuesView2;
        return valuesView2;
    }
}
