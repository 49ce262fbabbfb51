/*
 * Parses a SliceMessage by merging the stream into a builder from its default instance and
 * returning builder.c(). Every failure path still calls builder.c() before throwing. A u1a becomes
 * its a() result, and other IOExceptions are wrapped in n84.
 */
package unnamed;

import java.io.IOException;

public final class SliceMessageParser extends k2 {
    @Override
    public final Object a(o11 input, s03 extensionRegistry) throws n84 {
        SliceMessageBuilder builder = SliceMessage.defaultInstance.toBuilder();
        try {
            builder.mergeFromStream(input, extensionRegistry);
        }
        catch(n84 e) {
            builder.c();
            throw e;
        }
        catch(u1a e) {
            n84 wrapped = e.a();
            builder.c();
            throw wrapped;
        }
        catch(IOException e) {
            n84 wrapped = new n84(e.getMessage(), e);
            builder.c();
            throw wrapped;
        }
        return builder.c();
    }
}
