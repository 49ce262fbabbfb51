package unnamed;

/** SeasonSection's companion: its serializer. */
public final class SeasonSectionCompanion {
    public final di4 serializer() {
        return SeasonSectionSerializer.INSTANCE;
    }
}
