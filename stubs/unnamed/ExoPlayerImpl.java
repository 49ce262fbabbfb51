/*
 * Plain stand-in for media3's ExoPlayer (ExoPlayerImpl): a device that plays
 * nothing. It keeps what the app reads and sets: the media source, the play state (idle, buffering,
 * ready, ended), play-when-ready, the position (advancing with the clock and the speed while
 * playing), the media's length (read from a video's stream once prepared), the playback
 * parameters and the listeners, which it tells of each change as ExoPlayer does. fail() raises a player error (a decoder error, say) as a renderer would. Its internals
 * (l, j, t, r, A, B, C) are the parts that PlayerWrapper's inlined release() touches.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import androidx.media3.common.PlaybackParameters;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class ExoPlayerImpl implements PlaybackEngine {
    public static final long TIME_UNSET = -9223372036854775807L;

    public final PlayerListeners m = new PlayerListeners();
    public final Renderer[] g = {new Renderer("MediaCodecVideoRenderer", 2), new Renderer("MediaCodecAudioRenderer", 1)};
    public final ExoPlayerImplInternal l = new ExoPlayerImplInternal();
    public final HandlerHolder j = new HandlerHolder();
    public final DefaultBandwidthMeter t = new DefaultBandwidthMeter();
    public final DefaultAnalyticsCollector r = new DefaultAnalyticsCollector();
    public final WakeLock A = new WakeLock();
    public final WakeLock B = new WakeLock();
    public final WakeLock C = new WakeLock();
    public PlaybackInfo k0 = new PlaybackInfo();
    public VideoSize i0;
    public Surface V;
    public CueGroup e0 = CueGroup.c;
    public MediaSource mediaSource;
    public PlaybackParameters parameters = PlaybackParameters.DEFAULT;
    public long durationMs = TIME_UNSET;
    public final ExoPlayerBuilder builder;
    private long positionMs;
    private long startedAt;
    private boolean playing;

    public ExoPlayerImpl(ExoPlayerBuilder builder) {
        this.builder = builder;
    }

    /** Checks the calling thread (the stand-in is driven from one thread). */
    public void S() {
    }

    public int p() {
        return k0.e;
    }

    public boolean o() {
        return k0.l;
    }

    public boolean u() {
        return false;
    }

    /** setPlayWhenReady. */
    public void I(boolean playWhenReady) {
        k0.l = playWhenReady;
        updatePlaying();
    }

    /** setMediaSource. */
    public void G(MediaSource source) {
        mediaSource = source;
        positionMs = 0L;
        durationMs = TIME_UNSET;
    }

    /** prepare: with a source it buffers, then is ready; a video's length comes once its stream has answered. */
    public void z() {
        if (mediaSource == null) {
            return;
        }
        setState(2);
        setState(3);
        updatePlaying();
        readLength(mediaSource);
    }

    /**
     * Reads the length of a video on demand (its video and audio streams merged) from its video
     * stream's answer (X-Content-Duration, seconds), as a device learns it from the media it loads;
     * a live stream has none.
     */
    private void readLength(MediaSource source) {
        if (!(source instanceof MergingMediaSource) || ((MergingMediaSource) source).sources.isEmpty()) {
            return;
        }
        String uri = ((MergingMediaSource) source).sources.get(0).uri;
        Thread reader = new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(uri).openConnection();
                String seconds = connection.getHeaderField("X-Content-Duration");
                connection.disconnect();
                if (seconds != null) {
                    j.a.post(() -> {
                        if (mediaSource == source) {
                            durationMs = Long.parseLong(seconds) * 1000L;
                        }
                    });
                }
            } catch (IOException | RuntimeException e) {
                // Unread, the length stays unset.
            }
        }, "stand-in-media");
        reader.setDaemon(true);
        reader.start();
    }

    /** getCurrentPosition. */
    public long i() {
        return playing ? positionMs + (long) ((SystemClock.elapsedRealtime() - startedAt) * parameters.speed) : positionMs;
    }

    /** getDuration: the media's length as far as the stand-in knows it (unset until read). */
    public long n() {
        return mediaSource == null ? TIME_UNSET : durationMs;
    }

    /** getContentBufferedPosition: the stand-in has everything it needs at once. */
    public long d() {
        return n() == TIME_UNSET ? i() : n();
    }

    /** getCurrentMediaItemIndex. */
    public int h() {
        return 0;
    }

    /** seekTo(mediaItemIndex, positionMs, isRepeatingCurrentItem); the unset time is the default position. */
    public void C(int mediaItemIndex, long position, boolean repeat) {
        positionMs = position == TIME_UNSET ? 0L : Math.max(0L, position);
        startedAt = SystemClock.elapsedRealtime();
        if (p() == 4) {
            setState(3);
        }
    }

    /** setVideoSurface. */
    public void N(Surface surface) {
        V = surface;
    }

    /** removeSurfaceCallbacks. */
    public void B() {
    }

    public static PlaybackInfo v(PlaybackInfo info, int state) {
        PlaybackInfo copy = info.a();
        copy.e = state;
        return copy;
    }

    /** Raises a player error (a renderer's decoder error, say): the player stops and tells its listeners. */
    public void fail(PlaybackException error) {
        k0 = v(k0, 1);
        updatePlaying();
        for (PlayerListener listener : m.listeners) {
            listener.t(error);
        }
        for (PlayerListener listener : m.listeners) {
            listener.v(error);
        }
    }

    /** The media ends: the player is in its ended state. */
    public void end() {
        setState(4);
        updatePlaying();
    }

    public long getDuration() {
        return n();
    }

    public void seekTo(long position) {
        C(h(), position, false);
    }

    @Override
    public void seekTo(int mediaItemIndex, long position, boolean repeat) {
        C(mediaItemIndex, position, repeat);
    }

    @Override
    public int getCurrentMediaItemIndex() {
        return h();
    }

    public PlaybackParameters getPlaybackParameters() {
        return parameters;
    }

    public void setPlaybackParameters(PlaybackParameters parameters) {
        positionMs = i();
        startedAt = SystemClock.elapsedRealtime();
        this.parameters = parameters;
    }

    private void setState(int state) {
        if (k0.e != state) {
            k0 = v(k0, state);
            for (PlayerListener listener : m.listeners) {
                listener.k(state);
            }
        }
    }

    private void updatePlaying() {
        boolean now = p() == 3 && o() && k0.n == 0;
        if (now != playing) {
            positionMs = i();
            startedAt = SystemClock.elapsedRealtime();
            playing = now;
            for (PlayerListener listener : m.listeners) {
                listener.G(now);
            }
        }
    }

    /** The player's listener set: a adds, e sends an event to each, d releases. */
    public static final class PlayerListeners {
        public final java.util.concurrent.CopyOnWriteArrayList<PlayerListener> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();
        public boolean released;

        public void a(PlayerListener listener) {
            if (!released) {
                listeners.add(listener);
            }
        }

        public void e(int event, Object value) {
        }

        public void d() {
            listeners.clear();
            released = true;
        }
    }

    /** The player's application-thread handler (a). */
    public static final class HandlerHolder {
        public final Handler a = new Handler(Looper.getMainLooper());
    }

    /** A wake or Wi-Fi lock and the audio-becoming-noisy receiver: l sets it held, u unregisters. */
    public static final class WakeLock {
        public boolean held;

        public void l(boolean held) {
            this.held = held;
        }

        public void u() {
            held = false;
        }
    }
}
