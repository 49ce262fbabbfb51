package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.MissingFieldException

/** One log file in the built-in HTTP server's list (HttpServer.LogItem); LogItemSerializer writes and reads it. */
class LogItem(@JvmField val name: String, @JvmField val size: Long, @JvmField val lastModified: Long, @JvmField val type: String) {

    /** The serializer's form: seenFields has one bit per element read, and all four are required. */
    @OptIn(ExperimentalSerializationApi::class)
    constructor(seenFields: Int, size: Long, lastModified: Long, name: String?, type: String?) :
        this(name ?: "", size, lastModified, type ?: "") {
        val missing = listOf("name", "size", "lastModified", "type").filterIndexed { index, _ -> seenFields and (1 shl index) == 0 }
        if (missing.isNotEmpty()) throw MissingFieldException(missing.joinToString(), "dev.example.newbv.app.network.HttpServer.LogItem")
    }
}
