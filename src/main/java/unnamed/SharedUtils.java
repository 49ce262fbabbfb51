package unnamed;

import android.os.Binder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.FillElement;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.regex.Pattern;

/**
 * Abstract only because of encodeAll and the six abstract members it sits beside. Every other
 * member is static and is called without an instance.
 */
public abstract class SharedUtils {
    public static VectorIcon secondaryIcon;
    public static VectorIcon primaryIcon;
    public static final int EMPTY_STATE = 0;
    public static final int EMPTY_INDEX = 0;
    /**
     * Cache filled by getPaidIcon. It is null until the first call builds the icon, and after that
     * the same instance is returned.
     */
    public static VectorIcon outlinedPaidIcon;
    public static final int[] BLOCKS_PER_FRAME = {1, 2, 3, 6};
    /**
     * Indexed by the sample-rate index of computeFrameLength, which accepts only 0 to 2. The 44100
     * entry sends that method to FRAME_SIZE_TABLE instead of a multiplier.
     */
    public static final int[] SAMPLE_RATES_MPEG1 = {48000, 44100, 32000};
    public static final int[] HALF_SAMPLE_RATES = {24000, 22050, 16000};
    public static final int[] CHANNEL_COUNTS = {2, 1, 2, 3, 3, 4, 4, 5};
    /**
     * Bitrates in kbps, read at index bitrateIdx / 2, so each entry serves two consecutive codes.
     * The 19 entries cover codes 0 to 37.
     */
    public static final int[] BITRATES_MPEG1 = {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384,
            448, 512, 576, 640};
    /**
     * Parallel to BITRATES_MPEG1, with 19 entries each, and read only for the 44100 rate. For that
     * rate an odd code adds one to the entry before the result is doubled.
     */
    public static final int[] FRAME_SIZE_TABLE = {69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696,
            835, 975, 1114, 1253, 1393};
    public static final KeyFactory keyFactoryA;
    public static final KeyFactory keyFactoryB;
    /**
     * The types isSupportedValue accepts. An object passes if it is an instance of any of them, so
     * subclasses and implementing classes count too.
     */
    public static final Class[] parcelableTypes;
    public static final ColorRole colorOnSecondaryContainer;
    public static final ColorRole colorSecondaryContainer;
    public static final ColorRole colorSecondary;
    public static final ColorRole colorOnSurfaceVariant;
    public static final ColorRole defaultContentColor;
    public static final StateSymbol NONE_SYMBOL;
    public static final StateSymbol PENDING_SYMBOL;

    static {
        // Each factory gets its own function object built with a distinct code. The integer keys
        // are passed to KeyFactory as they are.
        KeyFactoryFunction function = new KeyFactoryFunction(17);
        keyFactoryA = new KeyFactory(1498771083, function, false);
        KeyFactoryFunction function1 = new KeyFactoryFunction(18);
        keyFactoryB = new KeyFactory(-2128888717, function1, false);
        parcelableTypes = new Class[]{Serializable.class, Parcelable.class, String.class, SparseArray.class,
                Binder.class, Size.class, SizeF.class};
        colorOnSecondaryContainer = ColorRole.OnSecondaryContainer;
        colorSecondaryContainer = ColorRole.SecondaryContainer;
        colorSecondary = ColorRole.Secondary;
        colorOnSurfaceVariant = ColorRole.OnSurfaceVariant;
        // Alias of colorOnSurfaceVariant, assigned after it in this block so that it never
        // captures a null.
        defaultContentColor = colorOnSurfaceVariant;
        NONE_SYMBOL = new StateSymbol("NONE", 9);
        PENDING_SYMBOL = new StateSymbol("PENDING", 9);
    }

    /**
     * Normalizes the given entries, maps each one to an ActionDto with a string name and parameter
     * map, and stores the encoded list in the actions preference. It returns the normalized
     * wrapper. An action type with no mapping stops the method with null before anything is
     * written.
     */
    public static ActionsWrapper persistActions(List list) {
        // The method returns this first normalized wrapper, so callers get the entries in the same
        // normalized form they were stored in.
        ActionsWrapper actions = ActionCodec.normalize(list);
        AppSettings store = AppSettings.INSTANCE;
        // Encoding runs over a second normalization of the already normalized wrapper.
        ActionsWrapper normalized = ActionCodec.normalize(actions);
        // Pre-sizes the DTO list from the collection size, using 10 when the size cannot be read.
        ArrayList dtos = new ArrayList<>(IterableUtils.collectionSizeOrDefault(normalized, 10));
        Iterator iterator = normalized.iterator();
        while (true) {
            // Traversal uses hasPrevious/previous on the wrapped ListIterator, so it runs from the
            // delegate's current position toward its start rather than through iterator.next().
            ListIterator delegate = (ListIterator) ((ListIteratorHolder) iterator).delegate;
            if (!delegate.hasPrevious()) {
                break;
            }
            ActionEntry entry = (ActionEntry) delegate.previous();
            ActionType action = entry.action;
            ValuePair pair;
            // Parameterless actions are singletons, compared by equality against each INSTANCE.
            // Each one gets its own empty LinkedHashMap, so no two DTOs share a params map.
            if (Equality.areEqual(action, ActionOpenSettings.INSTANCE)) {
                LinkedHashMap map = new LinkedHashMap<>();
                ActionParams params = new ActionParams(map);
                pair = new ValuePair("open_settings", params);
            } else if (Equality.areEqual(action, ActionOpenRelatedVideos.INSTANCE)) {
                LinkedHashMap map = new LinkedHashMap<>();
                ActionParams params = new ActionParams(map);
                pair = new ValuePair("open_related_videos", params);
            } else if (Equality.areEqual(action, ActionPlayPrevious.INSTANCE)) {
                LinkedHashMap map = new LinkedHashMap<>();
                ActionParams params = new ActionParams(map);
                pair = new ValuePair("play_previous", params);
            } else if (Equality.areEqual(action, ActionPlayNext.INSTANCE)) {
                LinkedHashMap map = new LinkedHashMap<>();
                ActionParams params = new ActionParams(map);
                pair = new ValuePair("play_next", params);
            } else if (Equality.areEqual(action, ActionOpenVideoDetail.INSTANCE)) {
                LinkedHashMap map = new LinkedHashMap<>();
                ActionParams params = new ActionParams(map);
                pair = new ValuePair("open_video_detail", params);
            } else if (Equality.areEqual(action, ActionOpenUpPage.INSTANCE)) {
                LinkedHashMap map = new LinkedHashMap<>();
                ActionParams params = new ActionParams(map);
                pair = new ValuePair("open_up_page", params);
            } else if (Equality.areEqual(action, ActionOpenComments.INSTANCE)) {
                LinkedHashMap map = new LinkedHashMap<>();
                ActionParams params = new ActionParams(map);
                pair = new ValuePair("open_comments", params);
            } else if (Equality.areEqual(action, ActionOpenInteraction.INSTANCE)) {
                LinkedHashMap map = new LinkedHashMap<>();
                ActionParams params = new ActionParams(map);
                pair = new ValuePair("open_interaction", params);
            } else if (Equality.areEqual(action, ActionToggleLoop.INSTANCE)) {
                LinkedHashMap map = new LinkedHashMap<>();
                ActionParams params = new ActionParams(map);
                pair = new ValuePair("toggle_loop", params);
            } else if (Equality.areEqual(action, ActionToggleDanmaku.INSTANCE)) {
                LinkedHashMap map = new LinkedHashMap<>();
                ActionParams params = new ActionParams(map);
                pair = new ValuePair("toggle_danmaku", params);
            } else if (Equality.areEqual(action, ActionToggleDanmakuMask.INSTANCE)) {
                LinkedHashMap map = new LinkedHashMap<>();
                ActionParams params = new ActionParams(map);
                pair = new ValuePair("toggle_danmaku_mask", params);
            } else if (Equality.areEqual(action, ActionToggleSubtitle.INSTANCE)) {
                LinkedHashMap map = new LinkedHashMap<>();
                ActionParams params = new ActionParams(map);
                pair = new ValuePair("toggle_subtitle", params);
            } else if (Equality.areEqual(action, ActionTogglePersistentBottomProgress.INSTANCE)) {
                LinkedHashMap map = new LinkedHashMap<>();
                ActionParams params = new ActionParams(map);
                pair = new ValuePair("toggle_persistent_bottom_progress", params);
            } else {
                // Only the speed action carries data. Any other unmatched type reaches
                // unreachable() and returns null, and the preference is left untouched because the
                // write happens after the loop.
                if (!(action instanceof ActionSetPlaybackSpeed)) {
                    IllegalStateLogger.unreachable();
                    return null;
                }
                Map map = new LinkedHashMap<>();
                Float speed = ((ActionSetPlaybackSpeed) action).speed;
                // The speed is stored under the single key "speed". For example, 1.5 becomes the
                // params map {speed: 1.5} with the name "set_playback_speed".
                map.put("speed", new JsonNumber(speed, false));
                ActionParams params = new ActionParams(map);
                pair = new ValuePair("set_playback_speed", params);
            }
            String name = (String) pair.first;
            ActionParams params = (ActionParams) pair.second;
            // The DTO keeps the entry's id, which is what replaceActionById and actionsById later
            // match and key on.
            dtos.add(new ActionDto(entry.id, params, name));
        }
        ActionListHolder holder = new ActionListHolder(dtos);
        JsonCodec json = ActionCodec.json;
        // Written as an object wrapping the list. loadPersistedActions decodes this form whenever
        // the stored text does not start with '['.
        String encoded = json.encodeToString((SerializerType) ActionListHolder.Companion.serializer(), holder);
        // properties[23] is the same slot that loadPersistedActions reads, so the two indexes must
        // change together.
        AppSettings.actionsPreference.setValue(AppSettings.properties[23], encoded);
        return actions;
    }

