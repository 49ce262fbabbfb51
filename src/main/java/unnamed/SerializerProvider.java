/*
 * Hands out the shared PendantSerializer singleton whenever a serializer is requested.
 */
package unnamed;

public final class SerializerProvider {

    public final di4 serializer() {
        return PendantSerializer.INSTANCE;
    }

}
