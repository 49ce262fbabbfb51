package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** A tap's wait: once the double-tap timeout passes without a second tap, the tap goes to the state's onTap. */
@Suppress("UNUSED_PARAMETER")
class TapTimeoutTask(val timeout: Long, val state: StateHolder, continuation: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(timeout)
        (state.value as GestureState).onTap()
    }
}

/** Held past the long-press timeout without moving, the press becomes a long press (active) and is reported. */
@Suppress("UNUSED_PARAMETER")
class LongPressWatcher(val timeout: Long, val moved: BooleanHolder, val active: BooleanHolder, val state: StateHolder, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(timeout)
        if (!moved.value) {
            active.value = true
            (state.value as GestureState).onLongPress?.invoke()
        }
    }
}

/** After a drag or long press: a while later the brightness or volume indicator is hidden. */
@Suppress("UNUSED_PARAMETER")
class SettleTask(val indicator: StateHolder, continuation: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(SETTLE_MILLIS)
        (indicator.value as? SettingValue)?.let { indicator.value = it.copy(visible = false) }
    }

    companion object {
        const val SETTLE_MILLIS = 1000L
    }
}
