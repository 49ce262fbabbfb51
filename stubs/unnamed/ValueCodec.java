/* Stands for kotlinx.serialization's KSerializer, as an array serializer's element serializer. */
package unnamed;

import kotlinx.serialization.KSerializer;

public interface ValueCodec extends KSerializer<Object> {
}
