/* Stands for kotlinx.serialization's PluginGeneratedSerialDescriptor. */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SerialDescriptorBuilder extends PluginGeneratedSerialDescriptor implements TypeDescriptor {
    public SerialDescriptorBuilder(String serialName, GeneratedSerializer<?> serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }
}
