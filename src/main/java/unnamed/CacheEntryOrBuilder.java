/*
 * The read side of CacheEntry and its builder, CacheEntryBuilder.
 */
package unnamed;

public interface CacheEntryOrBuilder {
}
