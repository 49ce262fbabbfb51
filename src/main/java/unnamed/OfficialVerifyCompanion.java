package unnamed;

import kotlinx.serialization.KSerializer;

public final class OfficialVerifyCompanion {
    /**
     * Always returns the same OfficialVerifySerializer.a object; nothing is created per call.
     */
    public final KSerializer<Object> serializer() {
        return OfficialVerifySerializer.a;
    }
}
