/*
 * The read side of LimitSettings (the limit settings message) and its builder, StringBytesMessageBuilder.
 */
package unnamed;

public interface LimitSettingsOrBuilder extends sk5 {
}
