/*
 * Resolves a call against the route tree and, on a match, runs the route's merged pipeline. That
 * pipeline is built once from root to leaf, cached on the route, and combined per call with the
 * request's receive and send pipelines. Enter and exit events wrap every run.
 */
package unnamed

import io.ktor.http.Parameters
import io.ktor.server.application.ApplicationCallPipeline
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf
import kotlinx.coroutines.coroutineScope

internal class RoutingHandler(
  environment: Environment
) : Route(
  null,
  RouteSource(environment.rootPath),
  environment.developmentMode,
  environment.config
) {
  private val application = environment
  private val interceptors = mutableListOf<Interceptor>()
  init {
    interceptors.add(Interceptor(11))
  }
  suspend fun processRoute(
    context: PipelineQuery,
    route: Route,
    parameters: Parameters,
  ) {
    // The pipeline is built only on a route's first call, and later calls reuse the cached one.
    var routePipeline = route.cachedPipeline
    if (routePipeline == null) {
      routePipeline = ApplicationCallPipeline(route.developmentMode, RouteUtil.environmentOf(route).config).also { routePipeline ->
        // Merge the pipelines of the route and all of its parents, root first
        val chain = ArrayList<Route>()
        var current: Route? = route
        while (current != null) {
          chain.add(current)
          current = current.parent
        }
        // Reversing the chain walks from root to leaf, so a parent's interceptors are merged
        // before its children's.
        chain.asReversed().forEach {
          routePipeline.merge(it)
          routePipeline.receivePipeline.merge(it.receivePipeline)
          routePipeline.sendPipeline.merge(it.sendPipeline)
        }
        // Install each of the route's handlers in the call phase
        val handlers = route.handlers
        for (index in 0..handlers.lastIndex) {
          // Each handler becomes its own call-phase interceptor in list order. An empty handler
          // list installs none.
          routePipeline.intercept(ApplicationCallPipeline.CALL, HandlerCall(index, null, handlers))
        }
        route.cachedPipeline = routePipeline
      }
    }
    val call = context.context
    // Combine the call's own receive and send pipelines with the route's
    val receivePipeline = call.request.pipeline.let { fromCall ->
      val fromRoute = routePipeline.receivePipeline
      // An empty side is skipped without copying. Only when both sides hold interceptors is a new
      // container built, merging the call's pipeline first and then the route's.
      if (fromCall.count == 0) fromRoute else if (fromRoute.count == 0) fromCall else Container(0, developmentMode).apply { merge(fromCall); merge(fromRoute) }
    }
    val sendPipeline = call.response.pipeline.let { fromCall ->
      val fromRoute = routePipeline.sendPipeline
      if (fromCall.count == 0) fromRoute else if (fromRoute.count == 0) fromCall else Container(1, developmentMode).apply { merge(fromCall); merge(fromRoute) }
    }
    val routingCall = RouteExecution(call, route, context.coroutineContext, receivePipeline, sendPipeline, parameters)
    val trace = RouteTrace(routingCall)
    application.events.raise(ENTER_KEY, trace)
    try {
      coroutineScope(RouteFlow(routePipeline, routingCall, null))
    } finally {
      // Raising the exit event in finally means every enter event gets a matching exit, even when
      // processing throws.
      application.events.raise(EXIT_KEY, trace)
    }
  }
  suspend fun route(context: PipelineQuery) {
    val result = RouteMatcher(this, context.context, interceptors).resolve()
    when (result) {
      is RouteMatch.Matched -> processRoute(context, result.route, result.parameters)
      is RouteMatch.Rejected -> context.context.attributes.put(RouteUtil.FAILURE_KEY, result.failure)
      else -> throw NoWhenBranchMatchedException()
    }
  }

  companion object {
    val ROUTING_POOL = RoutePool(22)

    // Events raised before and after a routed call is processed
    val ENTER_KEY = PoolKey()
    val EXIT_KEY = PoolKey()

    // Key named "Routing" that carries this class's type
    val KEY = NamedKey(
      "Routing",
      TypeInfo(
        RoutingHandler::class,
        try {
          typeOf<RoutingHandler>()
        } catch (e: Throwable) {
          null
        }
      )
    )
  }
}
