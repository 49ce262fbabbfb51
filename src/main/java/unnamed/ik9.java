/*
 * Parses a RepeatedMessage from a coded stream through its builder, jk9.
 */
package unnamed;

import java.io.IOException;

public final class ik9 extends k2 {
    @Override
    public final Object a(o11 input, s03 extensionRegistry) throws n84 {
        jk9 builder = new jk9();
        try {
            builder.g_2(input, extensionRegistry);
        } catch (n84 e) {
            throw e;
        } catch (IOException e) {
            throw new n84(e.getMessage(), e);
        }
        return builder.c();
    }
}
