/*
 * ContextStorage subclass holding a Logger named after the class and one shared ThreadLocal, both
 * set once statically.
 */
package unnamed;

import java.util.logging.Logger;

public final class ThreadLocalContextStorage extends ContextStorage {
    public static final Logger logger;
    public static final ThreadLocal threadLocal;

    static {
        logger = Logger.getLogger(ThreadLocalContextStorage.class.getName());
        threadLocal = new ThreadLocal<>();
    }

}
