/*
 * The grpc-java and grpc-kotlin names that DynVideoClient calls, for the same classes that
 * GrpcKotlinStubs.kt gives under renamed names: the stub base (CoroutineStub = o0), the channel
 * (RpcChannel = vi4), the method descriptor and its builder (MethodDescriptor = x13, with the
 * builder's setters as properties), the marshaller factory, and the unary call's flow pieces.
 */
package unnamed

import com.google.protobuf.Message
import io.grpc.protobuf.ProtoUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.single

typealias CoroutineStub = o0
typealias RpcChannel = vi4
typealias CallOptions = io.grpc.CallOptions
typealias Metadata = io.grpc.Metadata
typealias MethodType = io.grpc.MethodDescriptor.MethodType
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias MethodDescriptor<RequestT, ResponseT> = x13
typealias UnaryRequest = zy
typealias UnaryCallBlock = k
typealias BlockFlow = zs1
typealias SingleResponseBlock = ij

val o0.channel: vi4 get() = b
val o0.callOptions: kn0 get() = c
val x13.type: tl5 get() = c

fun <RequestT, ResponseT> x13.Companion.newBuilder(): x13.Builder = b()

fun x13.Companion.generateFullMethodName(service: String, method: String): String = a(service, method)

var x13.Builder.type: tl5?
    get() = d
    set(value) { d = value }
var x13.Builder.fullMethodName: String?
    get() = e
    set(value) { e = value }
var x13.Builder.sampledToLocalTracing: Boolean
    get() = a
    set(value) { a = value }
var x13.Builder.requestMarshaller: io.grpc.MethodDescriptor.Marshaller<*>?
    get() = b
    set(value) { b = value }
var x13.Builder.responseMarshaller: io.grpc.MethodDescriptor.Marshaller<*>?
    get() = c
    set(value) { c = value }
var x13.Builder.schemaDescriptor: Any?
    get() = f
    set(value) { f = value }

fun x13.Builder.build(): x13 = a()

/** io.grpc.protobuf.ProtoUtils. */
object ProtoMarshallers {
    fun <T : Message> marshaller(defaultInstance: T): io.grpc.MethodDescriptor.Marshaller<T> = ProtoUtils.marshaller(defaultInstance)
}

/** kotlinx.coroutines.flow.single, as the stub's reply type. */
@Suppress("UNCHECKED_CAST")
suspend fun <T> awaitSingle(flow: Flow<Any?>): T = flow.single() as T
