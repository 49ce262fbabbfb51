/*
 * Stands for kotlinx.serialization's UnknownFieldException, thrown for an element index (g); and,
 * constructed with a kind, for the player's listener event lambda of that kind.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

public final class qx2 {
    public final int kind;

    public qx2(int kind) {
        this.kind = kind;
    }

    public static void g(int index) {
        throw new UnknownFieldException(index);
    }
}
