/* Stands for kotlin.LazyThreadSafetyMode. */
package unnamed;

import kotlin.LazyThreadSafetyMode;

public final class fs4 {
    public static final LazyThreadSafetyMode PUBLICATION = LazyThreadSafetyMode.PUBLICATION;
}
