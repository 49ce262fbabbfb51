/*
 * Suspend lambda with three bodies, chosen by the switchId its constructors set. Body 0 filters a
 * view model's danmaku items and turns them into entities. Body 1 either runs a handler or sets a
 * signal to DownloadResult.UpdatingInfo. Body 2 starts a TaskManager when a signal holds false.
 * Each body reads the receiver, input and boolean fields differently, and r runs x on a fresh copy
 * made by t, passing the unit value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

public final class ListItemsSuspendLambda extends dd9 implements BinaryFunction {
    /**
     * Holds 0, 1 or 2; any value other than 0 or 1 takes the default branch in r, t and x.
     */
    public final int switchId;
    public final Object input, receiver;
    /**
     * Only body 0 uses it to group items by text; bodies 1 and 2 use it as a plain selector flag.
     */
    public final boolean groupByName;

    /**
     * Constructor for body 0, with switchId fixed to 0.
     */
    public ListItemsSuspendLambda(DanmakuViewModel viewModel, List items, boolean groupByName, yf1 continuation) {
        super(2, continuation);
        this.switchId = 0;
        this.receiver = viewModel;
        this.input = items;
        this.groupByName = groupByName;
    }

    @Override
    public Object r(Object scope, Object continuation) {
      // Body 0 returns what x builds, the Pair of entities and count; the other bodies return unit
      // after x has run.
      int id = switchId;
      x1a unit = x1a.a;
      yh1 coroutineScope = (yh1) scope;
      yf1 cont = (yf1) continuation;
      switch (id) {
        case 0: return ((ListItemsSuspendLambda) t(cont, coroutineScope)).x(unit);
        case 1:
          ((ListItemsSuspendLambda) t(cont, coroutineScope)).x(unit);
          return unit;
        default:
          ((ListItemsSuspendLambda) t(cont, coroutineScope)).x(unit);
          return unit;
      }
    }

    @Override
    public yf1 t(yf1 continuation, Object scope) {
      // Copies this lambda with the same switchId, receiver, input and flag but the new
      // continuation; scope is not used.
      int id = switchId;
      Object in = this.input;
      Object rec = this.receiver;
      switch (id) {
        case 0:
          return new ListItemsSuspendLambda((DanmakuViewModel) rec, (List) in, groupByName, continuation);
        case 1: {
          NoArgFunction launchHandler = (NoArgFunction) rec;
          ev5 resultSignal = (ev5) in;
          return new ListItemsSuspendLambda(groupByName, launchHandler, resultSignal, continuation, 1);
        }
        default: {
          TaskManager manager = (TaskManager) rec;
          ev5 resultSignal = (ev5) in;
          return new ListItemsSuspendLambda(groupByName, manager, resultSignal, continuation, 2);
        }
      }
    }

    @Override
    public Object x(Object previousResult) {
        switch (this.switchId) {
            case 0: {
                ff2.L(previousResult);
                DanmakuViewModel danmakuViewModel = (DanmakuViewModel) this.receiver;
                List list = (List) this.input;

                DanmakuFilterChain filterChain = (DanmakuFilterChain) danmakuViewModel.settingsFlow.getValue();
                List processed = new ArrayList(list.size());
                for (Object element : list) {
                    DanmakuItem command = (DanmakuItem) element;
                    // Items whose type is in TRACKED_CODES are dropped without further checks.
                    if (!DanmakuViewModel.TRACKED_CODES.contains(command.type)) {
                        DanmakuFilterRepository danmakuFilterRepository = danmakuViewModel.repository;
                        String sender = command.sender;
                        String text = command.text;
                        danmakuFilterRepository.getClass();
                        // Blocked sender and text pairs are skipped only while the filter settings
                        // are enabled.
                        if (FilterSettings.INSTANCE.isEnabled()) {
                            if (danmakuFilterRepository.state.isBlocked(sender, text)) {
                                continue;
                            }
                        }
                        int threshold = filterChain.threshold;
                        // A threshold of 0 or less keeps every remaining item. Take threshold 3
                        // with weights -5 and 2, both passing ValueFilter(17): the largest
                        // absolute value is 5, so the item stays, while weights 1 and -2 give 2
                        // and drop it.
                        if (threshold > 0) {
                            Sequence sequence = ArraysKt.asSequence(new Integer[]{command.weight, command.secondaryWeight});
                            ValueFilter predicate = new ValueFilter(17);
                            FilteringSequence sorted = new FilteringSequence(sequence, true, predicate);

                            // largest absolute value among the two weights, or null if none is left
                            Integer intObj = null;
                            FilteringIterator iterator = new FilteringIterator(sorted);
                            if (iterator.hasNext()) {
                                int tmp = Math.abs(((Number) iterator.next()).intValue());
                                while (iterator.hasNext()) {
                                    int curr = Math.abs(((Number) iterator.next()).intValue());
                                    if (tmp < curr)
                                        tmp = curr;
                                }
                                intObj = tmp;
                            }
                            // An item with no weight left after filtering is kept.
                            if (intObj == null || intObj >= threshold) {
                                processed.add(element);
                            }
                        } else {
                            processed.add(element);
                        }
                    }
                }

                Object danmakuEntities;
                // Without grouping, each kept item becomes one entity with its own text, in input
                // order.
                if (!this.groupByName) {
                    List result = new ArrayList(e21.g0(processed, 10));
                    for (Object element : processed) {
                        DanmakuItem command = (DanmakuItem) element;
                        DanmakuEntity entity = DanmakuViewModel.toDanmakuEntity(command, command.text);
                        result.add(entity);
                    }
                    danmakuEntities = result;
                } else {
                    // An empty result yields CollectionsKt.emptyList() instead of a new list.
                    if (!processed.isEmpty()) {
                        List result = new ArrayList(processed.size());

                        // LinkedHashMap keeps the groups in the order each text first appears, so
                        // the output follows first appearance rather than input order.
                        LinkedHashMap linkedHashMap = new LinkedHashMap();
                        for (Object element : processed) {
                            String key = ((DanmakuItem) element).text;
                            Object group = linkedHashMap.get(key);
                            if (group == null) {
                                group = new ArrayList();
                                linkedHashMap.put(key, group);
                            }
                            ((List) group).add(element);
                        }

                        for (List commands : (Collection<List>) linkedHashMap.values()) {
                            // A text seen only once is converted directly, without sorting.
                            if (commands.size() != 1) {
                                // The window scan below depends on this sorted order, because it
                                // stops at the first item more than 5 past the window's first
                                // item.
                                List sorted = d21.S0(commands, new ItemComparator(18));

                                // items of the same text within 5 of the first one's time become one entry
                                for (int start = 0; start < sorted.size(); ) {
                                    float timestamp = ((DanmakuItem) sorted.get(start)).time;

                                    int end = start;
                                    // The first item is 0 past itself, so it joins its own window
                                    // and the scan moves on. With times 1, 3, 6 and 7 in sorted
                                    // order, the first window takes 1, 3 and 6, since 6 - 1 = 5,
                                    // and the second window takes 7 alone.
                                    while (end < sorted.size() && ((DanmakuItem) sorted.get(end)).time - timestamp <= 5.0f) {
                                        end++;
                                    }

                                    int count = end - start;
                                    DanmakuEntity entity;
                                    // A window of one keeps the plain text. A larger window uses
                                    // its first item, with the text followed by × and the count,
                                    // such as ×3 for the first window above.
                                    if (count == 1) {
                                        DanmakuItem command = (DanmakuItem) sorted.get(start);
                                        entity = DanmakuViewModel.toDanmakuEntity(command, command.text);
                                    } else {
                                        DanmakuItem command = (DanmakuItem) sorted.get(start);
                                        DanmakuItem command2 = (DanmakuItem) sorted.get(start);
                                        String datetime = command2.text + " \u00d7" + count;
                                        entity = DanmakuViewModel.toDanmakuEntity(command, datetime);
                                    }
                                    result.add(entity);
                                    start = end;
                                }
                            } else {
                                DanmakuItem command = (DanmakuItem) commands.get(0);
                                DanmakuEntity entity = DanmakuViewModel.toDanmakuEntity(command, command.text);
                                result.add(entity);
                            }
                        }
                        danmakuEntities = result;
                    } else {
                        danmakuEntities = CollectionsKt.emptyList();
                    }
                }

                // This counts the items kept by the filters, not the entities, and grouping can
                // make the entities fewer.
                int count = processed.size();
                Integer filteredCount = Integer.valueOf(count);

                return new Pair(danmakuEntities, filteredCount);
            }

            case 1:
                ff2.L(previousResult);
                // A true flag runs the handler; false sets the signal instead.
                if (this.groupByName) {
                    NoArgFunction launchHandler = (NoArgFunction) this.receiver;
                    launchHandler.h();
                } else {
                    ((ev5) this.input).setValue(DownloadResult.UpdatingInfo);
                }
                return x1a.a;

            default:
                ff2.L(previousResult);
                // The manager is started only when the signal reads false and the flag is true.
                if (!((Boolean) ((ev5) this.input).getValue()).booleanValue() && this.groupByName) {
                    TaskManager manager = (TaskManager) this.receiver;
                    TaskManager.start(manager);
                }
                return x1a.a;
        }
    }

  /**
   * Constructor for bodies 1 and 2: n becomes switchId, object becomes the receiver and signal
   * becomes the input.
   */
  public ListItemsSuspendLambda(boolean bl, Object object, ev5 signal, yf1 continuation, int n) {
    super(2, continuation);
    this.switchId = n;
    this.groupByName = bl;
    this.receiver = object;
    this.input = signal;
  }
}
