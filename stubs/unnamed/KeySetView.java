/*
 * Stand-in for Guava's AbstractMapBasedMultimap.KeySet (package-private in Guava): the live keys of
 * one of a multimap's maps; removing a key drops its values from the owner's count. In Java so that
 * SortedKeySetView can add the raw SortedSet to it.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class KeySetView extends AbstractSet {
    public final MapBackedMultimap owner;
    public final Map map;

    public KeySetView(MapBackedMultimap owner, Map map) {
        this.owner = owner;
        this.map = map;
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public Iterator iterator() {
        Iterator<Map.Entry> entries = map.entrySet().iterator();
        return new Iterator() {
            Map.Entry current;

            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public Object next() {
                current = entries.next();
                return current.getKey();
            }

            @Override
            public void remove() {
                Collection values = (Collection) current.getValue();
                entries.remove();
                owner.totalSize -= values.size();
                values.clear();
            }
        };
    }
}
