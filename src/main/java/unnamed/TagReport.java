package unnamed;

/** The tag report of a season's channel entrance: tag type, its name and the version style, all required. */
@SerializableModel
public final class TagReport {
    public final String tagType;
    public final String tagTypeName;
    public final String versionStyle;

    public TagReport(int seen0, String tagType, String tagTypeName, String versionStyle) {
        if ((seen0 & 7) != 7) {
            PluginExceptions.throwMissingFieldException(seen0, 7, TagReportSerializer.INSTANCE.a());
            throw null;
        }
        this.tagType = tagType;
        this.tagTypeName = tagTypeName;
        this.versionStyle = versionStyle;
    }
}
