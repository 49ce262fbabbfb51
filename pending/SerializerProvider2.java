/*
 * Returns the shared w56.a object as the di4 serializer on every call.
 */
package unnamed;

public final class SerializerProvider2 {
    public final di4 serializer() {
        return w56.a;
    }
}
