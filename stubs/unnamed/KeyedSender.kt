/* A plain stand-in for an unidentified library's keyed channel: send delivers a value under a key. */
package unnamed

fun interface KeyedSender {
    suspend fun send(key: Any?, value: Any?)
}
