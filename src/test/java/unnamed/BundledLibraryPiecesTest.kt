/*
 * Tests for the coroutine, flow, serialization, reflection and image-size helpers, run through
 * their public calls. Where kotlinx or kotlin-reflect offers the same feature, the result is
 * compared with what that library gives. The annotation and classes declared at the top are
 * fixtures. MarkedA and MarkedB differ only in an array member, for annotation equality. Reflected
 * has an inherited property, an own property, a nested class, an inner class and a companion, for
 * the reflection lookups. Private helpers build a once-computed MemoizedValue, an annotation
 * proxy, and a CoroutineFunction that runs a suspend block straight into a given continuation.
 */
package unnamed

import androidx.compose.ui.unit.Constraints
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.reflect.KTypeParameter
import kotlin.reflect.KVariance
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Runtime retention is needed so that getAnnotation can return the real Marker instances that the
 * proxy is compared against.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class Marker(val name: String, val ids: IntArray)

@Marker("a", [1, 2])
class MarkedA

/**
 * Differs from MarkedA only in the second id, so inequality must come from comparing the array
 * contents.
 */
@Marker("a", [1, 3])
class MarkedB

open class ReflectedBase { val inherited = 1 }

/**
 * Its nested class, inner class and companion all count among nestedClasses. Its members include
 * the inherited property from ReflectedBase.
 */
class Reflected : ReflectedBase() {
    val own = 2
    class Nested
    inner class Inner
    companion object
}

enum class ReflectedKind { ONE, TWO }

/** The bundled coroutines, serialization, reflection and image-size pieces, through their public calls. */
class BundledLibraryPiecesTest {
    /**
     * UNDISPATCHED runs size() on this thread until it suspends, so it must still be waiting
     * before the first constraints arrive. Width has the bound 300 and becomes Pixels(300). Height
     * has the Infinity bound and becomes Undefined.
     */
    @Test
    fun theImageSizeWaitsForTheFirstMeasureAndTakesItsBoundedSides() = runBlocking {
        val node = ConstraintsNode()
        val size = async(start = CoroutineStart.UNDISPATCHED) { node.size() }
        assertFalse(size.isCompleted)
        node.setConstraints(Constraints(0, 300, 0, Constraints.Infinity))
        assertEquals(Size(Dimension.Pixels(300), Dimension.Undefined), size.await())
    }

    @Test
    fun combinedFlowEmitsPairsOfTheLatestValues() = runBlocking {
        val numbers = flowOf(1, 2, 3)
        val letters = flowOf("a", "b")
        val pairs = mutableListOf<Pair<Any?, Any?>>()
        // coroutineScope returns only after run and any child started in this scope have finished,
        // so pairs is complete before it is checked.
        coroutineScope {
            ParallelFetchCoroutine(arrayOf(numbers, letters), { collector, values -> collector.emit(values[0] to values[1]) }) { pairs.add(it as Pair<Any?, Any?>) }
                .run(this)
        }
        assertEquals(combine(numbers, letters) { n, l -> n to l }.toList(), pairs)
        assertEquals(3 to "b", pairs.last())
    }

    @Test
    fun completionActionRunsAfterTheUpstream() = runBlocking {
        // With no failure the action sees a null cause and can emit 99 after the upstream's
        // values. On failure it receives the thrown exception itself. An emit inside the action
        // does not replace the failure, so collect still throws boom.
        assertEquals(listOf(1, 2, 99), flowOf(1, 2).onFlowCompletion { cause -> if (cause == null) emit(99) }.toList())

        val boom = IllegalStateException("boom")
        val failing = flow { emit(1); throw boom }
        var seen: Throwable? = null
        assertSame(boom, runCatching { failing.onFlowCompletion { seen = it }.toList() }.exceptionOrNull())
        assertSame(boom, seen)
        assertSame(boom, runCatching { failing.onFlowCompletion { emit(2) }.collect {} }.exceptionOrNull())
    }

