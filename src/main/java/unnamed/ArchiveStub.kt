package unnamed

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.MethodDescriptor
import io.grpc.StatusException
import io.grpc.kotlin.ClientCalls
import io.grpc.protobuf.ProtoUtils
import java.io.InputStream

/** The archive service's gRPC holder: its ListEpisodes method. */
object ArchiveGrpc {
    private val requestMarshaller = object : MethodDescriptor.Marshaller<ArchiveRequest> {
        override fun stream(value: ArchiveRequest): InputStream = value.toByteString().newInput()

        override fun parse(stream: InputStream): ArchiveRequest = ArchiveRequest.PARSER.parseFrom(stream)
    }

    val listEpisodesMethod: MethodDescriptor<ArchiveRequest, ArchiveReply> = MethodDescriptor.newBuilder(
        requestMarshaller, ProtoUtils.marshaller(ArchiveReply.getDefaultInstance())
    ).setType(MethodDescriptor.MethodType.UNARY).setFullMethodName("archive.v1.Archive/ListEpisodes").build()
}

/** The archive service's client: a season's episodes. A failed call ends in its status with the trailers. */
class ArchiveStub(private val channel: Channel, private val callOptions: CallOptions) {
    suspend fun listEpisodes(request: ArchiveRequest, headers: RpcMetadata): ArchiveReply = try {
        ClientCalls.unaryRpc(channel, ArchiveGrpc.listEpisodesMethod, request, callOptions, headers.metadata)
    } catch (e: StatusException) {
        throw TrailersException(e)
    }
}

/** The channel of the app's gRPC calls, as the archive repository asks for it. */
class ChannelFactory(private val channel: Channel) {
    fun create(): Channel = channel
}

// The archive messages' accessors in the form ArchiveRepository reads them.
fun ArchiveReply.info(): SeasonInfo = info
val ArchiveReply.items: List<ArchiveItem> get() = itemsList
fun ArchiveItem.kindCase(): ArchiveItem.KindCase = kindCase
fun ArchiveItem.title(): String = title
fun ArchiveItem.archive(): ArchiveEntry = archive
fun ArchiveItem.pgc(): PgcEntry = pgc
fun ArchiveEntry.cover(): String = cover
fun ArchiveEntry.subtitle(): String = subtitle
fun ArchiveEntry.longTitle(): String = longTitle
fun PgcEntry.subtitle(): String = subtitle
