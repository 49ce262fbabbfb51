/*
 * The read side of ll (the limit settings message) and its builder, StringBytesMessageBuilder.
 */
package unnamed;

public interface ml extends sk5 {
}
