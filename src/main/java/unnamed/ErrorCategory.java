package unnamed;

/** What an app error means to the user: the service's risk control, sign-in, the network, the server, or unknown. */
public enum ErrorCategory {
    RiskControl,
    Authentication,
    Network,
    Server,
    Unknown
}
