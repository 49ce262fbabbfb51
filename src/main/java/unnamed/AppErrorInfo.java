package unnamed;

import io.grpc.Status;

/** What the app knows of an error: its kind (null when it is no failed call's) and its message. */
public final class AppErrorInfo {
    public final AppErrorKind kind;
    public final String message;

    public AppErrorInfo(AppErrorKind kind, String message) {
        this.kind = kind;
        this.message = message;
    }

    /** The kind from the error's gRPC status, and the status description, else the error's message. */
    public static AppErrorInfo from(Throwable error) {
        Status status = Status.fromThrowable(error);
        AppErrorKind kind;
        switch (status.getCode()) {
            case UNAUTHENTICATED: kind = AppErrorKind.Unauthenticated; break;
            case PERMISSION_DENIED: kind = AppErrorKind.PermissionDenied; break;
            case UNAVAILABLE: kind = AppErrorKind.Unavailable; break;
            case DEADLINE_EXCEEDED: kind = AppErrorKind.Timeout; break;
            case CANCELLED: kind = AppErrorKind.Cancelled; break;
            case INTERNAL: kind = AppErrorKind.Internal; break;
            case UNIMPLEMENTED: kind = AppErrorKind.Unimplemented; break;
            case INVALID_ARGUMENT: kind = AppErrorKind.InvalidArgument; break;
            case NOT_FOUND: kind = AppErrorKind.NotFound; break;
            default: kind = null;
        }
        return new AppErrorInfo(kind, status.getDescription() != null ? status.getDescription() : error.getMessage());
    }
}
