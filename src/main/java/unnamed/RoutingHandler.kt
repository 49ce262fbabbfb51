/*
 * Resolves a call against the route tree and, on a match, runs the route's merged pipeline. That
 * pipeline is built once from root to leaf, cached on the route, and combined per call with the
 * request's receive and send pipelines. Enter and exit events wrap every run.
 */
package unnamed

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
    pq: PipelineQuery,
    a: Route,
    qh: RouteHandler,
  ) {
    // The pipeline is built only on a route's first call, and later calls reuse the cached one.
    var us = a.cachedPipeline
    val ss = application
    if (us == null) {
      us = RouteContext(a.developmentMode, RouteUtil.environmentOf(a).config).also { us ->
        // Merge the pipelines of the route and all of its parents, root first
        val chain = ArrayList<Route>()
        var current: Route? = a
        while (current != null) {
          chain.add(current)
          current = current.parent
        }
        // Reversing the chain walks from root to leaf, so a parent's interceptors are merged
        // before its children's.
        chain.asReversed().forEach {
          us.merge(it)
          us.receivePipeline.merge(it.receivePipeline)
          us.sendPipeline.merge(it.sendPipeline)
        }
        // Install each of the route's handlers in the call phase
        val handlers = a.handlers
        for (index in 0..handlers.lastIndex) {
          // Each handler becomes its own call-phase interceptor in list order. An empty handler
          // list installs none.
          us.intercept(RouteContext.CALL, HandlerCall(index, null, handlers))
        }
        a.cachedPipeline = us
      }
    }
    val nq = pq.context
    // Combine the call's own receive and send pipelines with the route's
    val ct1 = nq.request.pipeline.let { ct ->
      val ct1 = us.receivePipeline
      // An empty side is skipped without copying. Only when both sides hold interceptors is a new
      // container built, merging the call's pipeline first and then the route's.
      if (ct.count == 0) ct1 else if (ct1.count == 0) ct else Container(0, developmentMode).apply { merge(ct); merge(ct1) }
    }
    val ct2 = nq.response.pipeline.let { ct ->
      val ct1 = us.sendPipeline
      if (ct.count == 0) ct1 else if (ct1.count == 0) ct else Container(1, developmentMode).apply { merge(ct); merge(ct1) }
    }
    val e = RouteExecution(nq, a, pq.coroutineContext, ct1, ct2, qh)
    val t = RouteTrace(e)
    ss.events.raise(ENTER_KEY, t)
    try {
      coroutineScope(RouteFlow(us, e, null))
    } finally {
      // Raising the exit event in finally means every enter event gets a matching exit, even when
      // processing throws.
      ss.events.raise(EXIT_KEY, t)
    }
  }
  suspend fun route(t: PipelineQuery) {
    val j = RouteMatcher(this, t.context, interceptors).resolve()
    when (j) {
      is RouteMatch.Matched -> processRoute(t, j.route, j.handler)
      is RouteMatch.Rejected -> t.context.attributes.put(RouteUtil.FAILURE_KEY, j.failure)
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
