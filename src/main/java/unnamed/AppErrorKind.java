package unnamed;

/** The kind of a failed call, from its gRPC status. */
public enum AppErrorKind {
    Unauthenticated,
    PermissionDenied,
    Unavailable,
    Timeout,
    Cancelled,
    Internal,
    Unimplemented,
    InvalidArgument,
    NotFound
}
