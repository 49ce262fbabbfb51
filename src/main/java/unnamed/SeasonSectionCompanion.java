/*
 * Hands out SeasonSectionSerializer.INSTANCE, the same object on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/** SeasonSection's companion: its serializer. */
public final class SeasonSectionCompanion {
    public final KSerializer<Object> serializer() {
        return SeasonSectionSerializer.INSTANCE;
    }
}
