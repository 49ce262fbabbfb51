package unnamed;

/** SeasonSection's companion: its serializer. */
public final class jl8 {
    public final di4 serializer() {
        return il8.a;
    }
}
