package unnamed

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.ManagedChannel
import io.grpc.ManagedChannelBuilder
import io.grpc.MethodDescriptor
import kotlinx.coroutines.CancellationException

/** The app's gRPC channel to the service's gRPC host from the settings, and how its calls fail. */
object AppGrpc {
    /** The channel: each call carries the headers of AppInfoHeaderInterceptor. */
    fun channel(credentials: AppCredentials, storage: KeyValueStore): ManagedChannel =
        ManagedChannelBuilder.forAddress(AppSettings.grpcHost, AppSettings.grpcPort).usePlaintext()
            .intercept(object : ClientInterceptor {
                @Suppress("UNCHECKED_CAST")
                override fun <ReqT, RespT> interceptCall(method: MethodDescriptor<ReqT, RespT>, callOptions: CallOptions, next: Channel) =
                    AppInfoHeaderInterceptor(credentials, storage, OutboundCall(next.newCall(method, callOptions) as ClientCall<Any?, Any?>)) as ClientCall<ReqT, RespT>
            })
            .build()

    /** Runs a gRPC call of the app: a failed one ends in the app's error (GrpcErrorUtils.throwAsAppException); a cancelled one stays cancelled. */
    suspend fun <T> call(block: suspend () -> T): T = try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        GrpcErrorUtils.throwAsAppException(e)
        throw e
    }
}
