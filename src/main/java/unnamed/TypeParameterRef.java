/*
 * Describes a fixed type parameter named "PluginConfigT" with invariant variance, tied to a
 * classifier object. The name and the classifier together decide equality and hashing. Upper
 * bounds are built from KotlinReflection.a on first request and cached in a volatile field.
 */
package unnamed;

import java.util.Collections;
import kotlin.collections.CollectionsKt;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KVariance;

public final class TypeParameterRef implements TypeParameter {
    public final Object classifier;
    public final Lazy lazyType = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(24, this));
    public final String typeName = "PluginConfigT";
    public final KVariance variance = KVariance.INVARIANT;
    public volatile List upperBoundsCache;

    public TypeParameterRef(Object classifier) {
        this.classifier = classifier;
    }

    @Override
    public final String getName() {
        return this.typeName;
    }

    @Override
    public final List getUpperBounds() {
        // No lock guards the cache, so concurrent first calls may each build the list, and the
        // last write stays.
        List upperBounds = this.upperBoundsCache;
        if (upperBounds == null) {
            ReflectionFactory factory = KotlinReflection.a;
            upperBounds = CollectionsKt.listOf(factory.l(factory.b(Object.class), Collections.EMPTY_LIST, true));
            this.upperBoundsCache = upperBounds;
        }
        return upperBounds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TypeParameterRef) {
            TypeParameterRef typeParameterRef = (TypeParameterRef) obj;
            if (Intrinsics.areEqual(this.typeName, typeParameterRef.typeName) && Intrinsics.areEqual(this.classifier, typeParameterRef.classifier)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the name's hash plus 31 times the classifier's hash, matching equals, which
        // compares the same two values.
        return this.typeName.hashCode() + this.classifier.hashCode() * 31;
    }

    @Override
    public final KVariance j() {
        return this.variance;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int ordinal = j().ordinal();
        // Ordinal 0 adds no prefix, 1 adds "in " and 2 adds "out ", so a variance with ordinal 1
        // gives "in PluginConfigT".
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    Failures.noWhenBranchMatched();
                    return null;
                } else {
                    sb.append("out ");
                }
            } else {
                sb.append("in ");
            }
        }
        sb.append(getName());
        return sb.toString();
    }
}
