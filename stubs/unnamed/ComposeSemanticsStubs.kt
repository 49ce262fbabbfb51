/*
 * Stand-ins for the renamed Compose UI semantics and animation names FloatAdjuster uses: the
 * scroll-capture candidate (ScrollTarget, the SemanticsEntry of ComposeUiStubs.kt) and the keys of
 * its node's configuration (SemanticActions.scrollBy, SemanticProperties.axisRange), Offset as a packed long (PackedOffset), the throw helper
 * (ErrorFactory), and Animatable<Float> (FloatSource) with its default spring (AnimationSpecs),
 * which reaches its target at once: no frame clock runs here.
 */
package unnamed

object SemanticActions {
    /** ScrollByOffset: a suspending (PackedOffset) -> PackedOffset that scrolls and gives what it consumed. */
    @JvmField val scrollBy = ActionKeys.SCROLL_BY
}

object SemanticProperties {
    @JvmField val axisRange = SemanticsKeys.SCROLL_RANGE
}

/** A scroll-capture candidate: the scrollable semantics node with its depth and bounds. */
typealias ScrollTarget = SemanticsEntry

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

/** Offset (n44), as the offset animation of SuspendLambdaTask's body 5 names it. */
typealias n44 = PackedOffset

/** Why an animation ended. */
enum class AnimationEndReason { BoundReached, Finished }

/** The result of an animation: a the end state (r holds its value), b why it ended. */
class AnimationResult(@JvmField val a: AnimationEndState, @JvmField val b: AnimationEndReason)

class AnimationEndState(@JvmField val r: StateHolder)

/** Animatable<Offset>: the value it shows. */
class OffsetAnimatable(@JvmField var value: n44)

/** An offset animation's holder: the animatable and the offset it started from (packed). */
class StatsHolder(@JvmField val animatable: OffsetAnimatable, @JvmField var offset: Long)

/** An offset animation's spec and its onFinished(offset, value). */
class StatsPayload(@JvmField val animationSpec: Any?, @JvmField val onFinished: BinaryFunction?)

/** Animatable.animateTo in its default-argument form: reaches the target at once (no frame clock runs here) and ends Finished. */
object fi {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun b(animatable: OffsetAnimatable, target: n44, spec: Any?, initialVelocity: Any?, continuation: yf1, mask: Int): Any? {
        animatable.value = target
        return AnimationResult(AnimationEndState(StateHolder(target)), AnimationEndReason.Finished)
    }
}
