package unnamed

/** The schema descriptor of a generated gRPC method (kind 16: the Popular service's). */
class ServiceDescriptorSupplier(val kind: Int)

/** A client that makes a request by its method and maps the response with mapper. */
interface RpcClient {
    suspend fun request(method: String, mapper: ResponseMapper): Any?
}

/** A response mapper (kind 28: discards the response). */
class ResponseMapper(val kind: Int) : (Any?) -> Any? {
    override fun invoke(response: Any?): Any? = Unit
}

/** The schema descriptor of a generated gRPC method (kind 21: the Dynamic service's). */
class DescriptorSupplier(val kind: Int, val isMethod: Boolean)
