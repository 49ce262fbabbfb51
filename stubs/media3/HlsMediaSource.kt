/* Plain stand-in for media3's HlsMediaSource (an AAR, not usable here): its factory makes an HLS source of a media item (d), e being its playlist parser factory. */
package androidx.media3.exoplayer.hls

import unnamed.DefaultDataSourceFactory
import unnamed.MediaSource
import unnamed.nf5

class HlsMediaSource(uri: String, dataSource: DefaultDataSourceFactory) : MediaSource(uri, dataSource, "HLS") {
    class Factory(private val dataSourceFactory: DefaultDataSourceFactory) {
        @JvmField var e: Any? = null

        fun d(item: nf5): MediaSource = HlsMediaSource(item.uri, dataSourceFactory)
    }
}
