/*
 * Adapts an o30 to OrderingBase by forwarding compare, hashCode and toString to it.
 */
package unnamed;

import java.io.Serializable;

public final class ComparatorWrapper extends OrderingBase implements Serializable {
    public final o30 comparator;

    public ComparatorWrapper(o30 comparator) {
        super(0);
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object first, Object second) {
        return this.comparator.compare(first, second);
    }

    @Override
    public final boolean equals(Object other) {
        if(other == this) {
            return true;
        }

        if(other instanceof ComparatorWrapper) {
            // Equality is identity of the wrapped o30, so wrappers around two distinct but equal
            // comparators are unequal.
            return this.comparator == ((ComparatorWrapper)other).comparator;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return this.comparator.hashCode();
    }

    @Override
    public final String toString() {
        return this.comparator.toString();
    }
}
