/*
 * kotlin-stdlib's collection and sequence helpers under the short names the decompiled lambda
 * classes use (ListItemsSuspendLambda), handed to the standard library (Pair and emptyList are
 * kotlin's own): collectionSizeOrDefault (e21.g0), sortedWith (d21.S0), and FilteringSequence with its
 * iterator (Sequence and an array's asSequence are kotlin's own).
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

object fv {
    /** listOfNotNull of an array. */
    @JvmStatic fun j0(elements: Array<out Any?>): ArrayList<Any> = elements.filterNotNullTo(ArrayList())
}

/** FilteringSequence: the items for which predicate gives sendWhen. */
class FilteringSequence(private val sequence: Sequence<Any?>, private val sendWhen: Boolean, private val predicate: Function1<Any?, *>) : Sequence<Any?> {
    override fun iterator() = sequence.filter { predicate(it) == sendWhen }.iterator()
}

class FilteringIterator(sequence: FilteringSequence) : Iterator<Any?> by sequence.iterator()