    @Test
    fun threadLocalElementWorksAsAContextElement() {
        val local = ThreadLocal<Any?>()
        val value = object : ContextValue { override fun toString() = "v" }
        val element = ThreadLocalContextElement(value, local)
        // A key built separately over the same ThreadLocal finds the element, so keys match by
        // their ThreadLocal. Removing the matching key leaves the shared empty context, while
        // removing a foreign key returns the element unchanged.
        val key = ThreadLocalContextKey(local)
        assertSame(element, element[key])
        assertNull(element[ThreadLocalContextKey(ThreadLocal<Any?>())])
        assertSame(EmptyExecutionContext.INSTANCE, element.minusKey(key))
        assertSame(element, element.minusKey(ThreadLocalContextKey(ThreadLocal<Any?>())))

        val other = ThreadLocalContextElement(value, ThreadLocal<Any?>())
        // The combined context finds each element by its own key. Removing one leaves the other
        // reachable, and fold visits both, counting 0 + 1 + 1 = 2.
        val both = element.plus(other as ExecutionContext)
        assertSame(element, both[key])
        assertSame(other, both[other.key])
        assertSame(other, both.minusKey(key)[other.key])
        assertEquals(2, both.fold(object : CoroutineFunction { override fun invoke(count: Any?, element: Any?) = (count as Int) + 1 }, 0))
        // The element also works inside a real CoroutineContext next to a dispatcher, once the key
        // is cast to that API's Key type.
        assertSame(element, (Dispatchers.Default + element)[key as kotlin.coroutines.CoroutineContext.Key<ContextElement>])
        assertEquals("ThreadLocal(value=v, threadLocal = $local)", element.toString())
    }

    @Test
    fun functionReferencesAndTypeParametersCompareByTheirParts() {
        // NamedReference instances equal each other and hash alike when the name matches. Every
        // one reports arity 1 and flags 2, and prints as a one-argument function type.
        val length = NamedReference("length")
        assertEquals(NamedReference("length"), length)
        assertEquals(NamedReference("length").hashCode(), length.hashCode())
        assertFalse(length == NamedReference("trim"))
        assertEquals(1, length.arity)
        assertEquals(2, length.flags)
        assertEquals("Function1<java.lang.Object, java.lang.Object>", length.toString())

        // Constructed from "plugin", yet its name reads "PluginConfigT". It is invariant, and its
        // bound is the single nullable Any type, returned as the same list instance on each read.
        // Equality and hashing follow the constructor argument.
        val parameter = TypeParameterRef("plugin")
        assertEquals("PluginConfigT", parameter.name)
        assertEquals(KVariance.INVARIANT, (parameter as KTypeParameter).variance)
        assertEquals(listOf(typeOf<Any?>()), parameter.upperBounds)
        assertSame(parameter.upperBounds, parameter.upperBounds)
        assertEquals(TypeParameterRef("plugin"), parameter)
        assertEquals(TypeParameterRef("plugin").hashCode(), parameter.hashCode())
        assertFalse(parameter == TypeParameterRef("other"))
        assertEquals("PluginConfigT", parameter.toString())
    }

    @Test
    fun suspendFrameReentersItsFunctionMarkedAsResumed() {
        val outcomes = mutableListOf<Any?>()
        val completion = object : Continuation<Any?> {
            override val context = kotlin.coroutines.EmptyCoroutineContext
            override fun resumeWith(result: Result<Any?>) { outcomes.add(result.getOrNull()) }
        }
        // The target reports the frame's result and label as text, so the assertion shows what the
        // frame held when it re-entered the target.
        val target = SuspendTarget { _, frame -> "${frame.result}:${frame.label}" }
        val invokeFrame = SuspendInvokeContinuation(target, completion)
        invokeFrame.label = 1
        // Resuming with "a" stores "a" as the result and sets the sign bit on top of label 1
        // before calling the target. The target's returned text then reaches completion.
        invokeFrame.resumeWith(Result.success("a"))
        assertEquals(listOf("a:${1 or Int.MIN_VALUE}"), outcomes)
    }

