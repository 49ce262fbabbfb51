/* Plain stand-in for media3's HlsMediaSource (an AAR, not usable here): its factory makes an HLS source of a media item (d), e being its playlist parser factory. */
package androidx.media3.exoplayer.hls

import unnamed.g34
import unnamed.l30
import unnamed.nf5

class HlsMediaSource(uri: String, dataSource: g34) : l30(uri, dataSource, "HLS") {
    class Factory(private val dataSourceFactory: g34) {
        @JvmField var e: Any? = null

        fun d(item: nf5): l30 = HlsMediaSource(item.uri, dataSourceFactory)
    }
}
