package unnamed

/** An entry of a list screen, told apart from the others by its key. */
open class KeyedItem(@JvmField val key: Any?)

/** A list screen's state: its entries, three values, four flags, an error and extras. */
data class ScreenState(
    val entries: List<Any?> = emptyList(),
    val firstValue: Any? = null,
    val secondValue: Any? = null,
    val thirdValue: Any? = null,
    val loading: Boolean = false,
    val refreshing: Boolean = false,
    val failed: Boolean = false,
    val endReached: Boolean = false,
    val error: Any? = null,
    @JvmField val extras: Map<Any?, Any?> = emptyMap(),
) {
    companion object {
        /** The data class's copy called with a mask: a set bit i keeps this state's value of parameter i. */
        @JvmStatic
        fun copy(
            state: ScreenState, entries: List<Any?>, firstValue: Any?, secondValue: Any?, thirdValue: Any?, loading: Boolean,
            refreshing: Boolean, failed: Boolean, endReached: Boolean, error: Any?, extras: Map<Any?, Any?>, mask: Int,
        ): ScreenState {
            fun <T> pick(bit: Int, value: T, own: T) = if (mask and (1 shl bit) != 0) own else value
            return ScreenState(
                pick(0, entries, state.entries), pick(1, firstValue, state.firstValue), pick(2, secondValue, state.secondValue),
                pick(3, thirdValue, state.thirdValue), pick(4, loading, state.loading), pick(5, refreshing, state.refreshing),
                pick(6, failed, state.failed), pick(7, endReached, state.endReached), pick(8, error, state.error), pick(9, extras, state.extras),
            )
        }
    }
}

/** A loaded page for a list screen: its entries, values and extras. */
class StateUpdate(
    @JvmField val entries: Iterable<Any?>,
    @JvmField val firstValue: Any?,
    @JvmField val secondValue: Any?,
    @JvmField val thirdValue: Any?,
    @JvmField val extras: Map<Any?, Any?>,
)

/** An item of the media-info screen; its type decides which sections it shows. */
class MediaInfoItem(@JvmField val type: MediaType)

enum class MediaType { Video, Audio }

/** One section (row) of the media-info screen for an item. */
class MediaSection(@JvmField val item: MediaInfoItem, @JvmField val index: Int)