    @Test
    fun doubleArraysAndUnsignedShortsRoundTripThroughJson() {
        @Suppress("UNCHECKED_CAST")
        val doubles = DoubleArrayAdapter.INSTANCE as KSerializer<Any>
        // Twenty-five values from -3.0 stepping by 1.5, expected to encode as a plain JSON array
        // that decodes back exactly. An empty array also round-trips.
        val many = DoubleArray(25) { it * 1.5 - 3 }
        val json = Json.encodeToString(doubles, many)
        assertEquals(many.joinToString(",", "[", "]"), json)
        assertArrayEquals(many, Json.decodeFromString(doubles, json) as DoubleArray, 0.0)
        assertArrayEquals(DoubleArray(0), Json.decodeFromString(doubles, "[]") as DoubleArray, 0.0)

        // The short -1 carries the bit pattern of 65535, so it encodes as 65535 and 65535 decodes
        // back to -1. A value below 32768, such as 1234, is the same both ways.
        assertEquals("65535", Json.encodeToString(UShortSerializer.INSTANCE, UShortValue((-1).toShort())))
        assertEquals((-1).toShort(), (Json.decodeFromString(UShortSerializer.INSTANCE, "65535") as UShortValue).value)
        assertEquals(1234.toShort(), (Json.decodeFromString(UShortSerializer.INSTANCE, "1234") as UShortValue).value)
    }

    /**
     * Delegates every SerialDescriptor member to the wrapped descriptor, so lookups on the map
     * descriptor can be checked by identity against these wrappers.
     */
    private class Described(descriptor: SerialDescriptor) : up8, SerialDescriptor by descriptor

    @Test
    fun mapDescriptorDescribesKeysAndValues() {
        val key = Described(String.serializer().descriptor)
        val value = Described(Int.serializer().descriptor)
        // Checked against the kotlinx map descriptor for kind, element count, names and element
        // serial names at indices 0 to 5. Elements alternate key and value, so even index 4 gives
        // the key and odd index 7 the value. An element's name is its index as text, so "7" finds
        // 7, while "key" and a negative index are refused.
        val map = MapSerialDescriptor("kotlin.collections.LinkedHashMap", key, value)
        val real = MapSerializer(String.serializer(), Int.serializer()).descriptor
        assertEquals(real.kind, map.kind)
        assertEquals(real.elementsCount, map.elementsCount)
        for (i in 0..5) {
            assertEquals(real.getElementName(i), map.getElementName(i))
            assertEquals(real.getElementDescriptor(i).serialName, map.getElementDescriptor(i).serialName)
        }
        assertSame(key, map.getElementDescriptor(4))
        assertSame(value, map.getElementDescriptor(7))
        assertEquals(7, map.getElementIndex("7"))
        assertThrows(IllegalArgumentException::class.java) { map.getElementIndex("key") }
        assertThrows(IllegalArgumentException::class.java) { map.getElementDescriptor(-1) }
        assertEquals(map, MapSerialDescriptor("kotlin.collections.LinkedHashMap", key, value))
    }

    /**
     * A MemoizedValue that is also a Lazy delegating to lazy(value), so the block runs at most
     * once.
     */
    private fun memo(value: () -> Any) = object : MemoizedValue, Lazy<Any> by lazy(value) {}

    private fun marker(values: Map<String, Any?>): Marker {
        val text = memo { values.entries.joinToString(", ", "@unnamed.Marker(", ")") { (k, v) -> "$k=" + if (v is IntArray) v.contentToString() else v } }
        // The handler answers Marker's members from values, toString from text and hashCode from
        // the memo holding 7. It is given Marker's declared methods.
        val handler = AnnotationInvocationHandler(Marker::class.java, values, text, memo { 7 }, Marker::class.java.declaredMethods.toList())
        return Proxy.newProxyInstance(Marker::class.java.classLoader, arrayOf(Marker::class.java), handler) as Marker
    }

