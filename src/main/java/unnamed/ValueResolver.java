/*
 * Abstract contract for resolving message values: a readiness check, lookup by field index with an
 * extension registry, a many-argument resolution variant, and wrapping a coder into an
 * ExtensionFieldSet.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageOrBuilder;

public abstract class ValueResolver {
    public abstract boolean isReady(MessageOrBuilder message);

    public abstract Object resolve(ExtensionRegistryLite extensions, MessageOrBuilder message, int fieldIndex);

    public abstract Object resolveWith(Object value, FieldReader field, Object coder,
                                       ExtensionRegistryLite extensions, ExtensionFieldSet coderFactory,
                                       Object fieldDef, UnknownFieldSchema requestInfo);

    public abstract ExtensionFieldSet wrap(Object coder);
}
