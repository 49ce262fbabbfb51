/* Stands for kotlinx.serialization's SerialKind: holds the real kind. */
package unnamed;

import kotlinx.serialization.descriptors.SerialKind;

public final class SerialKindHolder {
    public final SerialKind kind;

    public SerialKindHolder(SerialKind kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return kind.toString();
    }
}
