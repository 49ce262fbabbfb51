/*
 * The grpc-java and grpc-kotlin names that DynVideoClient calls beside the classes of
 * GrpcKotlinStubs.kt: the channel (RpcChannel), io.grpc's CallOptions, Metadata and
 * MethodType, the marshaller factory, and the reply of the unary call's flow.
 */
package unnamed

import com.google.protobuf.Message
import io.grpc.protobuf.ProtoUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.single

typealias CallOptions = io.grpc.CallOptions
typealias Metadata = io.grpc.Metadata
typealias MethodType = io.grpc.MethodDescriptor.MethodType

/** io.grpc.protobuf.ProtoUtils. */
object ProtoMarshallers {
    fun <T : Message> marshaller(defaultInstance: T): io.grpc.MethodDescriptor.Marshaller<T> = ProtoUtils.marshaller(defaultInstance)
}

/** kotlinx.coroutines.flow.single, as the stub's reply type. */
@Suppress("UNCHECKED_CAST")
suspend fun <T> awaitSingle(flow: Flow<Any?>): T = flow.single() as T
