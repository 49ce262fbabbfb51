package unnamed

import java.nio.charset.Charset

val logger: m45 = o45.b("io.ktor.server.engine.DefaultTransform")

internal suspend fun ti0.readText(charset: Charset): Any {
    val response = S(Long.MAX_VALUE)
    if (response.w()) return ""

    try {
        return when {
            charset == pu0.a || charset == pu0.c -> f19.j(response)
            else -> sq8.L0(response, charset)
        }
    } finally {
        // The response is closed whether decoding succeeds or throws.
        response.close()
    }
}