    // Subtracts f from both floats packed into l, clamping each at zero.
    public static final long subtractPackedFloats(float f, long l) {
        // The high 32 bits hold the first float and the low 32 bits hold the second. For example,
        // a packed pair (10.0, 3.0) with f = 5 gives (5.0, 0.0), because 3 − 5 clamps to zero.
        float max = Math.max(0.0F, Float.intBitsToFloat((int) (l >> 32)) - f);
        float max1 = Math.max(0.0F, Float.intBitsToFloat((int) (l & 0xFFFFFFFFL)) - f);
        // The low half is masked with 0xFFFFFFFF so that the sign bits of a negative int pattern
        // cannot spill into the high float.
        return (long) Float.floatToRawIntBits(max) << 32 | Float.floatToRawIntBits(max1) & 0xFFFFFFFFL;
    }

    public static final String describeObject(Object object) {
        // Anonymous classes have an empty simple name in Java, so they fall back to the full
        // binary name.
        String name = object.getClass().isAnonymousClass() ? object.getClass().getName() : object.getClass().getSimpleName();
        Object[] args = new Object[]{System.identityHashCode(object)};
        // The identity hash is printed in hex, zero-padded to at least seven digits. For example,
        // 0x1a2b prints as "0001a2b", giving a result like "Foo@0001a2b".
        return name + "@" + String.format("%07x", Arrays.copyOf(args, 1));
    }

    // Murmur3-style mixing of a hash code.
    public static int scrambleHash(int n) {
        // The multiplications run in long but are cut back to int, so the result wraps exactly
        // like 32-bit int arithmetic.
        long l = (long) n * -862048943L;
        return (int) (461845907L * (long) Integer.rotateLeft((int) l, 15));
    }

    public static int hashOf(Object object) {
        int n;
        // A null object hashes as 0, and scrambleHash(0) is 0, so null always maps to 0.
        if (object == null) {
            n = 0;
        } else {
            n = object.hashCode();
        }
        return scrambleHash(n);
    }

    public static StyleTree substituteParameters(List list, ParamScope scope, TypeSubstitution substitution, ArrayList result) {
        // throwArgumentError always throws, so the throw null after it is never reached. Codes 1,
        // 2 and 3 pick the parameter name for the message.
        if (scope == null) {
            throwArgumentError(1);
            throw null;
        }
        if (substitution == null) {
            throwArgumentError(2);
            throw null;
        }
        if (result == null) {
            throwArgumentError(3);
            throw null;
        }
        // Passes null for changed, so callers of this entry point do not learn whether any bound
        // was rewritten.
        StyleTree substitutor = substituteBounds(list, scope, substitution, result, null);
        // substituteBounds returns null when a bound fails to substitute or a descriptor is found
        // already initialized. Both cases become an AssertionError here.
        if (substitutor == null) {
            throw new AssertionError("Substitution failed");
        }
        return substitutor;
    }

