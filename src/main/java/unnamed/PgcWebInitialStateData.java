/*
 * Serializable holder of a PgcModules value, with equality based on modules and a constructor that
 * takes a presence mask alongside the value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

@SerializableModel
public final class PgcWebInitialStateData {
    public static final PgcWebInitialStateDataCompanion Companion = new PgcWebInitialStateDataCompanion();
    public final PgcModules modules;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PgcWebInitialStateData)) {
            return false;
        }
        PgcWebInitialStateData that = (PgcWebInitialStateData) other;
        return Intrinsics.areEqual(this.modules, that.modules);
    }

    @Override
    public final int hashCode() {
        // Hashes modules.entries, while equals compares modules as a whole.
        return this.modules.entries.hashCode();
    }

    @Override
    public final String toString() {
        return "PgcWebInitialStateData(modules=" + this.modules + ")";
    }

    public PgcWebInitialStateData(int n, PgcModules modules) {
        // Bit 0 of n marks modules as present. When it is missing, PluginExceptions.throwMissingFieldException is called, and throw
        // null makes sure the constructor never returns normally.
        if (1 != (n & 1)) {
            PluginExceptions.throwMissingFieldException(n, 1, PgcWebInitialStateDataSerializer.INSTANCE.a());
            throw null;
        }
        // With n of 1 or 3, bit 0 is set and modules is stored; n of 0 or 2 takes the throwing
        // branch.
        this.modules = modules;
    }
}
