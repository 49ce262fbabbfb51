package unnamed

import android.util.Log

/**
 * The app's logger: writes each message, built only when it is logged, under the logger's tag to
 * android.util.Log, with the stack trace of the error when one is given.
 */
class Logger(val tag: String, val kind: Int = 0) {

    fun log(priority: Int, message: () -> String, error: Throwable?) {
        val text = message()
        Log.println(priority, tag, if (error == null) text else text + "\n" + Log.getStackTraceString(error))
    }
}
