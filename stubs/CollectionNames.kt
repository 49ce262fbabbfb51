/*
 * kotlin-stdlib's collection and sequence helpers under the short names the decompiled lambda
 * classes use (ListItemsSuspendLambda), handed to the standard library (Pair and emptyList are
 * kotlin's own): collectionSizeOrDefault (e21.g0), sortedWith (d21.S0), Sequence (mp8), asSequence of
 * an array (fv.V), FilteringSequence (w43) and its iterator (v43).
 */
package unnamed

object e21 {
    @JvmStatic
    fun g0(items: Iterable<*>, default: Int) = if (items is Collection<*>) items.size else default
}

object d21 {
    /** plus: the first list's items, then the second's. */
    @JvmStatic fun K0(first: Collection<*>, second: Iterable<*>): List<Any?> = first + second

    @JvmStatic
    fun <T> S0(items: Iterable<T>, comparator: Comparator<in T>) = items.sortedWith(comparator)

    /** firstOrNull (the lists it is given hold one item, or are to give their first). */
    @JvmStatic fun x0(list: List<*>): Any? = list.firstOrNull()

    /** first. */
    @JvmStatic fun v0(list: List<*>): Any? = list.first()

    /** getOrNull. */
    @JvmStatic fun y0(index: Int, list: List<*>): Any? = list.getOrNull(index)

    /** toSet. */
    @JvmStatic fun d1(items: Iterable<*>): Set<Any?> = items.toSet()
}

interface mp8 : Sequence<Any?>

object fv {
    @JvmStatic
    fun V(items: Array<out Any?>): mp8 = object : mp8 {
        override fun iterator() = items.iterator()
    }

    /** listOfNotNull of an array. */
    @JvmStatic fun j0(elements: Array<out Any?>): ArrayList<Any> = elements.filterNotNullTo(ArrayList())
}

/** FilteringSequence: the items for which predicate gives sendWhen. */
class w43(private val sequence: mp8, private val sendWhen: Boolean, private val predicate: Function1<Any?, *>) : mp8 {
    override fun iterator() = sequence.filter { predicate(it) == sendWhen }.iterator()
}

class v43(sequence: w43) : Iterator<Any?> by sequence.iterator()
