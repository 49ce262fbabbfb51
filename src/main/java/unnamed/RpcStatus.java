package unnamed;

/** The service's own status of a failed call (from bilibili.rpc.Status): its message and code. */
public final class RpcStatus {
    public final String message;
    public final int code;

    public RpcStatus(String message, int code) {
        this.message = message;
        this.code = code;
    }
}
