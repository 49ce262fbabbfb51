package unnamed;

/** DanmakuPlayStat's companion: its serializer. */
public final class jl2 {
    public final di4 serializer() {
        return il2.a;
    }
}
