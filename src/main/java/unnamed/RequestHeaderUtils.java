package unnamed;

import bilibili.metadata.Metadata;
import bilibili.metadata.device.Device;

/** The stored keys and the binary headers that each gRPC call of the app carries. */
public final class RequestHeaderUtils {
    /** The buvid that the service gave this device, once stored. */
    public static final PreferenceKey<String> playbackBuvid3Key = new PreferenceKey<>("buvid3");

    private RequestHeaderUtils() {
    }

    /** Puts x-bili-metadata-bin: the app key, and the id as the buvid when isBuvid, else as the device id. */
    public static void sendMetadataBinHeader(CallHeaders headers, String appKey, String id, boolean isBuvid) {
        Metadata.Builder metadata = Metadata.newBuilder().setAppKey(appKey);
        if (isBuvid) {
            metadata.setBuvid(id);
        } else {
            metadata.setDeviceId(id);
        }
        headers.put(new BinaryHeaderKey("x-bili-metadata-bin", CallHeaders.BINARY_CODEC), metadata.build().toByteArray());
    }

    /** Puts x-bili-device-bin: the id as the buvid when isBuvid, else as the device id, and the device's model. */
    public static void sendDeviceBinHeader(CallHeaders headers, String id, boolean isBuvid) {
        Device.Builder device = Device.newBuilder().setModel(String.valueOf(android.os.Build.MODEL));
        if (isBuvid) {
            device.setBuvid(id);
        } else {
            device.setDeviceId(id);
        }
        headers.put(new BinaryHeaderKey("x-bili-device-bin", CallHeaders.BINARY_CODEC), device.build().toByteArray());
    }
}
