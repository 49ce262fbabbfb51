/*
 * Stands for ktor-server-core's routing names that RoutingHandler.kt calls (the route tree, its
 * resolve result, pipelines, events and keys), handed to ktor's RoutingNode, RoutingResolveContext
 * and RoutingPipelineCall; and its plugin, which installs a RoutingHandler on the application's
 * call phase.
 */
package unnamed

import io.ktor.events.EventDefinition
import io.ktor.http.Parameters
import io.ktor.server.application.Application
import io.ktor.server.application.ApplicationCallPipeline
import io.ktor.server.application.ApplicationEnvironment
import io.ktor.server.application.BaseApplicationPlugin
import io.ktor.server.application.PipelineCall
import io.ktor.server.application.isHandled
import io.ktor.server.request.ApplicationReceivePipeline
import io.ktor.server.response.ApplicationSendPipeline
import io.ktor.server.routing.RootRouteSelector
import io.ktor.server.routing.RoutingContext
import io.ktor.server.routing.RoutingFailureStatusCode
import io.ktor.server.routing.RoutingNode
import io.ktor.server.routing.RoutingPipelineCall
import io.ktor.server.routing.RoutingResolveContext
import io.ktor.server.routing.RoutingResolveResult
import io.ktor.server.routing.RoutingResolveTrace
import io.ktor.util.AttributeKey
import io.ktor.utils.io.InternalAPI
import io.ktor.util.pipeline.Pipeline
import io.ktor.util.pipeline.PipelineContext
import io.ktor.util.pipeline.PipelineInterceptor
import kotlinx.coroutines.CoroutineScope
import org.slf4j.LoggerFactory
import java.util.Collections
import java.util.WeakHashMap
import kotlin.coroutines.CoroutineContext

/** The application: its root path, mode, environment (config) and events. */
typealias Environment = Application

val Application.config: ApplicationEnvironment get() = environment

val Application.events get() = monitor

/** RoutingNode */
typealias Route = RoutingNode

/** RootRouteSelector */
typealias RouteSource = RootRouteSelector

/** The call pipeline context a routing interceptor runs in. */
typealias PipelineQuery = PipelineContext<Unit, PipelineCall>

val ApplicationCallPipeline.ApplicationPhase.CALL get() = Call

internal typealias PoolKey = EventDefinition<RouteTrace>

internal typealias NamedKey = AttributeKey<RoutingHandler>

private val routePipelines = Collections.synchronizedMap(WeakHashMap<RoutingNode, ApplicationCallPipeline>())

/** The pipeline built for a route on its first call. */
var Route.cachedPipeline: ApplicationCallPipeline?
    get() = routePipelines[this]
    set(value) {
        routePipelines[this] = value
    }

/** The handlers a route was given (get { }, handle { }). */
@Suppress("UNCHECKED_CAST")
val Route.handlers: List<suspend RoutingContext.() -> Unit> get() = RouteHandlers.of(this) as List<suspend RoutingContext.() -> Unit>

/** The environment a route's pipeline is built with. */
val Route.config: ApplicationEnvironment get() = environment

/** The routing tracer: writes each resolve trace at trace level. */
class Interceptor(val id: Int) : (RoutingResolveTrace) -> Unit {
    override fun invoke(trace: RoutingResolveTrace) {
        if (logger.isTraceEnabled) logger.trace(trace.buildText())
    }

    companion object {
        private val logger = LoggerFactory.getLogger("io.ktor.routing.Routing")
    }
}

object RouteUtil {
    @OptIn(InternalAPI::class)
    val FAILURE_KEY = RoutingFailureStatusCode

    fun environmentOf(route: Route): Route = route
}

/** The receive (kind 0) or send (kind 1) pipeline of a routed call. */
fun Container(kind: Int, developmentMode: Boolean): Pipeline<Any, PipelineCall> =
    if (kind == 0) ApplicationReceivePipeline(developmentMode) else ApplicationSendPipeline(developmentMode)

/** The number of interceptors a pipeline holds. */
val Pipeline<*, *>.count: Int get() = items.sumOf { interceptorsForPhase(it).size }

/** Runs the route handler at index, unless the call was handled already. */
@Suppress("UNUSED_PARAMETER")
fun HandlerCall(index: Int, continuation: Any?, handlers: List<suspend RoutingContext.() -> Unit>): PipelineInterceptor<Unit, PipelineCall> = {
    if (!context.isHandled) handlers[index].invoke(RouteHandlers.contextOf(context as RoutingPipelineCall))
}

fun RouteExecution(
    call: PipelineCall,
    route: Route,
    coroutineContext: CoroutineContext,
    receivePipeline: Pipeline<Any, PipelineCall>,
    sendPipeline: Pipeline<Any, PipelineCall>,
    parameters: Parameters,
) = RoutingPipelineCall(
    call, route, coroutineContext, receivePipeline as ApplicationReceivePipeline, sendPipeline as ApplicationSendPipeline, parameters
)

/** The event value raised when a routed call starts and finishes. */
class RouteTrace(val call: RoutingPipelineCall)

/** Runs the route's pipeline on the routed call. */
@Suppress("UNUSED_PARAMETER")
fun RouteFlow(pipeline: ApplicationCallPipeline, call: RoutingPipelineCall, continuation: Any?): suspend CoroutineScope.() -> Unit = {
    pipeline.execute(call, Unit)
}

sealed class RouteMatch {
    class Matched(val route: Route, val parameters: Parameters) : RouteMatch()

    class Rejected(val failure: io.ktor.http.HttpStatusCode) : RouteMatch()
}

/** Resolves a call against the route tree (RoutingResolveContext). */
class RouteMatcher(val routing: Route, val call: PipelineCall, val tracers: List<(RoutingResolveTrace) -> Unit>) {
    suspend fun resolve(): RouteMatch = when (val result = RoutingResolveContext(routing, call, tracers).resolve()) {
        is RoutingResolveResult.Success -> RouteMatch.Matched(result.route, result.parameters)
        is RoutingResolveResult.Failure -> RouteMatch.Rejected(result.errorStatusCode)
    }
}

/** The routing plugin: installs a RoutingHandler, configured by the caller, on the call phase. */
@Suppress("UNUSED_PARAMETER")
internal class RoutePool(id: Int) : BaseApplicationPlugin<Application, RoutingHandler, RoutingHandler> {
    override val key get() = RoutingHandler.KEY

    override fun install(pipeline: Application, configure: RoutingHandler.() -> Unit): RoutingHandler {
        val routing = RoutingHandler(pipeline).apply(configure)
        pipeline.intercept(ApplicationCallPipeline.Call) { routing.route(this) }
        return routing
    }
}
