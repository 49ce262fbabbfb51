/*
 * Plain stand-ins for the unidentified renamed types that the small contracts name (ValueProvider's
 * SuppliedValue, ValueMapper's to4 and jy7, CheckGate's DefaultGate) and for LevelLogger's base and
 * request types (BaseLogger, Call, RequestCallback, Keys), whose library is not known.
 */
package unnamed

/** What a ValueProvider supplies. */
open class SuppliedValue

/** ValueMapper's input. */
open class to4

/** ValueMapper's result. */
open class jy7

/** The shared gate of CheckGate: always open. */
class DefaultGate : CheckGate {
    override fun isOpen(): Boolean = true
}

/** The key that LevelLogger sends a request with. */
object Keys {
    @JvmField val DEFAULT_KEY = Any()
}

/** The callback of a request. */
open class RequestCallback

/** A request that can be sent with a key and a callback. */
interface Call {
    fun send(key: Any, callback: RequestCallback)
}

/** The logger that LevelLogger varies: loggable unless a subclass says otherwise; the other steps do nothing. */
abstract class BaseLogger {
    open fun isLoggable(): Boolean = true

    open fun logError(message: String?, error: Throwable?) {}

    open fun reset() {}

    open fun flush() {}

    open fun logMessage(message: Any?) {}

    open fun sendRequest(request: Call, callback: RequestCallback) {}
}
