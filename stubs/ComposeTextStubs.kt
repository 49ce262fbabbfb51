/*
 * Stand-ins for the Compose text-field pieces that GrpcErrorUtils.adjustPointerStep reaches under
 * renamed names (TextFieldValue, TextDelegate, TextLayoutResult, LayoutCoordinates,
 * TextInputSession, OffsetMapping, TextRange, Rect): only the members it reads, as plain values
 * and interfaces. This build runs no Compose text field; measuring is left to the caller's resolver.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

/** androidx.compose.ui.geometry.Rect. */
class Rect(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)

/** TextFieldValue: the text's selection as a packed TextRange (start high, end low). */
class EditorValue(@JvmField val selection: Long)

/** TextRange: max gives the larger end of a packed range. */
object TextRanges {
    @JvmStatic fun max(range: Long): Int = maxOf((range ushr 32).toInt(), range.toInt())
}

/** OffsetMapping: from an offset in the original text to one in the transformed text. */
fun interface OffsetTranslator {
    fun toTransformed(offset: Int): Int
}

/** LayoutCoordinates: from a packed local position to a packed root position. */
fun interface LayoutCoords {
    fun localToRoot(position: Long): Long
}

/** TextLayoutResult: the laid-out text and the bounds of each character. */
class TextLayout(@JvmField val layoutInput: Input, private val bounds: (Int) -> Rect) {
    class Input(@JvmField val text: Text)

    class Text(@JvmField val text: String)

    fun getBoundingBox(offset: Int): Rect = bounds(offset)
}

/** TextDelegate: the style, density and font resolver that the text is measured with. */
class TextLayoutDelegate(@JvmField val style: Any?, @JvmField val density: Any?, @JvmField val resolver: (Any?, Any?) -> Long)

/** The default size of one line of text (packed width high, height low), as the resolver measures it. */
object TextSizes {
    @JvmStatic fun computeDefaultSize(style: Any?, density: Any?, resolver: (Any?, Any?) -> Long): Long = resolver(style, density)
}

/** TextInputSession: its service (owner) with the active session, and the platform input it reports to. */
class InputSession(@JvmField val owner: Owner, @JvmField val platformInput: PlatformInput) {
    class Owner(@JvmField val activeSession: AtomicReference<InputSession?> = AtomicReference())

    fun interface PlatformInput {
        fun notifyFocusedRect(rect: Rect)
    }
}
