/* Stands for kotlinx.serialization's StructureKind: MAP. */
package unnamed;

import kotlinx.serialization.descriptors.StructureKind;

public final class StructureKinds {
    public static final SerialKindHolder MAP = new SerialKindHolder(StructureKind.MAP.INSTANCE);
}
