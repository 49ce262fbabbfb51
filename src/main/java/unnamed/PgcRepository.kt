package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/** The PGC (bangumi) categories whose seasons are listed. */
enum class PgcCategory { Anime, Movie, Documentary }

/** A season of a PGC list. */
@Serializable
data class PgcSeason(@SerialName("season_id") val seasonId: Long, val title: String, val cover: String = "")

/** One page of a PGC category: its seasons and whether more pages follow. */
@Serializable
data class PgcPage(val list: List<PgcSeason> = emptyList(), @SerialName("has_next") val hasNext: Boolean = false)

/** The PGC list of the service: a category's seasons, page by page. */
class PgcRepository(val client: HttpClient = AppHttp.client) {
    private val json = Json { ignoreUnknownKeys = true }

    suspend fun fetchPage(category: PgcCategory, page: Int): PgcPage {
        val text = client.get("pgc/season/list") {
            parameter("category", category.name.lowercase())
            parameter("page", page)
            parameter("page_size", PAGE_SIZE)
        }.bodyAsText()
        return json.decodeFromString(ApiResponse.serializer(PgcPage.serializer()), text).dataOrThrow()
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
