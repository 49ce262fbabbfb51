/* Stands for Kotlin's EmptyList (its instance q). */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class mq2 {
    public static final List q = CollectionsKt.emptyList();
}
