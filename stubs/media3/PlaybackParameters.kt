/* Plain stand-in for media3's PlaybackParameters (media3 is an AAR, not usable here): the speed and pitch the player plays at. */
package androidx.media3.common

class PlaybackParameters(@JvmField val speed: Float, @JvmField val pitch: Float = 1f) {
    companion object {
        @JvmField val DEFAULT = PlaybackParameters(1f, 1f)
    }
}
