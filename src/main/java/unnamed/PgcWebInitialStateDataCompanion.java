/*
 * Hands out PgcWebInitialStateData's serializer, the single shared INSTANCE of
 * PgcWebInitialStateDataSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/** PgcWebInitialStateData's companion: its serializer. */
public final class PgcWebInitialStateDataCompanion {
    public final KSerializer<Object> serializer() {
        return PgcWebInitialStateDataSerializer.INSTANCE;
    }
}
