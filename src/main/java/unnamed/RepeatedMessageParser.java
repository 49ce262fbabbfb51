/*
 * Parses a RepeatedMessage from a coded stream through its builder, RepeatedMessageBuilder.
 */
package unnamed;

import java.io.IOException;

public final class RepeatedMessageParser extends k2 {
    @Override
    public final Object a(o11 input, s03 extensionRegistry) throws n84 {
        RepeatedMessageBuilder builder = new RepeatedMessageBuilder();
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
