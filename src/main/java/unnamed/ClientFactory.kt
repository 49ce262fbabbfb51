package unnamed

import io.grpc.Channel

/** Hands the app's gRPC channel (AppGrpc.channel, made by MainActivity) to the stubs that repositories build. */
class ClientFactory(private val grpcChannel: Channel) {
    fun channel(): Channel = grpcChannel
}
