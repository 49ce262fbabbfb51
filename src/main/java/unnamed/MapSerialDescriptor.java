/*
 * Describes a map-shaped structure by its serial name and its key and value descriptors. Element
 * indices alternate, with even indices giving the key descriptor and odd ones the value
 * descriptor. Element names are decimal index strings, and d parses them back. Negative indices
 * are reported through Failures. The kind is StructureKinds.MAP, and there are no annotations.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class MapSerialDescriptor implements up8 {
    public final String serialName;
    public final up8 keyDescriptor;
    public final up8 valueDescriptor;

    public MapSerialDescriptor(String serialName, up8 keyDescriptor, up8 valueDescriptor) {
        this.serialName = serialName;
        this.keyDescriptor = keyDescriptor;
        this.valueDescriptor = valueDescriptor;
    }

    @Override
    public final String a() {
        return this.serialName;
    }

    @Override
    public final boolean c() {
        return false;
    }

    @Override
    public final int d(String str) {
        // Names must parse as integers. On failure Failures.illegalArgument is called, and 0 is returned only if
        // Failures.illegalArgument returns.
        str.getClass();
        // For example, "7" gives 7, while "k" goes to Failures.illegalArgument.
        Integer n = StringsKt.toIntOrNull(str);
        if (n != null) {
            return n;
        }
        Failures.illegalArgument(str.concat(" is not a valid map index"));
        return 0;
    }

    /**
     * Element count is fixed at 2, even though i accepts any non-negative index.
     */
    @Override
    public final int e() {
        return 2;
    }

    /**
     * Equal only to another MapSerialDescriptor with the same name, key descriptor and value
     * descriptor.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MapSerialDescriptor) {
                MapSerialDescriptor that = (MapSerialDescriptor) other;
                if (this.serialName.equals(that.serialName) && this.keyDescriptor.equals(that.keyDescriptor) && this.valueDescriptor.equals(that.valueDescriptor)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Inverse of d: f(5) is "5", and d("5") is 5.
     */
    @Override
    public final String f(int i) {
        return String.valueOf(i);
    }

    @Override
    public final boolean g() {
        return false;
    }

    @Override
    public final List getAnnotations() {
        return CollectionsKt.emptyList();
    }

    /**
     * Elements carry no annotations.
     */
    @Override
    public final List h(int i) {
        // Every non-negative index gets CollectionsKt.emptyList(), while negative ones go to Failures.requireFailed.
        if (i >= 0) {
            return CollectionsKt.emptyList();
        }
        Failures.requireFailed("Illegal index " + i + ", " + this.serialName + " expects only non-negative indices");
        return null;
    }

    @Override
    public final int hashCode() {
        // Hash is (name * 31 + key) * 31 + value.
        int i = this.serialName.hashCode() * 31;
        int i1 = (this.keyDescriptor.hashCode() + i) * 31;
        return this.valueDescriptor.hashCode() + i1;
    }

    @Override
    public final up8 i(int index) {
        if (index >= 0) {
            // Even indices are keys, odd indices are values
            int mod = index % 2;
            if (mod != 0) {
                if (mod == 1) {
                    return this.valueDescriptor;
                }
                Failures.error("Unreached");
                return null;
            }
            return this.keyDescriptor;
        }
        Failures.requireFailed("Illegal index " + index + ", " + this.serialName + " expects only non-negative indices");
        return null;
    }

    /**
     * Returns false for every non-negative index.
     */
    @Override
    public final boolean j(int i) {
        if (i >= 0) {
            return false;
        }
        Failures.requireFailed("Illegal index " + i + ", " + this.serialName + " expects only non-negative indices");
        return false;
    }

    @Override
    public final SerialKindHolder r() {
        return StructureKinds.MAP;
    }

    @Override
    public final String toString() {
        // Renders as name(key, value), using each descriptor's own toString.
        return this.serialName + '(' + this.keyDescriptor + ", " + this.valueDescriptor + ')';
    }
}
