/* Stands for kotlinx.serialization's EMPTY_SERIALIZER_ARRAY (EMPTY). */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class KSerializerArrays {
    public static final KSerializer<?>[] EMPTY = new KSerializer<?>[0];
}
