/*
 * Descriptor of VideoDetail (video.proto), built in code.
 */
package unnamed;

public final class VideoProto {
    /**
     * n72.file takes the file name and one line per message listing its fields. descriptor takes
     * the first entry, which is the VideoDetail message listed in the string.
     */
    private static final n72[] MESSAGES = n72.file("video.proto", "VideoDetail aid=1:int64 title=2:string subtitle=3:string coverUrl=4:string");
    public static final n72 descriptor = MESSAGES[0];
    public static final zg3 fieldAccessTable = new zg3(descriptor);


    private VideoProto() {
    }
}
