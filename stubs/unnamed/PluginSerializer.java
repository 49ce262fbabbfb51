/*
 * Stands for kotlinx.serialization's GeneratedSerializer under the long made-up names: its
 * serialize takes the StructureEncoder that the real encoder is handed on in.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;

public interface PluginSerializer extends ValueSerializer, GeneratedSerializer<Object> {
    @Override
    ValueSerializer[] childSerializers();

    @Override
    ValueSerializer[] typeParametersSerializers();

    @Override
    TypeDescriptor getDescriptor();

    void serialize(StructureEncoder encoder, Object value);

    @Override
    default void serialize(ValueEncoder encoder, Object value) {
        serialize(encoder instanceof StructureEncoder ? (StructureEncoder) encoder : new StructureEncoder(encoder.encoder), value);
    }
}
