package unnamed

/** Logs the failures that the app reports to the user. */
object FailureLogger {
    private val logger = Logger("FailureLogger", 0)

    @JvmStatic
    fun log(message: CharSequence) = logger.log(6, { message.toString() }, null)
}
