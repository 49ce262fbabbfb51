/* Stands for kotlinx.serialization's EMPTY_SERIALIZER_ARRAY (d). */
package unnamed;

public final class tv1 {
    public static final di4[] d = new di4[0];
}
