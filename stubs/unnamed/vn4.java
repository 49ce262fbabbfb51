/* Stands for Kotlin's Lazy; hj2.C makes one. */
package unnamed;

import kotlin.Lazy;

public interface vn4 extends Lazy<Object> {
}
