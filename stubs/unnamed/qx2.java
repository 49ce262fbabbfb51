/* Stands for kotlinx.serialization's UnknownFieldException, thrown for an element index (g). */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

public final class qx2 {
    public static void g(int index) {
        throw new UnknownFieldException(index);
    }
}
