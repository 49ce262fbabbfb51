/* Stands for kotlin.Lazy. */
package unnamed;

import kotlin.Lazy;

public interface vn4 extends Lazy<Object> {
}
