package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Locale

/** A feed entry as the service lists it: its kind (1 a video), ids, cover and title with their fallbacks, and the card's texts. */
data class FeedEntry(
    val type: Int, val id: Long, val bvid: String, val cover: String, val fallbackCover: String, val title: String,
    val fallbackTitle: String, val duration: Int, val author: String, val label: String, val subtitle: String, val views: Long,
)

/** A feed item as the screen shows it, its view count as text. */
data class FeedItem(
    val id: Long, val bvid: String, val title: String, val duration: Int, val cover: String, val author: String,
    val label: String, val subtitle: String, val viewsText: String, val badge: String,
)

/** Where a cursor feed goes on: the next page's offset and whether there is one. */
data class FeedCursor(val offset: String = "", val hasMore: Boolean = true)

/** A loaded page: a numbered feed's entries, whether more follow and the total; a cursor feed's items and its cursor. */
data class FeedPage(
    val entries: List<FeedEntry> = emptyList(), val hasMore: Boolean = false, val total: Int = 0,
    val items: List<FeedItem> = emptyList(), val cursor: FeedCursor = FeedCursor(hasMore = hasMore),
)

/** A feed screen's state: its items, whether a load runs or failed, whether more pages follow, and the total. */
data class FeedState(
    val items: List<FeedItem> = emptyList(), val isLoading: Boolean = false, val hasError: Boolean = false,
    val hasMore: Boolean = true, val total: Int = 0,
) {
    companion object {
        /**
         * The compiled copy's form that the cursor feed's load calls: bit n of mask keeps field n,
         * fields 3 to 6 being items, isLoading, hasError and hasMore (the form's fields 0 to 2, 7
         * and 8 have no counterpart here and every caller keeps them).
         */
        @Suppress("UNCHECKED_CAST")
        fun copy(
            state: FeedState, field0: Long, field1: Any?, field2: Any?, items: List<*>?, isLoading: Boolean, hasError: Boolean,
            hasMore: Boolean, field7: Boolean, field8: Boolean, mask: Int,
        ) = state.copy(
            items = if (mask and 8 != 0) state.items else items as List<FeedItem>,
            isLoading = if (mask and 16 != 0) state.isLoading else isLoading,
            hasError = if (mask and 32 != 0) state.hasError else hasError,
            hasMore = if (mask and 64 != 0) state.hasMore else hasMore,
        )
    }
}

/** A list screen's state: its items (null until loaded) and whether the last load failed. */
data class ListState(val items: List<*>? = null, val hasError: Boolean = false) {
    companion object {
        /** The compiled copy's form that the list's load calls: bit 1 of mask keeps items, bit 2 hasError (bit 0 has no counterpart here). */
        fun copy(state: ListState, items: List<*>?, hasError: Boolean, mask: Int) =
            ListState(if (mask and 2 != 0) state.items else items, if (mask and 4 != 0) state.hasError else hasError)
    }
}


/** A view count as the screens show it: 9999, 1.2万, 3.4亿. */
fun formatCount(count: Long): String = when {
    count >= 100_000_000 -> "%.1f亿".format(Locale.ROOT, count / 100_000_000.0)
    count >= 10_000 -> "%.1f万".format(Locale.ROOT, count / 10_000.0)
    else -> count.toString()
}

/** The load failure log messages (kind 22: a numbered feed's page, 28: a cursor feed's page, 6: a list). */
class StaticMessage(val kind: Int) : () -> String {
    override fun invoke() = "feed page load failed"
}

class ErrorMessageLambda(val kind: Int) : () -> String {
    override fun invoke() = "feed page load failed"
}

class LogMessageLambda(val kind: Int) : () -> String {
    override fun invoke() = "list load failed"
}
