/* Stands for kotlinx.serialization's EMPTY_SERIALIZER_ARRAY (EMPTY). */
package unnamed;

public final class KSerializerArrays {
    public static final di4[] EMPTY = new di4[0];
}
