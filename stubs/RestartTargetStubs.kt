/*
 * Plain stand-ins for the three app composables whose restart blocks are in the first commit
 * (RenderParams: RenderFunctions.render, TextLayoutTask: TextLayouts.layout,
 * ComposeRecomposeLambda: ff2.a, in PlayerEngineStubs.kt's ff2) but whose bodies are not: their parameters' types, each a plain
 * holder, and the composables, which draw nothing. Beside them, kotlin.Unit (UnitResult),
 * Function2 (TwoArgFunction), the composer (ComposeContext) and updateChangedFlags (Flags,
 * NumberUtils) under the names these restart blocks use.
 */
package unnamed

interface TwoArgFunction : CoroutineFunction

/** The composer, under RenderParams' name. */
open class ComposeContext : UiComposer()

object Flags {
    /** updateChangedFlags: the flags as a restart passes them on. */
    @JvmStatic fun normalize(flags: Int): Int = flags
}

object NumberUtils {
    @JvmStatic fun updateChangedFlags(flags: Int): Int = flags
}

class SourceInfo
class ExtraInfo

object RenderFunctions {
    @JvmStatic fun render(
        title: String, source: SourceInfo, startTime: Long, endTime: Long, firstValue: Long, secondValue: Long, count: Int, enabled: Boolean,
        mode: Int, level: Int, extra: ExtraInfo, composer: ComposeContext, changed: Int, defaults: Int,
    ) {}
}

object TextLayouts {
    @JvmStatic fun layout(
        style: om5, spans: ArrayList<*>, left: Float, top: Float, right: Float, bottom: Float, wrapText: Boolean, fillPaint: FileDeleter,
        strokePaint: FileDeleter, textPaint: FileDeleter, highlightPaint: FileDeleter, linkPaint: FileDeleter, hintPaint: FileDeleter,
        borderPaint: FileDeleter, composer: k91, changed: Int, changed1: Int,
    ) {}
}

class sq0
class cq0
class rq0
class vp0
class eq0
class y71

