package unnamed

/** The transports of the archive repository: the mall API (HTTP) and the archive service (gRPC). */
enum class TransportMode { Mall, Grpc }

/** The kind of a season's episode. */
enum class EpisodeSource { Archive, Pgc, Unknown }

/** An episode of a season, from either transport. */
data class ArchiveEpisode(
    val id: Long,
    val cover: String,
    val duration: Long,
    val aid: Long,
    val order: Int?,
    val title: String,
    val subtitle: String,
    val longTitle: String,
    val index: Int?,
    val viewCount: Int,
    val likeCount: Int,
    val source: EpisodeSource
)

/** A season's episodes. */
data class ArchivePage(val seasonId: Long, val episodes: List<ArchiveEpisode>)
