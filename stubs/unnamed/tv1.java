/* Stands for kotlinx.serialization's EMPTY_SERIALIZER_ARRAY (d). */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class tv1 {
    public static final KSerializer<?>[] d = new KSerializer<?>[0];
}
