/*
 * Runs one of many unrelated small tasks chosen by kind, using payload cast to the type that case
 * expects, and returns that task's result or Unit.INSTANCE. The dispatcher holds no other state,
 * so calling it again with the same kind and payload repeats the same work. A payload of the wrong
 * type for its kind fails with ClassCastException. Kinds 0 to 21 have their own cases, and any
 * other kind formats a playback-switch log line from a PlaybackSwitch.
 */
package unnamed;

import com.kuaishou.akdanmaku.ecs.system.RenderSystem;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class TaskDispatcher implements MessageSupplier {
    public final int kind;
    public final Object payload;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                StoreHolder holder = (StoreHolder) payload;
                return (StateSnapshot) holder.store.current.getValue();
            }
            case 1: {
                InputSource input = (InputSource) payload;
                return new InputAdapter(input);
            }
            case 2: {
                RenderProgress renderer = (RenderProgress) payload;
                // The size given to ScaledSize comes from UiMath.lerp between 24 and 16, driven by
                // the renderer's progress fraction.
                float safeScale = UiMath.lerp(24.0f, 16.0f, renderer.fraction());
                return new ScaledSize(safeScale);
            }
            case 3: {
                PreviewSource s = (PreviewSource) payload;
                return Previews.create(s);
            }
            case 4: {
                PolymorphicCodec parentModule = (PolymorphicCodec) payload;
                ElementsBuilder builderAction = new ElementsBuilder(3, parentModule);
                // Builds an open descriptor named kotlinx.serialization.Polymorphic, leaves the
                // element setup to ElementsBuilder, and pairs the descriptor with the module's
                // base class.
                SerialShapeImpl descriptor = ShapeBuilders.build("kotlinx.serialization.Polymorphic", SerialKinds.OPEN,
                        new SerialShape[0], builderAction);
                TypeRef baseClass = parentModule.baseClass;
                return new ContextualShape(descriptor, baseClass);
            }
            case 5: {
                RenderSystem sys = (RenderSystem) payload;
                RenderConfig wrap = sys.r;
                CacheKey style = CacheKey.DEFAULT;
                return wrap.cache.lookup(style);
            }
            case 6: {
                CookieRequest resolved = (CookieRequest) payload;
                // Gathers every Cookie header. With no such header, the result is the shared
                // EmptyMap rather than a new HashMap.
                List<String> rawList = (List<String>) resolved.call.headers().getAll("Cookie");
                if (rawList == null) return EmptyMap.INSTANCE;

                HashMap result = new HashMap(rawList.size());

                for (String s : rawList) {
                    // Each header is parsed on its own and then merged, so a cookie name repeated
                    // in a later header overwrites the earlier value.
                    Map parts = CookieParser.parse(s, true);
                    result.putAll(parts);
                }
                return result;
            }
            case 7: {
                // Builds the list of classpath roots: directory roots first, then jar roots, each
                // paired with the file system that reads it.
                ClassPathFileSystem loader = (ClassPathFileSystem) payload;
                ClassLoader cl = loader.classLoader;
                FileSystemBase fs = loader.systemFileSystem;
                try {
                    // getResources("") lists the root directories of the class path. Only file:
                    // URLs become entries on the system file system, and URLs with any other
                    // protocol are dropped.
                    Enumeration<URL> roots = cl.getResources("");
                    ArrayList fileRoots = new ArrayList();
                    for (URL url : Collections.list(roots)) {
                        PathPair entry;
                        if (!Equality.areEqual(url.getProtocol(), "file")) {
                            entry = null;
                        } else {
                            String pathString = new File(url.toURI()).toString();
                            FsPath internalPath = FsPaths.of(pathString);
                            entry = new PathPair(fs, internalPath);
                        }
                        if (entry != null) {
                            fileRoots.add(entry);
                        }
                    }

                    // Each jar is found through its manifest. A URL like
                    // jar:file:/a/b.jar!/META-INF/MANIFEST.MF is cut from index 4, just after
                    // "jar:", up to the "!", which gives file:/a/b.jar. That path is then opened
                    // as a zip file system and paired with ROOT.
                    Enumeration<URL> manifests = cl.getResources("META-INF/MANIFEST.MF");
                    ArrayList jarRoots = new ArrayList();
                    for (URL url : Collections.list(manifests)) {
                        String urlString = url.toString();
                        PathPair entry;
                        int idx;
                        if (Prefixes.startsWith(urlString, "jar:file:", false) && (idx = Search.indexOf(0, 6, urlString, "!")) != -1) {
                            String pathString = new File(URI.create(urlString.substring(4, idx))).toString();
                            FsPath internalPath = FsPaths.of(pathString);
                            ZipFileSystem zipFs = Zips.open(internalPath, fs, new EntryFilter(4));
                            entry = new PathPair(zipFs, ClassPathFileSystem.ROOT);
                        } else {
                            entry = null;
                        }
                        if (entry != null) {
                            jarRoots.add(entry);
                        }
                    }
                    return Lists.plus(fileRoots, jarRoots);
                } catch (Throwable e) {
                    throw rethrow(e);
                }
            }
            case 8: {
                // Adds the source's entries first, then hands the same builder to a FontCollector
                // for every font.
                ListBuilder cons = new ListBuilder(4);
                FontManager fontManager = (FontManager) payload;

                cons.addAll(fontManager.source.entries());

                fontManager.fonts.forEach(new FontCollector(cons, 0));

                return cons.build();
            }
            case 9: {
                Direction direction = (Direction) payload;
                return UiMath.layoutFor(direction);
            }
            case 10: {
                ObserverHost vm = (HostScreen) payload;

                // Registers a HostObserver bound to this screen with the screen's registry.
                vm.registry().add(new HostObserver(0, vm));
                return Unit.INSTANCE;
            }
            case 11: {
                SearchItemCodec repo = (SearchItemCodec) payload;

                return ShapeBuilders.build("dev.example.newbv.biliapi.http.entity.search.SearchResultItem", SerialKinds.SEALED,
                        new SerialShape[0], new SearchItemElements(repo, 0));
            }
            case 12: {
                FileDeleter fd = (FileDeleter) payload;
                fd.accept("");
                return Unit.INSTANCE;
            }
            case 13: {
                PlayerViewModel dPlayer = (PlayerViewModel) payload;
                CoroutineSupport.launch(ViewModelScopes.scopeOf(dPlayer), null, null, new PlayerLoadTask(dPlayer, null, 0), 3);
                return Unit.INSTANCE;
            }
            case 14: {
                return payload;
            }
            case 15: {
                SerialShapeImpl serial = (SerialShapeImpl) payload;
                return Extensions.describe(serial, serial.typeParameters);
            }
            case 16: {
                Subtitle subtitle = (Subtitle) payload;
                return TextJoin.concat("Subtitle url: ", subtitle.url);
            }
            case 17: {
                RegionLoadResult msg = (RegionLoadResult) payload;
                return "Failed to load UGC region: " + msg.message;
            }
            case 18: {
                LoginController loginState = (LoginController) payload;
                LoginUseCase useCase = loginState.useCase;
                // Flips the stored preference first, then copies the new value into the use case's
                // PanelState. The compareAndSet loop re-reads both the state and the preference
                // until no concurrent update got in between.
                boolean toggled = !AppSettings.INSTANCE.isToggled();
                AppSettings.toggleDelegate.setValue(AppSettings.properties[13], toggled);
                MutableStateFlow stat = useCase.state;
                do {
                    Object stat1 = stat.getValue();

                    boolean enabled = AppSettings.INSTANCE.isToggled();
                    boolean updated = stat.compareAndSet(stat1, LoginPanelState.copy((LoginPanelState) stat1, 0L, null, null, 0, 0, 0, 0, enabled, 127));
                    if (updated) {
                        return Unit.INSTANCE;
                    }
                } while (true);
            }
            case 19: {
                VideoActionViewModel playbackState = (VideoActionViewModel) payload;
                MutableStateFlow qMut = playbackState.state;
                VideoActionState cSta = (VideoActionState) qMut.getValue();
                // Returns early with no state change when videoId is 0 or busy is already set.
                if (cSta.videoId == 0L || cSta.busy) {
                    return Unit.INSTANCE;
                }
                boolean isPlaying = cSta.playing;
                Platform platform;
                // Maps the preference ordinal to a Platform: 1 gives App and 0 gives Web. Any
                // other ordinal reports an unmatched branch and returns null before the state is
                // touched.
                switch (AppSettings.INSTANCE.getApiMode().ordinal()) {
                    case 1: {
                        platform = Platform.App;
                        break;
                    }
                    case 0: {
                        platform = Platform.Web;
                        break;
                    }
                    default: {
                        IllegalStateLogger.fail();
                        return null;
                    }
                }
                Object current;
                // Swaps in an updated copy through compareAndSet and retries on contention. The
                // launched task still gets the cSta snapshot and the isPlaying value read before
                // this update.
                do {
                    current = qMut.getValue();
                } while (!qMut.compareAndSet(current,
                        VideoActionState.copy((VideoActionState) current, 0L, null, null, null, false, false, false, false, true, 255)));

                CoroutineSupport.launch(ViewModelScopes.scopeOf(playbackState), null, null, new ActionLaunchTask(isPlaying, playbackState, cSta, platform, null, 2), 3);
                return Unit.INSTANCE;
            }
            case 20: {
                VideoDetailState hw = (VideoDetailState) payload;
                return "Sending coin: aid=" + hw.aid + ", bvid=" + hw.bvid;
            }
            case 21: {
                SubtitleSelector repeat = (SubtitleSelector) payload;
                // Works as a toggle. With nothing selected (-1), it selects the first subtitle
                // whose id is not -1, or does nothing if there is none. With any subtitle
                // selected, it selects -1.
                long emmId = ((Number) repeat.selectedId.getValue()).longValue();
                if (emmId == -1L) {
                    Iterable vSour = (Iterable) repeat.subtitles.getValue();
                    Iterator it = vSour.iterator();

                    Object reEle;
                    while (true) {
                        if (it.hasNext()) {
                            Object ele = it.next();
                            Subtitle sub = (Subtitle) ele;
                            if (sub.id == -1L) continue;

                            reEle = ele;
                        } else {
                            reEle = null;
                        }

                        reEle = (Subtitle) reEle;

                        if (reEle != null) {
                            long id = ((Subtitle) reEle).id;
                            repeat.select(id);
                        }

                        return Unit.INSTANCE;
                    }
                } else {
                    long id = -1L;
                    repeat.select(id);

                    return Unit.INSTANCE;
                }
            }
            default: {
                // Every kind above 21 ends up here.
                PlaybackTarget playbackSwitch = (PlaybackTarget) payload;
                long aid = playbackSwitch.aid;
                long cid = playbackSwitch.cid;
                return StringBuilders.of(aid, "[PLAYBACK] switch aid=", ", cid=").append(cid).toString();
            }
        }
    }

    public TaskDispatcher(final int kind, final Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
