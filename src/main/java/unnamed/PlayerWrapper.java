/*
 * Wraps one Media3 ExoPlayerImpl for a view model. The constructor copies the given OkHttp client
 * with an extra interceptor, builds request headers from the referer, and then calls initPlayer,
 * which builds the player and registers this wrapper as its listener. setDataSource turns one or
 * two URLs into mediaSource, and prepareSource hands that source to the player; prepareSource does
 * nothing until setDataSource has run. The listener callbacks k, G and v write state into the
 * owner's view model, chosen by owner.kind. v also retries some errors by reusing mediaSource and
 * the retry fields, which no other method touches.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.view.Surface;

import androidx.media3.exoplayer.hls.HlsMediaSource;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Ints;

import com.google.common.math.LongMath;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.text.StringsKt;

import okhttp3.OkHttpClient;

/**
 * Bridges one player to a PlayerOwner. Most PlayerListener callbacks are left empty; only k (state), G
 * (playing) and v (errors) act, writing into the owner's UI state or passing errors to
 * owner.onError. With no owner set, those events are dropped.
 */
public final class PlayerWrapper implements PlayerListener {
   /**
    * owner.kind 1 means target is a StreamViewModel; every other kind is cast to PlayerViewModel,
    * so a wrong pairing of kind and target fails at the cast.
    */
   public PlayerOwner owner;
   /**
    * Assigned in initPlayer. Most helpers below null-check it and return a default such as 0,
    * false or "UnknownRenderer" when it is null.
    */
   public ExoPlayerImpl player;
   /**
    * Written by setDataSource and read by prepareSource and by the second retry in v; it stays
    * null while no URL has been given.
    */
   public MediaSource mediaSource;
   /**
    * elapsedRealtime in ms at which the current 15 s retry window opened; 0 means no error has
    * opened a window yet.
    */
   public long retryWindowStart;
   /**
    * Retries used in the current window: 0, 1 or 2. v resets it to 0 when it opens a new window.
    */
   public int retryCount;
   /**
    * elapsedRealtime of the last retry. It starts at 0, so the first error is never treated as
    * coming too soon after a retry.
    */
   public long lastRetryTime;
   public final Context context;
   public final PlaybackRequest request;
   /**
    * One of "DASH", "HLS", "FLV" or "Unknown", set by setDataSource from the URLs given, not from
    * the stream's content.
    */
   public String streamType;
   /**
    * A copy of the caller's client with rm0.c added to its interceptors; newBuilder leaves the
    * caller's client unchanged.
    */
   public final OkHttpClient httpClient;
   /**
    * Either a one-entry map holding the referer or the fallback oq2.q. setDataSource copies it
    * before sending it as request properties, and reads a "User-Agent" entry from it.
    */
   public Map headers;

   /**
    * initPlayer runs last because it reads context and request, so both must be assigned first.
    * The header fields are not used while the player is built.
    */
   public PlayerWrapper(Context context, PlaybackRequest request, OkHttpClient client) {
      this.context = context;
      this.request = request;
      streamType = "Unknown";
      OkHttpClient.Builder builder = client.newBuilder();
      rm0 interceptor = rm0.c;
      builder.interceptors().add(interceptor);
      httpClient = builder.build();
      String referer = request.referer;
      Map map;
      if (referer != null) {
         // When e89.J reports true for the referer, it is dropped and the code falls back to
         // oq2.q, the same as when the request has no referer.
         if (e89.J(referer)) {
            referer = null;
         }
         if (referer != null) {
            // The key is lowercase "referer". setDataSource only strips "User-Agent", so this
            // entry reaches every HTTP request made through the data source.
            map = Collections.singletonMap("referer", referer);
         } else {
            map = oq2.q;
         }
      } else {
         map = oq2.q;
      }
      headers = map;
      initPlayer();
   }

   // HLS for .m3u8 paths (query ignored), progressive otherwise
   public static MediaSource createMediaSource(String url, DefaultDataSourceFactory dataSourceFactory) {
      String path = e89.h0(e89.d0(url, '?')).toString();
      Locale locale = Locale.US;
      // Locale.US keeps lowercasing independent of the device locale. endsWith is called with
      // ignoreCase false, so this lowercasing is the only case folding; for example
      // ".../Live.M3U8?t=1" still selects HLS.
      String lowerPath = path.toLowerCase(locale);
      if (StringsKt.endsWith(lowerPath, ".m3u8", false)) {
         HlsMediaSource.Factory factory = new HlsMediaSource.Factory(dataSourceFactory);
         // The HLS factory gets a custom playlist parser factory through its field e before the
         // source is created.
         factory.e = new HlsParserFactory(11);
         return factory.d(nf5.a(url));
      }
      // Any path that does not end in .m3u8 takes the progressive route with the default
      // extractors, whatever its actual format.
      MediaSource source = new ProgressiveMediaSourceFactory(dataSourceFactory, new DefaultExtractorsFactory()).d(nf5.a(url));
      return source;
   }

