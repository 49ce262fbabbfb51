/*
 * Stand-ins for protobuf-java pieces that the app's code reaches under renamed names: Any in the
 * form the app unpacks it (AuthSpec), the default-instance lookup (MessageDefaults, protobuf's
 * Internal) and the missing-fields error (MessageSupport). Each hands the work to protobuf-java.
 */
package unnamed

import com.google.protobuf.ByteString
import com.google.protobuf.Internal
import com.google.protobuf.Message
import com.google.protobuf.MessageLite
import com.google.protobuf.UninitializedMessageException

/** com.google.protobuf.Any: the packed message's type URL and bytes, and the message once unpacked. */
class AuthSpec(any: com.google.protobuf.Any) {
    val typeUrl: String = any.typeUrl

    @JvmField val value: ByteString = any.value

    @JvmField var unpacked: Message? = null
}

/** com.google.protobuf.Internal.getDefaultInstance. */
object MessageDefaults {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun getDefaultInstance(type: Class<*>): MessageLite = Internal.getDefaultInstance(type as Class<MessageLite>)
}

/** AbstractMessage.Builder.newUninitializedMessageException: the error for a message that misses required fields. */
object MessageSupport {
    @JvmStatic
    fun uninitializedError(message: WrappedMessage) = UninitializedMessageException(message.message)
}
