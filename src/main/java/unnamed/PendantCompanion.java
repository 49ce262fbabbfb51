/*
 * Hands out the shared PendantSerializer singleton whenever a serializer is requested.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PendantCompanion {

    public final KSerializer<Object> serializer() {
        return PendantSerializer.INSTANCE;
    }

}
