package unnamed;

import kotlinx.serialization.KSerializer;

public final class OfficialVerifyCompanion {
    /**
     * Always returns the same jk7.a object; nothing is created per call.
     */
    public final KSerializer<Object> serializer() {
        return jk7.a;
    }
}
