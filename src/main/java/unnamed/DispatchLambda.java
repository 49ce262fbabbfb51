/*
 * Packs many small one-argument callbacks into one class. The constructor stores a case number and
 * a captured receiver. invoke switches on that case, casts the receiver and the argument to the
 * types that case expects, and runs its body. Most cases act for a side effect and return the
 * shared UNIT value. A few return data: text for printing collections and maps, an int coordinate,
 * a lookup result, a new entry, a Boolean or a route entry. A receiver of the wrong type for its
 * case fails with ClassCastException only when invoke runs.
 */
package unnamed;

import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class DispatchLambda implements FileDeleter {
    /**
     * Selects which branch of invoke runs. It is fixed at construction, and any value other than 0
     * to 28 reaches the default branch.
     */
    public final int caseIndex;
    /**
     * Captured object that each branch casts to its own type, so its type must match caseIndex.
     */
    public final Object receiver;
    
    public DispatchLambda(final int caseIndex, final Object receiver) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }
    
    @Override
    public final Object invoke(final Object t) {
        final int caseIndex = this.caseIndex;
        final boolean defaultResult = false;
        RouteEntry resolved = null;
        final ComposerConstants unit = ComposerConstants.UNIT;
        final Object receiver = this.receiver;
        switch (caseIndex) {
            case 0:
                // Prints the element, except when the collection contains itself, where a marker
                // is written instead of recursing into the collection's own string form.
                return t == (CollectionBase) receiver ? "(this Collection)" : String.valueOf(t);
            case 1: {
                final MapBase map = (MapBase) receiver;
                final Map.Entry entry = (Map.Entry) t;
                final StringBuilder builder = new StringBuilder();
                final Object key = entry.getKey();
                // Renders one entry as key=value. Either side that is the map itself becomes a
                // marker, so an entry whose value is the map prints as "k=(this Map)" instead of
                // recursing endlessly.
                final StringBuilder keyPart = builder.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                final Object value = entry.getValue();
                return keyPart.append(value != map ? String.valueOf(value) : "(this Map)").toString();
            }
            case 2: {
                final PositionSource source = (PositionSource) receiver;
                final ViewEntry entry = (ViewEntry) t;
                BoundsHolder holder;
                RectF rect;
                Number number;
                // Uses the left edge of the bounds only when the entry, its holder and the bounds
                // all exist; any null along that chain falls back to the source. intValue
                // truncates, so a left edge of 12.7f yields 12.
                if (entry != null && (holder = entry.holder) != null && (rect = holder.getBounds()) != null) {
                    number = rect.left;
                } else {
                    number = source.fallbackLeft();
                }
                return number.intValue();
            }
            case 3: {
                final JobPair jobs = (JobPair) receiver;
                final Throwable error = (Throwable) t;
                // A null error means normal completion and leaves both jobs untouched. With an
                // error, the primary job is completed with it before the secondary is cancelled
                // with the same cause.
                if (error != null) {
                    jobs.primary.completeExceptionally(error);
                }
                if (error != null) {
                    jobs.secondary.cancel(error);
                }
                return unit;
            }
            case 4: {
                final StringBuilder builder = (StringBuilder) receiver;
                final Byte boxed = (Byte) t;
                final byte byteValue = boxed;
                // Encodes one byte into the builder. A space (32) always becomes %20, bytes in
                // neither allowed set go through percentEncode, and the rest are appended as a
                // single char.
                if (byteValue == 32) {
                    builder.append("%20");
                } else if (!UrlEncoding.allowedBytes.contains(boxed) && !UrlEncoding.extraAllowedBytes.contains(boxed)) {
                    builder.append(UrlEncoding.percentEncode(byteValue));
                } else {
                    builder.append((char) byteValue);
                }
                return unit;
            }
            case 5: {
                final StateUpdate update = (StateUpdate) receiver;
                final ScreenState state = (ScreenState) t;
                final Iterable entries = update.entries;
                // HashSet.add returns false for a key already present, which is what drops later
                // duplicates while keeping the original order.
                final HashSet seenKeys = new HashSet<>();
                final ArrayList distinct = new ArrayList<>();
                // keeps only the first item for each key
                for (final Object item : entries) {
                    if (seenKeys.add(((KeyedItem) item).key)) {
                        distinct.add(item);
                    }
                }
                // Copies the incoming state with the deduplicated entries, the update's three
                // values, and extras merged from the old state and the update. The remaining
                // arguments are literal constants.
                return ScreenState.copy(state, distinct, update.firstValue, update.secondValue, update.thirdValue, false, false, false, false, null, CollectionUtils.merge(state.extras, update.extras), 512);
            }
            case 6:
                ((IntState) receiver).set((Integer) t);
                return unit;
            case 7: {
                final IoFailureFlag flag = (IoFailureFlag) receiver;
                final IOException error = (IOException) t;
                // Only records that an IOException happened; the exception itself is not kept.
                flag.ioFailed = true;
                return unit;
            }
            case 8: {
                final BoundsHolder holder = (BoundsHolder) receiver;
                // Marks both bounds and layout as stale; nothing is recomputed here.
                holder.boundsDirty = true;
                holder.layoutDirty = true;
                return unit;
            }
            case 9: {
                final Element[] elements = (Element[]) receiver;
                final ElementCollector collector = (ElementCollector) t;
                // Appends every element of the captured array to the collector's list.
                ArrayHelpers.addAll(collector.elements, elements);
                return unit;
            }
            case 10: {
                final ValueSink sink = (ValueSink) receiver;
                final Event event = (Event) t;
                // Assumes the event is a ValueEvent; any other Event subtype throws
                // ClassCastException.
                sink.accept(((ValueEvent) event).value);
                return unit;
            }
            case 11: {
                final ClientScope client = (ClientScope) receiver;
                // Only a non-null throwable cancels the client's job; normal completion leaves it
                // running.
                if ((Throwable) t != null) {
                    DeviceControls.cancel(client.job, null);
                }
                return unit;
            }
            case 12: {
                final Plugin plugin = (Plugin) receiver;
                final ClientScope client = (ClientScope) t;
                // Fetches the client's plugin registry, creating it on first use, so every plugin
                // installed on one client lands in the same registry.
                final PluginRegistry registry = (PluginRegistry) client.attributes.computeIfAbsent(PluginKeys.REGISTRY, new DefaultFactory(28));
                final Object config = client.config.pluginConfigs.get(plugin.getKey());
                // fails when the plugin has no configuration
                config.getClass();
                // Prepares the plugin from its configuration and installs that prepared value into
                // the client. It is recorded in the registry under the plugin's key only after
                // install returns.
                final Object installed = plugin.prepare((FileDeleter) config);
                plugin.install(installed, client);
                registry.put(plugin.getKey(), installed);
                return unit;
            }
            case 13: {
                final ResourceHandle handle = (ResourceHandle) receiver;
                final Throwable error = (Throwable) t;
                // Closes the handle whether or not the completion carried an error.
                handle.close();
                return unit;
            }
            case 14: {
                final CompletableTask job = (RequestJob) receiver;
                final Throwable error = (Throwable) t;
                final DebugLogger logger = EngineLog.LOGGER;
                // Ties the request to the engine's lifecycle. An engine failure cancels the
                // request with that error as cause, and a normal engine finish completes the
                // request.
                if (error != null) {
                    logger.trace("Cancelling request because engine Job failed with error: " + error);
                    JobUtils.cancelWithCause(job, "Engine failed", error);
                } else {
                    logger.trace("Cancelling request because engine Job completed");
                    job.complete();
                }
                return unit;
            }
            case 15: {
                final Releasable releasable = (Releasable) receiver;
                final Throwable error = (Throwable) t;
                // Releases on every completion; the throwable is not inspected.
                releasable.release();
                return unit;
            }
            case 16: {
                final JobOwner owner = (JobOwner) receiver;
                final Throwable error = (Throwable) t;
                final CompletableTask job = owner.job;
                // Mirrors the outcome onto the owner's job: null completes it normally, and a
                // throwable completes it exceptionally with that error.
                if (error == null) {
                    job.complete();
                } else {
                    job.completeExceptionally(error);
                }
                return unit;
            }
            case 17: {
                final CloseableHandle handle = (CloseableHandle) receiver;
                final Throwable error = (Throwable) t;
                handle.close();
                return unit;
            }
            case 18: {
                final ActiveSession session = (ActiveSession) receiver;
                final Throwable error = (Throwable) t;
                session.close();
                return unit;
            }
            case 19: {
                final JobHandle handle = (WorkerJob) receiver;
                final Throwable error = (Throwable) t;
                // Cancels with no cause whatever outcome is passed in.
                handle.cancel(null);
                return unit;
            }
            case 20:
                // Unboxes the Integer argument, so a null argument throws NullPointerException.
                return ((IndexLookup) receiver).lookup((Integer) t);
            case 21: {
                final MediaInfoItem item = (MediaInfoItem) receiver;
                final LazyListBuilder list = (LazyListBuilder) t;
                final MediaSection section0 = new MediaSection(item, 0);
                // Every item gets sections 0 and 1. Videos add 2 to 5, plus 6 on API level 23 and
                // higher, and audio adds 7. A video on API 22 therefore yields six rows, and an
                // audio item three.
                ListScopes.addItem(list, new ComposableBlock(-963882799, section0, true));
                final MediaSection section1 = new MediaSection(item, 1);
                ListScopes.addItem(list, new ComposableBlock(-1647585336, section1, true));
                if (item.type == MediaType.Video) {
                    final MediaSection section2 = new MediaSection(item, 2);
                    ListScopes.addItem(list, new ComposableBlock(-1471343892, section2, true));
                    final MediaSection section3 = new MediaSection(item, 3);
                    ListScopes.addItem(list, new ComposableBlock(453349667, section3, true));
                    final MediaSection section4 = new MediaSection(item, 4);
                    ListScopes.addItem(list, new ComposableBlock(1719420452, section4, true));
                    final MediaSection section5 = new MediaSection(item, 5);
                    ListScopes.addItem(list, new ComposableBlock(-1309476059, section5, true));
                    if (Build.VERSION.SDK_INT >= 23) {
                        final MediaSection section6 = new MediaSection(item, 6);
                        ListScopes.addItem(list, new ComposableBlock(1570910023, section6, true));
                    }
                }
                if (item.type == MediaType.Audio) {
                    final MediaSection section7 = new MediaSection(item, 7);
                    ListScopes.addItem(list, new ComposableBlock(308576035, section7, true));
                }
                return unit;
            }
            case 22: {
                final EntryOwner owner = (EntryOwner) receiver;
                final String text = (String) t;
                // The entry is built from the normalized text, not the raw string, and keeps a
                // reference to the owner.
                final String normalized = StringNormalizer.normalize(text);
                return new NamedEntry(normalized, owner);
            }
            case 23: {
                final PendingCall call = (PendingCall) receiver;
                // On failure, cancels whatever the call's source currently holds; a null throwable
                // does nothing.
                if ((Throwable) t != null) {
                    ((Cancelable) call.source.current()).cancel();
                }
                return unit;
            }
            case 24: {
                final ScopeHandle scope = (ScopeHandle) receiver;
                final Throwable error = (Throwable) t;
                // Cancels the scope without a cause on every completion, successful or not.
                scope.cancel(null);
                return unit;
            }
            case 25: {
                final SavedStateHolder holder = (SavedStateHolder) receiver;
                final String key = (String) t;
                final Object saved = holder.savedState;
                // True when there is no saved state or the saved Bundle lacks the key; false only
                // when the Bundle already holds the key.
                return saved == null || !((Bundle) saved).containsKey(key) ? true : defaultResult;
            }
            case 26: {
                final DestinationResolver resolver = (DestinationResolver) receiver;
                final RouteEntry entry = (RouteEntry) t;
                final ArgumentBundle arguments = entry.arguments;
                Destination route = entry.route;
                if (route == null) {
                    route = null;
                }
                // Yields null when the entry has no route or the resolver finds no target. If the
                // target equals the route, the same entry object is returned; otherwise a new
                // entry is created for the target from the entry's argument values.
                if (route != null) {
                    arguments.values();
                    final Destination target = resolver.resolve(route);
                    if (target != null) {
                        resolved = target.equals(route) ? entry : resolver.getState().createEntry(target, target.argumentsFor(arguments.values()));
                    }
                }
                return resolved;
            }
            case 27: {
                final OptionSource source = (OptionSource) receiver;
                final OptionTarget target = (OptionTarget) t;
                final List options = source.options;
                // getClass makes a null list fail here, before the assignment. The target then
                // shares the source's list object.
                options.getClass();
                target.options = options;
                return unit;
            }
            case 28: {
                final ClosableStream stream = (ClosableStream) receiver;
                final Throwable error = (Throwable) t;
                // A null stream is skipped instead of closed.
                if (stream != null) {
                    stream.close();
                }
                return unit;
            }
            default: {
                // Every caseIndex not listed above, including negative ones, lands here.
                final PayloadSink sink = (PayloadSink) receiver;
                final Event event = (Event) t;
                // Assumes a PayloadEvent; other event types throw ClassCastException.
                sink.accept(((PayloadEvent) event).payload);
                return unit;
            }
        }
    }
    
    // the third argument is ignored
    public DispatchLambda(final int caseIndex, final Object receiver, final Object ignored) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }
}
