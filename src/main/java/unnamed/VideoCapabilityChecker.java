/*
 * Decides whether the device can decode a video stream. It maps the codec type to a MIME type,
 * builds a track format from size, frame rate and codec string, and asks VideoRendererSupport for
 * the format's support level. Results are memoized in an insertion-ordered map whose key includes
 * every input plus the current feature flag, so a change of flag yields a fresh lookup. Any
 * throwable raised during the check is recorded as supported.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;

public final class VideoCapabilityChecker implements CodecSupportChecker {
    public final Context context;
    /**
     * Read on every check; its Boolean decides whether the fallback codec selector is used and is
     * part of the cache key.
     */
    public final MessageSupplier featureFlags;
    public final Logger eventLog;
    public final LinkedHashMap resultCache;
    public final CodecSelector fallbackOptions;

    public VideoCapabilityChecker(Context context) {
        SwitchValueSupplier flagSupplier = new SwitchValueSupplier(15);
        this.context = context;
        this.featureFlags = flagSupplier;
        Logger eventLog2 = new Logger("VideoCapability", 0);
        this.eventLog = eventLog2;
        this.resultCache = new LinkedHashMap();
        this.fallbackOptions = new CodecSelector(28);
    }

    public final boolean isFormatSupported(VideoStreamSpec videoFormat) {
        String str;
        Object result;
        String codecPrefix = videoFormat.codecs;
        Number frameRate = videoFormat.frameRate;
        int height = videoFormat.height;
        int width = videoFormat.width;
        // Ordinals 0 to 3 map to AVC, HEVC, AV1 and Dolby Vision MIME types; any other ordinal
        // reports a failure and returns false without caching.
        int ordinal = videoFormat.codecType.ordinal();
        if (ordinal == 0) {
            str = "video/avc";
        } else if (ordinal == 1) {
            str = "video/hevc";
        } else if (ordinal == 2) {
            str = "video/av01";
        } else if (ordinal != 3) {
            IllegalStateLogger.failNoBranch();
            return false;
        } else {
            str = "video/dolby-vision";
        }
        String mimeType = str;
        boolean fallbackEnabled = (Boolean) this.featureFlags.get();
        // For example, an HEVC stream at 3840x2160 with no frame rate or codec string and the flag
        // off gives video/hevc|3840x2160|null|null|false.
        String cacheKey = mimeType + "|" + width + "x" + height + "|" + frameRate + "|" + codecPrefix + "|" + fallbackEnabled;
        LinkedHashMap cache = this.resultCache;
        Object obj = cache.get(cacheKey);
        if (obj == null) {
            try {
                FormatBuilder format = new FormatBuilder();
                format.mimeType = MimeTypeHelper.normalize(mimeType);
                format.width = width;
                format.height = height;
                // A null frame rate or codec string leaves the builder's own default for that
                // field.
                if (frameRate != null) {
                    format.frameRate = frameRate.floatValue();
                }
                if (codecPrefix != null) {
                    format.codecs = codecPrefix;
                }
                MediaTrackFormat formatObj = new MediaTrackFormat(format);
                // The fallback selector is used only when the flag is on; otherwise
                // CodecSelectors.DEFAULT is used.
                CodecSelector options = fallbackEnabled ? this.fallbackOptions : CodecSelectors.DEFAULT;
                int support = VideoRendererSupport.getFormatSupport(this.context, options, formatObj);
                // The low three bits carry the support level.
                int supportLevel = support & 7;
                // Level 3 results are also logged, together with the raw support value.
                if (supportLevel == 3) {
                    Logger logger2 = this.eventLog;
                    CapabilityLogMessage message = new CapabilityLogMessage(videoFormat, support);
                    logger2.getClass();
                    logger2.log(4, message, null);
                }
                // Levels 3 and 4 count as supported; for example, a support value of 0x14 has
                // level 4 and gives true, while 2 gives false.
                result = supportLevel == 4 || supportLevel == 3;
            } catch (Throwable it) {
                result = new FailureResult(it);
            }
            // A failure is turned into true and cached like any other result, so the same key is
            // not checked again.
            if (result instanceof FailureResult) {
                result = Boolean.TRUE;
            }
            obj = result;
            cache.put(cacheKey, obj);
        }
        return (Boolean) obj;
    }

    @Override
    public boolean isSupported(VideoStreamSpec spec) {
        // Delegates to isFormatSupported, which shares its cache across both entry points.
        return isFormatSupported(spec);
    }
}