   @Override
   public final void A(ix6 info) {
   }

   @Override
   public final void B(ox6 info) {
   }

   @Override
   public final void C(jl5 info) {
   }

   @Override
   public final void D(nf5 mediaItem, int reason) {
   }

   @Override
   public final void E(int width, int height) {
   }

   /**
    * Reads the width from the player's last known VideoSize; it gives 0 when there is no player or
    * no size is known yet.
    */
   public final int getVideoWidth() {
      ExoPlayerImpl player = this.player;
      if (player != null) {
         player.S();
         VideoSize videoSize = player.i0;
         if (videoSize != null) {
            return videoSize.a;
         }
      }
      return 0;
   }

   /**
    * true moves the owner's status to playing, and false moves it to paused. A paused event never
    * overwrites an error status, so a pause that follows a failure keeps the error on screen.
    */
   @Override
   public final void G(boolean playing) {
      PlayerOwner owner = this.owner;
      if (playing) {
         if (owner != null) {
            switch (owner.kind) {
               case 1:
                  {
                     i49 uiState = ((StreamViewModel) owner.target).uiState;
                     Object value;
                     // The loop rereads the current value and repeats until uiState.h accepts the
                     // copy built from it, so an update made concurrently by another writer is not
                     // lost.
                     while (!uiState.h(value = uiState.getValue(),
                           StreamUiState.copy$default((StreamUiState) value, null, null, 0L, 0, 0, null, null, 0L, null, null,
                           StreamPlaying.INSTANCE, false, null, 0, null, 0, 64511))) {}
                     break;
                  }
               default:
                  {
                     PlayerViewModel viewModel = (PlayerViewModel) owner.target;
                     Logger logger = viewModel.getLogger();
                     PlayerLogMessage message = new PlayerLogMessage(21);
                     logger.log(4, message, null);
                     i49 uiState = viewModel.uiStateCell;
                     Object value;
                     while (!uiState.h(value = uiState.getValue(),
                           VideoUiState.copy$default((VideoUiState) value, 0L, 0L, null, 0, 0L, null, null, null, 0, 0, 0, false, 0,
                           VideoPlaying.INSTANCE, false, null, null, false, false, false, null, null, null, null, null, 0.0F,
                           null, false, null, null, null, 0L, null, null, null, null, -24577, 15))) {}
                     // Resume from a pending position (seconds) once playback starts
                     if (((VideoUiState) uiState.getValue()).getResumeSeconds() > 0) {
                        // The resume value is in seconds and the seek in ms; for example, 90 gives
                        // a seek to 90000 ms on the current item index h().
                        long positionMs = ((VideoUiState) uiState.getValue()).getResumeSeconds() * 1000L;
                        PlayerWrapper wrapper = viewModel.getPlayer();
                        if (wrapper != null) {
                           ExoPlayerImpl wrappedPlayer = wrapper.player;
                           if (wrappedPlayer != null) {
                              wrappedPlayer.C(wrappedPlayer.h(), positionMs, false);
                           }
                        }
                        Object seekedValue;
                        // A second state update follows the seek. It uses the same
                        // reread-and-retry loop as the first.
                        while (!uiState.h(seekedValue = uiState.getValue(),
                              VideoUiState.copy$default((VideoUiState) seekedValue, 0L, 0L, null, 0, 0L, null, null, null, 0, 0,
                              0, false, 0, null, false, null, null, false, true, false, null, null, null, null, null, 0.0F, null,
                              false, null, null, null, 0L, null, null, null, null, -262145, 15))) {}
                        // Any earlier resume job is cancelled before a new one is stored, so at
                        // most one VideoAction of kind 4 is kept here.
                        kb4 job = viewModel.resumeJob;
                        if (job != null) {
                           job.c(null);
                        }
                        viewModel.resumeJob = ff2.A(sa5.v(viewModel), null, null, new VideoAction(viewModel, null, 4), 3);
                        Object clearedValue;
                        // The third update rewrites the state once more. While getResumeSeconds
                        // stays above zero, every later playing event would seek again.
                        while (!uiState.h(clearedValue = uiState.getValue(),
                              VideoUiState.copy$default((VideoUiState) clearedValue, 0L, 0L, null, 0, 0L, null, null, null, 0, 0,
                              0, false, 0, null, false, null, null, false, false, false, null, null, null, null, null, 0.0F, null,
                              false, null, null, null, 0L, null, null, null, null, -1025, 15))) {}
                     }
                     break;
                  }
            }
            return;
         }
      } else if (owner != null) {
         switch (owner.kind) {
            case 1:
               {
                  i49 uiState = ((StreamViewModel) owner.target).uiState;
                  // An error status is left in place; only other statuses become StreamPaused.
                  if (((StreamUiState) uiState.getValue()).getStatus() instanceof StreamError) {
                     break;
                  }
                  Object value;
                  while (!uiState.h(value = uiState.getValue(),
                        StreamUiState.copy$default((StreamUiState) value, null, null, 0L, 0, 0, null, null, 0L, null, null,
                        StreamPaused.INSTANCE, false, null, 0, null, 0, 64511))) {}
                  break;
               }
            default:
               {
                  PlayerViewModel viewModel = (PlayerViewModel) owner.target;
                  Logger logger = viewModel.getLogger();
                  PlayerLogMessage message = new PlayerLogMessage(19);
                  logger.log(4, message, null);
                  i49 uiState = viewModel.uiStateCell;
                  if (((VideoUiState) uiState.getValue()).getPlaybackStatus() instanceof PlaybackError) {
                     break;
                  }
                  Object value;
                  while (!uiState.h(value = uiState.getValue(),
                        VideoUiState.copy$default((VideoUiState) value, 0L, 0L, null, 0, 0L, null, null, null, 0, 0, 0, false, 0,
                        VideoPaused.INSTANCE, false, null, null, false, false, false, null, null, null, null, null, 0.0F,
                        null, false, null, null, null, 0L, null, null, null, null, -8193, 15))) {}
                  break;
               }
         }
      }
   }

