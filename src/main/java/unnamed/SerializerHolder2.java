/*
 * Hands out the single shared HolderSerializer instance on every call.
 */
package unnamed;

public final class SerializerHolder2 {
    public final Serializer serializer() {
        return HolderSerializer.INSTANCE;
    }
}
