/* Stands for kotlin.Lazy: getValue computes the value once. */
package unnamed;

import kotlin.Lazy;

public interface MemoizedValue extends Lazy<Object> {
}
