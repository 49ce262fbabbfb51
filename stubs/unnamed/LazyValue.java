/* Stands for kotlin.Lazy. */
package unnamed;

import kotlin.Lazy;

public interface LazyValue extends Lazy<Object> {
}
