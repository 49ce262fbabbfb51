/* Stands for kotlinx.serialization's EMPTY_SERIALIZER_ARRAY. */
package unnamed;

public final class SerializerArrays {
    public static final ValueSerializer[] EMPTY = new ValueSerializer[0];
}
