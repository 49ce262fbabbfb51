/*
 * Plain stand-ins for androidx.emoji2 (an AAR, not usable here) as FilterReapplier reaches it:
 * EmojiCompat (TextProcessor), its InitCallback (DeferredTask), the views helper's EmojiInputFilter,
 * and the TextView that it filters (EditorTextView). No emoji font is loaded: processing marks each
 * emoji of a text with an EmojiMark span.
 */
package unnamed

import android.content.Context
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.widget.TextView

/** EmojiCompat.InitCallback: schedule is onInitialized. */
abstract class DeferredTask {
    open fun schedule() {}
}

/** The TextView that an EmojiInputFilter filters. */
open class EditorTextView(context: Context) : TextView(context)

/** EmojiSpan: marks one emoji. */
class EmojiMark

/** EmojiCompat: processes text once loaded; callbacks registered before then run on load. */
class TextProcessor private constructor() {
    @Volatile var loaded = false
        private set
    private val callbacks = ArrayList<DeferredTask>()

    fun registerInitCallback(callback: DeferredTask) {
        synchronized(callbacks) { if (!loaded) callbacks.add(callback) }
        if (loaded) callback.schedule()
    }

    /** The end of loading: each registered callback's schedule runs. */
    fun load() {
        val waiting = synchronized(callbacks) { loaded = true; ArrayList(callbacks).also { callbacks.clear() } }
        waiting.forEach { it.schedule() }
    }

    /** The text with each emoji from start to end marked (once), or the same instance when there is none to mark. */
    fun process(text: CharSequence?, start: Int, end: Int, replaceStrategy: Int): CharSequence? {
        if (text == null) return null
        var result: SpannableString? = null
        var i = start
        while (i < end) {
            val codePoint = Character.codePointAt(text, i)
            val length = Character.charCount(codePoint)
            val marked = text is Spanned && text.getSpans(i, i + length, EmojiMark::class.java).isNotEmpty()
            if (!marked && (codePoint >= 0x1F000 || codePoint in 0x2600..0x27BF)) {
                if (result == null) result = SpannableString(text)
                result.setSpan(EmojiMark(), i, i + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            i += length
        }
        return result ?: text
    }

    companion object {
        private val instance = TextProcessor()

        @JvmStatic fun getInstance(): TextProcessor = instance
    }
}

/** EmojiInputFilter: processes typed text once EmojiCompat is loaded; before then, a FilterReapplier re-runs it on load. */
class EmojiInputFilter(private val textView: EditorTextView) : InputFilter {
    private var reapplier: FilterReapplier? = null

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val processor = TextProcessor.getInstance()
        if (processor.loaded) return processor.process(source.subSequence(start, end), 0, end - start, 0)
        processor.registerInitCallback(reapplier ?: FilterReapplier(textView, this).also { reapplier = it })
        return null
    }
}
