/*
 * Hands out the single shared HolderSerializer instance on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class VipCompanion {
    public final KSerializer<Object> serializer() {
        return HolderSerializer.INSTANCE;
    }
}
