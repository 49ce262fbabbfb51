/*
 * Puts an EditorTextView with an EmojiInputFilter into MainActivity and sets text containing an
 * escaped surrogate pair before TextProcessor has loaded, then checks the text object is left
 * untouched. After TextProcessor.getInstance().load() and a looper idle, the text is processed
 * again: it gains one EmojiMark span while keeping the same characters and the selection set
 * before.
 */
package unnamed

import android.os.Looper
import android.text.Selection
import android.text.Spannable
import android.text.Spanned
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInService

/** The bundled emoji piece (FilterReapplier): text filtered before emoji load is processed again once they load. */
@RunWith(RobolectricTestRunner::class)
class EmojiFilterTest {
    @Test
    fun textIsProcessedAgainOnceEmojiLoad() {
        val service = StandInService(0).start()
        try {
            AppSettings.apiBaseUrl = "http://127.0.0.1:${service.port}"
            // use closes the controller, tearing the activity down even when an assertion fails.
            Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
                val view = EditorTextView(controller.get())
                view.filters = arrayOf(EmojiInputFilter(view))
                controller.get().setContentView(view)
                view.setText("hi \uD83D\uDE00", TextView.BufferType.SPANNABLE)
                // A selection is set, so the test can show it survives the later processing.
                Selection.setSelection(view.text as Spannable, 1, 2)
                val before = view.text
                shadowOf(Looper.getMainLooper()).idle()
                // Same object: nothing replaced the text while emoji were not loaded.
                assertSame(before, view.text)

                TextProcessor.getInstance().load()
                // The second processing runs through the main looper, so it must be idled before
                // the text is read.
                shadowOf(Looper.getMainLooper()).idle()
                val after = view.text as Spanned
                assertEquals(1, after.getSpans(0, after.length, EmojiMark::class.java).size)
                assertEquals("hi \uD83D\uDE00", after.toString())
                assertTrue(Selection.getSelectionStart(after) == 1 && Selection.getSelectionEnd(after) == 2)
            }
        } finally {
            // Stopped in finally, so a failed assertion doesn't leave the service running.
            service.stop()
        }
    }
}
