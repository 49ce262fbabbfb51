/*
 * Sorted key-set view over a SortedMap that belongs to a MapBackedMultimap, mapping each SortedSet
 * operation onto the matching SortedMap call. The range methods wrap the map's head, sub or tail
 * map in a new view with the same owner, so each stays a live view rather than a copy. first and
 * last follow the SortedMap contract and throw NoSuchElementException on an empty map.
 */
package unnamed;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

public class SortedKeySetView extends KeySetView implements SortedSet {
    public final MapBackedMultimap owner;

    @Override
    public SortedSet headSet(Object toKey) {
        SortedMap souce = backingSortedMap().headMap(toKey);
        return new SortedKeySetView(this.owner, souce);
    }

    @Override
    public final Object last() {
        return backingSortedMap().lastKey();
    }

    @Override
    public final Comparator comparator() {
        return backingSortedMap().comparator();
    }

    @Override
    public SortedSet subSet(Object fromKey, Object toKey) {
        SortedMap src = backingSortedMap().subMap(fromKey, toKey);
        return new SortedKeySetView(this.owner, src);
    }

    @Override
    public final Object first() {
        return backingSortedMap().firstKey();
    }

    @Override
    public SortedSet tailSet(Object from) {
        SortedMap view = backingSortedMap().tailMap(from);
        return new SortedKeySetView(this.owner, view);
    }

    public SortedKeySetView(final MapBackedMultimap owner, SortedMap map) {
        super(owner, map);
        this.owner = owner;
    }

    public SortedMap backingSortedMap() {
        // The cast relies on the constructor having been given a SortedMap, which KeySetView
        // stores as map.
        return (SortedMap) this.map;
    }
}
