/*
 * Stand-ins for the ktor and kotlin-stdlib classes that DefaultRequestProvider reaches under renamed
 * names: ktor's AttributeKey (Request) and TypeInfo (TypeImpl), kotlin's Function1 (md3, invoked as
 * e), KClass (mf4), KType (ei4), kotlin.jvm.internal.Reflection (fr7) and its ReflectionFactory (hr7: b the KClass, i a
 * lambda's text, l typeOf);
 * and Cache, a bounded Guava cache. Each hands the work to the real class.
 */
package unnamed

import com.google.common.cache.CacheBuilder
import io.ktor.util.AttributeKey
import io.ktor.util.reflect.TypeInfo
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection

/** kotlin.jvm.functions.Function1: e is invoke. */
fun interface md3 {
    fun e(value: Any?): Any?
}

/** kotlin.reflect.KClass. */
class mf4(@JvmField val kClass: KClass<*>)

/** kotlin.reflect.KType. */
class ei4(@JvmField val kType: KType)

/** kotlin.jvm.internal.ReflectionFactory: b is getOrCreateKotlinClass. */
class hr7 {
    fun b(javaClass: Class<*>): mf4 = mf4(Reflection.getOrCreateKotlinClass(javaClass))

    /** renderLambdaToString: a function reference's text. */
    fun i(function: FunctionBase<*>): String = Reflection.renderLambdaToString(function)

    /** typeOf(classifier, arguments, nullable). */
    fun l(classifier: mf4, arguments: List<KTypeProjection>, nullable: Boolean): KType {
        val javaClass = classifier.kClass.java
        val projections = arguments.toTypedArray()
        return if (nullable) Reflection.nullableTypeOf(javaClass, *projections) else Reflection.typeOf(javaClass, *projections)
    }
}

/** kotlin.jvm.internal.Reflection: a is its factory, and a(Class) typeOf. */
object fr7 {
    @JvmField val a = hr7()

    @JvmStatic fun a(javaClass: Class<*>): ei4 = ei4(Reflection.typeOf(javaClass))
}

/** io.ktor.util.reflect.TypeInfo. */
class TypeImpl(kClass: mf4, kType: ei4?) {
    @JvmField val typeInfo = TypeInfo(kClass.kClass, kType?.kType)
}

/** io.ktor.util.AttributeKey. */
class Request(name: String, type: TypeImpl) {
    @JvmField val key = AttributeKey<Any>(name, type.typeInfo)
}

/** A cache of at most maxSize entries (Guava's). */
class Cache(maxSize: Int) {
    @JvmField val entries: com.google.common.cache.Cache<Any, Any> = CacheBuilder.newBuilder().maximumSize(maxSize.toLong()).build()
}