   /**
    * Builds the player once. Each builder assignment is guarded by b84.p(!builder.v), and v is set
    * to true just before the player is built, so the builder cannot be changed after that.
    */
   public final void initPlayer() {
      Context context;
      DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context = this.context);
      if (request.useCustomCodecSelector) {
         // request.useCustomCodecSelector chooses between the gv1(29) selector and
         // MediaCodecSelector.i for the renderers.
         renderersFactory.c = new gv1(29);
      } else {
         renderersFactory.c = MediaCodecSelector.i;
      }
      ExoPlayerBuilder builder = new ExoPlayerBuilder(context);
      b84.p(!builder.v);
      builder.c = new rx1(2, renderersFactory);
      // Buffer budget: a sixth of the heap, clamped to 16..96 MB
      int targetBufferBytes = (int) pa6.q(Runtime.getRuntime().maxMemory() / 6L, 16777216L, 100663296L);
      // These checks mirror the literals passed to DefaultLoadControl below: min 5000 must cover both start
      // thresholds (1000, 3000), and max 60000 must cover min. Change both places together.
      DefaultLoadControl.a(1000, 0, "bufferForPlaybackMs", "0");
      DefaultLoadControl.a(3000, 0, "bufferForPlaybackAfterRebufferMs", "0");
      DefaultLoadControl.a(5000, 1000, "minBufferMs", "bufferForPlaybackMs");
      DefaultLoadControl.a(5000, 3000, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
      DefaultLoadControl.a(60000, 5000, "maxBufferMs", "minBufferMs");
      // A back buffer of 0 ms is checked against 0, so the player keeps no media behind the
      // playback position.
      DefaultLoadControl.a(0, 0, "backBufferDurationMs", "0");
      DefaultAllocator allocator = new DefaultAllocator();
      // Arguments in order: min 5000 ms, max 60000 ms, 1000 ms to start playing, 3000 ms to
      // restart after a rebuffer, then the byte cap. For example, a 256 MiB heap gives about 42.7
      // MiB, and a 64 MiB heap gives about 10.7 MiB, which is raised to 16 MiB.
      DefaultLoadControl loadControl = new DefaultLoadControl(allocator, 5000, 60000, 1000, 3000, targetBufferBytes);
      b84.p(!builder.v);
      builder.f = new rx1(1, loadControl);
      b84.p(!builder.v);
      builder.p = 10000L;
      b84.p(!builder.v);
      builder.o = 5000L;
      b84.p(!builder.v);
      builder.v = true;
      (player = new ExoPlayerImpl(builder)).m.a(this);
   }

