package unnamed;

/** The Dynamic service's gRPC holder in the generated style: the DynVideo method's descriptor, built once by DynVideoClient. */
public final class DynamicGrpc {
    public static volatile MethodDescriptor dynVideoMethod;

    private DynamicGrpc() {
    }
}
