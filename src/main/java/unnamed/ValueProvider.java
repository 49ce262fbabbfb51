/*
 * Something that hands out a SuppliedValue through its one get method.
 */
package unnamed;

public interface ValueProvider {
    SuppliedValue get();
}
