package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** An entry of a season section's list: its episode and the texts and counts shown with it. */
@Serializable
data class SeasonSectionItem(
    val episode: SeasonSectionEpisode,
    val title: String,
    val subtitle: String = "",
    @SerialName("long_title") val longTitle: String = "",
    val index: Int? = null,
    @SerialName("view_count") val viewCount: Int = 0,
    @SerialName("like_count") val likeCount: Int = 0
)

/** An entry's episode: its id, its kind ("archive", "pgc", ...), cover, duration and place in the season. */
@Serializable
data class SeasonSectionEpisode(val id: Long, val type: String, val cover: String = "", val duration: Long = 0, val order: Int? = null)

/** A season section's entries, as their model. */
@Suppress("UNCHECKED_CAST")
val SeasonSection.items: List<SeasonSectionItem> get() = episodes as List<SeasonSectionItem>
