/* Stands for kotlin.collections.EmptyList. */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class EmptyListValue {
    public static final List<Object> INSTANCE = CollectionsKt.emptyList();
}
