/*
 * Stand-ins for the ktor and kotlin-stdlib classes that DefaultRequestProvider reaches under renamed
 * names: ktor's AttributeKey (Request) and TypeInfo (TypeImpl), kotlin's Function1 (ValueCallback, invoked as
 * e), KClass (KClassRef), KType (KTypeRef), kotlin.jvm.internal.Reflection (KotlinReflection) and its ReflectionFactory (b the KClass, i a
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
fun interface ValueCallback {
    fun e(value: Any?): Any?
}

/** kotlin.reflect.KClass. */
class KClassRef(@JvmField val kClass: KClass<*>)

/** kotlin.reflect.KType. */
class KTypeRef(@JvmField val kType: KType)

/** kotlin.jvm.internal.ReflectionFactory: b is getOrCreateKotlinClass. */
class ReflectionFactory {
    fun b(javaClass: Class<*>): KClassRef = KClassRef(Reflection.getOrCreateKotlinClass(javaClass))

    /** renderLambdaToString: a function reference's text. */
    fun i(function: FunctionBase<*>): String = Reflection.renderLambdaToString(function)

    /** typeOf(classifier, arguments, nullable). */
    fun l(classifier: KClassRef, arguments: List<KTypeProjection>, nullable: Boolean): KType {
        val javaClass = classifier.kClass.java
        val projections = arguments.toTypedArray()
        return if (nullable) Reflection.nullableTypeOf(javaClass, *projections) else Reflection.typeOf(javaClass, *projections)
    }
}

/** kotlin.jvm.internal.Reflection: a is its factory, and a(Class) typeOf. */
object KotlinReflection {
    @JvmField val a = ReflectionFactory()

    @JvmStatic fun a(javaClass: Class<*>): KTypeRef = KTypeRef(Reflection.typeOf(javaClass))
}

/** io.ktor.util.reflect.TypeInfo. */
class TypeImpl(kClass: KClassRef, kType: KTypeRef?) {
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
