/* Stands for kotlinx.serialization's PluginGeneratedSerialDescriptor; k() is addElement. */
package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public class s37 extends PluginGeneratedSerialDescriptor implements up8 {
    public s37(String serialName, GeneratedSerializerBridge serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }

    public final void k(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}
