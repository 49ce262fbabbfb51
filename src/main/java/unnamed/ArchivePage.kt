package unnamed

/** The transports of the archive repository: the mall API (HTTP) and the archive service (gRPC). */
enum class TransportMode { Mall, Grpc }

/** The kind of a season's episode. */
enum class EpisodeSource { Archive, Pgc, Unknown }

/** A group of a grouped episode list, with its id and its episodes. */
interface ItemGroup {
    val id: Long
    val children: List<ChildItem>?
}

/** An entry of a group, by its id. */
interface ChildItem {
    val id: Long
}

/** An episode of a season, from either transport. */
data class ArchiveEpisode(
    override val id: Long,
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
) : ChildItem

/** A season's episodes: the group of a season list. */
data class ArchivePage(val seasonId: Long, val episodes: List<ArchiveEpisode>) : ItemGroup {
    override val id get() = seasonId
    override val children get() = episodes
}
