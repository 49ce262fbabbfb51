package unnamed

import android.util.Log
import java.io.File
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * The app's logger: writes each message, built only when it is logged, under the logger's tag to
 * android.util.Log, with the stack trace of the error when one is given; and, once a directory is
 * set, appends it to that day's log file there.
 */
class Logger(val tag: String, val kind: Int = 0) {

    fun log(priority: Int, message: () -> String, error: Throwable?) {
        val text = message()
        val line = if (error == null) text else text + "\n" + Log.getStackTraceString(error)
        Log.println(priority, tag, line)
        val folder = directory ?: return
        synchronized(Logger) { File(folder, "${LocalDate.now()}.log").appendText("${LocalDateTime.now()} $priority/$tag: $line\n") }
    }

    companion object {
        /** The folder of the log files, which the built-in HTTP server serves. */
        @Volatile
        var directory: File? = null
    }
}
