/*
 * kotlin-reflect's class data under the short names ReflectionLazyValue uses, handed to
 * kotlin-reflect and the standard library: the class (jp4) with its Java-class data (o: a the Java
 * class, b its fields as pq7), its declared (b) and inherited (g) members; the nested-class steps
 * (ClassSteps: IS_SYNTHETIC and TO_KCLASS; IsNullPredicate, built with kind 18), and TransformingSequence (toList and plus are kotlin's own).
 */
package unnamed

import java.lang.reflect.Field
import kotlin.reflect.KClass
import kotlin.reflect.full.declaredMembers

class jp4(private val kClass: KClass<*>) {
    @JvmField val o = ClassData(kClass.java)

    fun b(): Collection<Any?> = kClass.declaredMembers

    fun g(): Collection<Any?> = kClass.members.filterNot { it in kClass.declaredMembers }
}

class ClassData(@JvmField val a: Class<*>) {
    fun b(): Iterable<pq7> = a.declaredFields.map(::pq7)
}

/** A Java field of a class: a the field, c its name. */
class pq7(@JvmField val a: Field) {
    fun c(): String = a.name
}

class ClassSteps private constructor(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = if (kind == 0) (item as Class<*>).isSynthetic else (item as Class<*>).kotlin

    companion object {
        @JvmField val IS_SYNTHETIC = ClassSteps(0)
        @JvmField val TO_KCLASS = ClassSteps(1)
    }
}

class IsNullPredicate(private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(item: Any?) = item == null
}

class TransformingSequence(private val sequence: Sequence<Any?>, private val transformer: Function1<Any?, *>) : Sequence<Any?> {
    override fun iterator() = sequence.map { transformer(it) }.iterator()
}
