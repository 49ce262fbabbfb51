/* Stands for kotlinx.serialization's PrimitiveKind.SHORT, with the serializer of its primitive. */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.internal.ShortSerializer;

public final class ShortKind {
    public static final ShortKind INSTANCE = new ShortKind();

    public final PrimitiveKind kind = PrimitiveKind.SHORT.INSTANCE;
    public final KSerializer<Short> serializer = ShortSerializer.INSTANCE;
}
