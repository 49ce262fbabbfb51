// Stand-ins for the small library types that DeferredAction2's bodies use, under the names the code
// uses: a toggle node (its value and change callback, as Compose's toggleable node keeps them) and a
// broadcaster's pending signal, completed through a real kotlinx.coroutines CompletableDeferred.
package unnamed

import kotlinx.coroutines.CompletableDeferred

open class ToggleHolder {
    @JvmField var enabled: Boolean = false
    @JvmField var onChange: MessageSupplier? = null
}

class ToggleNode : ToggleHolder()

interface Signal

class CompletableSignal(val deferred: CompletableDeferred<Any?> = CompletableDeferred()) : Signal {
    fun complete(value: Any?) = deferred.complete(value)
}

class Broadcaster(@JvmField var pending: Signal? = null) {
    fun pendingSignal(): Signal? = pending
}
