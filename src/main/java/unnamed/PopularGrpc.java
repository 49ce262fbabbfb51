package unnamed;

/** The Popular service's gRPC holder in the generated style: the Index method's descriptor, built once by PopularStub. */
public final class PopularGrpc {
    public static volatile MethodDescriptor indexMethod;

    private PopularGrpc() {
    }
}
