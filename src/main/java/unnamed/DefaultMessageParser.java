/*
 * Parses a DefaultMessage by merging input into a builder taken from the default instance and
 * returning that builder's c() result.
 */
package unnamed;

import java.io.IOException;

/**
 * Reads a DefaultMessage by merging the input into a fresh builder; each n84, u1a or IOException
 * raised while merging leaves this method as an n84.
 */
public final class DefaultMessageParser extends k2 {
    @Override
    public final Object a(o11 input, s03 registry) {
        DefaultMessageBuilder defaultMessageBuilder = DefaultMessage.DEFAULT_INSTANCE.toBuilder();
        try {
            try {
                if (false) {
                    throw (n84) null;
                }
                defaultMessageBuilder.mergeFromStream(input, registry);
            } catch (n84 e) {
                defaultMessageBuilder.c();
                throw e;
            } catch (u1a uninitialized) {
                // A u1a is turned into an n84 through its a() before the throw.
                n84 exception = uninitialized.a();
                defaultMessageBuilder.c();
                throw exception;
            } catch (IOException e) {
                n84 exception = new n84(e.getMessage(), e);
                defaultMessageBuilder.c();
                throw exception;
            }
            return defaultMessageBuilder.c();
        } catch (Throwable th) {
            // Every Throwable, checked or not, goes through rethrowUnchecked, which lets a() throw
            // n84 without declaring it.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * T is inferred at the call site, and the cast is erased at run time, so the compiler lets any
     * checked Throwable escape without a throws clause. This method never returns; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
