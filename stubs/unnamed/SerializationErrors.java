/* Stands for kotlinx.serialization's UnknownFieldException, thrown for an element index. */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

public final class SerializationErrors {
    public static void unknownIndex(int index) {
        throw new UnknownFieldException(index);
    }
}