   /** The wrapped player, as the view model reaches it. */
   public final ExoPlayerImpl getExoPlayer() {
      return player;
   }

   /**
    * True only when p() is 3, o() is true and k0.n is 0. Any other combination, or a missing
    * player, gives false.
    */
   public final boolean isPlaying() {
      ExoPlayerImpl player = this.player;
      if (player != null && player.p() == 3 && player.o()) {
         player.S();
         if (player.k0.n == 0) {
            return true;
         }
      }
      return false;
   }

   /**
    * Clears the player's play-when-ready flag through I(false); play passes true to the same call.
    */
   public final void pause() {
      ExoPlayerImpl player = this.player;
      if (player != null) {
         player.I(false);
      }
   }

   /**
    * Both URLs give "DASH" even if they are .m3u8 paths. Only video gives "HLS" for a .m3u8 path
    * and "FLV" for anything else. No video URL gives "Unknown", even when an audio URL is present.
    */
   public final void setDataSource(String videoUrl, String audioUrl) {
      String type;
      if (videoUrl != null && audioUrl != null) {
         type = "DASH";
      } else if (videoUrl == null) {
         type = "Unknown";
      } else {
         String path = e89.h0(e89.d0(videoUrl, '?')).toString();
         Locale locale = Locale.US;
         String lowerPath = path.toLowerCase(locale);
         type = StringsKt.endsWith(lowerPath, ".m3u8", false) ? "HLS" : "FLV";
      }
      streamType = type;
      Context context = this.context;
      OkHttpDataSourceFactory httpFactory = new OkHttpDataSourceFactory(httpClient);
      Map headers = this.headers;
      // The copy is needed because headers may be an immutable singletonMap, on which remove would
      // throw. It also keeps this.headers unchanged for the User-Agent lookup below.
      LinkedHashMap map = new LinkedHashMap<>(headers);
      map.remove("User-Agent");
      Map properties = j95.Y(map);
      RequestProperties requestProperties = (RequestProperties) httpFactory.r;
      // The factory's properties are replaced, not merged, under its own lock, and its cached
      // field s is cleared. Headers from an earlier call therefore do not carry over.
      synchronized (requestProperties) {
         requestProperties.s = null;
         ((HashMap) requestProperties.r).clear();
         ((HashMap) requestProperties.r).putAll(properties);
      }
      // A "User-Agent" entry in headers wins over request.userAgent. When both are null, the
      // factory keeps its own t value.
      String userAgent = (String) this.headers.get("User-Agent");
      if (userAgent == null) {
         userAgent = this.request.userAgent;
      }
      if (userAgent != null) {
         httpFactory.t = userAgent;
      }
      DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, httpFactory);
      // Each non-null URL goes through createMediaSource with the same data source factory, so
      // video and audio share the headers and user agent set above.
      ArrayList list = fv.j0(new MediaSource[]{videoUrl != null ? createMediaSource(videoUrl, dataSourceFactory) : null,
            audioUrl != null ? createMediaSource(audioUrl, dataSourceFactory) : null});
      MediaSource[] sources;
      // With both URLs, the two sources are combined into one MergingMediaSource so video and audio play
      // together.
      mediaSource = list.size() > 1 ? new MergingMediaSource(Arrays.copyOf(sources = (MediaSource[]) list.toArray(new MediaSource[0]), sources.length))
            : (MediaSource) d21.x0(list);
   }

   /**
    * Sets the stored source on the player through G and then prepares it through z. A second call
    * hands the same source object to the player again.
    */
   public final void prepareSource() {
      MediaSource source = this.mediaSource;
      if (source != null) {
         ExoPlayerImpl player = this.player;
         if (player != null) {
            player.G(source);
         }
         ExoPlayerImpl currentPlayer = this.player;
         if (currentPlayer != null) {
            currentPlayer.z();
         }
      }
   }

   // Releases the player in place; the reference is kept
   public final void release() {
      // The log line carries the player's identity hash and the registered module names, so a
      // release can be matched in logs to the player that was created.
      ExoPlayerImpl player = this.player;
      if (player != null) {
         StringBuilder builder = new StringBuilder("Release ")
               .append(Integer.toHexString(System.identityHashCode(player))).append(" [AndroidXMedia3/1.8.0] [")
               .append(baa.a).append("] [");
         HashSet registeredModuleSet = MediaLibraryInfo.a;
         String registeredModules;
         synchronized (MediaLibraryInfo.class) {
            registeredModules = MediaLibraryInfo.b;
         }
         sq8.D0("ExoPlayerImpl", builder.append(registeredModules).append("]").toString());
         player.S();
         player.A.u();
         player.B.l(false);
         player.C.l(false);
         ExoPlayerImplInternal internalPlayer = player.l;
         boolean released;
         // X is set before the release message is sent, so a second call on the same player skips
         // the handshake. A dead playback thread also counts as released.
         if (!internalPlayer.X && internalPlayer.z.getThread().isAlive()) {
            internalPlayer.X = true;
            ConditionVariable condition = new ConditionVariable(internalPlayer.F);
            internalPlayer.x.a(7, condition).b();
            // released is the result of waiting on the condition with the limit internalPlayer.K.
            // When it is false, listeners are sent event 10 before they are removed.
            released = condition.c(internalPlayer.K);
         } else {
            released = true;
         }
         if (!released) {
            player.m.e(10, new qx2(1));
         }
         player.m.d();
         player.j.a.removeCallbacksAndMessages(null);
         DefaultBandwidthMeter bandwidthMeter = player.t;
         DefaultAnalyticsCollector analytics = player.r;
         CopyOnWriteArrayList listeners = bandwidthMeter.c.a;
         // Removing from a CopyOnWriteArrayList during a for-each loop is allowed, because the
         // iterator works on a snapshot. Each entry bound to this analytics collector is flagged c
         // and dropped.
         for (d20 listener : (CopyOnWriteArrayList<d20>) listeners) {
            if (listener.b == analytics) {
               listener.c = true;
               listeners.remove(listener);
            }
         }
         PlaybackInfo playbackInfo = player.k0;
         if (playbackInfo.p) {
            player.k0 = playbackInfo.a();
         }
         // Playback info is moved to state 1 and rebuilt for period b. Its q field takes the value
         // of s, and r becomes 0.
         PlaybackInfo idleInfo = ExoPlayerImpl.v(player.k0, 1);
         player.k0 = idleInfo;
         PlaybackInfo resetInfo = idleInfo.c(idleInfo.b);
         player.k0 = resetInfo;
         resetInfo.q = resetInfo.s;
         player.k0.r = 0L;
         DefaultAnalyticsCollector collector = player.r;
         HandlerWrapper handler = collector.h;
         b84.q(handler);
         handler.c(new hc(12, collector));
         player.B();
         // The player's own surface is released and cleared, and the cues are reset to CueGroup.c.
         Surface surface = player.V;
         if (surface != null) {
            surface.release();
            player.V = null;
         }
         player.e0 = CueGroup.c;
         return;
      }
   }

   public final void play() {
      ExoPlayerImpl player = this.player;
      if (player != null) {
         player.I(true);
      }
   }

   @Override
   public final void a(int value) {
   }

   @Override
   public final void b(px6 info) {
   }

   /**
    * Gives the name from j() of the first renderer with r == 1 and x == 2, scanning in array
    * order. It gives "UnknownRenderer" when none matches or there is no player.
    */
   public final String getRendererName() {
      ExoPlayerImpl player = this.player;
      if (player != null) {
         player.S();
         int length = player.g.length;
         for (int index = 0; index < length; index++) {
            ExoPlayerImpl current = this.player;
            current.S();
            Renderer renderer = current.g[index];
            if (renderer.r == 1 && renderer.x == 2) {
               return renderer.j();
            }
         }
      }
      return "UnknownRenderer";
   }

   @Override
   public final void e(VideoSize videoSize) {
   }

   @Override
   public final void f(at9 info) {
   }

   @Override
   public final void g(boolean flag) {
   }

   @Override
   public final void h(int value, boolean flag) {
   }

   public final int getBufferedPercentage() {
      ExoPlayerImpl player = this.player;
      if (player != null) {
         player.S();
         long bufferedPosition;
         // When u() is true, the buffered position comes from k0.q only if periods k and b are
         // equal; otherwise it comes from n(). When u() is false, it comes from d().
         if (player.u()) {
            PlaybackInfo playbackInfo = player.k0;
            if (playbackInfo.k.equals(playbackInfo.b)) {
               bufferedPosition = baa.Y(player.k0.q);
            } else {
               bufferedPosition = player.n();
            }
         } else {
            bufferedPosition = player.d();
         }
         long duration = player.n();
         // -9223372036854775807L marks an unset time
         if (bufferedPosition != -9223372036854775807L && duration != -9223372036854775807L) {
            // A zero duration counts as fully buffered, which also avoids dividing by zero below.
            if (duration == 0L) {
               return 100;
            }
            String deviceInfo = baa.a;
            // Example: 30000 ms buffered of 120000 gives 3000000 / 120000 = 25. If the multiply
            // saturates, the position is divided by duration/100 instead. baa.h then bounds the
            // result between 0 and 100.
            long scaled = LongMath.saturatedMultiply(bufferedPosition, 100L);
            return baa.h(Ints.saturatedCast(scaled != Long.MAX_VALUE && scaled != Long.MIN_VALUE ? scaled / duration
                  : bufferedPosition / (duration / 100L)), 0, 100);
         }
      }
      return 0;
   }

   @Override
   public final void j(int value) {
   }

   /**
    * State 2 sets one flag to true. State 3 marks the UI ready or playing and starts the
    * background jobs. State 4 marks it ended. Other states, and any event while no owner is set,
    * change nothing.
    */
   @Override
   public final void k(int state) {
      if (state != 2) {
         if (state != 3) {
            if (state == 4) {
               PlayerOwner owner = this.owner;
               if (owner != null) {
                  switch (owner.kind) {
                     case 1:
                        {
                           i49 uiState = ((StreamViewModel) owner.target).uiState;
                           Object value;
                           while (!uiState.h(value = uiState.getValue(),
                                 StreamUiState.copy$default((StreamUiState) value, null, null, 0L, 0, 0, null, null, 0L, null,
                                 null, StreamEnded.INSTANCE, false, null, 0, null, 0, 64511))) {}
                           break;
                        }
                     default:
                        {
                           PlayerViewModel viewModel = (PlayerViewModel) owner.target;
                           Logger logger = viewModel.getLogger();
                           PlayerLogMessage message = new PlayerLogMessage(22);
                           logger.log(4, message, null);
                           // Both jobs are cancelled and cleared before the ended status is
                           // written, so no progress task keeps running after the end. VideoAction
                           // of kind 9 is then launched.
                           kb4 progressJob = viewModel.progressJob;
                           if (progressJob != null) {
                              progressJob.c(null);
                           }
                           viewModel.progressJob = null;
                           kb4 optionalJob = viewModel.optionalJob;
                           if (optionalJob != null) {
                              optionalJob.c(null);
                           }
                           viewModel.optionalJob = null;
                           i49 uiState = viewModel.uiStateCell;
                           Object value;
                           while (!uiState.h(value = uiState.getValue(),
                                 VideoUiState.copy$default((VideoUiState) value, 0L, 0L, null, 0, 0L, null, null, null, 0, 0,
                                 0, false, 0, VideoEnded.INSTANCE, false, null, null, false, false, false, null, null, null, null,
                                 null, 0.0F, null, false, null, null, null, 0L, null, null, null, null, -8193, 15))) {}
                           ff2.A(sa5.v(viewModel), null, null, new VideoAction(viewModel, null, 9), 3);
                           break;
                        }
                  }
                  return;
               }
            }
         } else {
            PlayerOwner owner = this.owner;
            if (owner != null) {
               switch (owner.kind) {
                  case 1:
                     {
                        i49 uiState = ((StreamViewModel) owner.target).uiState;
                        Object value;
                        while (!uiState.h(value = uiState.getValue(),
                              StreamUiState.copy$default((StreamUiState) value, null, null, 0L, 0, 0, null, null, 0L, null,
                              null, StreamPlaying.INSTANCE, false, null, 0, null, 0, 62463))) {}
                        break;
                     }
                  default:
                     {
                        PlayerViewModel viewModel = (PlayerViewModel) owner.target;
                        Logger logger = viewModel.getLogger();
                        PlayerLogMessage message = new PlayerLogMessage(23);
                        logger.log(4, message, null);
                        i49 uiState = viewModel.uiStateCell;
                        Object value;
                        while (!uiState.h(value = uiState.getValue(),
                              VideoUiState.copy$default((VideoUiState) value, 0L, 0L, null, 0, 0L, null, null, null, 0, 0, 0, false, 0,
                              VideoReady.INSTANCE, false, null, null, false, false, false, null, null, null, null, null,
                              0.0F, null, false, null, null, null, 0L, null, null, null, null, -8193, 15))) {}
                        // onPlayerReady runs after the ready status is stored, so it sees
                        // VideoReady.
                        viewModel.onPlayerReady(null);
                        kb4 progressJob = viewModel.progressJob;
                        // A new progress job starts only when none is stored or the stored one
                        // reports d() as false. This keeps repeated ready events from stacking
                        // jobs.
                        if (progressJob == null || !progressJob.d()) {
                           yz0 scope = sa5.v(viewModel);
                           iy1 dispatcher = zc2.a;
                           viewModel.progressJob = ff2.A(scope, m65.a, null, new VideoBackgroundTask(viewModel, null, 3), 2);
                        }
                        // The optional job of kind 1 starts only while PlayerFeatureFlags is
                        // enabled, and it follows the same reuse check as the progress job.
                        if (!PlayerFeatureFlags.INSTANCE.isEnabled()) {
                           break;
                        }
                        kb4 optionalJob = viewModel.optionalJob;
                        if (optionalJob != null && optionalJob.d()) {
                           break;
                        }
                        yz0 scope = sa5.v(viewModel);
                        iy1 dispatcher = zc2.a;
                        viewModel.optionalJob = ff2.A(scope, m65.a, null, new VideoBackgroundTask(viewModel, null, 1), 2);
                        break;
                     }
               }
               return;
            }
         }
      } else {
         PlayerOwner owner = this.owner;
         if (owner != null) {
            switch (owner.kind) {
               case 1:
                  {
                     i49 uiState = ((StreamViewModel) owner.target).uiState;
                     Object value;
                     // In the stream case, only one boolean is set to true; the status field is
                     // passed as null, so the current status is kept.
                     while (!uiState.h(value = uiState.getValue(),
                           StreamUiState.copy$default((StreamUiState) value, null, null, 0L, 0, 0, null, null, 0L, null, null,
                           null, true, null, 0, null, 0, 63487))) {}
                     break;
                  }
               default:
                  {
                     PlayerViewModel viewModel = (PlayerViewModel) owner.target;
                     Logger logger = viewModel.getLogger();
                     PlayerLogMessage message = new PlayerLogMessage(20);
                     logger.log(4, message, null);
                     i49 uiState = viewModel.uiStateCell;
                     Object value;
                     while (!uiState.h(value = uiState.getValue(),
                           VideoUiState.copy$default((VideoUiState) value, 0L, 0L, null, 0, 0L, null, null, null, 0, 0, 0, false, 0,
                           null, true, null, null, false, false, false, null, null, null, null, null, 0.0F, null, false,
                           null, null, null, 0L, null, null, null, null, -16385, 15))) {}
                     break;
                  }
            }
         }
      }
   }

   /**
    * Gives the player's i() value, or 0 when there is no player.
    */
   public final long getCurrentPosition() {
      ExoPlayerImpl player = this.player;
      if (player != null) {
         return player.i();
      }
      return 0L;
   }

   @Override
   public final void m(boolean flag) {
   }

   public final int getVideoHeight() {
      ExoPlayerImpl player = this.player;
      if (player != null) {
         player.S();
         VideoSize videoSize = player.i0;
         if (videoSize != null) {
            return videoSize.b;
         }
      }
      return 0;
   }

   @Override
   public final void o(CueGroup cues) {
   }

   @Override
   public final void p(dt9 info) {
   }

   @Override
   public final void q(int reason, rx6 oldPosition, rx6 newPosition) {
   }

   @Override
   public final void r(int value) {
   }

   @Override
   public final void s(rf5 info) {
   }

   /**
    * Errors are handled in v; this callback with the same parameter type does nothing.
    */
   @Override
   public final void t(PlaybackException error) {
   }

   @Override
   public final void u(int value) {
   }

   /**
    * Code 1002 goes through the retry logic. Codes in decoderErrorCodes and audio decoder errors
    * get messages or actions for the owner. Every other error goes straight to owner.onError. With
    * no owner, the error is dropped.
    */
   @Override
   public final void v(PlaybackException error) {
      int code = error.q;
      if (code == 1002) {
         ExoPlayerImpl player = this.player;
         // With no player to retry on, a 1002 error goes directly to the owner.
         if (player == null) {
            PlayerOwner owner = this.owner;
            if (owner != null) {
               owner.onError(error);
               return;
            }
         } else {
            // At most two retries per 15 s window, spaced at least 1.2 s apart
            long now = SystemClock.elapsedRealtime();
            long windowStart = this.retryWindowStart;
            // The window opens at the first error, not at the first retry. For example, a window
            // opened at 0 s is replaced by an error at 20 s, which resets the count and allows a
            // fresh retry 1.
            if (windowStart <= 0L || now - windowStart > 15000L) {
               this.retryWindowStart = now;
               this.retryCount = 0;
            }
            // An error within 1200 ms of the last retry means the retry failed: it is passed to
            // the owner. For example, errors at 0 s, 1.5 s and 3 s give retry 1, retry 2, and then
            // owner.onError on the third.
            if (now - this.lastRetryTime >= 1200L) {
               int count = this.retryCount;
               if (count >= 2) {
                  PlayerOwner owner = this.owner;
                  if (owner != null) {
                     owner.onError(error);
                     return;
                  }
               } else {
                  // The count and the time are stored before the retry runs, so an error raised by
                  // the retry itself sees this attempt.
                  int attempt = this.retryCount = count + 1;
                  this.lastRetryTime = now;
                  // First retry re-seeks to the default position, the second reloads the source
                  if (attempt == 1) {
                     // The unset time value seeks the current item to its default position. The
                     // player is then prepared again and set to play.
                     player.C(player.h(), -9223372036854775807L, false);
                     player.z();
                     player.I(true);
                     return;
                  }
                  MediaSource source = this.mediaSource;
                  if (source != null) {
                     player.S();
                     // The second retry clears with N(null), resets the cues to an empty list,
                     // sets the stored source again, prepares it and plays. This reload is heavier
                     // than the first retry's seek.
                     player.N(null);
                     Object emptyCues = CueGroup.b;
                     ImmutableList emptyList = ImmutableList.of();
                     long positionUs = player.k0.s;
                     player.e0 = new CueGroup(emptyList);
                     player.G(source);
                     player.z();
                     player.I(true);
                     return;
                  }
                  // Without a stored source, the second retry cannot run, and the error goes to
                  // the owner.
                  PlayerOwner owner = this.owner;
                  if (owner != null) {
                     owner.onError(error);
                     return;
                  }
               }
            } else {
               PlayerOwner owner = this.owner;
               if (owner != null) {
                  owner.onError(error);
                  return;
               }
            }
         }
      } else if (PlaybackErrors.decoderErrorCodes.contains(code)) {
         PlayerOwner owner = this.owner;
         if (owner != null) {
            switch (owner.kind) {
               case 1:
                  {
                     StreamViewModel viewModel = (StreamViewModel) owner.target;
                     Logger logger = viewModel.logger;
                     StreamLogMessage message = new StreamLogMessage(viewModel, 2);
                     logger.log(6, message, null);
                     StreamViewModel.showError(viewModel, "\u89e3\u7801\u5931\u8d25\uff0c\u8bf7\u5c1d\u8bd5\u5207\u6362\u753b\u8d28\u6216\u7ebf\u8def");
                     break;
                  }
               default:
                  {
                     PlayerViewModel viewModel = (PlayerViewModel) owner.target;
                     Logger logger = viewModel.getLogger();
                     VideoLogMessage message = new VideoLogMessage(viewModel, 1);
                     logger.log(4, message, null);
                     ff2.A(sa5.v(viewModel), null, null, new VideoAction(viewModel, null, 10), 3);
                     break;
                  }
            }
            return;
         }
      } else {
         // Audio decoder errors mirror the branch above with their own message and VideoAction of
         // kind 8.
         boolean audioDecoderError = PlaybackErrors.isAudioDecoderError(error);
         PlayerOwner owner = this.owner;
         if (audioDecoderError) {
            if (owner != null) {
               switch (owner.kind) {
                  case 1:
                     {
                        StreamViewModel viewModel = (StreamViewModel) owner.target;
                        Logger logger = viewModel.logger;
                        StreamLogMessage message = new StreamLogMessage(viewModel, 3);
                        logger.log(6, message, null);
                        StreamViewModel.showError(viewModel, "\u97f3\u9891\u89e3\u7801\u5931\u8d25\uff0c\u8bf7\u5c1d\u8bd5\u5207\u6362\u7ebf\u8def");
                        break;
                     }
                  default:
                     {
                        PlayerViewModel viewModel = (PlayerViewModel) owner.target;
                        Logger logger = viewModel.getLogger();
                        VideoLogMessage message = new VideoLogMessage(viewModel, 0);
                        logger.log(4, message, null);
                        ff2.A(sa5.v(viewModel), null, null, new VideoAction(viewModel, null, 8), 3);
                        break;
                     }
               }
               return;
            }
         } else if (owner != null) {
            owner.onError(error);
         }
      }
   }

   @Override
   public final void w() {
   }

   @Override
   public final void x(boolean flag) {
   }

   @Override
   public final void y(List list) {
   }

   @Override
   public final void z(int value, boolean flag) {
   }
}
