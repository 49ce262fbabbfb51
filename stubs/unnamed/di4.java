/* Stands for kotlinx.serialization's KSerializer. */
package unnamed;

import kotlinx.serialization.KSerializer;

public interface di4 extends KSerializer<Object> {
}
