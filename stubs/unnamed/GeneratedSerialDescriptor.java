/* Stands for kotlinx.serialization's PluginGeneratedSerialDescriptor; k() is addElement. */
package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public class GeneratedSerialDescriptor extends PluginGeneratedSerialDescriptor implements up8 {
    public GeneratedSerialDescriptor(String serialName, GeneratedSerializerBridge serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }

    public final void k(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}