    @Test
    fun lazyClassDataGivesKotlinReflectsNestedClassesEnumEntriesAndMembers() {
        val data = jp4(Reflected::class)
        // Index 0 gives the nested classes, 2 the members (own and inherited), and 1 a map of enum
        // entries by name in declaration order. The entry under TWO holds the enum's public field
        // TWO.
        assertEquals(Reflected::class.nestedClasses.toSet(), ReflectionLazyValue(data, 0).h())
        assertEquals(Reflected::class.members.toSet(), (ReflectionLazyValue(data, 2).h() as List<*>).toSet())
        val entries = ReflectionLazyValue(jp4(ReflectedKind::class), 1).h() as Map<*, *>
        assertEquals(listOf("ONE", "TWO"), entries.keys.toList())
        assertEquals(ReflectedKind::class.java.getField("TWO"), (entries["TWO"] as pq7).a)
    }

    @Test
    fun annotationHandlerAnswersMembersEqualityAndText() {
        val marker = marker(mapOf("name" to "a", "ids" to intArrayOf(1, 2)))
        assertEquals("a", marker.name)
        assertArrayEquals(intArrayOf(1, 2), marker.ids)
        assertEquals(Marker::class.java, (marker as java.lang.annotation.Annotation).annotationType())
        // equals compares the proxy with a real annotation member by member. Same name and ids
        // match MarkedA, ids [1, 3] fail against MarkedB, and an annotation of another type never
        // matches.
        assertTrue(marker == MarkedA::class.java.getAnnotation(Marker::class.java))
        assertFalse(marker == MarkedB::class.java.getAnnotation(Marker::class.java))
        assertFalse(marker.equals(Test::class.java.getAnnotation(Retention::class.java)))
        assertEquals("@unnamed.Marker(name=a, ids=[1, 2])", marker.toString())
        assertEquals(7, marker.hashCode())
        // With no "ids" in the map, calling that member throws instead of returning null.
        assertThrows(UnsupportedMethodException::class.java) { marker(mapOf("name" to "a")).ids }
    }

    /**
     * invoke ignores the receiver and starts the block directly with the given completion. The
     * block's value, or its suspension, is returned as is.
     */
    private fun block(body: suspend () -> Any?) = object : CoroutineFunction {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(receiver: Any?, completion: Any?): Any? = body.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }

    @Test
    fun coroutineStartsCompletesAndReportsItsFailure() = runBlocking {
        val done = RecordedCoroutine()
        // After a delay the block completes with 42, which is recorded as value with no failure.
        done.startCoroutine(CoroutineStart.DEFAULT, done, block { delay(10); 42 })
        done.join()
        assertEquals(42, done.value)
        assertNull(done.failure)

        val failed = RecordedCoroutine()
        // A block that fails after its delay leaves its exception as failure and the coroutine
        // cancelled.
        failed.startCoroutine(CoroutineStart.DEFAULT, failed, block { delay(10); error("boom") })
        failed.join()
        assertEquals("boom", failed.failure?.message)
        assertTrue(failed.isCancelled)

        val inline = RecordedCoroutine()
        // UNDISPATCHED runs the block on this thread during the start call, so its throw is
        // recorded before anything is awaited.
        inline.startCoroutine(CoroutineStart.UNDISPATCHED, inline, block { throw IllegalArgumentException("at once") })
        assertEquals("at once", inline.failure?.message)

        val lazy = RecordedCoroutine()
        // LAZY does not run the block at start, so the coroutine is still incomplete.
        lazy.startCoroutine(CoroutineStart.LAZY, lazy, block { 1 })
        assertFalse(lazy.isCompleted)
    }
}
