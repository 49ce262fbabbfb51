/*
 * Stand-ins for the compiler's and R8's outlined steps of a data class's hashCode, toString and
 * missing-field check (kotlinx.serialization's throwMissingFieldException), under the names the
 * models call.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/** (hash + value's hash) * multiplier, and two appends. */
object DataClassSupport {
    @JvmStatic fun hashStep(hash: Int, multiplier: Int, value: Any?): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic fun appendTwo(sb: StringBuilder, first: String, firstValue: Any?, second: String, secondValue: Any?) {
        sb.append(first).append(firstValue).append(second).append(secondValue)
    }
}

object TextSupport {
    @JvmStatic fun appendIntAndString(sb: StringBuilder, first: String, firstValue: Int, second: String, secondValue: String?) {
        sb.append(first).append(firstValue).append(second).append(secondValue)
    }
}

object StringSupport {
    @JvmStatic fun mixHash(hash: Int, multiplier: Int, value: Any?): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic fun appendTwo(sb: StringBuilder, first: Any?, second: String, third: Any?, fourth: String) {
        sb.append(first).append(second).append(third).append(fourth)
    }
}

object ToStringStart {
    @JvmStatic fun begin(value: Int, prefix: String, second: String, secondValue: Any?, third: String): StringBuilder =
        StringBuilder(prefix).append(value).append(second).append(secondValue).append(third)
}

object ToStringEnd {
    @JvmStatic fun finish(sb: StringBuilder, value: Any?, second: String, secondValue: Any?, end: String): String =
        sb.append(value).append(second).append(secondValue).append(end).toString()
}

object FieldChecks {
    @OptIn(InternalSerializationApi::class)
    @JvmStatic fun throwMissingFields(seen: Int, goldenMask: Int, descriptor: SerialDescriptor): Unit = throwMissingFieldException(seen, goldenMask, descriptor)
}
