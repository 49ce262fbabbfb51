package unnamed

import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/** The version of the account's cloud filter rules in force; null when there is none. */
class FilterConfig(@Volatile var filterId: Long? = null)

/** Whether the cloud filter rules apply to danmaku (a saved setting). */
object FilterSettings {
    fun isEnabled() = AppSettings.cloudFilterEnabled
}

/** A cloud filter rule: type 0 blocks a word in the text, 1 a regular expression on the text, 2 a user (by sender hash). */
@Serializable
data class FilterRule(val id: Long, val type: Int = 0, val filter: String, val enabled: Boolean = true)

/** A regular-expression rule as built: what it applies to, its words and its expression. */
class RegexRule(val id: Long, val type: Int, val target: String, val keywords: List<String>, val re: Regex)

/** One state of the words' Aho-Corasick automaton: its transitions, failure link and whether a word ends here. */
class AcState(val next: MutableMap<Char, Int> = HashMap(), var fail: Int = 0, var terminal: Boolean = false)

/** The built filter: the words' automaton, the regular expressions and the blocked users. */
class DanmakuFilterState(val acStates: List<AcState>, val regexRules: List<RegexRule>, val blockedUsers: Set<String>) {
    fun isEmpty() = acStates.size <= 1 && regexRules.isEmpty() && blockedUsers.isEmpty()

    /** Whether the sender is blocked, or the text holds a blocked word or matches a blocked expression. */
    fun isBlocked(sender: String, text: String): Boolean {
        if (sender in blockedUsers) return true
        var state = 0
        for (c in text) {
            while (state != 0 && c !in acStates[state].next) state = acStates[state].fail
            state = acStates[state].next[c] ?: 0
            if (acStates[state].terminal) return true
        }
        return regexRules.any { it.re.containsMatchIn(text) }
    }

    companion object {
        val EMPTY = DanmakuFilterState(listOf(AcState()), emptyList(), emptySet())
    }
}

object FilterStateFactory {
    fun create(rules: List<FilterRule>): DanmakuFilterState {
        val states = mutableListOf(AcState())
        for (rule in rules.filter { it.type == 0 && it.filter.isNotEmpty() }) {
            var state = 0
            for (c in rule.filter) state = states[state].next.getOrPut(c) { states.add(AcState()); states.size - 1 }
            states[state].terminal = true
        }
        // Failure links, breadth first: the longest proper suffix that is also a path of the automaton.
        val queue = ArrayDeque(states[0].next.values)
        while (queue.isNotEmpty()) {
            val from = queue.removeFirst()
            for ((c, to) in states[from].next) {
                var fail = states[from].fail
                while (fail != 0 && c !in states[fail].next) fail = states[fail].fail
                states[to].fail = states[fail].next[c]?.takeIf { it != to } ?: 0
                states[to].terminal = states[to].terminal || states[states[to].fail].terminal
                queue.addLast(to)
            }
        }
        val regexRules = rules.filter { it.type == 1 }.map { RegexRule(it.id, it.type, "content", listOf(it.filter), Regex(it.filter)) }
        return DanmakuFilterState(states, regexRules, rules.filter { it.type == 2 }.map { it.filter }.toSet())
    }
}

/** A page of the filter list: the rules, the cursor of the next page and whether there are more. */
@Serializable
data class FilterPage(@SerialName("rules") val items: List<FilterRule> = emptyList(), val cursor: Long = 0, @SerialName("has_more") val hasMore: Boolean = false)

/** The service's filter list (HTTP). */
class FilterListClient {
    private val json = Json { ignoreUnknownKeys = true }

    /** One page of the list named by key, from cursor; without a page size, the whole list. */
    suspend fun page(key: String, cursor: Long = 0, pageSize: Int? = null): FilterPage {
        val text = AppHttp.client.get("x/dm/filter/rules") {
            parameter("key", key)
            parameter("cursor", cursor)
            if (pageSize != null) parameter("ps", pageSize)
        }.bodyAsText()
        val response = json.decodeFromString(ApiResponse.serializer(FilterPage.serializer()), text)
        check(response.code == 0) { response.message }
        return response.data ?: FilterPage()
    }

    suspend fun fetch(key: String): List<FilterRule> = page(key).items
}

class FilterListSource {
    private val client = FilterListClient()

    fun client() = client

    companion object {
        val instance = FilterListSource()
    }
}

/** The filter list as it is synced page by page: the rules so far, loading, failed and whether more pages remain. */
data class FilterSyncState(
    val items: List<FilterRule> = emptyList(),
    val isLoading: Boolean = false,
    val loadFailed: Boolean = false,
    val hasMore: Boolean = true,
)

/** Syncs the cloud filter list by pages (DanmakuFilterSyncJob), from the cursor where the last page ended. */
class DanmakuFilterSync(private val pageSize: Int = 10) {
    val logger = Logger("DanmakuFilterSync", 0)
    val state = MutableStateFlow(FilterSyncState())
    var pageCursor = 0L
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    suspend fun fetchOnce() = FilterListSource.instance.client().page(FILTER_LIST_KEY, pageCursor, pageSize)

    fun sync() = scope.launch(block = DanmakuFilterSyncJob(this))

    companion object {
        const val FILTER_LIST_KEY = "bilibili.main.community.filter-list.v1"
    }
}
