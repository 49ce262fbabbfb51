/*
 * Stand-ins for the renamed Compose UI semantics and animation names FloatAdjuster uses: a node's
 * semantics configuration (ScrollTarget.node.config, its keys SemanticActions.scrollBy and
 * SemanticProperties.axisRange), Offset as a packed long (PackedOffset), the throw helper
 * (ErrorFactory), and Animatable<Float> (FloatSource) with its default spring (AnimationSpecs),
 * which reaches its target at once: no frame clock runs here.
 */
package unnamed

class SemanticsKey(val name: String)

object SemanticActions {
    /** ScrollByOffset: a suspending (PackedOffset) -> PackedOffset that scrolls and gives what it consumed. */
    @JvmField val scrollBy = SemanticsKey("ScrollByOffset")
}

object SemanticProperties {
    @JvmField val axisRange = SemanticsKey("VerticalScrollAxisRange")
}

class SemanticsConfig {
    @JvmField val props = HashMap<SemanticsKey, Any?>()

    fun get(key: SemanticsKey): Any? = if (props.containsKey(key)) props[key] else throw IllegalStateException("Key not present: ${key.name}")
}

class SemanticsNode(@JvmField val config: SemanticsConfig)

class ScrollTarget(@JvmField val node: SemanticsNode)

class PackedOffset(@JvmField val packedValue: Long)

object ErrorFactory {
    fun withMessage(message: String) = IllegalStateException(message)
}

object AnimationSpecs {
    @JvmField val defaultSpec = Any()
}

class FloatSource(@JvmField var value: Float) {
    companion object {
        /** animateTo(target, spec, initialVelocity, block) in its default-argument form. */
        @Suppress("UNUSED_PARAMETER")
        fun animateTo(source: FloatSource, target: Float, spec: Any?, block: Any?, continuation: kotlin.coroutines.Continuation<*>, mask: Int): Any? {
            source.value = target
            return Unit
        }
    }
}
