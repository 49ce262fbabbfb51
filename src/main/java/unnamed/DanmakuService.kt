package unnamed

import io.grpc.Metadata

/** The DM service's gRPC holder in the generated style: its methods' descriptors, built once by DanmakuRpcClient. */
object DanmakuMethods {
    @Volatile
    var segMobileMethod: MethodDescriptor? = null

    @Volatile
    var viewMethod: MethodDescriptor? = null
}

/** The schema descriptor of a generated gRPC method (kind 14: the DM service's). */
class SchemaOptions(val kind: Int, val isFile: Boolean)

/** A video's danmaku from the DM service: its view (segments, closed, filter version) and its segments' items. */
class DanmakuService(private val client: DanmakuRpcClient) {
    suspend fun loadPlayback(pid: Long, oid: Long): PlaybackSnapshot {
        val reply = AppGrpc.call { client.fetchDanmakuView(DmViewRequest.newBuilder().setPid(pid).setOid(oid).setType(1).build(), Metadata()) }
        return PlaybackSnapshot(reply.dmSeg.pageSize, reply.dmSeg.total.toInt(), reply.closed, reply.filterId.takeIf { it != 0L })
    }

    /** The items of a segment (from 1) of the part oid. */
    suspend fun fetchSegment(oid: Long, segment: Int): List<DanmakuItem> {
        val request = DmSegMobileRequest.newBuilder().setOid(oid).setType(1).setSegmentIndex(segment.toLong()).build()
        return AppGrpc.call { client.fetchMobileSegment(request, Metadata()) }.elemsList.map {
            DanmakuItem(it.id, it.progress / 1000f, it.mode, it.fontsize, it.color, it.midHash, it.content, it.weight, if (it.hasAiWeight()) it.aiWeight else null)
        }
    }
}
