/* Stands for the ktor-server-core members that are internal to Kotlin callers: a route's handlers, a routing call. */
package unnamed;

import io.ktor.server.routing.RoutingCall;
import io.ktor.server.routing.RoutingContext;
import io.ktor.server.routing.RoutingNode;
import io.ktor.server.routing.RoutingPipelineCall;
import java.util.List;

public final class RouteHandlers {
    public static List<?> of(RoutingNode route) {
        return route.getHandlers$ktor_server_core();
    }

    public static RoutingContext contextOf(RoutingPipelineCall call) {
        return new RoutingContext(new RoutingCall(call));
    }
}
