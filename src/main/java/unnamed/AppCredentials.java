package unnamed;

/** The app's identity on the service: its key (sent as the authorization of each gRPC call) and the device's id. */
public final class AppCredentials {
    public final String appKey;
    public final String deviceId;

    public AppCredentials(String appKey, String deviceId) {
        this.appKey = appKey;
        this.deviceId = deviceId;
    }
}
