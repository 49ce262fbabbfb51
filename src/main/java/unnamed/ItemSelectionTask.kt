/*
 * Looks for the first group in items whose own id, or the id of one of its children, equals
 * targetId. When a match is found it runs a SuspendTask on store and, after that returns, checks
 * the group at the saved index again. It then passes onFound or onNotFound to o83.b. Because index
 * and label are kept as fields, the second pass resumes at the same position after suspending. r
 * builds a fresh copy through t and starts it.
 */
package unnamed

class ItemSelectionTask : dd9, BinaryFunction {
    /**
     * Keeps the matched position across the suspension so the resumed branch reads the same group.
     * label is 0 before the first run and 1 while waiting on store.
     */
    var index: Int = 0
    var label: Int = 0
    val active: Boolean
    val items: List<*>
    val store: qr4
    val onFound: o83
    val onNotFound: o83
    val targetId: Long

    constructor(isActive: Boolean, groups: List<*>, listState: qr4, foundFocus: o83, notFoundFocus: o83, id: Long, completion: yf1?) : super(2, completion) {
        active = isActive
        items = groups
        store = listState
        onFound = foundFocus
        onNotFound = notFoundFocus
        targetId = id
    }

    /**
     * Each call starts a new copy bound to the given continuation, so every run begins with label
     * 0.
     */
    override fun r(o: Any?, o1: Any?): Any? {
        val yh = o as yh1
        return (t(o1 as yf1, yh) as ItemSelectionTask).x(x1a.a)
    }

    override fun t(yf: yf1, o: Any?): yf1 {
        return ItemSelectionTask(active, items, store, onFound, onNotFound, targetId, yf)
    }

    /**
     * First run finds the first group that has targetId itself or as a child id and suspends on
     * store. After the resume a match on that group's own id or one of its children's ends in
     * onFound.
     */
    override fun x(o: Any?): Any? {
        val unit = x1a.a
        val i: Int
        if (label == 0) {
            ff2.L(o)
            // When inactive, this returns before searching, and neither onFound nor onNotFound
            // reaches o83.b.
            if (!active) {
                return unit
            }
            val iterator = items.iterator()
            var idx = 0
            while (true) {
                if (!iterator.hasNext()) {
                    // -1 means no group matched. For example, a targetId of 7 that matches no
                    // group or child returns unit at the check below, with no callback.
                    idx = -1
                    break
                }
                val group = iterator.next() as ItemGroup
                if (group.id == targetId) break
                val children = group.children
                var matched = false
                if (children != null && !children.isEmpty()) {
                    val iterator1 = children.iterator()
                    while (iterator1.hasNext()) {
                        if ((iterator1.next() as ChildItem).id == targetId) {
                            matched = true
                            break
                        }
                    }
                }
                if (matched) break
                // Only groups that are passed over increase idx, so it ends as the zero-based
                // position of the match; a match on the third group gives 2.
                idx++
            }
            val found = idx

            if (found == -1) {
                return unit
            }

            index = found
            label = 1
            val scrollTask = SuspendTask(2, found, null, store)
            val result = store.d(MutatePriority.Default, scrollTask, this)
            if (result === zh1.COROUTINE_SUSPENDED) {
                return zh1.COROUTINE_SUSPENDED
            }
            i = found
        } else {
            // Any label other than 0 or 1 is reported through Failures.error and gives null.
            if (label != 1) {
                Failures.error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            i = index
            ff2.L(o)
        }

        // A null group here falls through to onNotFound. So does a group at this index whose id
        // and child ids no longer include targetId.
        val group = d21.y0(i, items) as ItemGroup?
        if (group != null) {
            if (group.id == targetId) {
                o83.b(onFound)
                return unit
            }
            val children = group.children
            if (children != null && !children.isEmpty()) {
                for (child in children) {
                    if ((child as ChildItem).id == targetId) {
                        o83.b(onFound)
                        return unit
                    }
                }
            }
        }

        o83.b(onNotFound)
        return unit
    }
}
