/*
 * io.grpc's CallOptions and protobuf-java's builder helper (AbstractMessageLite.Builder's
 * newUninitializedMessageException) under the names ArchiveRepository calls them by.
 */
package unnamed

import com.google.protobuf.MessageLite
import com.google.protobuf.UninitializedMessageException
import io.grpc.CallOptions

object RpcCallOptions {
    @JvmField val DEFAULT: CallOptions = CallOptions.DEFAULT
}

object ProtoBuilders {
    fun newUninitializedMessageException(message: MessageLite) = UninitializedMessageException(message)
}