    /**
     * Works in two passes. The first pass creates a fresh descriptor per parameter and records how
     * old parameters map to new ones. The second pass rewrites each parameter's upper bounds
     * through that mapping into its descriptor and then marks the descriptor initialized. list is
     * iterated twice, so it must be re-iterable.
     */
    public static StyleTree substituteBounds(List list, ParamScope scope, TypeSubstitution substitution, List result, boolean[] changed) {
        if (scope == null) {
            throwArgumentError(6);
            throw null;
        }
        if (substitution == null) {
            throwArgumentError(7);
            throw null;
        }
        if (result == null) {
            throwArgumentError(8);
            throw null;
        }
        // hashMap maps each old type constructor to the new descriptor's default type, for the
        // substitutors. hashMap2 maps each old parameter to its new descriptor, for the second
        // pass.
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        int index = 0;
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            ParamRef parameter = (ParamRef) iterator.next();
            // index is the position in list, so new descriptors are numbered 0, 1, 2… in input
            // order.
            BaseParamDescriptor descriptor = ParamDescriptor.create(substitution, parameter.getAnnotations(), parameter.isReified(), parameter.getVariance(), parameter.getName(), index, parameter.getSource());
            hashMap.put(parameter.getTypeConstructor(), new ParamMapping(descriptor.getDefaultType()));
            hashMap2.put(parameter, descriptor);
            // Descriptors are appended to result before their bounds are known. If a later step
            // returns null, result still holds every descriptor created up to that point.
            result.add(descriptor);
            ++index;
        }
        ParamMap paramMap = new ParamMap(1, hashMap);
        // Both substitutors share the same mapping. The second one sees the scope through
        // ParamScopeView, and the method returns the first.
        StyleTree substitutor = StyleTree.create(scope, paramMap);
        StyleTree substitutor2 = StyleTree.create(new ParamScopeView(scope, 1), paramMap);
        for (ParamRef parameter : (List<ParamRef>) list) {
            ParamDescriptor descriptor = (ParamDescriptor) hashMap2.get(parameter);
            Iterator bounds = parameter.getUpperBounds().iterator();
            while (bounds.hasNext()) {
                BoundType bound = (BoundType) bounds.next();
                BoundClassifier classifier = bound.getConstructor().getDeclarationDescriptor();
                // A bound whose classifier is itself a parameter that dependsOnParameters reports
                // is rewritten through the plain-scope substitutor. Every other bound goes through
                // the view-based one.
                StyleTree chosen = classifier instanceof ParamRef && CommonHelpers.dependsOnParameters((ParamRef) classifier, null, null) ? substitutor : substitutor2;
                BoundType substituted = chosen.safeSubstitute(bound, VarianceKind.OUT_VARIANCE);
                // A failed substitution aborts the whole call. Descriptors already handled stay
                // initialized, and the rest stay uninitialized.
                if (substituted == null) {
                    return null;
                }
                // Sets the flag only on a change of reference, so a substitution that returns the
                // same bound object counts as unchanged.
                if (substituted != bound && changed != null) {
                    changed[0] = true;
                }
                if (!descriptor.initialized) {
                    // Default bounds are skipped, so a parameter whose only bound is the default
                    // ends up with an empty upperBounds list.
                    if (NullChecks.isDefaultBound(substituted)) continue;
                    descriptor.upperBounds.add(substituted);
                    continue;
                }
                IllegalStateLogger.fail("Type parameter descriptor is already initialized: ".concat(descriptor.nameForLogging()));
                return null;
            }
            // If the same parameter appears twice in list, hashMap2 keeps one descriptor for it.
            // The second visit finds that descriptor initialized and fails here.
            if (descriptor.initialized) {
                IllegalStateLogger.fail("Type parameter descriptor is already initialized: ".concat(descriptor.nameForLogging()));
                return null;
            }
            descriptor.initialized = true;
        }
        return substitutor;
    }

    /**
     * Replaces every stored entry that has actionId with a single new entry carrying action, then
     * persists the result.
     */
    public static void replaceActionById(int actionId, ActionType action) {
        // getClass() is used only to throw NullPointerException early on a null action, before any
        // loading happens.
        action.getClass();
        List<ActionEntry> actions = loadPersistedActions();
        ArrayList arrayList = new ArrayList();
        for (Object object : actions) {
            Object object2 = object;
            // Drops all entries with this id, including duplicates, so at most one entry with the
            // id exists afterwards.
            if (((ActionEntry) object2).id == actionId) continue;
            arrayList.add(object2);
        }
        // The new entry is appended after the survivors and is not placed where the old one was;
        // persistActions then normalizes the combined list.
        persistActions(ListUtils.plus(arrayList, new ActionEntry(actionId, action)));
    }

    /**
     * Collects scrollable descendants of node into sink, with depth counting scrollable ancestors.
     * A non-scrollable child is not reported, but its children are searched in its place. Excluded
     * or hidden nodes, and nodes whose rounded bounds are empty, are pruned along with their
     * subtrees.
     */
    public static final void collectSemanticNodes(SemanticsNodeHolder node, int depth, CollectorSink sink) {
        // The stack starts with room for 16 entries and is popped from its end, so siblings are
        // visited last-in first-out.
        NodeStack stack = new NodeStack(new SemanticsNodeHolder[16]);
        List pending = node.getChildren(false, false);
        // The outer loop runs only when pending holds children of a non-scrollable node. Those
        // children are pushed on top of whatever is still stacked, so they are explored before the
        // remaining siblings.
        while (pending != null) {
            stack.addAll(stack.size, pending);
            pending = null;
            while (stack.size != 0) {
                // n is depth + 1 for every node found in this call, however many non-scrollable
                // levels lie in between. For example, a scrollable grandchild under a plain child
                // of node still gets depth + 1.
                int n = depth + 1;
                SemanticsNodeHolder child = (SemanticsNodeHolder) stack.removeAt(-1 + stack.size);
                if (SemanticsChecks.isExcluded(child) || child.config.properties.contains(SemanticsKeys.HIDDEN)) continue;
                NodeCoordinator coordinator = child.findCoordinator();
                if (coordinator == null) {
                    // Any node that survives the exclusion checks must be attached to a layout
                    // coordinator. A detached node throws here instead of being skipped.
                    throw RequireUtils.illegalState("Expected semantics node to have a coordinator.");
                }
                IntBounds bounds = RectUtils.roundOut(LayoutUtils.boundsInRoot(coordinator));
                // Bounds are rounded outward to whole pixels first. A node that is still zero wide
                // or zero high is skipped together with its subtree.
                if (bounds.left >= bounds.right || bounds.top >= bounds.bottom) continue;
                SemanticsConfigHolder semanticsProps = child.config;
                SemanticsKey scrollKey = ActionKeys.SCROLL_BY;
                Object object = semanticsProps.properties.get(scrollKey);
                if (object == null) {
                    object = null;
                }
                CoroutineFunction scrollAction = (CoroutineFunction) object;
                object = semanticsProps.properties.get(SemanticsKeys.SCROLL_RANGE);
                if (object == null) {
                    object = null;
                }
                DispatcherHolder range = (DispatcherHolder) object;
                // A node counts as scrollable only if it has both a scroll action and a range
                // whose current maximum is above zero. A list that cannot scroll (max 0) is
                // treated as plain.
                if (scrollAction == null || range == null || !(((Number) range.maxValue.invoke()).floatValue() > 0.0f)) {
                    pending = child.getChildren(false, false);
                    // break leaves the inner loop so that the outer loop can push this node's
                    // children. Entries still on the stack are kept and processed afterwards.
                    break;
                }
                sink.add(new SemanticsEntry(child, n, bounds, coordinator));
                // Recursion restarts the search under the scrollable node with depth n, so its
                // scrollable descendants are reported one level deeper.
                collectSemanticNodes(child, n, sink);
            }
        }
    }

    /**
     * Always throws. Code 4 produces an IllegalStateException about a null return, and every other
     * code produces an IllegalArgumentException about a null parameter.
     */
    public static void throwArgumentError(int n) {
        // The parameter template has three placeholders and the return template has two, which is
        // why the argument array is sized 3 or 2.
        String string = n != 4 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null" : "@NotNull method %s.%s must not return null";
        Object[] objectArray = new Object[n != 4 ? 3 : 2];
        // Codes 1 and 6, 2 and 7, and 3 and 8 share names because the two substitution entry
        // points check the same parameters. Unlisted codes such as 0 or 5 name typeParameters.
        switch (n) {
            case 1:
            case 6: {
                objectArray[0] = "originalSubstitution";
                break;
            }
            case 2:
            case 7: {
                objectArray[0] = "newContainingDeclaration";
                break;
            }
            case 3:
            case 8: {
                objectArray[0] = "result";
                break;
            }
            case 4: {
                objectArray[0] = "kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor";
                break;
            }
            default: {
                objectArray[0] = "typeParameters";
            }
        }
        if (n != 4) {
            objectArray[1] = "kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor";
        } else {
            objectArray[1] = "substituteTypeParameters";
        }
        if (n != 4) {
            objectArray[2] = "substituteTypeParameters";
        }
        // For example, code 2 yields "Argument for @NotNull parameter 'newContainingDeclaration'
        // of kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor.substituteTypeParameters
        // must not be null".
        String message = String.format(string, objectArray);
        throw n != 4 ? new IllegalArgumentException(message) : new IllegalStateException(message);
    }

    /**
     * Emits a Spacer whose modifier is modifier combined with the onDraw callback. It recomposes
     * only when one of the two changes or the caller forces it.
     */
    public static final void renderModifiedContent(ColorModifier modifier, Callback onDraw, UiComposer composer, int n) {
        composer.startRestartGroup(-932836462);
        // Each parameter occupies a three-bit slot above bit 0. For modifier's slot, 4 means
        // changed and 2 means unchanged; onDraw's slot uses 0x20 and 0x10.
        int n2 = n | (composer.changed(modifier) ? 4 : 2);
        n2 |= (composer.changedInstance(onDraw) ? 32 : 0x10);
        int n3 = n2;
        // (n3 & 0x13) != 18 is true unless both slots read as unchanged and the low force bit is
        // clear. In that case the body is skipped.
        if (composer.shouldExecute(n3 & 1, (n3 & 0x13) != 18)) {
            Spacers.spacer(composer, androidx.compose.ui.draw.a.a(modifier, onDraw));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda keeps the caller's original n, so a recomposition triggered from
            // this scope re-runs with the same flags.
            restartScope.block = new RestartLambda(n, 4, modifier, onDraw);
        }
    }

    /**
     * Provides one value to the content below it, much like a composition-local provider. It
     * merges holder into the current scope map, publishes that map as providerCache while content
     * runs, and restores the previous provider state afterwards.
     */
    public static final void rememberCachedValue(ProvidedValue holder, CoroutineFunction content, UiComposer composer, int n) {
        composer.startRestartGroup(-1350970552);
        IntStackHolder invalidStack = composer.providersInvalidStack;
        CacheMap scope = composer.currentScope();
        composer.startGroup(201, CacheKeys.providerKey);
        Object remembered = composer.rememberedValue();
        ValueHolderState previous;
        // EMPTY marks a slot with nothing remembered yet, so on first composition there is no
        // previous state to compare against.
        if (Equality.areEqual(remembered, EmptyMarker.EMPTY)) {
            previous = null;
        } else {
            remembered.getClass();
            previous = (ValueHolderState) remembered;
        }
        KeyHolder local = holder.local;
        // updatedStateOf receives the previous state, so the local can reuse or update it. The
        // result is written back only when it differs by equals().
        ValueHolderState state = local.updatedStateOf(holder, previous);
        boolean unchanged = state.equals(previous);
        if (!unchanged) {
            composer.updateRememberedValue(state);
        }
        boolean inserting = composer.inserting;
        boolean changed;
        if (inserting) {
            // While inserting, an existing entry for the same local is replaced only when
            // holder.canOverride is set. Otherwise the first provided value for a key is kept.
            if (holder.canOverride || !scope.containsKey(local)) {
                NodeUpdate update = scope.root.update(local.hashCode(), 0, local, state);
                if (update != null) {
                    // update is null when the trie needs no change, so the old map is kept.
                    // Otherwise the size is adjusted by the node's reported delta.
                    scope = new CacheMap((TrieNode) update.node, scope.size + update.sizeDelta);
                }
            }
            composer.writerHasProvider = true;
            changed = false;
        } else {
            Slots reader = composer.reader;
            int group = reader.currentGroup;
            // Reads the CacheMap saved with this group on the previous pass, which start(202, ...,
            // scope) below records. The cast assumes that layout has not changed.
            Object stored = reader.auxOf(reader.groups, group);
            stored.getClass();
            CacheMap oldScope = (CacheMap) stored;
            if (composer.isSkipping() && unchanged || !holder.canOverride && scope.containsKey(local)) {
                // The stored scope is reused only while providers are not marked invalid.
                // Otherwise the freshly computed scope is used.
                if (unchanged && !composer.providersInvalid || !composer.providersInvalid) {
                    scope = oldScope;
                }
            } else {
                NodeUpdate update = scope.root.update(local.hashCode(), 0, local, state);
                if (update != null) {
                    scope = new CacheMap((TrieNode) update.node, scope.size + update.sizeDelta);
                }
            }
            // Change is judged by reference. Any newly built map, or a group being reused, counts
            // as changed and triggers recordProviderUpdate.
            if (composer.reusing || oldScope != scope) {
                changed = true;
            } else {
                changed = false;
            }
        }
        if (changed && !composer.inserting) {
            composer.recordProviderUpdate(scope);
        }
        // The outer invalid flag is pushed before being overwritten and popped after content
        // returns, so nested providers restore their parent's state in stack order.
        invalidStack.push(composer.providersInvalid ? 1 : 0);
        composer.providersInvalid = changed;
        composer.providerCache = scope;
        composer.start(202, 0, CacheKeys.providerValues, scope);
        // content is the second parameter, so its bits sit at 0x70. Shifting right by 3 and
        // masking with 0xE moves them to the first slot; for example, n = 0x20 becomes 0x4.
        content.invoke(composer, n >> 3 & 0xE);
        // The two end calls close groups 202 and 201 in reverse order of opening, which must
        // happen before the flag restore below.
        composer.end(false);
        composer.end(false);
        composer.providersInvalid = invalidStack.pop() != 0;
        composer.providerCache = null;
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ProviderRestartLambda(n, 4, holder, content);
        }
    }

    /**
     * The multi-value form of rememberCachedValue. Group 204 stores two slots: the merged scope
     * map, and the map resolved from holders alone. The next pass compares against the resolved
     * map to decide whether to skip.
     */
    public static final void rememberCachedValues(ProvidedValue[] holders, CoroutineFunction content, UiComposer composer, int n) {
        composer.startRestartGroup(-1390796515);
        IntStackHolder invalidStack = composer.providersInvalidStack;
        CacheMap scope = composer.currentScope();
        composer.startGroup(201, CacheKeys.providerKey);
        boolean inserting = composer.inserting;
        CacheOp providerMaps = CacheKeys.providerMaps;
        CacheMap providers;
        boolean changed;
        if (inserting) {
            // resolveProviders gets EMPTY as the prior values on insert and the stored values on
            // later passes. That lets it compare each holder against what was provided last time.
            CacheMap resolved = ComposeHelpers.resolveProviders(holders, scope, CacheMap.EMPTY);
            scope.getClass();
            CacheMapBuilder builder = new CacheMapBuilder(scope);
            builder.map = scope;
            // The resolved values are laid over the inherited scope, so a key provided here
            // shadows the same key from an outer provider.
            builder.putAll(resolved);
            providers = builder.build();
            composer.startGroup(204, providerMaps);
            composer.startSlot();
            composer.updateValue(providers);
            composer.startSlot();
            composer.updateValue(resolved);
            composer.end(false);
            composer.writerHasProvider = true;
            changed = false;
        } else {
            Slots reader = composer.reader;
            Object stored = reader.groupGet(reader.currentGroup, 0);
            stored.getClass();
            CacheMap oldProviders = (CacheMap) stored;
            Slots reader1 = composer.reader;
            Object stored1 = reader1.groupGet(reader1.currentGroup, 1);
            stored1.getClass();
            CacheMap oldValues = (CacheMap) stored1;
            CacheMap resolved = ComposeHelpers.resolveProviders(holders, scope, oldValues);
            // When skipping, not reusing, and the resolved values equal the stored ones, the whole
            // 204 group is skipped. Its node count is still added, so the composer's counts stay
            // consistent.
            if (composer.isSkipping() && !composer.reusing && oldValues.equals(resolved)) {
                int count = composer.groupNodeCount;
                composer.groupNodeCount = composer.reader.skipGroup() + count;
                providers = oldProviders;
                changed = false;
            } else {
                scope.getClass();
                CacheMapBuilder builder = new CacheMapBuilder(scope);
                builder.map = scope;
                builder.putAll(resolved);
                providers = builder.build();
                composer.startGroup(204, providerMaps);
                composer.startSlot();
                composer.updateValue(providers);
                composer.startSlot();
                composer.updateValue(resolved);
                composer.end(false);
                // Unlike the single-value form, this compares with equals(), so an equal rebuilt
                // map does not count as a change.
                if (composer.reusing || !Equality.areEqual(providers, oldProviders)) {
                    changed = true;
                } else {
                    changed = false;
                }
            }
        }
        if (changed && !composer.inserting) {
            composer.recordProviderUpdate(providers);
        }
        invalidStack.push(composer.providersInvalid ? 1 : 0);
        composer.providersInvalid = changed;
        composer.providerCache = providers;
        composer.start(202, 0, CacheKeys.providerValues, providers);
        // The same slot shift as in rememberCachedValue: content's change bits at 0x70 move into
        // its own first slot.
        content.invoke(composer, n >> 3 & 0xE);
        composer.end(false);
        composer.end(false);
        composer.providersInvalid = invalidStack.pop() != 0;
        composer.providerCache = null;
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ProviderRestartLambda(n, 3, holders, content);
        }
    }

    /**
     * mask bit 4 nulls the title and bit 8 nulls the options; route and destination are always
     * used. For example, mask 12 produces an entry with both title and options null.
     */
    public static ScreenEntry createWithDefaults(ScreenRoute route, ScreenDestination destination, String title, ScreenOptions options, int mask) {
        String title1 = (mask & 4) != 0 ? null : title;
        ScreenOptions options1 = (mask & 8) != 0 ? null : options;
        return new ScreenEntry(route, destination, title1, options1);
    }

    /**
     * Remembers a FilterState for key and alignment and forwards everything to filterPanelContent.
     * It remembers scroll and overscroll defaults unless the caller's defaults are still valid.
     */
    public static final void renderFilteredPanel(PanelKey key, ColorModifier modifier, PanelState state, PanelHolder holder, ItemSpacing spacing, ItemAlignment alignment, ScrollBehavior behavior, boolean enabled, PanelStateHolder stateHolder, Callback onClick, UiComposer composer, int n) {
        composer.startRestartGroup(-2072102870);
        int flags = (composer.changed(key) ? 4 : 2) | n | (composer.changed(modifier) ? 32 : 16) | (composer.changed(state) ? 256 : 128);
        // A slot already set in n by the caller (n & 0xc00, n & 0x30000, n & 0x180000) is trusted
        // as it is. Otherwise the composer is asked whether that argument changed.
        int flags1 = ((n & 0xc00) == 0 ? flags | (composer.changed(holder) ? 2048 : 1024) : flags) | 0x6000;
        if ((n & 0x30000) == 0) {
            flags1 |= composer.changed(spacing) ? 131072 : 65536;
        }
        int flags2 = ((0x180000 & n) == 0 ? flags1 | (composer.changed(alignment) ? 1048576 : 524288) : flags1) | 0x16400000;
        int callbackFlags;
        if (composer.changedInstance(onClick)) {
            callbackFlags = 4;
        } else {
            callbackFlags = 2;
        }
        PanelStateHolder currentHolder;
        ScrollBehavior currentBehavior;
        // The body runs if the force bit is set, if any slot in flags2 does not read as unchanged,
        // or if onClick's separate slot reports a change.
        if (composer.shouldExecute(flags2 & 1, (0x12492493 & flags2) != 306783378 || (callbackFlags & 3) != 2)) {
            composer.startDefaults();
            int defaults;
            // Bit 0 of n plus valid defaults means the caller's behavior, stateHolder and enabled
            // are kept. Otherwise behavior and holder come from remembered defaults and enabled
            // resets to true.
            if ((n & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                defaults = flags2 & 0x8e3fffff;
                currentBehavior = behavior;
                currentHolder = stateHolder;
            } else {
                currentBehavior = ScrollDefaults.remember(composer);
                currentHolder = OverscrollDefaults.remember(composer);
                defaults = flags2 & 0x8e3fffff;
                enabled = true;
            }
            composer.endDefaults();
            int keyFlags = defaults & 0xe | defaults >> 15 & 0x70;
            // invalid is 1 when key or alignment changed, either because its slot says so or
            // because the composer reports a change. Either case rebuilds the remembered
            // FilterState.
            int invalid = ((keyFlags & 0xe ^ 6) > 4 && composer.changed(key) || (keyFlags & 6) == 4 ? 1 : 0)
                    | ((keyFlags & 0x70 ^ 0x30) > 32 && composer.changed(alignment) || (keyFlags & 0x30) == 32 ? 1 : 0);
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == EmptyMarker.EMPTY) {
                remembered = new FilterState(new RestartLambda(10, key, alignment));
                composer.updateRememberedValue(remembered);
            }
            FilterState filterState = (FilterState) remembered;
            int shifted = defaults >> 3;
            // The two trailing ints repack this function's slot bits into the positions of
            // filterPanelContent's parameters. Changing the argument order there means changing
            // these shifts and masks too.
            ComposeHelpers.filterPanelContent(modifier, state, filterState, holder, currentBehavior, enabled, currentHolder, spacing, alignment, onClick, composer,
                    shifted & 0x70 | (shifted & 0xe | 0x30000) | defaults & 0x1c00 | 0xc06000 | defaults << 12 & 0x70000000,
                    defaults >> 18 & 0xe | callbackFlags << 3 & 0x70);
        } else {
            composer.skipToGroupEnd();
            currentBehavior = behavior;
            currentHolder = stateHolder;
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda captures the behavior and holder actually used, so a restart
            // reuses the resolved defaults instead of re-deriving them.
            restartScope.block = new PanelRestartLambda(key, modifier, state, holder, spacing, alignment, currentBehavior, enabled, currentHolder, onClick, n);
        }
    }

    /**
     * Shows the settings dialog inside a focusable centered box, sliding it in and out as visible
     * changes. The focus target is remembered, and an effect keyed on visible runs when it flips.
     * All callbacks go to the content lambda.
     */
    public static final void renderDialogContent(ColorModifier modifier, boolean visible, DialogState state, Callback onQualitySelect, Callback onAudioSelect, Callback onCodecSelect, Callback onSpeedSelect, Callback onQualityToggle, Callback onDanmakuTypesChange, Callback onDanmakuEnabledChange, Callback onDanmakuOpacityChange, Callback onDanmakuSizeChange, Callback onDanmakuSpeedChange, Callback onDanmakuAreaChange, Callback onMaskChange, Callback onSmartFilterChange, Callback onLevelChange, Callback onMergeChange, Callback onDismiss, Callback onSubtitleSelect, Callback onSubtitleSizeChange, Callback onSubtitleOffsetChange, UiComposer composer, int n) {
        // These getClass() calls throw NullPointerException early for the listed required
        // arguments. The other callbacks are not checked here.
        state.getClass();
        onCodecSelect.getClass();
        onQualityToggle.getClass();
        onDanmakuTypesChange.getClass();
        onDanmakuEnabledChange.getClass();
        onDanmakuOpacityChange.getClass();
        onDanmakuSizeChange.getClass();
        onDanmakuSpeedChange.getClass();
        onDismiss.getClass();
        onSubtitleSelect.getClass();
        onSubtitleSizeChange.getClass();
        onSubtitleOffsetChange.getClass();
        composer.startRestartGroup(638549045);
        // The constant 6 fills modifier's slot without asking the composer. The remaining
        // arguments fill flags4, flags5 and flags6, about ten slots per int.
        int flags = n | 6 | (composer.changedBool(visible) ? 32 : 16) | (composer.changedInstance(state) ? 256 : 128)
                | (composer.changedInstance(onQualitySelect) ? 2048 : 1024) | (composer.changedInstance(onAudioSelect) ? 16384 : 8192)
                | (composer.changedInstance(onCodecSelect) ? 131072 : 65536);
        int flags1 = flags | (composer.changedInstance(onSpeedSelect) ? 1048576 : 524288);
        int flags2 = flags1 | (composer.changedInstance(onQualityToggle) ? 8388608 : 4194304);
        int flags3 = flags2 | (composer.changedInstance(onDanmakuTypesChange) ? 67108864 : 33554432);
        int flags4 = flags3 | (composer.changedInstance(onDanmakuEnabledChange) ? 536870912 : 268435456);
        int flags5 = (composer.changedInstance(onDanmakuOpacityChange) ? 4 : 2) | (composer.changedInstance(onDanmakuSizeChange) ? 32 : 16)
                | (composer.changedInstance(onDanmakuSpeedChange) ? 256 : 128) | (composer.changedInstance(onDanmakuAreaChange) ? 2048 : 1024)
                | (composer.changedInstance(onMaskChange) ? 16384 : 8192) | (composer.changedInstance(onSmartFilterChange) ? 131072 : 65536)
                | (composer.changedInstance(onLevelChange) ? 1048576 : 524288) | (composer.changedInstance(onMergeChange) ? 8388608 : 4194304)
                | (composer.changedInstance(onDismiss) ? 67108864 : 33554432) | (composer.changedInstance(onSubtitleSelect) ? 536870912 : 268435456);
        int flags6 = (!composer.changedInstance(onSubtitleSizeChange) ? 2 : 4) | (composer.changedInstance(onSubtitleOffsetChange) ? 32 : 16);
        ColorModifier result;
        // The body runs unless the force bit is clear and every slot in all three flag words reads
        // as unchanged.
        if (composer.shouldExecute(flags4 & 1, (flags4 & 0x12492493) != 306783378 || (flags5 & 0x12492493) != 306783378 || (flags6 & 0x13) != 18)) {
            Object remembered = composer.rememberedValue();
            EmptyValue empty = EmptyMarker.EMPTY;
            FocusTarget target = (FocusTarget) (remembered == empty ? FocusHelpers.create(composer) : remembered);
            Boolean visibleKey = visible;
            // Checks whether visible's slot, at 0x70, reads 32 ("changed"). If it does, a new
            // VisibilityEffect replaces the remembered one.
            int visibleChanged = (flags4 & 0x70) == 32 ? 1 : 0;
            Object effect = composer.rememberedValue();
            if (visibleChanged != 0 || effect == empty) {
                effect = new VisibilityEffect(visible, target, null, 2);
                composer.updateRememberedValue(effect);
            }
            CoroutineFunction block = (CoroutineFunction) effect;
            int visibleFlags = flags4 >> 3 & 0xe;
            // The effect is keyed on visible, so it restarts each time visible changes and not on
            // other recompositions.
            PanelWidgets.launchedEffect(composer, block, visibleKey);
            ColorModifier focused = androidx.compose.ui.focus.a.a(androidx.compose.foundation.layout.c.c, target);
            Object properties = composer.rememberedValue();
            // The focus-properties lambda is created once and then reused, so the modifier chain
            // keeps the same instance across passes.
            if (properties == empty) {
                properties = new FocusPropertiesLambda(24);
                composer.updateRememberedValue(properties);
            }
            ColorModifier withProperties = androidx.compose.ui.focus.a.c(focused, (Callback) properties);
            MeasurePolicyHolder policy = BoxLayouts.boxPolicy(Alignments.CENTER, false);
            int keyHash = composer.compoundKeyHash;
            CacheMap locals = composer.currentScope();
            ColorModifier materialized = ModifierHelpers.materialize(composer, withProperties);
            NodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            // The node is created on first composition and reused afterwards. The setters below
            // update its measure policy, locals, key hash and modifier in place.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            SlotUpdates.set(composer, NodeSetters.setMeasurePolicy, policy);
            SlotUpdates.set(composer, NodeSetters.setLocals, locals);
            SetterFunction setKeyHash = NodeSetters.setKeyHash;
            // The key hash is rewritten only when inserting or when it differs from the stored
            // value, which avoids redundant node updates.
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                RequireUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            SlotUpdates.set(composer, NodeSetters.setModifier, materialized);
            androidx.compose.animation.a.d(visible, null, Transitions.slideIn(), Transitions.slideOut(), null,
                    ComposableLambdas.rememberLambda(1807447443,
                            new DialogContentLambda(state, onQualitySelect, onAudioSelect, onCodecSelect, onSpeedSelect, onQualityToggle, onDanmakuTypesChange, onDanmakuEnabledChange, onDanmakuOpacityChange, onDanmakuSizeChange, onDanmakuSpeedChange, onDanmakuAreaChange, onMaskChange, onSmartFilterChange, onLevelChange, onMergeChange, onDismiss, onSubtitleSelect, onSubtitleSizeChange, onSubtitleOffsetChange), composer),
                    composer, visibleFlags | 0x30d80, 18);
            composer.end(true);
            // After running the body, the restart lambda receives EmptyModifier. When skipped, it
            // receives the original modifier.
            result = EmptyModifier.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            result = modifier;
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new DialogRestartLambda(result, visible, state, onQualitySelect, onAudioSelect, onCodecSelect, onSpeedSelect, onQualityToggle, onDanmakuTypesChange, onDanmakuEnabledChange, onDanmakuOpacityChange, onDanmakuSizeChange, onDanmakuSpeedChange, onDanmakuAreaChange, onMaskChange, onSmartFilterChange, onLevelChange, onMergeChange, onDismiss, onSubtitleSelect, onSubtitleSizeChange, onSubtitleOffsetChange, n);
        }
    }

    /**
     * Fills the screen with a half-transparent black surface holding the menu. Two remembered
     * states track which panel is open, starting at PlaySpeed, and which area has focus, starting
     * at MenuNav.
     */
    public static final void renderContentForType(DialogState dialogState, Callback onQualitySelect, Callback onAudioSelect, Callback onCodecSelect, Callback onSpeedSelect, Callback onQualityToggle, Callback onDanmakuTypesChange, Callback onDanmakuEnabledChange, Callback onDanmakuOpacityChange, Callback onDanmakuSizeChange, Callback onDanmakuSpeedChange, Callback onDanmakuAreaChange, Callback onMaskChange, Callback onSmartFilterChange, Callback onLevelChange, Callback onMergeChange, Callback onDismiss, Callback onSubtitleSelect, Callback onSubtitleSizeChange, Callback onSubtitleOffsetChange, UiComposer composer, int n) {
        composer.startRestartGroup(-799930281);
        int flags = n | (composer.changedInstance(dialogState) ? 4 : 2);
        int flags1 = flags | (composer.changedInstance(onQualitySelect) ? 32 : 16) | (composer.changedInstance(onAudioSelect) ? 256 : 128)
                | (composer.changedInstance(onCodecSelect) ? 2048 : 1024) | (composer.changedInstance(onSpeedSelect) ? 16384 : 8192);
        int flags2 = flags1 | (composer.changedInstance(onQualityToggle) ? 131072 : 65536);
        int flags3 = flags2 | (composer.changedInstance(onDanmakuTypesChange) ? 1048576 : 524288);
        int flags4 = flags3 | (composer.changedInstance(onDanmakuEnabledChange) ? 8388608 : 4194304);
        int flags5 = flags4 | (composer.changedInstance(onDanmakuOpacityChange) ? 67108864 : 33554432);
        int flags6 = flags5 | (composer.changedInstance(onDanmakuSizeChange) ? 536870912 : 268435456);
        int flags7 = (!composer.changedInstance(onDanmakuSpeedChange) ? 2 : 4) | (composer.changedInstance(onDanmakuAreaChange) ? 32 : 16)
                | (composer.changedInstance(onMaskChange) ? 256 : 128) | (composer.changedInstance(onSmartFilterChange) ? 2048 : 1024)
                | (composer.changedInstance(onLevelChange) ? 16384 : 8192) | (composer.changedInstance(onMergeChange) ? 131072 : 65536)
                | (composer.changedInstance(onDismiss) ? 1048576 : 524288) | (composer.changedInstance(onSubtitleSelect) ? 8388608 : 4194304)
                | (composer.changedInstance(onSubtitleSizeChange) ? 67108864 : 33554432);
        int flags8 = composer.changedInstance(onSubtitleOffsetChange) ? 536870912 : 268435456;
        // flags7 and flags8 occupy different bits, so they are OR-ed before one mask test covers
        // all the remaining slots.
        if (composer.shouldExecute(flags6 & 1, (flags6 & 0x12492493) != 306783378 || ((flags7 | flags8) & 0x12492493) != 306783378)) {
            Object remembered = composer.rememberedValue();
            EmptyValue empty = EmptyMarker.EMPTY;
            // Each state is created only on first composition, so the user's panel and focus
            // choices survive recomposition.
            if (remembered == empty) {
                remembered = StateFactory.mutableStateOf(PanelType.PlaySpeed);
                composer.updateRememberedValue(remembered);
            }
            StateHolder panelType = (StateHolder) remembered;
            Object remembered1 = composer.rememberedValue();
            if (remembered1 == empty) {
                remembered1 = StateFactory.mutableStateOf(MenuFocus.MenuNav);
                composer.updateRememberedValue(remembered1);
            }
            StateHolder focusArea = (StateHolder) remembered1;
            FillElement fill = androidx.compose.foundation.layout.c.b;
            // The 390 and 54 arguments are the callee's change flags for the constant arguments
            // passed here.
            CommonHelpers.surface(fill, null, SurfaceColors.colors(ColorValue.copyAlpha(0.5F, ColorValue.BLACK), 0L, composer, 390, 2),
                    ComposableLambdas.rememberLambda(1371824604,
                            new MenuContentLambda(onQualitySelect, onAudioSelect, onCodecSelect, onSpeedSelect, onQualityToggle, onDanmakuTypesChange, onDanmakuEnabledChange, onDanmakuOpacityChange, onDanmakuSizeChange, onDanmakuSpeedChange, onDanmakuAreaChange, onMaskChange, onSmartFilterChange, onLevelChange, onMergeChange, onDismiss, onSubtitleSelect, onSubtitleSizeChange, onSubtitleOffsetChange, focusArea, panelType, dialogState), composer),
                    composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new MenuRestartLambda(dialogState, onQualitySelect, onAudioSelect, onCodecSelect, onSpeedSelect, onQualityToggle, onDanmakuTypesChange, onDanmakuEnabledChange, onDanmakuOpacityChange, onDanmakuSizeChange, onDanmakuSpeedChange, onDanmakuAreaChange, onMaskChange, onSmartFilterChange, onLevelChange, onMergeChange, onDismiss, onSubtitleSelect, onSubtitleSizeChange, onSubtitleOffsetChange, n);
        }
    }

    /**
     * Picks a panel by panelType's ordinal inside a top-start box. Order 0 is speed, 1 quality, 2
     * danmaku filter, 3 danmaku settings and 4 subtitles; any other value reaches unreachable().
     * Each branch has its own replace group, so switching type replaces the old panel's content.
     */
    public static final void renderPanelContent(DialogState state, PanelType panelType, Callback onQualitySelect, Callback onAudioSelect, Callback onCodecSelect, Callback onSpeedSelect, Callback onQualityToggle, Callback onDanmakuTypesChange, Callback onDanmakuEnabledChange, Callback onDanmakuOpacityChange, Callback onDanmakuSizeChange, Callback onDanmakuSpeedChange, Callback onDanmakuAreaChange, Callback onMaskChange, Callback onSmartFilterChange, Callback onLevelChange, Callback onMergeChange, Callback onDismiss, Callback onSubtitleSelect, Callback onSubtitleSizeChange, Callback onSubtitleOffsetChange, Callback onSubtitleStyleChange, UiComposer composer, int n) {
        composer.startRestartGroup(1071316872);
        // panelType is compared by ordinal, so two values with the same ordinal count as
        // unchanged.
        int flags = n | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInt(panelType.ordinal()) ? 32 : 16)
                | (composer.changedInstance(onQualitySelect) ? 256 : 128);
        int flags1 = flags | (composer.changedInstance(onAudioSelect) ? 2048 : 1024);
        int flags2 = flags1 | (composer.changedInstance(onCodecSelect) ? 16384 : 8192);
        int flags3 = flags2 | (composer.changedInstance(onSpeedSelect) ? 131072 : 65536);
        int flags4 = flags3 | (composer.changedInstance(onQualityToggle) ? 1048576 : 524288)
                | (composer.changedInstance(onDanmakuTypesChange) ? 8388608 : 4194304) | (composer.changedInstance(onDanmakuEnabledChange) ? 67108864 : 33554432);
        int flags5 = flags4 | (composer.changedInstance(onDanmakuOpacityChange) ? 536870912 : 268435456);
        int extraFlags = 0xc00000 | (composer.changedInstance(onDanmakuSizeChange) ? 4 : 2) | (composer.changedInstance(onDanmakuSpeedChange) ? 32 : 16)
                | (composer.changedInstance(onDanmakuAreaChange) ? 256 : 128) | (composer.changedInstance(onMaskChange) ? 2048 : 1024)
                | (composer.changedInstance(onSmartFilterChange) ? 16384 : 8192) | (composer.changedInstance(onLevelChange) ? 131072 : 65536)
                | (composer.changedInstance(onMergeChange) ? 1048576 : 524288) | (composer.changedInstance(onSubtitleSelect) ? 67108864 : 33554432)
                | (composer.changedInstance(onSubtitleSizeChange) ? 536870912 : 268435456);
        int lastFlags = (composer.changedInstance(onSubtitleOffsetChange) ? 4 : 2) | (composer.changedInstance(onSubtitleStyleChange) ? 32 : 16);
        if (composer.shouldExecute(flags5 & 1, (flags5 & 0x12492493) != 306783378 || (extraFlags & 0x12492493) != 306783378 || (lastFlags & 0x13) != 18)) {
            MeasurePolicyHolder policy = BoxLayouts.boxPolicy(Alignments.TOP_START, false);
            int keyHash = composer.compoundKeyHash;
            CacheMap locals = composer.currentScope();
            ColorModifier materialized = ModifierHelpers.materialize(composer, EmptyModifier.INSTANCE);
            NodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            SlotUpdates.set(composer, NodeSetters.setMeasurePolicy, policy);
            SlotUpdates.set(composer, NodeSetters.setLocals, locals);
            SetterFunction setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                RequireUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            SlotUpdates.set(composer, NodeSetters.setModifier, materialized);
            int ordinal = panelType.ordinal();
            Object found = null;
            if (ordinal == 0) {
                composer.startReplaceGroup(1560549769);
                float speed = state.playbackSpeed;
                Iterator iterator = SpeedOption.ALL.iterator();
                while (iterator.hasNext()) {
                    Object option = iterator.next();
                    // Matching uses exact float equality. If the state's speed equals no option's
                    // value (for example 1.3 with options at 1.25 and 1.5), found stays null and
                    // SpeedOption.DEFAULT is shown.
                    if (((SpeedOption) option).value == speed) {
                        found = option;
                        break;
                    }
                }
                SpeedOption selected = (SpeedOption) found;
                SpeedPanels.speedPanel(null, selected == null ? SpeedOption.DEFAULT : selected, onSpeedSelect, onDismiss, composer, flags5 >> 9 & 0x380 | 0xc00);
                composer.end(false);
            } else if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            composer.startReplaceGroup(1560523239);
                            // The unknown-ordinal group is opened and closed before unreachable(),
                            // so the group structure stays balanced if that call returns.
                            composer.end(false);
                            IllegalStateLogger.unreachable();
                            return;
                        }
                        composer.startReplaceGroup(1135026952);
                        ListBuilder tracks = ListBuilders.newBuilder();
                        SubtitleKind kind = SubtitleKind.Normal;
                        SubtitleSource source = SubtitleSource.None;
                        SubtitleFormat format = SubtitleFormat.CC;
                        // A sentinel track with id -1 and empty fields is added before the real
                        // tracks, so the list always has at least one item.
                        tracks.add(new SubtitleTrack(-1L, "", "\u5173\u95ed", "", format, kind, source));
                        tracks.addAll(state.subtitleTracks);
                        // Sorting happens only when real tracks were added. Where the sentinel
                        // ends up depends on TrackComparator.
                        if (tracks.size() > 1) {
                            ListSorting.sortInPlace(new TrackComparator(3), tracks);
                        }
                        ListBuilder builtTracks = ListBuilders.build(tracks);
                        long selectedId = state.selectedSubtitleId;
                        SubtitleStyle style = state.subtitleStyle;
                        int size = style.size;
                        float bottomPadding = style.bottomPadding;
                        int color = style.color;
                        int shifted = lastFlags << 24;
                        PanelWidgets.subtitlePanel(null, selectedId, builtTracks, size, bottomPadding, color, onSubtitleSelect, onSubtitleSizeChange, onSubtitleOffsetChange, onSubtitleStyleChange, onDismiss, composer,
                                extraFlags >> 6 & 0x1f80000 | shifted & 0xe000000 | shifted & 0x70000000, 6);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1134051971);
                        DanmakuSettings settings = state.danmakuSettings;
                        DanmakuPanels.settingsPanel(settings.maskEnabled, settings.smartFilter, settings.filterLevel, settings.mergeDuplicates, onMaskChange, onSmartFilterChange, onLevelChange, onMergeChange, null, settings.fontWeight, onDismiss, null, composer,
                                extraFlags << 3 & 0x1ffe000, 6, 2304);
                        composer.end(false);
                    }
                } else {
                    composer.startReplaceGroup(1132730875);
                    Iterable keys = state.danmakuSettings.blockedTypes;
                    ArrayList types = new ArrayList<>();
                    for (DanmakuTypeKey key : (Iterable<DanmakuTypeKey>) keys) {
                        Object type;
                        try {
                            // Each blocked key is mapped to the DanmakuType with the same ordinal.
                            // An out-of-range ordinal throws, is caught, and becomes null, so that
                            // key is dropped and not shown.
                            type = (DanmakuType) DanmakuType.entries.get(key.ordinal());
                        } catch (Throwable e) {
                            type = new FailureResult(e);
                        }
                        if (type instanceof FailureResult) {
                            type = null;
                        }
                        DanmakuType danmakuType = (DanmakuType) type;
                        if (danmakuType != null) {
                            types.add(danmakuType);
                        }
                    }
                    DanmakuSettings settings = state.danmakuSettings;
                    DanmakuPanels.filterPanel(null, types, settings.enabled, settings.opacity, settings.speed, settings.textSize, settings.displayArea, onDanmakuTypesChange, onDanmakuEnabledChange, onDanmakuOpacityChange, onDanmakuSizeChange, onDanmakuSpeedChange, onDanmakuAreaChange, onDismiss, composer,
                            flags5 & 0x7fc00000, extraFlags & 0x3fe | 0xc00);
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(1560521831);
                Map qualities = state.qualities;
                TrackSelection selection = state.trackSelection;
                // The quality list is the qualities map's key set copied to a list, in the map's
                // own iteration order.
                QualityPanels.qualityPanel(null, ListUtils.toList((Iterable) qualities.keySet()), state.currentQuality, state.autoQuality, selection.audio, selection.codec, state.availableCodecs, selection.hdr, onQualitySelect, onAudioSelect, onCodecSelect, onQualityToggle, onDismiss, composer,
                        flags5 << 18 & 0x7e000000, flags5 >> 12 & 0xe | flags5 >> 15 & 0x70 | 0x180);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new PanelContentRestartLambda(state, panelType, onQualitySelect, onAudioSelect, onCodecSelect, onSpeedSelect, onQualityToggle, onDanmakuTypesChange, onDanmakuEnabledChange, onDanmakuOpacityChange, onDanmakuSizeChange, onDanmakuSpeedChange, onDanmakuAreaChange, onMaskChange, onSmartFilterChange, onLevelChange, onMergeChange, onDismiss, onSubtitleSelect, onSubtitleSizeChange, onSubtitleOffsetChange, onSubtitleStyleChange, n);
        }
    }

    /**
     * Null is replaced by ComposeHelpers.NULL_VALUE, so the box never holds a real null and
     * "absent" and "null" can be told apart.
     */
    public static final NullableBox wrapNullable(Object value) {
        return new NullableBox(value == null ? ComposeHelpers.NULL_VALUE : value);
    }

    /**
     * Shows the graph overlay in a focusable box, fading it in and out with visible. It remembers
     * a vertical gradient that darkens the middle band, and an effect keyed on visible.
     */
    public static final void renderGraph(ColorModifier modifier, boolean visible, List list, Callback onSelect, UiComposer composer, int n) {
        list.getClass();
        onSelect.getClass();
        composer.startRestartGroup(-1963319562);
        int flags = n | 6 | (composer.changedBool(visible) ? 32 : 16) | (composer.changed(list) ? 256 : 128) | (composer.changedInstance(onSelect) ? 2048 : 1024);
        ColorModifier result;
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            Object remembered = composer.rememberedValue();
            EmptyValue empty = EmptyMarker.EMPTY;
            FocusTarget target = (FocusTarget) (remembered == empty ? FocusHelpers.create(composer) : remembered);
            Object brush = composer.rememberedValue();
            // The gradient is built only on first composition and then reused. Its stops are
            // transparent at 0, half-black at 0.15 and 0.85, and transparent again at 1.0.
            if (brush == empty) {
                Float startStop = 0.0F;
                long transparent = ColorValue.TRANSPARENT;
                ColorValue startColor = new ColorValue(transparent);
                ValuePair first = new ValuePair(startStop, startColor);
                Float fadeInStop = 0.15F;
                long black = ColorValue.BLACK;
                long dimmed = ColorValue.copyAlpha(0.5F, black);
                ColorValue fadeInColor = new ColorValue(dimmed);
                ValuePair second = new ValuePair(fadeInStop, fadeInColor);
                Float fadeOutStop = 0.85F;
                long dimmed1 = ColorValue.copyAlpha(0.5F, black);
                ColorValue fadeOutColor = new ColorValue(dimmed1);
                ValuePair third = new ValuePair(fadeOutStop, fadeOutColor);
                Float endStop = 1.0F;
                ColorValue endColor = new ColorValue(transparent);
                ValuePair[] stops = Arrays.copyOf(new ValuePair[]{first, second, third, new ValuePair(endStop, endColor)}, 4);
                // An offset packs x in the high 32 bits and y in the low 32 bits. Start (0, 0) and
                // end (0, +infinity) make the gradient run top to bottom over the whole height.
                long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                long end = (long) Float.floatToRawIntBits(0.0F) << 32
                        | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
                int length = stops.length;
                ArrayList colors = new ArrayList<>(length);
                for (int index = 0; index < length; index++) {
                    long value = ((ColorValue) stops[index].second).value;
                    colors.add(new ColorValue(value));
                }
                int length1 = stops.length;
                ArrayList offsets = new ArrayList<>(length1);
                for (int index = 0; index < length1; index++) {
                    offsets.add(Float.valueOf(((Number) stops[index].first).floatValue()));
                }
                brush = new LinearGradientBrush(colors, offsets, start, end);
                composer.updateRememberedValue(brush);
            }
            GradientBase gradient = (GradientBase) brush;
            Boolean visibleKey = visible;
            // Checks whether visible's change slot reads 32. If so, the remembered effect is
            // replaced so that it sees the new value.
            int visibleChanged = (flags & 0x70) == 32 ? 1 : 0;
            Object effect = composer.rememberedValue();
            if (visibleChanged != 0 || effect == empty) {
                effect = new VisibilityEffect(visible, target, null, 3);
                composer.updateRememberedValue(effect);
            }
            CoroutineFunction block = (CoroutineFunction) effect;
            int visibleFlags = flags >> 3 & 0xe;
            PanelWidgets.launchedEffect(composer, block, visibleKey);
            ColorModifier focused = androidx.compose.ui.focus.a.a(androidx.compose.foundation.layout.c.c, target);
            MeasurePolicyHolder policy = BoxLayouts.boxPolicy(Alignments.TOP_START, false);
            int keyHash = composer.compoundKeyHash;
            CacheMap locals = composer.currentScope();
            ColorModifier materialized = ModifierHelpers.materialize(composer, focused);
            NodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            SlotUpdates.set(composer, NodeSetters.setMeasurePolicy, policy);
            SlotUpdates.set(composer, NodeSetters.setLocals, locals);
            SetterFunction setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                RequireUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            SlotUpdates.set(composer, NodeSetters.setModifier, materialized);
            androidx.compose.animation.a.d(visible, null, Transitions.fadeIn(null, 3), Transitions.fadeOut(null, 3), null,
                    ComposableLambdas.rememberLambda(1497459796, new GraphContentLambda(gradient, list, onSelect, 3), composer), composer, visibleFlags | 0x30d80, 18);
            composer.end(true);
            result = EmptyModifier.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            result = modifier;
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new GraphRestartLambda(result, visible, list, onSelect, n);
        }
    }

    /**
     * Appends a border of the given width and shape, drawn with a solid color fill, after
     * everything already in modifier.
     */
    public static final ColorModifier withBorder(ColorModifier modifier, float width, long color, BorderShape shape) {
        SolidFill fill = new SolidFill(color);
        return modifier.then(new BorderModifierNodeElement(width, fill, shape));
    }

    /**
     * Decides whether a value can be saved. A state holder passes only with one of the three
     * listed equality policies and a null or supported value, checked recursively. Anything else
     * passes if it is an instance of a parcelableTypes entry.
     */
    public static final boolean isSupportedValue(Object object) {
        if (object instanceof JsonPrimitiveHolder) {
            JsonPrimitiveHolder holder = (JsonPrimitiveHolder) object;
            if (holder.getPolicy() != RuntimeConstants.STRUCTURAL_POLICY && holder.getPolicy() != ThemeHelpers.REFERENTIAL_POLICY && holder.getPolicy() != PolicyHolders.NEVER_EQUAL_POLICY) {
                return false;
            }
            Object value = holder.getValue();
            return value == null || isSupportedValue(value);
        }
        // An object that is both a Marker and Serializable is rejected, even though Serializable
        // alone would pass below.
        if (object instanceof Marker && object instanceof Serializable) {
            return false;
        }
        Class[] classArray = parcelableTypes;
        int n = 0;
        int n2 = classArray.length;
        boolean supported = false;
        // A null object matches no type, so null gives false. A String or any Serializable such as
        // Integer gives true.
        while (n < n2) {
            Class clazz = classArray[n];
            ++n;
            if (!clazz.isInstance(object)) continue;
            supported = true;
            break;
        }
        return supported;
    }

    public static final ThemeResult themedSurface(long l, long l2, UiComposer composer) {
        LocalKey colorsKey = ThemeKeys.colors;
        // Card colors use the theme's surface and onSurface roles, with the two given colors
        // passed ahead of them.
        return ThemeHelpers.cardColors(l, l2, ((ThemeColors) composer.consume(colorsKey)).surface(), ((ThemeColors) composer.consume(colorsKey)).onSurface(), 0L, composer, 0x6000000, 240);
    }

    /**
     * Reads the stored actions string and decodes it into normalized entries. Blank text, a
     * decoding error, or any other exception gives the empty ListHolder. DTOs that
     * ActionCodec.fromDto rejects are dropped one by one.
     */
    public static List loadPersistedActions() {
        AppSettings store = AppSettings.INSTANCE;
        String stored = (String) AppSettings.actionsPreference.getValue(AppSettings.properties[23], store);
        JsonCodec json = ActionCodec.json;
        // A null stored value throws NullPointerException here, outside the try, so it is not
        // turned into the empty fallback.
        stored.getClass();
        boolean blank = StringUtils.isBlank(stored);
        ListHolder empty = ListHolder.INSTANCE;
        Object fallback = empty;
        if (blank) {
            return empty;
        }
        Object result;
        try {
            Iterable iterable;
            // Text starting with '[' after trimming is read as a bare array of DTOs. Anything else
            // is read as the wrapping object that persistActions writes.
            if (StringMatcher.startsWith(StringUtils.trim(stored).toString(), "[", false)) {
                iterable = (List) json.decodeFromString(new DtoListSerializer(ActionDto.Companion.serializer(), 0), stored);
            } else {
                iterable = ((ActionListHolder) json.decodeFromString((SerializerType) ActionListHolder.Companion.serializer(), stored)).actions;
            }
            ArrayList list = new ArrayList<>();
            for (ActionDto dto : (Iterable<ActionDto>) iterable) {
                ActionEntry entry = ActionCodec.fromDto(dto);
                if (entry != null) {
                    list.add(entry);
                }
            }
            result = ActionCodec.normalize(list);
        } catch (Throwable e) {
            // Any failure is kept as a FailureResult, and the return below turns it into the empty
            // fallback.
            result = new FailureResult(e);
        }
        return (List) (!(result instanceof FailureResult) ? result : fallback);
    }

    // Frame size in bytes for a sample rate index and frame size code, or -1 if out of range.
    public static int computeFrameLength(int sampleRateIdx, int bitrateIdx) {
        // Accepts sample-rate index 0 to 2 and code 0 to 37 (37 / 2 = 18). Any other input returns
        // -1.
        if (sampleRateIdx < 0 || sampleRateIdx >= 3 || bitrateIdx < 0 || bitrateIdx / 2 >= 19) {
            return -1;
        }
        int sampleRate = SAMPLE_RATES_MPEG1[sampleRateIdx];
        if (sampleRate == 44100) {
            // At 44100 the length is (table entry + code parity) × 2. For example, code 9 gives
            // (139 + 1) × 2 = 280.
            return (FRAME_SIZE_TABLE[bitrateIdx / 2] + bitrateIdx % 2) * 2;
        }
        int bitrateKbps = BITRATES_MPEG1[bitrateIdx / 2];
        // The other rates scale the bitrate. For example, code 8 is 64 kbps, giving 64 × 4 = 256
        // at 48000 or 64 × 6 = 384 at 32000.
        return sampleRate == 32000 ? bitrateKbps * 6 : bitrateKbps * 4;
    }

    /**
     * Indexes the stored actions by id in stored order.
     */
    public static LinkedHashMap actionsById() {
        Iterable actions = loadPersistedActions();
        int capacity = MapSizing.mapCapacity(IterableUtils.collectionSizeOrDefault(actions, 10));
        // The capacity is never below 16, so small or empty lists still get a default-sized table.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap map = new LinkedHashMap<>(initialCapacity);
        for (Object action : actions) {
            // If two entries share an id, the later one replaces the value but keeps the first
            // one's position, because LinkedHashMap preserves insertion order on overwrite.
            map.put(((ActionEntry) action).id, action);
        }
        return map;
    }

    /**
     * Resolves a serial name to a Class. It first tries the name as it stands, then repeatedly
     * rewrites the last dot as '$' to reach nested classes, and reports a failure once no dots
     * remain.
     */
    public static final Class findSerialClass(SerialRef ref) {
        // Every '?' is removed first, so a name ending in '?' resolves to the same class as
        // without it.
        String string = StringMatcher.replace(ref.getSerialName(), "?", "");
        try {
            return Class.forName(string);
        } catch (ClassNotFoundException classNotFoundException) {
            while (StringUtils.contains(string, ".", false)) {
                // Turn the last dot into '$' to try a nested class name.
                Pattern pattern = Pattern.compile("(\\.+)(?!.*\\.)");
                pattern.getClass();
                // The pattern matches the last run of dots. For example, "a.b.Outer.Inner" becomes
                // "a.b.Outer$Inner", then "a.b$Outer$Inner", then "a$b$Outer$Inner".
                string = pattern.matcher(string).replaceAll("\\$");
                string.getClass();
                try {
                    return Class.forName(string);
                } catch (ClassNotFoundException classNotFoundException2) {
                    continue;
                }
            }
            String message = "Cannot find class with name \"" + ref.getSerialName()
                    + "\". Ensure that the serialName for this argument is the default fully qualified name";
            // Enum kinds get an extra hint about minified builds appended to the message.
            IllegalStateLogger.failArgument(ref.getKind() instanceof SerialKindEnum
                    ? message.concat(".\nIf the build is minified, try annotating the Enum class with \"androidx.annotation.Keep\" to ensure the Enum is not removed.")
                    : message);
            return null;
        }
    }

    public static final Object getFieldIfPresent(FieldHolder holder, FieldKey key) {
        holder.getClass();
        key.getClass();
        // Returns null both when the extension is absent and when getExtension itself returns
        // null, so callers cannot tell those cases apart.
        return holder.hasExtension(key) ? holder.getExtension(key) : null;
    }

    /**
     * Returns element n of a repeated extension, converted by key.fromFieldSetType. An index at or
     * past the size returns null rather than throwing, but a negative index still reaches List.get
     * and throws.
     */
    public static final Object getRepeatedFieldElement(FieldHolder holder, FieldKey key, int n) {
        holder.getClass();
        key.getClass();
        holder.verifyExtension(key);
        FieldSet fields = holder.extensions;
        FieldDescriptor descriptor = key.descriptor;
        FieldMap map = fields.map;
        // Non-repeated descriptors go straight to failArgument. The second isRepeated check below
        // repeats the same test after verifyExtension runs again.
        if (descriptor.isRepeated) {
            Object list = map.get(descriptor);
            // A missing list counts as size 0. For example, with 3 elements, n = 3 returns null
            // and n = 2 returns the last element.
            if (n < (list == null ? 0 : ((List) list).size())) {
                holder.verifyExtension(key);
                if (descriptor.isRepeated) {
                    Object list2 = map.get(descriptor);
                    if (list2 == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    return key.fromFieldSetType(((List) list2).get(n));
                }
                IllegalStateLogger.failArgument("getRepeatedField() can only be called on repeated fields.");
            }
            return null;
        }
        IllegalStateLogger.failArgument("getRepeatedField() can only be called on repeated fields.");
        return null;
    }

    public static final VectorIcon getPaidIcon() {
        VectorIcon vectorIcon = outlinedPaidIcon;
        if (vectorIcon != null) {
            return vectorIcon;
        }
        // Built once on the first call and stored in outlinedPaidIcon; later calls return the
        // cached instance without rebuilding.
        VectorBuilder builder = new VectorBuilder("Outlined.Paid", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        SolidFill fill = new SolidFill(ColorValue.BLACK);
        IconPathBuilder path = new IconPathBuilder(4, (byte) 0);
        // The first two subpaths draw a circle of radius 10 and a circle of radius 8, both
        // centered at (12, 12) in the 24-unit viewport, forming a ring. The third subpath is the
        // glyph inside.
        path.moveTo(12.0f, 2.0f);
        path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
        path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
        path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
        path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
        path.close();
        path.moveTo(12.0f, 20.0f);
        path.curveToRelative(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
        path.curveToRelative(0.0f, -4.41f, 3.59f, -8.0f, 8.0f, -8.0f);
        path.reflectiveCurveToRelative(8.0f, 3.59f, 8.0f, 8.0f);
        path.curveTo(20.0f, 16.41f, 16.41f, 20.0f, 12.0f, 20.0f);
        path.close();
        path.moveTo(12.89f, 11.1f);
        path.curveToRelative(-1.78f, -0.59f, -2.64f, -0.96f, -2.64f, -1.9f);
        path.curveToRelative(0.0f, -1.02f, 1.11f, -1.39f, 1.81f, -1.39f);
        path.curveToRelative(1.31f, 0.0f, 1.79f, 0.99f, 1.9f, 1.34f);
        path.lineToRelative(1.58f, -0.67f);
        path.curveToRelative(-0.15f, -0.44f, -0.82f, -1.91f, -2.66f, -2.23f);
        path.verticalLineTo(5.0f);
        path.horizontalLineToRelative(-1.75f);
        path.verticalLineToRelative(1.26f);
        path.curveToRelative(-2.6f, 0.56f, -2.62f, 2.85f, -2.62f, 2.96f);
        path.curveToRelative(0.0f, 2.27f, 2.25f, 2.91f, 3.35f, 3.31f);
        path.curveToRelative(1.58f, 0.56f, 2.28f, 1.07f, 2.28f, 2.03f);
        path.curveToRelative(0.0f, 1.13f, -1.05f, 1.61f, -1.98f, 1.61f);
        path.curveToRelative(-1.82f, 0.0f, -2.34f, -1.87f, -2.4f, -2.09f);
        path.lineTo(8.1f, 14.75f);
        path.curveToRelative(0.63f, 2.19f, 2.28f, 2.78f, 3.02f, 2.96f);
        path.verticalLineTo(19.0f);
        path.horizontalLineToRelative(1.75f);
        path.verticalLineToRelative(-1.24f);
        path.curveToRelative(0.52f, -0.09f, 3.02f, -0.59f, 3.02f, -3.22f);
        path.curveTo(15.9f, 13.15f, 15.29f, 11.93f, 12.89f, 11.1f);
        path.close();
        // All subpaths share one solid black fill, so the ring and the glyph form a single path.
        VectorBuilder.addPath(builder, path.nodes, fill);
        return outlinedPaidIcon = builder.build();
    }

    /**
     * Sends a coroutine failure to the context's own handler if it has one, and otherwise to the
     * fallback handlers. A CoroutineFailure is unwrapped to its cause first.
     */
    public static final void handleCoroutineException(CoroutineContextHolder context, Throwable throwable) {
        if (throwable instanceof CoroutineFailure) {
            throwable = ((CoroutineFailure) throwable).cause;
        }
        try {
            ExceptionHandler handler = (ExceptionHandler) context.get(RuntimeConstants.EXCEPTION_HANDLER_KEY);
            if (handler != null) {
                handler.handleException(context, throwable);
                return;
            }
        } catch (Throwable handlerError) {
            // If the handler throws something other than the original exception, the original is
            // attached as suppressed to a new RuntimeException. That way neither failure is lost
            // when the fallback runs.
            if (throwable != handlerError) {
                RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", handlerError);
                ExceptionUtils.addSuppressed(runtimeException, throwable);
                throwable = runtimeException;
            }
            FallbackHandlers.handle(context, throwable);
            return;
        }
        FallbackHandlers.handle(context, throwable);
    }

    /**
     * Throws NullPointerException on a null array before wrapping it.
     */
    public static final ArrayView wrapArray(Object[] values) {
        values.getClass();
        return new ArrayView(values);
    }

    /**
     * Opens one EncoderState named by getTypeName and encodes each non-null element with
     * encodeValue, flushing and resetting after each. Null elements are skipped and produce no
     * output.
     */
    public void encodeAll(EncoderHolder holder, Object[] objectArray) {
        holder.getClass();
        EncoderState state = holder.open(this.getTypeName());
        Throwable throwable = null;
        try {
            for (int i = 0; i < objectArray.length; ++i) {
                Object obj;
                try {
                    obj = objectArray[i];
                }
                catch (ArrayIndexOutOfBoundsException e) {
                    throw new NoSuchElementException(e.getMessage());
                }
                if (obj == null) continue;
                // Each element is flushed and then reset before the next one, so one element's
                // buffered state never leaks into the next.
                this.encodeValue(state, obj);
                state.flush();
                state.reset();
            }
        }
        catch (Throwable throwable2) {
            // The failure is recorded so that closeFinally can attach a close error to it instead
            // of replacing it.
            throwable = throwable2;
            throw throwable2;
        }
        finally {
            // The state is closed whether the loop finishes or throws.
            Closer.closeFinally(state, throwable);
        }
    }

    public abstract void logWithArgs(int n, String string, Object... objectArray);

    public abstract void writeStringInt(String string, int n);

    public abstract boolean containsItem(ItemKey itemKey);

    public abstract void removeItem(ItemKey itemKey);

    /**
     * Called by encodeAll once for each non-null element, with the state it opened.
     */
    public abstract void encodeValue(EncoderState state, Object object);

    /**
     * Called by encodeAll to name the EncoderState it opens.
     */
    public abstract String getTypeName();
}
