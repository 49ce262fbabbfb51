package unnamed;

/** PgcWebInitialStateData's companion: its serializer. */
public final class PgcWebInitialStateDataCompanion {
    public final di4 serializer() {
        return PgcWebInitialStateDataSerializer.INSTANCE;
    }
}
