/*
 * Runs one of two suspending operations as a hand-driven coroutine state machine, chosen by kind.
 * Kind 0 calls the scrollBy semantic action with a vertical offset and returns the y part of the
 * offset it reports. Kind 1 animates a FloatSource to value with the default spec. invoke builds a
 * fresh instance through create and runs invokeSuspend; a resume re-enters with label 1, which
 * only checks for failure and finishes.
 */
package unnamed

import kotlin.coroutines.Continuation

// kind 0 scrolls a target by an offset, kind 1 animates a source to a value
class FloatAdjuster : SuspendLambda, CoroutineFunction {
    /**
     * 0 before the suspending call is issued and 1 after it; any other value on entry throws.
     */
    var label = 0
    val kind: Int
    val source: Any?
    var value = 0f

    constructor(source: FloatSource, value: Float, continuation: Continuation<*>?) : super(
        2,
        continuation
    ) {
        this.kind = 1
        this.source = source
        this.value = value
    }

    constructor(source: ScrollTarget, continuation: Continuation<*>?) : super(
        2,
        continuation
    ) {
        this.kind = 0
        this.source = source
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (kind == 0) {
            val floatValue = (p1 as Number).toFloat()
            return (create(p2 as Continuation<*>, floatValue) as FloatAdjuster).invokeSuspend(
                Unit
            )
        }
        return (create(p2 as Continuation<*>, p1) as FloatAdjuster).invokeSuspend(
            Unit
        )
    }

    /**
     * Kind 0 reads the float from p2, so each invoke can scroll a different amount; kind 1 ignores
     * p2 and reuses this.value.
     */
    override fun create(p1: Continuation<*>, p2: Any?): Continuation<*> {
        if (kind == 0) {
            val adjuster = FloatAdjuster(source as ScrollTarget, p1)
            adjuster.value = (p2 as Number).toFloat()
            return adjuster
        }
        return FloatAdjuster(source as FloatSource, this.value, p1)
    }

    override fun invokeSuspend(p0: Any?): Any?{
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (kind == 0) {
            val target = source as ScrollTarget
            var result = p0
            if (label != 0) {
                if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Coroutines.throwOnFailure(result)
            } else {
                Coroutines.throwOnFailure(result)
                val value = this.value
                val config = target.node.config
                val action = config.props.get(SemanticActions.scrollBy) as CoroutineFunction?
                    ?: throw ErrorFactory.withMessage("Required value was null.")
                target.node.config.get(SemanticProperties.axisRange)
                // packs x = 0 and y = value into one long
                val packed = (0.0f.toRawBits().toLong() shl 32) or (value.toRawBits().toLong() and 0xffffffffL)
                label = 1
                result = action.invoke(PackedOffset(packed), this)
                if (result === suspended) {
                    return suspended
                }
            }
            // Reads the low 32 bits back as a float, which is the y component of the returned
            // offset.
            return Float.fromBits(((result as PackedOffset).packedValue and 0xffffffffL).toInt())
        }
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            Coroutines.throwOnFailure(p0)
        } else {
            Coroutines.throwOnFailure(p0)
            val target = source as FloatSource
            val value = this.value
            val spec = AnimationSpecs.defaultSpec
            label = 1
            if (FloatSource.animateTo(target, value, spec, null, this, 12) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
