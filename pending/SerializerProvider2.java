/*
 * Returns the shared w56.a object as the KSerializer on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider2 {
    public final KSerializer<Object> serializer() {
        return w56.a;
    }
}
