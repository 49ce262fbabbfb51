/* Stands for ktor-server-cio's CIOApplicationCall, internal to Kotlin callers: made and released here. */
package unnamed;

import io.ktor.http.cio.Request;
import io.ktor.server.application.Application;
import io.ktor.server.cio.CIOApplicationCall;
import io.ktor.server.engine.BaseApplicationCall;
import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.ByteWriteChannel;
import java.net.SocketAddress;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableDeferred;

public final class CioCalls {
    public static BaseApplicationCall create(Application application, Request request, ByteReadChannel input,
            ByteWriteChannel output, CoroutineContext engineDispatcher, CoroutineContext userDispatcher,
            CompletableDeferred<Boolean> upgraded, SocketAddress remoteAddress, SocketAddress localAddress,
            CoroutineContext context) {
        return new CIOApplicationCall(application, request, input, output, engineDispatcher, userDispatcher, upgraded,
            remoteAddress, localAddress, context);
    }

    public static void release(BaseApplicationCall call) {
        ((CIOApplicationCall) call).release$ktor_server_cio();
    }
}
