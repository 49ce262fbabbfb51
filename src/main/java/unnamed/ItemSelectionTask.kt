package unnamed

class ItemSelectionTask : dd9, BinaryFunction {
    var index: Int = 0
    var label: Int = 0
    val active: Boolean
    val items: List<*>
    val store: qr4
    val onFound: o83
    val onNotFound: o83
    val targetId: Long

    constructor(z1: Boolean, list: List<*>, qr: qr4, o: o83, o1: o83, l: Long, yf: yf1?) : super(2, yf) {
        active = z1
        items = list
        store = qr
        onFound = o
        onNotFound = o1
        targetId = l
    }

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
        val a = x1a.a
        val l = targetId
        val x = items
        val i: Int
        if (label == 0) {
            ff2.L(o)
            // An inactive task returns without calling either callback.
            if (!active) {
                return a
            }
            val iterator = x.iterator()
            var idx = 0
            while (true) {
                if (!iterator.hasNext()) {
                    idx = -1
                    break
                }
                val jga1 = iterator.next() as ItemGroup
                if (jga1.id == l) break
                val f = jga1.children
                var matched = false
                if (f != null && !f.isEmpty()) {
                    val iterator1 = f.iterator()
                    while (iterator1.hasNext()) {
                        if ((iterator1.next() as ChildItem).id == l) {
                            matched = true
                            break
                        }
                    }
                }
                if (matched) break
                idx++
            }
            val found = idx

            // No matching group: neither callback runs.
            if (found == -1) {
                return a
            }

            // The index is kept in a field because locals do not survive the suspension.
            index = found
            label = 1
            val y = store
            val lp = SuspendTask(2, found, null, y)
            val o1 = y.d(MutatePriority.Default, lp, this)
            if (o1 === zh1.COROUTINE_SUSPENDED) {
                return zh1.COROUTINE_SUSPENDED
            }
            i = found
        } else {
            if (label != 1) {
                Failures.error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            i = index
            ff2.L(o)
        }

        // A missing group at the saved index is treated as not found.
        val jga1 = d21.y0(i, x) as ItemGroup?
        if (jga1 != null) {
            if (jga1.id == l) {
                o83.b(onFound)
                return a
            }
            val f = jga1.children
            if (f != null && !f.isEmpty()) {
                for (m in f) {
                    if ((m as ChildItem).id == l) {
                        o83.b(onFound)
                        return a
                    }
                }
            }
        }

        o83.b(onNotFound)
        return a
    }
}
