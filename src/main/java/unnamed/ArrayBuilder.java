/*
 * Grows an Object array and keeps a live element count as elements are added, while subclasses
 * decide through append how one element is added. add and addAll both call ensureCapacity first,
 * and ensureCapacity sizes the array with expandedCapacity.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;

public abstract class ArrayBuilder {
    public ArrayBuilder(int initialCapacity) {
        Checks.checkNonNegative("initialCapacity", initialCapacity);
        this.elements = new Object[initialCapacity];
        this.size = 0;
    }

    /**
     * Grows to about one and a half times plus one, or to the next power of two above minCapacity
     * when that is not enough. For example, oldSize 4 with min 5 gives 7, and oldSize 4 with min
     * 20 gives highestOneBit(19) << 1 = 32. A negative minCapacity means size + extra overflowed,
     * and a result that overflows becomes Integer.MAX_VALUE.
     */
    public static int expandedCapacity(int oldSize, int minCapacity) {
        if (minCapacity >= 0) {
            if (minCapacity <= oldSize) {
                return oldSize;
            } else {
                int value = oldSize + (oldSize >> 1) + 1;
                if (value < minCapacity) {
                    value = Integer.highestOneBit(minCapacity - 1) << 1;
                }

                return value < 0 ? Integer.MAX_VALUE : value;
            }
        } else {
            IllegalStateLogger.raise("cannot store more than MAX_VALUE elements");
            return 0;
        }
    }

    public final void add(Object element) {
        // Fails with NullPointerException on a null element before the array is touched.
        element.getClass();
        this.ensureCapacity(1);
        Object[] elements = this.elements;
        elements[this.size++] = element;
    }

    public final void addAll(Iterable iter) {
        if (iter instanceof Collection) {
            Collection coll = (Collection) iter;
            this.ensureCapacity(coll.size());
            if (coll instanceof ArrayBackedCollection) {
                // Array-backed collections copy straight into elements and report the new size,
                // which skips append for each element.
                this.size = ((ArrayBackedCollection) coll).copyIntoArray(this.size, this.elements);
                return;
            }
        }

        for (Object e : iter) {
            append(e);
        }
    }

    public final void ensureCapacity(int extra) {
        Object[] elements = this.elements;
        int oldCapacity = elements.length;
        int newCapacity = expandedCapacity(oldCapacity, this.size + extra);

        // A set expanded flag forces a fresh copy even at the same capacity, and the flag is then
        // cleared.
        if (newCapacity > oldCapacity || this.expanded) {
            this.elements = Arrays.copyOf(this.elements, newCapacity);
            this.expanded = false;
        }

    }

    public abstract ArrayBuilder append(Object e);

    public Object[] elements;
    public int size;
    public boolean expanded;
}
