package unnamed;

/** DanmakuPlayStat's companion: its serializer. */
public final class DanmakuPlayStatCompanion {
    public final di4 serializer() {
        return DanmakuPlayStatSerializer.INSTANCE;
    }
}
