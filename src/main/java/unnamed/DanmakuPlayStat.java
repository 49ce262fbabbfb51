/*
 * Immutable serializable record holding two strings, danmaku and play. The int constructor takes a
 * seen0 mask that marks which fields were supplied. It rejects any mask that lacks either field.
 * Equality, hashing and toString all use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

@SerializableModel
public final class DanmakuPlayStat {
    /**
     * Shared companion, created once in the static initializer.
     */
    public static final DanmakuPlayStatCompanion Companion;
    public final String danmaku;
    public final String play;

    static {
        Companion = new DanmakuPlayStatCompanion();
    }

    public DanmakuPlayStat(int seen0, String danmaku, String play) {
        // Bit 1 of seen0 is danmaku and bit 2 is play, and both are required. Any other mask goes
        // to PluginExceptions.throwMissingFieldException, and throw null ensures construction never completes.
        if ((seen0 & 3) == 3) {
            this.danmaku = danmaku;
            this.play = play;
        } else {
            PluginExceptions.throwMissingFieldException(seen0, 3, DanmakuPlayStatSerializer.INSTANCE.a());
            throw null;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DanmakuPlayStat)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.danmaku, ((DanmakuPlayStat) object).danmaku)) {
            return false;
        }
        return Intrinsics.areEqual(this.play, ((DanmakuPlayStat) object).play);
    }

    @Override
    public final int hashCode() {
        // Standard two-field hash (danmaku * 31 + play), so equal instances hash alike, as equals
        // needs.
        return this.danmaku.hashCode() * 31 + this.play.hashCode();
    }

    @Override
    public final String toString() {
        return "Stat(danmaku=" + this.danmaku + ", play=" + this.play + ')';
    }
}
