/* Stands for kotlinx.serialization's SerialKind: holds the real kind. */
package unnamed;

import kotlinx.serialization.descriptors.SerialKind;

public final class ys {
    public final SerialKind kind;

    public ys(SerialKind kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return kind.toString();
    }
}
