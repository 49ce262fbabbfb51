/*
 * Single-method contract turning a to4 input into a jy7 result.
 */
package unnamed;

public interface ValueMapper {
    jy7 convert(to4 input);
}
