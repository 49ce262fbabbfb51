/*
 * Hands out the one shared DanmakuPlayStatSerializer instance as DanmakuPlayStat's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/** DanmakuPlayStat's companion: its serializer. */
public final class DanmakuPlayStatCompanion {
    public final KSerializer<Object> serializer() {
        return DanmakuPlayStatSerializer.INSTANCE;
    }
}
