/*
 * The grpc-java and grpc-kotlin names that DynVideoClient calls, for the same classes that
 * GrpcKotlinStubs.kt gives under renamed names: the stub base (CoroutineStub), the channel
 * (RpcChannel = vi4), the method descriptor and its builder (MethodDescriptor, with the
 * builder's setters as properties), the marshaller factory, and the reply of the unary call's flow.
 */
package unnamed

import com.google.protobuf.Message
import io.grpc.protobuf.ProtoUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.single

typealias RpcChannel = vi4
typealias CallOptions = io.grpc.CallOptions
typealias Metadata = io.grpc.Metadata
typealias MethodType = io.grpc.MethodDescriptor.MethodType

val CoroutineStub.channel: vi4 get() = b
val CoroutineStub.callOptions: CallOptions get() = c
val MethodDescriptor.type: MethodType get() = c

fun <RequestT, ResponseT> MethodDescriptor.Companion.newBuilder(): MethodDescriptor.Builder = b()

fun MethodDescriptor.Companion.generateFullMethodName(service: String, method: String): String = a(service, method)

var MethodDescriptor.Builder.type: MethodType?
    get() = d
    set(value) { d = value }
var MethodDescriptor.Builder.fullMethodName: String?
    get() = e
    set(value) { e = value }
var MethodDescriptor.Builder.sampledToLocalTracing: Boolean
    get() = a
    set(value) { a = value }
var MethodDescriptor.Builder.requestMarshaller: io.grpc.MethodDescriptor.Marshaller<*>?
    get() = b
    set(value) { b = value }
var MethodDescriptor.Builder.responseMarshaller: io.grpc.MethodDescriptor.Marshaller<*>?
    get() = c
    set(value) { c = value }
var MethodDescriptor.Builder.schemaDescriptor: Any?
    get() = f
    set(value) { f = value }

fun MethodDescriptor.Builder.build(): MethodDescriptor = a()

/** io.grpc.protobuf.ProtoUtils. */
object ProtoMarshallers {
    fun <T : Message> marshaller(defaultInstance: T): io.grpc.MethodDescriptor.Marshaller<T> = ProtoUtils.marshaller(defaultInstance)
}

/** kotlinx.coroutines.flow.single, as the stub's reply type. */
@Suppress("UNCHECKED_CAST")
suspend fun <T> awaitSingle(flow: Flow<Any?>): T = flow.single() as T
