/*
 * Stands for kotlinx.serialization's InlinePrimitiveDescriptor: primitive(kind, name) is the
 * descriptor of an inline class over the kind's primitive (kotlin.UShort over Short).
 */
package unnamed;

import kotlinx.serialization.internal.InlineClassDescriptorKt;

public final class SerialDescriptors {
    public static PrimitiveDescriptor primitive(ShortKind kind, String name) {
        return new PrimitiveDescriptor(InlineClassDescriptorKt.InlinePrimitiveDescriptor(name, kind.serializer));
    }
}
