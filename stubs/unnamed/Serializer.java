/* Stands for kotlinx.serialization's KSerializer (another renamed name of it). */
package unnamed;

import kotlinx.serialization.KSerializer;

public interface Serializer extends KSerializer<Object> {
}
