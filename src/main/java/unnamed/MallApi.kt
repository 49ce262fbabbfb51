package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.json.Json

/** The mall API's name for the answer's data (ApiResponse.data). */
fun <T> ApiResponse<T>.dataOrThrow(): T = data()

/** The mall API's HTTP client. */
class MallClient(val client: HttpClient = AppHttp.client)

/** The mall API: a season's section, its episode list. */
object MallApi {
    private val mall = MallClient()
    private val json = Json { ignoreUnknownKeys = true }

    /** Up to [pageSize] entries of the season's section, after the entry [next] ("" from the start). */
    suspend fun fetchSeasonSection(pageSize: Int, seasonId: Long, next: String): ApiResponse<SeasonSection> {
        val text = mall.client.get("pgc/mall/season/section") {
            parameter("season_id", seasonId)
            parameter("ps", pageSize)
            parameter("next", next)
        }.bodyAsText()
        @Suppress("UNCHECKED_CAST")
        return json.decodeFromString(ApiResponse.serializer(SeasonSectionSerializer.INSTANCE as kotlinx.serialization.KSerializer<SeasonSection>), text)
    }
}
