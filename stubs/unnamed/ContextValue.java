/* The value a thread-local context element carries (kotlinx.coroutines' ThreadLocalElement's T). */
package unnamed;

public interface ContextValue {
}
