/* Stands for kotlinx.serialization's StructureKind: j is MAP. */
package unnamed;

import kotlinx.serialization.descriptors.StructureKind;

public final class r89 {
    public static final ys j = new ys(StructureKind.MAP.INSTANCE);
}
